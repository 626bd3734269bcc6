package com.lanvivex.ui.podcast.viewholder

import com.lanvivex.utilities.LoggerUtils

/**
 * Runs on the main thread once the connection is back after being lost. A page still on screen
 * sets up its hero video again for its own card (fragVal).
 */
internal fun internetConnectivityRun(fragment: PodCastHeroMUTVFragment) {
    LoggerUtils.d("MutvPageAdapter:::::::" + "InterNet back")
    if (fragment.isVisible) {
        fragment.podcastDoc?.getOrNull(fragment.fragVal)?.let { fragment.setVideoData(it) }
    }
}
