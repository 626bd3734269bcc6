// Stand-in for the Airship SDK (com.urbanairship), which no registry serves: accepts the calls the app makes and keeps only the state it reads back.
package com.urbanairship.channel;

import java.util.HashSet;
import java.util.Set;

/** No channel is registered with a server, so the id stays null; tags are kept locally. */
public class AirshipChannel {
    private final Set<String> tags = new HashSet<>();

    public String getId() {
        return null;
    }

    public Set<String> getTags() {
        return new HashSet<>(tags);
    }

    public void setTags(Set<String> newTags) {
        tags.clear();
        tags.addAll(newTags);
    }

    public void addChannelListener(AirshipChannelListener listener) {
    }
}
