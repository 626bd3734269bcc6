/*
 * Gson model holding the nullable response object of list settings.
 */
package com.lanvivex.networkinterface.repository

import com.google.gson.annotations.SerializedName

data class PodcastMyListSettingResponse(
    @SerializedName("response")
    var response: PodcastSettingResponse?
)
