/*
 * Starts the podcast sync request from the receiving coroutine scope, running it on the main
 * dispatcher.
 */
package com.lanvivex.ui.podcast.audioplayer

import com.lanvivex.ui.podcast.PodCastSyncAPIResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.launchPodcastSync() {
    launch(Dispatchers.Main) {
        PodCastSyncAPIResult.getInstance().startPodCastGetSYncAPI()
    }
}
