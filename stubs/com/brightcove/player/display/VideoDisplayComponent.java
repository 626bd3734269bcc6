// Stand-in for the Brightcove Player SDK (com.brightcove.player), which no registry serves: only the members the app calls.
package com.brightcove.player.display;

import com.brightcove.player.view.BaseVideoView;

/** The display of a stand-in view: its position is the view's playhead. */
public class VideoDisplayComponent {
    private final BaseVideoView videoView;

    public VideoDisplayComponent(BaseVideoView videoView) {
        this.videoView = videoView;
    }

    public long getPlayerCurrentPosition() {
        return videoView.getCurrentPosition();
    }
}
