/*
 * Callback for an emoji tap on a card, giving card ID and payload.
 */
package com.lanvivex.interfaces;

public interface OnEmojiClickListener {
    public void onEmojiClick(int cardID, Object object);
}
