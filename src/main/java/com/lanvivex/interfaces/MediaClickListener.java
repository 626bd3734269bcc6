package com.lanvivex.interfaces;

/**
 * Listener that call click actions of media
 */

public interface MediaClickListener {

    /**
     * Every callback passes the position of the media item in its list.
     */
    void onMediaComplete(int position);

    void onMediaPlayCLicked(int position);

    void onMoreInfoClicked(int position,boolean isMoreInfoExpanded);
}
