/*
 * Runs the device ID check once and turns its ViewState result into an event for the view model's
 * state machine. Each of the four result kinds leads to exactly one event. The Loading result also
 * reads the SDK configuration so that the device change limit event can carry the number of
 * permitted changes.
 */
package app.authorisation

import app.auth2.Result2
import app.state.ViewState

internal class DeviceBindingStateCollector(
    private val viewModel: AuthorisingScreenViewModel
) {

    /**
     * Suspends until the use case returns, so callers must invoke it from a coroutine.
     */
    suspend fun collect() {
        with(viewModel) {
            when (verifyDeviceIdUseCase.execute()) {
                is ViewState.Failed -> {
                    stateMachine.dispatch(AuthorisingEvent.Loaded)
                }
                is ViewState.Idle -> {
                    stateMachine.dispatch(AuthorisingEvent.DeviceChangeConfirmed)
                }
                is ViewState.Loading -> {
                    // A failed configuration read gives null, so the event is still sent, only
                    // without a count.
                    val numberOfDeviceChangesPermitted =
                        when (val result = getSdkConfigurationUseCase.localRepository.getSdkConfiguration()) {
                            is Result2.Success -> result.payload.numberOfDeviceChangesPermitted
                            is Result2.Error -> null
                        }
                    // Calls reduce directly with the current state instead of going through
                    // dispatch, unlike the other branches.
                    stateMachine.reduce(
                        oldState = stateMachine.stateFlow.value,
                        uiEvent = AuthorisingEvent.DeviceChangeLimitReached(numberOfDeviceChangesPermitted)
                    )
                }
                is ViewState.Loaded -> {
                    stateMachine.dispatch(AuthorisingEvent.ConsentDeclined)
                }
            }
        }
    }
}
