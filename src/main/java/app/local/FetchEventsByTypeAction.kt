/*
 * Reads stored events of one type and converts each to a UserEvent, loading its tickets with a
 * separate repository call per event. It logs the count and returns the list as a success; when no
 * events match, the list is empty.
 */
package app.local

import app.auth2.DefaultProvider
import app.auth2.Result2
import app.data.events.toEvent
import app.model.Event
import app.model.UserEvent

internal class FetchEventsByTypeAction(
    private val repository: LocalRepositoryImpl,
    private val eventType: Event
) {

    suspend operator fun invoke(): Result2<List<UserEvent>, DefaultProvider> {
        // Type codes must match those in DeleteEventsByTypeAction: FUTURE is 0, PAST is 1.
        val events = repository.eventDao.getEventsByType(
            when (eventType) {
                Event.FUTURE -> 0
                Event.PAST -> 1
            }
        ).map { customEvent ->
            customEvent.toEvent(
                tickets = repository.loadTicketsForEvent(customEvent.id),
            )
        }

        repository.log("Returning all events (${events.size}) of type $eventType.")

        return Result2.Success(events)
    }
}
