/*
 * Suspending job that reads the SDK configuration, then reduces a Load action into the view
 * model's current state.
 */
package app.eventdetails.ui

import app.auth2.Result2

internal class DispatchLoadJob(
    private val viewModel: TicketDetailsViewModel,
    private val eventName: String?,
    private val source: EventMode,
) {
    suspend operator fun invoke() {
        // A configuration error does not stop the load; it only leaves hideTicketBarcodeUntil
        // null.
        val waitTime: String? = when (val result = viewModel.getSdkConfigurationUseCase.getSdkConfiguration()) {
            is Result2.Success -> result.payload.hideTicketBarcodeUntil
            is Result2.Error -> null
        }
        // eventName must be non-null here, or !! throws.
        val load = TicketAction.Load(eventId = eventName!!, mode = source, hideTicketBarcodeUntil = waitTime)
        viewModel.state.reduce(viewModel.state.stateFlow.value, load)
    }
}
