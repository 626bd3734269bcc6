package com.galrotro.emea.sdk.data.remote.events

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data transfer object (dto) class representing attributes for weather at event's location.
 *
 * @property minTemperature the minimum temperature at event's location
 * @property maxTemperature the maximum temperature at event's location
 * @property hourlyForecast list of hourly forecasts
 * @property summaryTokens list of weather tokens
 * @property summary weather summary for the location
 * @property icons list of icons
 */
@JsonClass(generateAdapter = true)
data class EventWeatherDto(
    @Json(name = "minTemperature") val minTemperature: Double?,
    @Json(name = "maxTemperature") val maxTemperature: Double?,
    @Json(name = "hourlyForecast") val hourlyForecast: List<HourlyForecastDto>?,
    @Json(name = "summaryTokens")  val summaryTokens: List<String>?,
    @Json(name = "summary")        val summary: String?,
    @Json(name = "icons")          val icons: List<String>?,
)
