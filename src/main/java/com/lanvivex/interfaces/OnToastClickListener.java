/*
 * Callbacks for taps on the top or bottom toast.
 */
package com.lanvivex.interfaces;

public interface OnToastClickListener {
    public void onTopToastClick();
    public void onBottomToastClick();
}
