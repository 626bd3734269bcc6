// Stand-in for the Brightcove Player SDK (com.brightcove.player), which no registry serves: only the members the app calls.
package com.brightcove.player.mediacontroller;

import android.view.View;

public class MediaControllerConfig {
    private final int layoutId;
    private final View.OnTouchListener onTouchListener;

    private MediaControllerConfig(Builder builder) {
        layoutId = builder.layoutId;
        onTouchListener = builder.onTouchListener;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public static class Builder {
        private int layoutId;
        private View.OnTouchListener onTouchListener;

        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setOnTouchListener(View.OnTouchListener onTouchListener) {
            this.onTouchListener = onTouchListener;
            return this;
        }

        public MediaControllerConfig build() {
            return new MediaControllerConfig(this);
        }
    }
}
