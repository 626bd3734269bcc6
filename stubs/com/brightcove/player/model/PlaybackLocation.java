// Stand-in for the Brightcove Player SDK (com.brightcove.player), which no registry serves: only the members the app calls.
package com.brightcove.player.model;

public enum PlaybackLocation {
    LOCAL, REMOTE
}
