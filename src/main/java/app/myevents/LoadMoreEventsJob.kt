package app.myevents

internal class LoadMoreEventsJob(
    private val interactor: EventsViewModel,
) {
    suspend operator fun invoke() {
        // The pager delivers its results elsewhere; no action is produced here.
        interactor.pager.load()
    }
}
