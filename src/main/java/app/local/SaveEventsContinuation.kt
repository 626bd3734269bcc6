/*
 * Stores a batch of user events tagged as future or past. Each event is inserted as an EventEntity
 * carrying a numeric type id. When an event has a non-empty ticket list, its stored tickets are
 * deleted and replaced through refreshTickets.
 */
package app.local

import app.auth2.DefaultProvider

import app.auth2.Result2
import app.data.events.EventEntity
import app.model.Event
import app.model.UserEvent

internal suspend fun LocalRepositoryImpl.storeEvents(events: List<UserEvent>, eventType: Event): Result2<Unit, DefaultProvider> {
    log("Saving ${events.size} events of type $eventType.")
    // Event type is stored by its ordinal
    val eventTypeId = when (eventType) {
        Event.FUTURE -> 0
        Event.PAST -> 1
    }
    for (event in events) {
        eventDao.insert(
            EventEntity(
                primaryKey = 0,
                id = event.id,
                localId = event.localId,
                name = event.name,
                eventDate = event.eventDate,
                eventDateUtc = event.eventDateUtc,
                associatedDate = event.associatedDate,
                formattedDate = event.formattedDate,
                nameAndDate = event.nameAndDate,
                eventDetails = event.eventDetails,
                venueName = event.venueName,
                hallName = event.hallName,
                showMinutes = event.showMinutes,
                numberOfTickets = event.numberOfTickets,
                image1Url = event.image1Url,
                image2Url = event.image2Url,
                image3Url = event.image3Url,
                allDayEvent = event.allDayEvent,
                eventType = eventTypeId,
                onlineHeroImageUrl = event.onlineHeroImageUrl,
            )
        )
        // A null or empty tickets list skips both the delete and the refresh. For example, an
        // event arriving with an empty list keeps whatever tickets were already stored for it.
        event.tickets?.takeIf { it.isNotEmpty() }?.let { tickets ->
            log("Deleting event ${event.id} tickets.")
            ticketDao.deleteTicketsByEventId(event.id)
            log("Saving events tickets: ${tickets.size} tickets.")
            refreshTickets(tickets, event.id)
        }
    }
    // Events are inserted one at a time. An empty events list inserts nothing and still returns
    // success.
    return Result2.Success(Unit)
}
