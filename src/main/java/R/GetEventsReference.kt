package R

// Suspend function reference bound to EventsViewModel.getEvents.
class GetEventsReference(private val viewModel: EventsViewModel)
{
	/**
	 * The key is passed through unchanged, and the return type comes from getEvents.
	 */
	suspend operator fun invoke(key: String) = viewModel.getEvents(key)
}
