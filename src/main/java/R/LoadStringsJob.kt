package R

// Loads the screen strings and passes them straight to the store's reducer
// with the current state, without going through dispatch.
class LoadStringsJob(
	private val viewModel: EventsViewModel
) {
	suspend operator fun invoke() {
		val stringsResult = viewModel.stringsProvider()

		val event = PastEventsUiEvent.StringsLoaded(stringsResult)
		// reduce is called directly, so StringsLoaded is applied to whatever state is current when
		// the strings arrive.
		viewModel.eventMachine.reduce(
			oldState = viewModel.eventMachine.stateFlow.value,
			uiEvent = event
		)
	}
}
