// Stand-in for the Brightcove Player SDK (com.brightcove.player), which no registry serves: only the members the app calls.
package com.brightcove.player.edge;

import com.brightcove.player.event.EventEmitter;

/** The stand-in has no video catalog service to ask: every look-up reports an error to its listener. */
public class Catalog {
    private final String accountId;

    public Catalog(EventEmitter eventEmitter, String accountId, String policyKey) {
        this.accountId = accountId;
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        listener.onError("No catalog for video " + videoId + " in account " + accountId);
    }
}
