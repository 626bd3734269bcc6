/*
 * Holds a ticket price parsed by Moshi, where amount is required and currencyCode may be null or
 * absent.
 */
package com.galrotro.emea.sdk.data.remote.tickets.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketPriceDto(
    @Json(name = "amount") val amount: Double,
    @Json(name = "currencyCode") val currencyCode: String?,
)
