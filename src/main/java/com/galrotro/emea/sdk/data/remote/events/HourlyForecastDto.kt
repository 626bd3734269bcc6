package com.galrotro.emea.sdk.data.remote.events

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Raw JSON shape of an hourly forecast entry. */
@JsonClass(generateAdapter = true)
data class HourlyForecastDto(
    @param:Json(name = "time") val time: String?,
    @param:Json(name = "summary") val summary: String?,
    @param:Json(name = "icon") val icon: String?,
    @param:Json(name = "temperature") val temperature: Double?,
    @param:Json(name = "windSpeed") val windSpeed: Double?,
    @param:Json(name = "precipitationChance") val precipitationChance: Double?,
)
