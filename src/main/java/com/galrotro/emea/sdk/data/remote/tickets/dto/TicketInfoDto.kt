/*
 * Describes one ticket as read from JSON by Moshi, with each property bound to the key named in
 * its @Json annotation. Moshi's code generator builds the adapter at compile time because of the
 * annotation on the class, so decoding needs no reflection. The nested price object is decoded
 * through the adapter for TicketPriceDto.
 */
package com.galrotro.emea.sdk.data.remote.tickets.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TicketInfoDto(
    @Json(name = "id")
    public val id: String,
    @Json(name = "localId")
    public val localId: Int,
    @Json(name = "isValid")
    public val isValid: Boolean?,
    @Json(name = "isDistributed")
    public val isDistributed: Boolean?,
    @Json(name = "isForResale")
    public val isForResale: Boolean?,
    @Json(name = "isPrinted")
    public val isPrinted: Boolean?,
    @Json(name = "isResale")
    public val isResale: Boolean?,
    @Json(name = "isScanned")
    public val isScanned: Boolean?,
    @Json(name = "eventGuid")
    public val eventGuid: String?,
    @Json(name = "venueName")
    public val venueName: String?,
    @Json(name = "hallName")
    public val hallName: String?,
    @Json(name = "areaName")
    public val areaName: String?,
    @Json(name = "standName")
    public val standName: String?,
    @Json(name = "gatesSummary")
    public val gatesSummary: String?,
    @Json(name = "turnstilesSummary")
    public val turnstilesSummary: String?,
    @Json(name = "rowName")
    public val rowName: String?,
    @Json(name = "seatName")
    public val seatName: String?,
    @Json(name = "ownerId")
    public val ownerId: String?,
    @Json(name = "ownerName")
    public val ownerName: String?,
    @Json(name = "ownerCrmId")
    public val ownerCrmId: String?,
    @Json(name = "priceLevelName")
    public val priceLevelName: String?,
    @Json(name = "priceTypeId")
    public val priceTypeId: String?,
    @Json(name = "priceTypeName")
    public val priceTypeName: String?,
    @Json(name = "seatTypeName")
    public val seatTypeName: String?,
    @Json(name = "purchaserId")
    public val purchaserId: String?,
    @Json(name = "resaleStatus")
    public val resaleStatus: String?,
    @Json(name = "barcode")
    public val barcode: String?,
    @Json(name = "nfc")
    public val nfc: String?,
    @Json(name = "ticketNumber")
    public val ticketNumber: Int?,
    @Json(name = "totalPrice")
    public val totalPrice: TicketPriceDto?,
    @Json(name = "hasTicketHolder")
    public val hasTicketHolder: Boolean?,
    @Json(name = "ticketHolderFirstName")
    public val ticketHolderFirstName: String?,
    @Json(name = "ticketHolderLastName")
    public val ticketHolderLastName: String?,
    @Json(name = "ticketHolderEmail")
    public val ticketHolderEmail: String?,
    @Json(name = "eventName")
    public val eventName: String?,
    @Json(name = "eventFormattedDate")
    public val eventFormattedDate: String?,
    @Json(name = "canBeDistributed")
    public val canBeDistributed: Boolean?,
    @Json(name = "canBeRecalled")
    public val canBeRecalled: Boolean?,
    @Json(name = "canBeForwarded")
    public val canBeForwarded: Boolean?,
    @Json(name = "canBePutOnResale")
    public val canBePutOnResale: Boolean?,
    @Json(name = "canBeCancelledResale")
    public val canBeCancelledResale: Boolean?,
    @Json(name = "canBeDonated")
    public val canBeDonated: Boolean?,
)
