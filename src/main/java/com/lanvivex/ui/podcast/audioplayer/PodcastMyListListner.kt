/*
 * Callback pair for a podcast being added to or removed from the play list.
 */
package com.lanvivex.ui.podcast.audioplayer

interface PodcastMyListListner {
    fun onPodcastAddedPlayList()

    fun onPodcastRemovedPlayList()
}
