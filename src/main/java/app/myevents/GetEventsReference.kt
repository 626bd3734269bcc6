package app.myevents

internal class GetEventsReference(
    private val viewModel: EventsViewModel,
) {
    /**
     * This forwards the id unchanged to the view model's getEvents.
     */
    suspend operator fun invoke(eventId: String) =
        viewModel.getEvents(eventId)
}
