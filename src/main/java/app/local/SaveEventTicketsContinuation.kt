/*
 * Saves one event's tickets by logging their count, delegating to refreshTickets with the event id
 * and then reporting success.
 */
package app.local

import app.auth2.DefaultProvider

import app.auth2.Result2
import app.model.details.UserTicket

internal suspend fun LocalRepositoryImpl.saveEventTickets(tickets: List<UserTicket>, eventId: String): Result2<Unit, DefaultProvider> {
    log("Saving ${tickets.size} tickets for event with id '$eventId'.")
    refreshTickets(tickets, eventId)
    return Result2.Success(Unit)
}
