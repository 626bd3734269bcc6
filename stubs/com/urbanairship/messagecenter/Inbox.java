// Stand-in for the Airship SDK (com.urbanairship), which no registry serves: accepts the calls the app makes and keeps only the state it reads back.
package com.urbanairship.messagecenter;

import java.util.ArrayList;
import java.util.List;

/** No message center server is reached: the inbox stays as it is and fetching only notifies. */
public class Inbox {
    private final List<Message> messages = new ArrayList<>();
    private final List<InboxListener> listeners = new ArrayList<>();

    public List<Message> getMessages() {
        return new ArrayList<>(messages);
    }

    public void addListener(InboxListener listener) {
        listeners.add(listener);
    }

    public void removeListener(InboxListener listener) {
        listeners.remove(listener);
    }

    public void fetchMessages() {
        for (InboxListener listener : new ArrayList<>(listeners)) {
            listener.onInboxUpdated();
        }
    }
}
