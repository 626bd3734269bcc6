/*
 * Copies a UserEvent into the SDK's GalroTroEvent, field by field, so internal event data can be
 * passed to the SDK type.
 */
package app.model

import com.galrotro.emea.sdk.domain.events.GalroTroEvent

internal fun UserEvent.toGalroTroEvent(): GalroTroEvent {
  // Every field is copied unchanged except allDayEvent, where a null becomes false.
  return GalroTroEvent(
    id = id,
    name = name,
    eventDate = eventDate,
    eventDateUtc = eventDateUtc,
    formattedDate = formattedDate,
    eventDetails = eventDetails,
    venueName = venueName,
    hallName = hallName,
    numberOfTickets = numberOfTickets,
    allDayEvent = allDayEvent ?: false,
    image1Url = image1Url,
    image2Url = image2Url,
    image3Url = image3Url,
    onlineHeroImageUrl = onlineHeroImageUrl
  )
}
