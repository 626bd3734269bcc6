/*
 * Suspending job that loads the ticket screen's strings and reduces a StringsLoaded action into
 * state.
 */
package app.eventdetails.ui

internal class LoadStringsJob(private val viewModel: TicketDetailsViewModel) {

    suspend operator fun invoke() {
        viewModel.state.reduce(viewModel.state.stateFlow.value, TicketAction.StringsLoaded(viewModel.getEventDetailsStrings.invoke()))
    }
}
