// Stand-in for the Brightcove Player SDK (com.brightcove.player), which no registry serves: only the members the app calls.
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.Map;

public class Video {
    private final Map<String, Object> properties = new HashMap<>();
    private final Map<DeliveryType, SourceCollection> sourceCollections = new HashMap<>();

    public String getId() {
        Object id = properties.get("id");
        return id == null ? null : id.toString();
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public Map<DeliveryType, SourceCollection> getSourceCollections() {
        return sourceCollections;
    }
}
