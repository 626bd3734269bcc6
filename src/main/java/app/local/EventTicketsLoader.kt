/*
 * Returns the tickets for one event id through the repository's loadTicketsForEvent helper, which
 * EventLoader also uses, and logs how many there are before wrapping them in Success.
 */
package app.local

import app.auth2.DefaultProvider

import app.auth2.Result2
import app.model.details.UserTicket

class EventTicketsLoader(
    private val repository: LocalRepositoryImpl,
    private val eventId: String,
) {
    suspend fun load(): Result2.Success<List<UserTicket>, DefaultProvider> {

        val tickets =
            repository.loadTicketsForEvent(eventId = eventId)

        repository.log(message = "Returning all (${tickets.size}) tickets for event with id '$eventId'.")

        return Result2.Success(tickets)
    }
}
