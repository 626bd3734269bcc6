/*
 * Gson wrapper whose docs array holds the settings documents.
 */
package com.lanvivex.networkinterface.repository

import com.google.gson.annotations.SerializedName

data class PodcastSettingResponse(
        @SerializedName("docs") var podcastSettingDoc: ArrayList<PodcastSettingDoc>?
)
