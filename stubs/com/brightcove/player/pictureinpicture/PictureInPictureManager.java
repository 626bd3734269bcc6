// Stand-in for the Brightcove Player SDK (com.brightcove.player), which no registry serves: only the members the app calls.
package com.brightcove.player.pictureinpicture;

import android.app.Activity;
import android.content.res.Configuration;

import com.brightcove.player.view.BaseVideoView;

/** Keeps the registered activity; picture-in-picture starts only on the activity's own request. */
public class PictureInPictureManager {
    private static final PictureInPictureManager INSTANCE = new PictureInPictureManager();
    private Activity activity;
    private boolean inPictureInPictureMode;

    public static PictureInPictureManager getInstance() {
        return INSTANCE;
    }

    public void registerActivity(Activity activity, BaseVideoView videoView) {
        this.activity = activity;
    }

    public void unregisterActivity(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            inPictureInPictureMode = false;
        }
    }

    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        inPictureInPictureMode = isInPictureInPictureMode;
    }

    public void enterPictureInPictureMode() {
        if (activity != null && android.os.Build.VERSION.SDK_INT >= 24) {
            activity.enterPictureInPictureMode();
        }
    }

    public boolean isInPictureInPictureMode() {
        return inPictureInPictureMode;
    }
}
