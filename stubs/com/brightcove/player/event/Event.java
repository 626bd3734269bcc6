// Stand-in for the Brightcove Player SDK (com.brightcove.player), which no registry serves: only the members the app calls.
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public class Event {
    public static final String PLAYHEAD_POSITION = "playheadPosition";
    public static final String VIDEO_DURATION = "duration";
    public static final String SEEK_POSITION = "seekPosition";
    public static final String ERROR_MESSAGE = "errorMessage";
    public static final String VOLUME = "volume";
    public final Map<String, Object> properties = new HashMap<>();
    private final String type;
    private boolean prevented;

    public Event(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public int getIntegerProperty(String key) {
        Object value = properties.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public void preventDefault() {
        prevented = true;
    }

    public boolean isPrevented() {
        return prevented;
    }
}
