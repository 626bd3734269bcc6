/*
 * Moshi model for a response holding a nullable list of TicketDto and a nullable nextLink string.
 */
package com.galrotro.emea.sdk.data.remote.tickets.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventTicketsDataDto(
    @Json(name = "tickets")
    val tickets: List<TicketDto>?,

    @Json(name = "nextLink")
    val nextLink: String?,
)
