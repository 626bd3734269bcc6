/*
 * Starts the podcast sync request on the shared sync result instance.
 */
package com.lanvivex.ui.podcast

internal fun startPodCastSyncAfterAdd() {
    PodCastSyncAPIResult.getInstance().startPodCastGetSYncAPI()
}
