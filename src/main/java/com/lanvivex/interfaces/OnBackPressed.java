package com.lanvivex.interfaces;

/**
 * Back press forwarded from an activity to its fragment; true when the activity may go on with its
 * own back handling.
 */
public interface OnBackPressed {
    boolean onBackPressed();
}
