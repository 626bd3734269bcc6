/*
 * Holds one ticket parsed by Moshi from the JSON keys ticketInfo and printedTicketInfo; the
 * printed part may be null.
 */
package com.galrotro.emea.sdk.data.remote.tickets.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketDto(
    @Json(name = "ticketInfo") val ticketInfo: TicketInfoDto,
    @Json(name = "printedTicketInfo") val printedTicketInfo: PrintedTicketInfoDto?,
)
