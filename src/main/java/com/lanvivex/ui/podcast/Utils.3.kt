package com.lanvivex.ui.podcast

import com.lanvivex.model.podcast.PodCastPlayerResponse
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.podcast.PodcastLandingScreenAPIResponse

// Helpers that read podcast documents and the carousel size from the landing-screen
// response, trying the season, series and language groupings in turn.
class Utils {

    /**
     * Only the first grouping present is used, in the order season, series, language. A grouping
     * that is present but has no groups gives an empty list rather than falling through to the
     * next one. Null comes back only when none of the three exist.
     */
    fun getPodCastUpNext(responseObject: PodcastLandingScreenAPIResponse): ArrayList<PodcastDoc>? {
        // Assigned at most once, in whichever branch runs, so a val with no initializer compiles.
        val list: List<PodCastPlayerResponse.SeasonS.Group>?
        if (responseObject.podcastPlayerupnextResponse?.grouped?.seasonS != null) {
            val list1: ArrayList<PodcastDoc> = ArrayList()
            if (responseObject.podcastPlayerupnextResponse?.grouped?.seasonS?.groups != null
                && responseObject.podcastPlayerupnextResponse?.grouped?.seasonS?.groups?.isEmpty() == false
            ) {
                list =
                    responseObject.podcastPlayerupnextResponse?.grouped?.seasonS?.groups
                // The check above has ruled out null and empty groups. Docs are flattened in group
                // order, so groups of 3 and 2 docs give a list of 5.
                for (j in list!!.indices) {
                    for (safeDoclist in list[j].doclist.docs)
                        list1.add(safeDoclist)
                }
            }
            return list1
        } else if (responseObject.podcastPlayerupnextResponse?.grouped?.series != null) {
            val list1: ArrayList<PodcastDoc> = ArrayList()
            if (responseObject.podcastPlayerupnextResponse?.grouped?.series?.groups != null
                && responseObject.podcastPlayerupnextResponse?.grouped?.series?.groups?.isEmpty() == false
            ) {
                list =
                    responseObject.podcastPlayerupnextResponse?.grouped?.series?.groups
                for (j in list!!.indices) {
                    for (doclist in list[j].doclist.docs)
                        list1.add(doclist)
                }
            }
            return list1
        } else if (responseObject.podcastPlayerupnextResponse?.grouped?.language != null) {
            val list1: ArrayList<PodcastDoc> = ArrayList()
            if (responseObject.podcastPlayerupnextResponse?.grouped?.language?.groups != null
                && responseObject.podcastPlayerupnextResponse?.grouped?.language?.groups?.isEmpty() == false
            ) {
                list =
                    responseObject.podcastPlayerupnextResponse?.grouped?.language?.groups
                for (j in list!!.indices) {
                    for (docs in list[j].doclist.docs)
                        list1.add(docs)
                }
            }
            return list1
        }
        return null
    }

