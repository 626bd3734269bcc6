/*
 * Callback for a contextual button, giving its type and checked state.
 */
package com.lanvivex.interfaces;

public interface OnContextualButtonClickListener {
    void onContextualButtonClick(String type,boolean isChecked);
}
