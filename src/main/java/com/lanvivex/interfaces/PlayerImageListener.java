/*
 * Callbacks for an image tap or swipe at an adapter layout position.
 */
package com.lanvivex.interfaces;

public interface PlayerImageListener {
    void imageCallBack(int layoutPosition);

    void swipeCallBack(int layoutPosition);
}
