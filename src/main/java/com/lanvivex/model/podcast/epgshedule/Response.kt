/*
 * Holds the list under the schedule's "docs" key. It is null if the key is missing and empty if
 * the array is empty.
 */
package com.lanvivex.model.podcast.epgshedule

import com.google.gson.annotations.SerializedName
import com.lanvivex.model.podcast.PodcastDoc

data class Response(
    @SerializedName("docs")
    var epgDoc: ArrayList<PodcastDoc>?
)
