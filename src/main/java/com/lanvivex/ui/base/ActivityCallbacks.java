package com.lanvivex.ui.base;

import android.os.Bundle;
import android.view.View;

/**
 * Steps every base activity runs in onCreate: the content view first, then init(),
 * setupDefaults() and setupEvents(), in that order.
 */
public interface ActivityCallbacks {

    /**
     * Inflates the screen (usually through its view binding) and returns the root view that is
     * set as content view; null means the screen has no layout of its own.
     */
    View getLayoutResource();

    void init();

    void setupDefaults(Bundle savedInstanceState);

    void setupEvents();
}
