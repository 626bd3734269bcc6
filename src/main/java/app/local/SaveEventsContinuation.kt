package app.local

import app.auth2.Result2
import app.data.events.EventEntity
import app.model.Event
import app.model.UserEvent

internal suspend fun LocalRepository.saveEvents(events: List<UserEvent>, eventType: Event): Result2<Unit> {
    log("Saving ${events.size} events of type $eventType.")
    // Event type is stored by its ordinal
    val eventTypeId = when (eventType) {
        // The ids are fixed here, and this exhaustive `when` fails to compile if an Event value is
        // added without its own id.
        Event.FUTURE -> 0
        Event.PAST -> 1
    }
    for (event in events) {
        eventDao.insert(
            EventEntity(
                eventId = event.eventId,
                localId = event.localId,
                name = event.name,
                eventDate = event.eventDate,
                eventDateUtc = event.eventDateUtc,
                eventAssociatedDate = event.associatedDate,
                eventFormattedDate = event.formattedDate,
                eventNameAndDate = event.nameAndDate,
                eventDetails = event.eventDetails,
                venueName = event.venueName,
                hallName = event.hallName,
                showMinutes = event.showMinutes,
                numberOfTickets = event.numberOfTickets,
                image1Url = event.image1Url,
                image2Url = event.image2Url,
                image3Url = event.image3Url,
                allDayEvent = event.allDayEvent,
                eventTypeId = eventTypeId,
                onlineHeroImageUrl = event.onlineHeroImageUrl,
            )
        )
        // A null or empty ticket list leaves the event's previously stored tickets untouched; only
        // a non-empty list replaces them.
        event.tickets?.takeIf { it.isNotEmpty() }?.let { tickets ->
            log("Deleting event ${event.eventId} tickets.")
            // Old tickets are cleared first so that tickets no longer on the event don't remain
            // beside the new ones.
            ticketDao.deleteTicketsByEventId(event.eventId)
            log("Saving events tickets: ${tickets.size} tickets.")
            saveTickets(tickets, event.eventId)
        }
    }
    return Result2.Success(Unit)
}
