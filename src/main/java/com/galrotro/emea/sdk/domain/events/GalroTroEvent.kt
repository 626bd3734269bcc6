/*
 * Plain domain model of an event, where only id, numberOfTickets and allDayEvent are non-null, and
 * every date, text, venue and image field may be null.
 */
package com.galrotro.emea.sdk.domain.events

data class GalroTroEvent(
    val id: String,
    val name: String?,
    val eventDate: String?,
    val eventDateUtc: String?,
    val formattedDate: String?,
    val eventDetails: String?,
    val venueName: String?,
    val hallName: String?,
    val numberOfTickets: Int,
    val allDayEvent: Boolean,
    val image1Url: String?,
    val image2Url: String?,
    val image3Url: String?,
    val onlineHeroImageUrl: String?
)
