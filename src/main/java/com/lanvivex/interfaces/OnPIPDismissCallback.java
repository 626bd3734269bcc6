package com.lanvivex.interfaces;

/**
 * Told when the picture-in-picture video is dismissed, so the screen can resume its own media.
 */
public interface OnPIPDismissCallback {
    void onPIPDismiss();
}
