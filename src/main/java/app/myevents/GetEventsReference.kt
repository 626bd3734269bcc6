package app.myevents

internal class GetEventsReference(
    private val receiver: EventsViewModel,
) {
    /**
     * This forwards the id unchanged to the receiver's getEvents.
     */
    suspend operator fun invoke(eventId: String) =
        receiver.getEvents(eventId)
}
