/*
 * Loads one event by id together with its tickets, returning Success(null) when no event row
 * exists. The tickets are loaded even in that case and then discarded.
 */
package app.local

import app.auth2.DefaultProvider

import app.auth2.Result2
import app.data.events.toEvent
import app.model.UserEvent

class EventLoader(
    private val repository: LocalRepositoryImpl,
    private val eventId: String,
) {

    suspend fun load(): Result2.Success<UserEvent?, DefaultProvider> {

        repository.log(message = "Returning event with id $eventId.")

        val event = repository.eventDao.getEventById(id = eventId)

        val tickets = repository.loadTicketsForEvent(eventId = eventId)

        val result = event?.toEvent(tickets = tickets)

        return Result2.Success(result)
    }
}
