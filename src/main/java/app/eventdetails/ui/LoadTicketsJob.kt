/*
 * Suspending job that fetches the event's tickets and reduces a TicketsLoaded action holding their
 * list into the current state.
 */
package app.eventdetails.ui

import app.auth2.Result2

internal class LoadTicketsJob(
    private val viewModel: TicketDetailsViewModel,
    private val ticketId: String,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        when (val result = viewModel.getEventTicketsUseCase.fetchTickets(ticketId, enabled)) {
            is Result2.Success -> {
                val load = TicketAction.TicketsLoaded(result.payload.list)
                viewModel.state.reduce(viewModel.state.stateFlow.value, load)
            }
            is Result2.Error -> {
                // On a fetch error the job dispatches Back instead of calling reduce.
                viewModel.state.dispatch(TicketAction.Back)
            }
        }
    }
}
