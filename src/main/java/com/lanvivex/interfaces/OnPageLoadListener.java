/*
 * Callbacks marking a page load's start, completion or error.
 */
package com.lanvivex.interfaces;

public interface OnPageLoadListener {
    void onPageLoadStarted();
    void onPageLoadCompleted();
    void onPageLoadError();
}
