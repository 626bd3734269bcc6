/*
 * Callable that, inside viewModel.launchSafely, sends either a withdraw-resale or a
 * recall-distribution request for a ticket and reduces a succeeded or failed action carrying the
 * same RecallAction into state.
 */
package app.eventdetails.ui

import app.ui.format.RecallAction
import app.auth2.Result2

internal class RecallRequestRef(private val viewModel: TicketDetailsViewModel) : (String, RecallAction) -> Unit {
    override fun invoke(ticketId: String, action: RecallAction) {
        viewModel.launchSafely {
            val result = when (action) {
                RecallAction.Withdraw -> viewModel.withdrawTicketResaleUseCase.resolve(ticketId)
                RecallAction.Recall -> viewModel.recallTicketDistributionUseCase.resolve(ticketId)
            }
            val event = when (result) {
                is Result2.Success -> TicketAction.RecallRequestSucceeded(action)
                is Result2.Error -> TicketAction.RecallRequestFailed(action)
            }
            // stateFlow.value is read only after the request returns, so reduce starts from the
            // state at that moment.
            viewModel.state.reduce(viewModel.state.stateFlow.value, event)
        }
    }
}
