/*
 * Fetches the base hex colour and passes it to the reducer as LargeCardColorLoaded.
 */
package app.myevents

internal class LoadLargeCardColorJob(
    private val viewModel: EventsViewModel,
) {
    suspend operator fun invoke() {
        val color = viewModel.sdkColourUseCase.getBaseHexColor()
        val action = MyEventsAction.LargeCardColorLoaded(color)
        // This calls reduce directly rather than dispatch.
        viewModel.eventProcessor.reduce(viewModel.eventProcessor.stateFlow.value, action)
    }
}
