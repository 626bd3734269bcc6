package app.myevents

internal class EventsFunctionReference(
    private val receiver: EventsViewModel,
) {
    /**
     * This forwards the id unchanged to the receiver's getEvents.
     */
    suspend operator fun invoke(eventId: String) =
        receiver.getEvents(eventId)
}
