package com.galrotro.emea.sdk.data.remote.events

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A response wrapper class for the weather data of the location of an event: [statusCode] and [EventWeatherDto].
 *
 * @property statusCode status code
 * @property data details of weather at event location
 * @see EventWeatherDto
 */
@JsonClass(generateAdapter = true)
data class EventWeatherDataDto(
    @Json(name = "statusCode") val statusCode: Int?,
    @Json(name = "data")       val data: EventWeatherDto?
)
