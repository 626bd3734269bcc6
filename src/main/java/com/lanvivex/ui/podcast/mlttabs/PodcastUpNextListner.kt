/*
 * Receives the up-next dialog's outcome: autoplay the next episode, or cancel.
 */
package com.lanvivex.ui.podcast.mlttabs

interface PodcastUpNextListner {
    fun onPodcastUpNextPlay()
    fun onPodcastUpNextCancel()
}
