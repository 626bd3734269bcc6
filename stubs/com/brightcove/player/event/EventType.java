// Stand-in for the Brightcove Player SDK (com.brightcove.player), which no registry serves: only the members the app calls.
package com.brightcove.player.event;

public abstract class EventType {
    public static final String PLAY = "play";
    public static final String PAUSE = "pause";
    public static final String VIDEO_SIZE_KNOWN = "videoSizeKnown";
}
