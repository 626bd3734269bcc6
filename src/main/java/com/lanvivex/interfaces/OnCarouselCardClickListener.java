/*
 * Callback for a carousel card tap, giving card ID, item count and payload.
 */
package com.lanvivex.interfaces;

public interface OnCarouselCardClickListener {
    public void onCarouselCardClick(int cardId,int itemCount,Object object);


}
