package app.local

import app.auth2.DefaultProvider
import app.auth2.Result2
import app.data.events.EventMapper
import app.model.Event
import app.model.EventType

internal class FetchEventsByTypeAction(
    private val repository: LocalRepositoryImpl,
    private val eventType: EventType
) {

    suspend operator fun invoke(): Result2<List<Event>, DefaultProvider> {
        // Type codes must match those in DeleteEventsByTypeAction: Add is 0, Select is 1.
        val events = repository.eventDao.getEventsByType(
            when (eventType) {
                EventType.Add -> 0
                EventType.Select -> 1
            }
        ).map { customEvent ->
            EventMapper.toEvent(
                customEvent = customEvent,
                ticketIds = repository.loadTicketsForEvent(customEvent.eventId),
            )
        }

        repository.log("Returning all events (${events.size}) of type $eventType.")

        return Result2.Success(events)
    }
}
