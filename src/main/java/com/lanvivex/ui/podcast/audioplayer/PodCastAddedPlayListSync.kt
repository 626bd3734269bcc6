/*
 * Suspend helper that starts the podcast sync request through the sync singleton.
 */
package com.lanvivex.ui.podcast.audioplayer

import com.lanvivex.ui.podcast.PodCastSyncAPIResult

suspend fun startPodCastSyncAfterPlayListAdded()
{
    PodCastSyncAPIResult.getInstance().startPodCastGetSYncAPI()
}
