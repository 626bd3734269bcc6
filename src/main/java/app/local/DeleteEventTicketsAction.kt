/*
 * Removes one event's tickets along with their custom fields, then clears every stored custom
 * widget, logging the event id first.
 */
package app.local

import app.auth2.DefaultProvider
import app.auth2.Result2

internal class DeleteEventTicketsAction(
    private val repository: LocalRepositoryImpl,
    private val eventId: String
) {
    suspend operator fun invoke(): Result2<Unit, DefaultProvider> {
        repository.log("Deleting all tickets for event with id '$eventId'.")

        val ticketDao = repository.ticketDao

        // Custom fields are found through the event's tickets, so they must be deleted before the
        // tickets; afterwards this lookup would return nothing.
        ticketDao.getTicketsByEventId(
            eventId = eventId
        ).forEach { ticket ->
            repository
                .customFieldDao
                .deleteCustomFieldsByTicketId(ticket.id)
        }

        ticketDao.deleteTicketsByEventId(
            eventId = eventId
        )

        repository.customWidgetDao.deleteAllCustomWidgets()

        return Result2.Success(Unit)
    }
}
