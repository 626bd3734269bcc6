package app.myevents

internal class LoadStringsJob(
    private val interactor: EventsViewModel,
) {
    suspend operator fun invoke() {
        val strings = interactor.eventsStringsUseCase()
        val action = MyEventsAction.StringsLoaded(strings)
        // This feeds the result straight into reduce with whatever state is current at that
        // moment.
        interactor.eventProcessor.reduce(interactor.eventProcessor.stateFlow.value, action)
    }
}
