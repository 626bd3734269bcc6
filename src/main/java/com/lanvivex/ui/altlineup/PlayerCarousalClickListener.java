package com.lanvivex.ui.altlineup;

/*
 * Handles item clicks in the player carousel
 * */

public interface PlayerCarousalClickListener {

    /**
     * position may be -1 when the item is no longer bound; tag names the sending adapter.
     */
    void onPlayerSelected(int position, String tag);
}
