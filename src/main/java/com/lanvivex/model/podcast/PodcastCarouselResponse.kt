/*
 * Gson root of a carousel reply, wrapping the nullable "response" object.
 */
package com.lanvivex.model.podcast

import com.google.gson.annotations.SerializedName

data class PodcastCarouselResponse(
    @SerializedName("response")
    var response: Response?
)
