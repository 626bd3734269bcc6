// Stand-in for the Brightcove Player SDK (com.brightcove.player), which no registry serves: only the members the app calls.
package com.brightcove.player.mediacontroller;

import com.brightcove.player.view.BaseVideoView;

public class BrightcoveMediaController {
    private final BaseVideoView videoView;
    private boolean hideControllerEnable = true;
    private boolean showControllerEnable = true;

    public BrightcoveMediaController(BaseVideoView videoView) {
        this.videoView = videoView;
    }

    public void setHideControllerEnable(boolean enable) {
        hideControllerEnable = enable;
    }

    public void setShowControllerEnable(boolean enable) {
        showControllerEnable = enable;
    }

    public void hide() {
        if (hideControllerEnable) {
            videoView.getEventEmitter().emit("hideMediaControls");
        }
    }
}
