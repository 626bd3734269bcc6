/*
 * Callback for a search carousel image tap carrying an untyped payload.
 */
package com.lanvivex.interfaces;

public interface OnSearchCarousalClicked {
    void onImageClicked(Object object);
}
