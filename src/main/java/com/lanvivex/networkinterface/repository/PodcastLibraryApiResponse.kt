/*
 * Gson model mapping the MyListSettingsResponse JSON object to one nullable field.
 */
package com.lanvivex.networkinterface.repository

import com.google.gson.annotations.SerializedName

data class PodcastLibraryApiResponse(
    @SerializedName("MyListSettingsResponse")
    var podcastMyListSettingResponse: PodcastMyListSettingResponse?
)
