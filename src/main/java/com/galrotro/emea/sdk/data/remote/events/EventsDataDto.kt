package com.galrotro.emea.sdk.data.remote.events

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A response wrapper class for the listing of events: [events] and [nextLink]
 *
 * @property events the listing of events
 * @property nextLink a link to next page of events
 * @see EventInfoDto
 */
@JsonClass(generateAdapter = true)
data class EventsDataDto(
    @Json(name = "events")   val events: List<EventInfoDto>?,
    @Json(name = "nextLink") val nextLink: String?
)
