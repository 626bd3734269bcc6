package app.myevents

internal class LoadLargeCardColorJob(
    private val interactor: EventsViewModel,
) {
    suspend operator fun invoke() {
        val color = interactor.sdkColourUseCase.getBaseHexColor()
        val action = MyEventsAction.LargeCardColorLoaded(color)
        // This feeds the result straight into reduce with whatever state is current at that
        // moment.
        interactor.eventProcessor.reduce(interactor.eventProcessor.stateFlow.value, action)
    }
}