    /**
     * Unlike getPodCastUpNext, season and series keep only the docs of the first group. With
     * season groups of 3 and 2 docs, the result holds the 3 docs of the first group.
     */
    fun getPodCastUpNextFirstItem(responseObject: PodcastLandingScreenAPIResponse): ArrayList<PodcastDoc>? {
        if (responseObject.podcastPlayerupnextResponse?.grouped?.seasonS != null) {
            val list: ArrayList<PodcastDoc> = java.util.ArrayList()
            if (responseObject.podcastPlayerupnextResponse?.grouped?.seasonS?.groups != null
                && responseObject.podcastPlayerupnextResponse?.grouped?.seasonS?.groups?.isEmpty() == false
            ) {
                // An empty or missing doc list in the first group yields an empty result, even if
                // later groups have docs.
                if (responseObject.podcastPlayerupnextResponse?.grouped?.seasonS?.groups?.get(0)
                        ?.doclist?.docs != null && responseObject.podcastPlayerupnextResponse?.grouped?.seasonS?.groups?.get(
                        0
                    )?.doclist?.docs?.isEmpty() == false
                ) {
                    for (safeDoclist in responseObject.podcastPlayerupnextResponse?.grouped?.seasonS?.groups?.get(
                        0
                    )?.doclist?.docs!!)
                        list.add(safeDoclist)
                }
            }
            return list
        } else if (responseObject.podcastPlayerupnextResponse?.grouped?.series != null) {
            val list: ArrayList<PodcastDoc> = java.util.ArrayList()
            if (responseObject.podcastPlayerupnextResponse?.grouped?.series?.groups != null
                && responseObject.podcastPlayerupnextResponse?.grouped?.series?.groups?.isEmpty() == false
            ) {
                if (responseObject.podcastPlayerupnextResponse?.grouped?.series?.groups?.get(0)
                        ?.doclist?.docs != null && responseObject.podcastPlayerupnextResponse?.grouped?.series?.groups?.get(
                        0
                    )?.doclist?.docs?.isEmpty() == false
                ) {
                    for (safeDoclist in responseObject.podcastPlayerupnextResponse?.grouped?.series?.groups?.get(
                        0
                    )?.doclist?.docs!!)
                        list.add(safeDoclist)
                }
            }
            return list
        } else if (responseObject.podcastPlayerupnextResponse?.grouped?.language != null) {
            val list: ArrayList<PodcastDoc> = java.util.ArrayList()
            if (responseObject.podcastPlayerupnextResponse?.grouped?.language?.groups != null
                && responseObject.podcastPlayerupnextResponse?.grouped?.language?.groups?.isEmpty() == false
            ) {
                // The language grouping collects the docs of every group, not only the first.
                val groups = responseObject.podcastPlayerupnextResponse?.grouped?.language?.groups
                for (group in groups!!) {
                    for (docs in group.doclist.docs)
                        list.add(docs)
                }
            }
            return list
        }
        return null
    }

    /**
     * Follows the same season, series, language precedence as the other helpers. Returns 0 both
     * when no grouping exists and when the chosen grouping has no groups, never null.
     */
    fun getMaxCarouselSize(responseObject: PodcastLandingScreenAPIResponse): Int? {
        if (responseObject.podcastPlayerupnextResponse?.grouped?.seasonS != null) {
            var value = 0
            if (responseObject.podcastPlayerupnextResponse?.grouped?.seasonS?.groups != null
                && responseObject.podcastPlayerupnextResponse?.grouped?.seasonS?.groups?.isEmpty() == false
            ) {
                // Only the first group's numFound counts. A first group reporting 12 gives 12
                // whatever the other groups hold. numFound is the reported total, not the number
                // of docs in this response.
                value =
                    responseObject.podcastPlayerupnextResponse?.grouped?.seasonS?.groups?.get(0)
                        ?.doclist?.numFound as Int
            }
            return value
        } else if (responseObject.podcastPlayerupnextResponse?.grouped?.series != null) {
            var value = 0
            if (responseObject.podcastPlayerupnextResponse?.grouped?.series?.groups != null
                && responseObject.podcastPlayerupnextResponse?.grouped?.series?.groups?.isEmpty() == false
            ) {
                value =
                    responseObject.podcastPlayerupnextResponse?.grouped?.series?.groups?.get(0)
                        ?.doclist?.numFound as Int
            }
            return value
        } else if (responseObject.podcastPlayerupnextResponse?.grouped?.language != null) {
            var value = 0
            if (responseObject.podcastPlayerupnextResponse?.grouped?.language?.groups != null
                && responseObject.podcastPlayerupnextResponse?.grouped?.language?.groups?.isEmpty() == false
            ) {
                value =
                    responseObject.podcastPlayerupnextResponse?.grouped?.language?.groups?.get(0)
                        ?.doclist?.numFound as Int
            }
            return value
        }
        return 0
    }

}
