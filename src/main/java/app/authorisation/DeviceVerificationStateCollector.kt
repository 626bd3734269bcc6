/*
 * Runs the verify-and-save use case once and maps its result to a state machine event. The current
 * isDeviceChangeLimitReached flag from the state is passed in, so the result depends on what
 * earlier events have set. An Idle result is resolved further by checking whether device binding
 * is enabled and whether the device was already verified.
 */
package app.authorisation

import app.auth2.Result2
import app.state.ViewState

internal class DeviceVerificationStateCollector(
    private val viewModel: AuthorisingScreenViewModel
) {

    suspend fun collect() {
        with(viewModel) {
            // The flag is read at call time; a change made while execute is suspended is not
            // passed in.
            when (verifyAndSaveDeviceIdUseCase.execute(stateMachine.stateFlow.value.isDeviceChangeLimitReached)) {
                is ViewState.Failed -> {
                    stateMachine.dispatch(AuthorisingEvent.Retry)
                }
                is ViewState.Idle -> {
                    // The checks run in order and the first true one wins. With binding disabled
                    // and the device already verified, the event is Refreshed. With both false, it
                    // is ConsentAccepted.
                    when {
                        isDeviceBindingEnabledUseCase.isEnabled() -> {
                            stateMachine.dispatch(AuthorisingEvent.DeviceChangeConfirmed)
                        }
                        hasTheDeviceBeenVerifiedUseCase.localRepository.hasDeviceBeenVerified() -> {
                            stateMachine.dispatch(AuthorisingEvent.Refreshed)
                        }
                        else -> {
                            stateMachine.dispatch(AuthorisingEvent.ConsentAccepted)
                        }
                    }
                }
                is ViewState.Loading -> {
                    // Same lookup as in DeviceBindingStateCollector; a Result2.Error gives a null
                    // count.
                    val numberOfDeviceChangesPermitted =
                        when (val result = getSdkConfigurationUseCase.localRepository.getSdkConfiguration()) {
                            is Result2.Success -> result.payload.numberOfDeviceChangesPermitted
                            is Result2.Error -> null
                        }
                    // Like the binding collector, this uses reduce on the current state value
                    // rather than dispatch.
                    stateMachine.reduce(
                        oldState = stateMachine.stateFlow.value,
                        uiEvent = AuthorisingEvent.DeviceChangeLimitReached(numberOfDeviceChangesPermitted)
                    )
                }
                is ViewState.Loaded -> {
                    // Loaded leads to the same event as the Idle fallback.
                    stateMachine.dispatch(AuthorisingEvent.ConsentAccepted)
                }
            }
        }
    }
}
