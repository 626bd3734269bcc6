/*
 * Gson shape of a search result: the docs list and the numFound count.
 */
package com.lanvivex.model.podcast

import com.google.gson.annotations.SerializedName

data class Response(
        @SerializedName("docs") var podcastDoc: ArrayList<PodcastDoc>?,
        @SerializedName("numFound") val numFound: Int)
