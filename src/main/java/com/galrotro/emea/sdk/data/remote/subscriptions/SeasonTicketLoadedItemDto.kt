/*
 * Describes one item loaded onto a season pass, mapped by Moshi from JSON with every value kept as
 * a nullable string.
 */
package com.galrotro.emea.sdk.data.remote.subscriptions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * eventDate and productType stay unparsed strings. Any conversion to dates or fixed types has to
 * happen after this class.
 */
@JsonClass(generateAdapter = true)
data class SeasonTicketLoadedItemDto(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "eventDate") val eventDate: String?,
    @Json(name = "productType") val productType: String?,
    @Json(name = "hallName") val hallName: String?,
    @Json(name = "areaName") val areaName: String?,
    @Json(name = "rowName") val rowName: String?,
    @Json(name = "seatName") val seatName: String?,
    @Json(name = "priceType") val priceType: String?,
)
