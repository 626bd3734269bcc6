/*
 * Loads the screen strings and reduces StringsLoaded against the current state, which continues
 * the loading chain.
 */
package app.myevents

internal class LoadStringsJob(
    private val viewModel: EventsViewModel,
) {
    suspend operator fun invoke() {
        val strings = viewModel.eventsStringsUseCase()
        val action = MyEventsAction.StringsLoaded(strings)
        viewModel.eventProcessor.reduce(viewModel.eventProcessor.stateFlow.value, action)
    }
}
