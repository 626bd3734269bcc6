package com.lanvivex.ui.podcast

import com.lanvivex.model.podcast.PodCastPlayerResponse
import com.lanvivex.model.podcast.PodcastLandingScreenAPIResponse

// Reads the number of matching results from the podcast landing response for a given screen type.
class Utils {

    public fun getNumberFound(
        responseObject: PodcastLandingScreenAPIResponse?,
        screenType: Int
    ): Int {
        // 191 reads the up next response, 193 the more-like-this response, any other type the clips response
        when (screenType) {
            191 -> {
                // Groupings are tried in the order season, series, language. The first non-empty
                // one wins, and only its first group's count is returned.
                if (!responseObject?.podcastPlayerupnextResponse?.grouped?.seasonS?.groups.isNullOrEmpty()) {
                    // The cast needs doclist and numFound to be present. A null in either makes
                    // this throw instead of moving on to the next grouping.
                    return responseObject?.podcastPlayerupnextResponse?.grouped?.seasonS?.groups?.get(0)?.doclist?.numFound as Int
                } else if (!responseObject?.podcastPlayerupnextResponse?.grouped?.series?.groups.isNullOrEmpty()) {
                    return responseObject?.podcastPlayerupnextResponse?.grouped?.series?.groups?.get(0)?.doclist?.numFound as Int
                } else if (!responseObject?.podcastPlayerupnextResponse?.grouped?.language?.groups.isNullOrEmpty()) {
                    return responseObject?.podcastPlayerupnextResponse?.grouped?.language?.groups?.get(0)?.doclist?.numFound as Int
                }
            }
            193 -> {
                if (!responseObject?.podcastPlayerMltResponse?.grouped?.seasonS?.groups.isNullOrEmpty()) {
                    return responseObject?.podcastPlayerMltResponse?.grouped?.seasonS?.groups?.get(0)?.doclist?.numFound as Int
                } else if (!responseObject?.podcastPlayerMltResponse?.grouped?.series?.groups.isNullOrEmpty()) {
                    return responseObject?.podcastPlayerMltResponse?.grouped?.series?.groups?.get(0)?.doclist?.numFound as Int
                } else if (!responseObject?.podcastPlayerMltResponse?.grouped?.language?.groups.isNullOrEmpty()) {
                    return responseObject?.podcastPlayerMltResponse?.grouped?.language?.groups?.get(0)?.doclist?.numFound as Int
                }
            }
            else -> {

                if (!responseObject?.podcastPlayerClipsResponse?.grouped?.seasonS?.groups.isNullOrEmpty()) {
                    return responseObject?.podcastPlayerClipsResponse?.grouped?.seasonS?.groups?.get(0)?.doclist?.numFound as Int
                } else if (!responseObject?.podcastPlayerClipsResponse?.grouped?.series?.groups.isNullOrEmpty()) {
                    return responseObject?.podcastPlayerClipsResponse?.grouped?.series?.groups?.get(0)?.doclist?.numFound as Int
                } else if (!responseObject?.podcastPlayerClipsResponse?.grouped?.language?.groups.isNullOrEmpty()) {
                    return responseObject?.podcastPlayerClipsResponse?.grouped?.language?.groups?.get(0)?.doclist?.numFound as Int
                }
            }
        }
        // Reached when the response is null or every grouping for the chosen type is empty. A 191
        // or 193 type never falls back to the clips response.
        return 0
    }
}
