// Stand-in for the Brightcove Player SDK (com.brightcove.player), which no registry serves: only the members the app calls.
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;

/**
 * The stand-in has no video catalog service to ask: a look-up of an id finds, on the main thread as an answer
 * would arrive, a video of that id with no other data (the stand-in player plays any video); no id is an error.
 */
public class Catalog {
    private final String accountId;

    public Catalog(EventEmitter eventEmitter, String accountId, String policyKey) {
        this.accountId = accountId;
    }

    public void findVideoByID(String videoId, VideoListener listener) {
        if (videoId == null || videoId.isEmpty()) {
            listener.onError("No video id for account " + accountId);
            return;
        }
        Video video = new Video();
        video.getProperties().put("id", videoId);
        new Handler(Looper.getMainLooper()).post(() -> listener.onVideo(video));
    }
}
