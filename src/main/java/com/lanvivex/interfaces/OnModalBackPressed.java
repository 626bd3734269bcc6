package com.lanvivex.interfaces;

/**
 * Back press forwarded from the modal to a card that shows stories, with the position it was at.
 */
public interface OnModalBackPressed {
    void onModalBackPressed(int position);
}
