package app.model

import com.galrotro.emea.sdk.domain.events.GalroTroEvent

/**
 * A null allDayEvent is passed as false. Every other field is passed as it is.
 */
internal fun UserEvent.toGalroTroEvent(): GalroTroEvent {
  return GalroTroEvent(
    id = eventId,
    name = name,
    description = eventDate,
    eventDateLocal = eventDateUtc,
    eventDateLocalFormattedStart = formattedDate,
    details = eventDetails,
    venueName = venueName,
    hallName = hallName,
    hallIds = numberOfTickets,
    isAllDayEvent = allDayEvent ?: false,
    image1Url = image1Url,
    image2Url = image2Url,
    image3Url = image3Url,
    onlineHeroImageUrl = onlineHeroImageUrl
  )
}
