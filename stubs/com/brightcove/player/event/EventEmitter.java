// Stand-in for the Brightcove Player SDK (com.brightcove.player), which no registry serves: only the members the app calls.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Dispatches events to the listeners registered for their type, in this process only. */
public class EventEmitter {
    private final Map<String, List<EventListener>> listeners = new HashMap<>();
    private final Map<String, List<EventListener>> onceListeners = new HashMap<>();

    public int on(String type, EventListener listener) {
        add(listeners, type, listener);
        return listener.hashCode();
    }

    public int once(String type, EventListener listener) {
        add(onceListeners, type, listener);
        return listener.hashCode();
    }

    public void off(String type, int token) {
        for (Map<String, List<EventListener>> map : List.of(listeners, onceListeners)) {
            List<EventListener> list = map.get(type);
            if (list != null) {
                list.removeIf(listener -> listener.hashCode() == token);
            }
        }
    }

    public void off() {
        listeners.clear();
        onceListeners.clear();
    }

    public void emit(String type) {
        emit(type, new HashMap<>());
    }

    public void emit(String type, Map<String, Object> properties) {
        Event event = new Event(type);
        if (properties != null) {
            event.properties.putAll(properties);
        }
        List<EventListener> targets = new ArrayList<>();
        List<EventListener> regular = listeners.get(type);
        if (regular != null) {
            targets.addAll(regular);
        }
        List<EventListener> single = onceListeners.remove(type);
        if (single != null) {
            targets.addAll(single);
        }
        // Every listener gets the event, even after one of them calls preventDefault. In the
        // Brightcove SDK, a prevented event is not passed on to the listeners marked @Default.
        for (EventListener listener : targets) {
            listener.processEvent(event);
        }
    }

    private static void add(Map<String, List<EventListener>> map, String type, EventListener listener) {
        List<EventListener> list = map.get(type);
        if (list == null) {
            list = new ArrayList<>();
            map.put(type, list);
        }
        list.add(listener);
    }
}
