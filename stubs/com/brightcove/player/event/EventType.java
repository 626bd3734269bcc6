// Stand-in for the Brightcove Player SDK (com.brightcove.player), which no registry serves: only the members the app calls.
package com.brightcove.player.event;

public abstract class EventType {
    public static final String PLAY = "play";
    public static final String PAUSE = "pause";
    public static final String VIDEO_SIZE_KNOWN = "videoSizeKnown";
    public static final String DID_PLAY = "didPlay";
    public static final String DID_PAUSE = "didPause";
    public static final String COMPLETED = "completed";
    public static final String PROGRESS = "progress";
    public static final String SEEK_TO = "seekTo";
    public static final String ENTER_FULL_SCREEN = "enterFullScreen";
    public static final String EXIT_FULL_SCREEN = "exitFullScreen";
    public static final String BUFFERING_STARTED = "bufferingStarted";
    public static final String BUFFERING_COMPLETED = "bufferingCompleted";
    public static final String ERROR = "error";
    public static final String SET_VOLUME = "setVolume";
}
