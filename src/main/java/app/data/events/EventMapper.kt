package app.data.events

import app.model.UserEvent
import app.model.details.UserTicket

/**
 * primaryKey and eventType are dropped. The other fields keep their names. The caller supplies the tickets.
 */
internal fun EventEntity.toEvent(tickets: List<UserTicket>) = UserEvent(
    id = id,
    name = name,
    eventDate = eventDate,
    eventDateUtc = eventDateUtc,
    associatedDate = associatedDate,
    formattedDate = formattedDate,
    nameAndDate = nameAndDate,
    eventDetails = eventDetails,
    venueName = venueName,
    hallName = hallName,
    showMinutes = showMinutes,
    numberOfTickets = numberOfTickets,
    image1Url = image1Url,
    image2Url = image2Url,
    image3Url = image3Url,
    allDayEvent = allDayEvent,
    tickets = tickets,
    localId = localId,
    onlineHeroImageUrl = onlineHeroImageUrl
)
