/*
 * Callback that requests podcast carousel data by item id and position.
 */
package com.lanvivex.ui.podcast.home

interface PodcastCarouselDataRequestListner {
    fun onPodcastCarouselDataRequest(itemId: String, position: String)
}
