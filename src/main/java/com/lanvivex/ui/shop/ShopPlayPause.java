/*
 * Serializable pairing of a shop item with the playback position at which it was paused.
 */
package com.lanvivex.ui.shop;

import com.lanvivex.model.shop.ShopDoc;

import java.io.Serializable;

public class ShopPlayPause implements Serializable {
    ShopDoc shopDoc;
    long pausePosition;

    public ShopPlayPause(ShopDoc shopDoc, long pausePosition) {
        this.shopDoc = shopDoc;
        this.pausePosition = pausePosition;
    }
}
