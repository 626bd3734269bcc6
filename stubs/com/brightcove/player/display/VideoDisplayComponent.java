// Stand-in for the Brightcove Player SDK (com.brightcove.player), which no registry serves: only the members the app calls.
package com.brightcove.player.display;

/** The stand-in player plays nothing, so its position is always 0. */
public class VideoDisplayComponent {
    public long getPlayerCurrentPosition() {
        return 0L;
    }
}
