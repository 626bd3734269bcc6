package app.myevents

import app.auth2.Result2

internal class LoadCytaNiaJob(
    private val viewModel: EventsViewModel,
) {
    suspend operator fun invoke() {
        // Get SDK configuration
        val configuration = when (val result = viewModel.sdkConfigurationUseCase.localRepository.getSdkConfiguration()) {
            // If settings were successfully retrieved
            is Result2.Success -> result.payload
            // If something went wrong
            is Result2.Error -> {
                // A configuration failure must not block the event list, so loading skips straight
                // to events.
                viewModel.eventProcessor.dispatch(MyEventsAction.ScrolledToEnd)
                return
            }
        }
        // When passes are disabled, season tickets stay as they were and only events load.
        if (!configuration.displaySeasonalPasses) {
            viewModel.eventProcessor.dispatch(MyEventsAction.ScrolledToEnd)
            return
        }

        // If seasonal passes should be displayed
        when(val result = viewModel.cytaNiaUseCase.loadSeasonTicket()) {
            is Result2.Success -> {
                // Pass the loaded season tickets to the reducer
                val action = MyEventsAction.CytaNiaLoaded(
                    cytaNia = result.payload,
                    passType = configuration.passType,
                    clientLogo = configuration.clientLogo
                )
                // The CytaNiaLoaded reducer dispatches ScrolledToEnd, so events still load
                // exactly once on this path.
                viewModel.eventProcessor.reduce(viewModel.eventProcessor.stateFlow.value, action)
            }
            is Result2.Error -> {
                // Log if season tickets could not be loaded
                viewModel.logger.warning("[MyEventsScreen]: Failed to load season tickets: ${result.cause}")

                // The failure is only logged, never shown in the UI, and events load anyway.
                viewModel.eventProcessor.dispatch(MyEventsAction.ScrolledToEnd)
            }
        }
    }
}
