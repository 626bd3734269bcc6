// Stand-in for the Airship SDK (com.urbanairship), which no registry serves: accepts the calls the app makes and keeps only the state it reads back.
package com.urbanairship.messagecenter;

public interface InboxListener {
    void onInboxUpdated();
}
