/*
 * Holds the on-screen text strings delivered in a remote configuration JSON object, with one
 * property per caption, grouped by screen or flow: authorisation, new-device authorisation, ticket
 * lists, event and ticket details, resale withdrawal, distribution recall and errors. Moshi reads
 * the JSON into this class, and each JSON key is matched to a property through its annotation. The
 * class stores values only and has no behaviour of its own beyond what a Kotlin data class
 * generates. Every caption is a nullable String, so callers must be ready for any of them to be
 * absent.
 */
package com.galrotro.emea.sdk.data.remote.configuration

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates an adapter for this class at build time, so no reflection is needed to read it.
 * Each key is matched only by its annotation name, never by the Kotlin property name. For example,
 * "mobilise_TicketStand" fills eventStand, and "mobilise_NewDeviceAuthoriseHeader" fills
 * newDeviceAuthorizeHeader. Renaming a property therefore leaves parsing unchanged, but editing an
 * annotation string changes which key is read. Because no property has a default value, a key that
 * is missing and a key sent as JSON null both produce null. By default Moshi skips keys that this
 * class does not declare, so extra captions from the server do not cause a parse error.
 */
@JsonClass(generateAdapter = true)
data class SdkCaptionsDto(
    @Json(name = "mobilise_AuthoriseHeader") val authoriseHeader: String?,
    @Json(name = "mobilise_AuthoriseBody") val authoriseBody: String?,
    @Json(name = "mobilise_AuthoriseAcceptance") val authoriseAcceptance: String?,
    @Json(name = "mobilise_AuthoriseConfirm") val authoriseConfirm: String?,
    @Json(name = "mobilise_AuthoriseNoThanks") val authoriseNoThanks: String?,

    @Json(name = "mobilise_NotAuthorisedHeader") val notAuthorisedHeader: String?,
    @Json(name = "mobilise_NotAuthorisedBody") val notAuthorisedBody: String?,

    @Json(name = "mobilise_NewDeviceAuthoriseHeader") val newDeviceAuthorizeHeader: String?,
    @Json(name = "mobilise_NewDeviceAuthoriseBody") val newDeviceAuthorizeBody: String?,
    @Json(name = "mobilise_NewDeviceAuthoriseAcceptance") val newDeviceAuthorizeAcceptance: String?,

    @Json(name = "mobilise_MyTicketsHeader") val myTicketsHeader: String?,
    @Json(name = "mobilise_MyTicketsNoneHeader") val myTicketsNoneHeader: String?,
    @Json(name = "mobilise_MyTicketsNoneBody") val myTicketsNoneBody: String?,
    @Json(name = "mobilise_MyTicketsNoneBuy") val myTicketsNoneBuy: String?,
    @Json(name = "mobilise_MyTicketsUpNext") val myTicketsUpNext: String?,
    @Json(name = "mobilise_MyTicketsViewPastTickets") val myTicketsViewPastTickets: String?,
    @Json(name = "mobilise_MyTicketsPastTickets") val myTicketsPastTickets: String?,

    @Json(name = "mobilise_EventDownloaded") val eventDownloaded: String?,
    @Json(name = "mobilise_EventAvailable") val eventAvailable: String?,
    @Json(name = "mobilise_EventAvailableV2") val eventAvailableV2: String?,
    @Json(name = "mobilise_EventTicketOwner") val eventTicketOwner: String?,
    @Json(name = "mobilise_TicketStand") val eventStand: String?,
    @Json(name = "mobilise_TicketGate") val eventGate: String?,
    @Json(name = "mobilise_EventEntrance") val eventEntrance: String?,
    @Json(name = "mobilise_EventExpandedOwner") val eventExpandedTicketOwner: String?,
    @Json(name = "mobilise_EventExpandedEntrance") val eventExpandedEntrance: String?,
    @Json(name = "mobilise_EventSection") val eventSection: String?,
    @Json(name = "mobilise_EventRow") val eventRow: String?,
    @Json(name = "mobilise_EventSeat") val eventSeat: String?,
    @Json(name = "mobilise_EventForward") val eventForward: String?,
    @Json(name = "mobilise_EventResell") val eventResell: String?,
    @Json(name = "mobilise_EventDonate") val eventDonate: String?,
    @Json(name = "mobilise_EventDistribute") val eventDistribute: String?,
    @Json(name = "mobilise_EventSponsors") val eventSponsors: String?,

    @Json(name = "mobilise_EventExpandedTariff") val eventExpandedTariff: String?,
    @Json(name = "mobilise_EventExpandedPrice") val eventExpandedPrice: String?,
    @Json(name = "mobilise_EventNoTickets") val eventNoTickets: String?,
    @Json(name = "mobilise_EventOneTickets") val eventOneTickets: String?,
    @Json(name = "mobilise_EventOtherTickets") val eventOtherTickets: String?,

    @Json(name = "mobilise_TicketSection") val ticketSection: String?,
    @Json(name = "mobilise_TicketRow") val ticketRow: String?,
    @Json(name = "mobilise_TicketSeat") val ticketSeat: String?,

    @Json(name = "mobilise_ResaleRequested") val resaleRequested: String?,
    @Json(name = "mobilise_ResaleWithdraw") val resaleWithdraw: String?,
    @Json(name = "mobilise_ResaleWithdrawHeader") val resaleWithdrawHeader: String?,
    @Json(name = "mobilise_ResaleWithdrawBody") val resaleWithdrawBody: String?,
    @Json(name = "mobilise_ResaleWithdrawBodyNull") val resaleWithdrawBodyNull: String?,
    @Json(name = "mobilise_ResaleWithdrawCancel") val resaleWithdrawCancel: String?,
    @Json(name = "mobilise_ResaleWithdrawConfirm") val resaleWithdrawConfirm: String?,
    @Json(name = "mobilise_ResaleWithdrawError") val resaleWithdrawError: String?,

    @Json(name = "mobilise_Distributed") val distributed: String?,
    @Json(name = "mobilise_DistributedRecall") val distributedRecall: String?,
    @Json(name = "mobilise_DistributedRecallHeader") val distributedRecallHeader: String?,
    @Json(name = "mobilise_DistributedRecallBody") val distributedRecallBody: String?,
    @Json(name = "mobilise_DistributedRecallBodyNull") val distributedRecallBodyNull: String?,
    @Json(name = "mobilise_DistributedRecallCancel") val distributedRecallCancel: String?,
    @Json(name = "mobilise_DistributedRecallConfirm") val distributedRecallConfirm: String?,
    @Json(name = "mobilise_DistributedRecallError") val distributedRecallError: String?,

    @Json(name = "mobilise_ErrorHeader") val errorHeader: String?,
    @Json(name = "mobilise_ErrorBody") val errorBody: String?,
    @Json(name = "mobilise_ErrorRefresh") val errorRefresh: String?,
)
