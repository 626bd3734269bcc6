package app.authorisation

import app.auth2.Result2
import app.state.ViewState
import compose.EventTimeframe

/**
 * Turns the one result of verifying and saving the device id into exactly one state-machine event.
 */
internal class DeviceVerificationStateCollector(
    private val viewModel: AuthorisingScreenViewModel
) {

    suspend fun collect() {
        with(viewModel) {
            // The binding flag comes from the current state snapshot, not from
            // isDeviceBindingEnabledUseCase.
            when (verifyAndSaveDeviceIdUseCase(stateMachine.stateFlow.value.deviceBindingEnabled)) {
                ViewState.Failed -> {
                    stateMachine.dispatch(EventTimeframe.DeviceVerifiedAndSaved)
                }
                ViewState.Idle -> {
                    when {
                        // Order matters: an enabled binding flag is checked first, so even a
                        // device stored as verified gets DeviceForbidden.
                        isDeviceBindingEnabledUseCase.isEnabled() -> {
                            stateMachine.dispatch(EventTimeframe.DeviceForbidden)
                        }
                        hasTheDeviceBeenVerifiedUseCase.localRepository.hasDeviceBeenVerified() -> {
                            stateMachine.dispatch(EventTimeframe.NavigateToSdk)
                        }
                        else -> {
                            stateMachine.dispatch(EventTimeframe.MessageEvent)
                        }
                    }
                }
                ViewState.Loading -> {
                    // A failed configuration fetch is not treated as an error here. It gives a
                    // null count, and ErrorShown is built either way.
                    val numberOfDeviceChangesPermitted =
                        when (val result = getSdkConfigurationUseCase.repository.getSdkConfiguration()) {
                            is Result2.Success -> result.data.numberOfDeviceChangesPermitted
                            is Result2.Failure -> null
                        }
                    stateMachine.reduce(
                        state = stateMachine.stateFlow.value,
                        event = EventTimeframe.ErrorShown(numberOfDeviceChangesPermitted)
                    )
                }
                ViewState.Loaded -> {
                    stateMachine.dispatch(EventTimeframe.MessageEvent)
                }
            }
        }
    }
}
