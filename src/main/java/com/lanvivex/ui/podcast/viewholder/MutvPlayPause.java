/*
 * Serializable pairing of a podcast with the playback position at which it was paused.
 */
package com.lanvivex.ui.podcast.viewholder;

import com.lanvivex.model.podcast.PodcastDoc;

import java.io.Serializable;

public class MutvPlayPause implements Serializable {
    PodcastDoc podcast;
    long pausePosition;

    public MutvPlayPause(PodcastDoc podcast, long pausePosition) {
        this.podcast = podcast;
        this.pausePosition = pausePosition;
    }
}
