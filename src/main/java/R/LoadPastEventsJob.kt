package R

// Triggers loading of the past events cache.
class LoadPastEventsJob(
	private val viewModel: EventsViewModel
) {
	suspend operator fun invoke() {
		// The loaded events are not returned here. This call only starts the cache load.
		viewModel.eventsCache.load()
	}
}
