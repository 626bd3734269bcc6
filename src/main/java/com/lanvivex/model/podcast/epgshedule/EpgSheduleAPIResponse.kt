/*
 * Gson maps the top-level schedule reply here: the server UTC time as raw text, the weekly
 * schedule, and an audio stream block. Any absent key stays null.
 */
package com.lanvivex.model.podcast.epgshedule

import com.google.gson.annotations.SerializedName
import com.lanvivex.model.podcast.PodcastCarouselResponse

data class EpgSheduleAPIResponse(

    @SerializedName("AwsServerUtcTime")
    var awsServerUtcTime: String?,

    @SerializedName("EpgScheduleWeeklyResponse")
    var epgSheduleResponse: EpgSheduleResponse?,

    @SerializedName("AudioStreamResponse")
    var podcastAudioStreamResponse: PodcastCarouselResponse?
)
