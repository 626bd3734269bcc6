package app.data.events

import app.model.UserEvent
import app.model.details.UserTicket

/**
 * primaryKey and eventType are dropped. Several fields are renamed, for example eventDate to
 * eventDatePort. The caller supplies the tickets.
 */
internal fun EventEntity.toEvent(tickets: List<UserTicket>) = UserEvent(
    id = id,
    name = name,
    eventDatePort = eventDate,
    eventDateUtc = eventDateUtc,
    associatedDate = associatedDate,
    formattedDate = formattedDate,
    nameAndDate = nameAndDate,
    details = eventDetails,
    venueName = venueName,
    hallName = hallName,
    showMinutes = showMinutes,
    numberOfTickets = numberOfTickets,
    image1Url = image1Url,
    image2Url = image2Url,
    image3Url = image3Url,
    isAllDayEvent = allDayEvent,
    tickets = tickets,
    localId = localId,
    onlineHeroImageUrl = onlineHeroImageUrl
)
