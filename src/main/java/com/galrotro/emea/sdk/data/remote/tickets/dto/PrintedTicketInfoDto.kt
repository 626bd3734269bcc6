/*
 * Moshi model for the printed details of one ticket: location, owner, pricing, barcode and
 * sponsorship fields, plus nested CustomFieldDto entries and a PrintedTicketExtraDataDto. Every
 * property is nullable, so a missing or null JSON key decodes to null instead of failing the
 * parse.
 */
package com.galrotro.emea.sdk.data.remote.tickets.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrintedTicketInfoDto(
    @Json(name = "venueName")
    val venueName: String?,

    @Json(name = "hallName")
    val hallName: String?,

    @Json(name = "areaName")
    val areaName: String?,

    @Json(name = "standName")
    val standName: String?,

    @Json(name = "gatesSummary")
    val gatesSummary: String?,

    @Json(name = "turnstilesSummary")
    val turnstilesSummary: String?,

    @Json(name = "rowName")
    val rowName: String?,

    @Json(name = "seatName")
    val seatName: String?,

    @Json(name = "ownerName")
    val ownerName: String?,

    @Json(name = "ownerCrmId")
    val ownerCrmId: String?,

    @Json(name = "priceLevelName")
    val priceLevelName: String?,

    @Json(name = "priceTypeName")
    val priceTypeName: String?,

    @Json(name = "seatTypeName")
    val seatTypeName: String?,

    @Json(name = "barcode")
    val barcode: String?,

    @Json(name = "ticketNumber")
    val ticketNumber: Int?,

    @Json(name = "totalPrice")
    val totalPrice: String?,

    @Json(name = "paymentMethodName")
    val paymentMethodName: String?,

    @Json(name = "competitionName")
    val competitionName: String?,

    @Json(name = "sponsorshipUrl")
    val sponsorshipUrl: String?,

    @Json(name = "customFields")
    val customFields: List<CustomFieldDto>?,

    @Json(name = "extraData")
    val extraData: PrintedTicketExtraDataDto?,
)
