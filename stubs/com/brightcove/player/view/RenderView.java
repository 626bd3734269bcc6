// Stand-in for the Brightcove Player SDK (com.brightcove.player), which no registry serves: only the members the app calls.
package com.brightcove.player.view;

import android.content.Context;
import android.view.SurfaceView;

public class RenderView extends SurfaceView {
    private int videoWidth;
    private int videoHeight;

    public RenderView(Context context) {
        super(context);
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        requestLayout();
    }
}
