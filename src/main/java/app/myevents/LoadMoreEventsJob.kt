/*
 * Asks the pager to load its next page of events.
 */
package app.myevents

internal class LoadMoreEventsJob(
    private val viewModel: EventsViewModel,
) {
    suspend operator fun invoke() {
        viewModel.pager.load()
    }
}
