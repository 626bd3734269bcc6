/*
 * Moshi reads the season pass response; a missing or null seasonalPasses key leaves the list null
 * rather than failing.
 */
package com.galrotro.emea.sdk.data.remote.subscriptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CytaNiaDataDto(
    @Json(name = "seasonalPasses") val seasonalPasses: List<SeasonTicketDto>?,
)
