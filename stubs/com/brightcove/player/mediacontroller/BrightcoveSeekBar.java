// Stand-in for the Brightcove Player SDK (com.brightcove.player), which no registry serves: only the members the app calls.
package com.brightcove.player.mediacontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BrightcoveSeekBar extends SeekBar {
    public BrightcoveSeekBar(Context context) {
        super(context);
    }

    public BrightcoveSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrightcoveSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
