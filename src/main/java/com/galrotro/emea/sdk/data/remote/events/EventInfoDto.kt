package com.galrotro.emea.sdk.data.remote.events

import com.galrotro.emea.sdk.data.remote.tickets.dto.TicketDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data transfer object (dto) class representing attributes of a single event.
 *
 * @property id event id
 * @property localId local id of the event
 * @property name name of the event
 * @property eventDate date of the event
 * @property eventDateUtc date of the event in UTC
 * @property associatedDate the date that is associated with the event
 * @property formattedDate the formatted date of the event
 * @property nameAndDate the name and date of the event
 * @property eventDetails details of the event
 * @property venueName the name of the venue where the event takes place
 * @property hallName the name of the hall where the event takes place
 * @property showMinutes minutes of the show
 * @property numberOfTickets number of tickets
 * @property image1Url url to event image #1
 * @property image2Url url to event image #2
 * @property image3Url url to event image #3
 * @property allDayEvent boolean flag for whether the event takes place all day
 * @property tickets list of tickets belonging to the event
 * @property onlineHeroImageUrl url to the event's online hero image
 */
@Suppress("ConstructorParameterNaming")
@JsonClass(generateAdapter = true)
data class EventInfoDto(
    @Json(name = "id")             val id: String,
    @Json(name = "localId")        val localId: Int,
    @Json(name = "name")           val name: String?,
    @Json(name = "eventDate")      val eventDate: String?,
    @Json(name = "eventDateUtc")   val eventDateUtc: String?,
    @Json(name = "associatedDate") val associatedDate: String?,
    @Json(name = "formattedDate")  val formattedDate: String?,
    @Json(name = "nameAndDate")    val nameAndDate: String?,
    @Json(name = "eventDetails")   val eventDetails: String?,
    @Json(name = "venueName")      val venueName: String?,
    @Json(name = "hallName")       val hallName: String?,
    @Json(name = "showMinutes")    val showMinutes: Int,
    @Json(name = "numberOfTickets") val numberOfTickets: Int,
    @Json(name = "image1Url")       val image1Url: String?,
    @Json(name = "image2Url")       val image2Url: String?,
    @Json(name = "image3Url")       val image3Url: String?,
    @Json(name = "allDayEvent")     val allDayEvent: Boolean?,
    @Json(name = "tickets")         val tickets: List<TicketDto>?,
    @Json(name = "onlineHeroImageUrl") val onlineHeroImageUrl: String? = null
)
