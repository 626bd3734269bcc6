package com.lanvivex.ui.podcast.epgschedule

import com.lanvivex.ui.podcast.PodCastSyncAPIResult

/**
 * Starts the podcast sync API call after a podcast has been added to a playlist.
 */
internal fun PodCastVideoEpisodeFragment.startPodCastSyncOnPodcastAdded() {
    // Runs through the shared instance, and nothing here waits for the sync to finish.
    PodCastSyncAPIResult.getInstance().startPodCastGetSYncAPI()
}
