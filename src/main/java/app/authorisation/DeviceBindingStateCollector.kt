package app.authorisation

import app.auth2.Result2
import app.state.ViewState
import compose.EventTimeframe

/**
 * Same mapping as DeviceVerificationStateCollector, but for verification without saving. Idle
 * always dispatches DeviceForbidden, with no flag or stored-verification check.
 */
internal class DeviceBindingStateCollector(
    private val viewModel: AuthorisingScreenViewModel
) {

    suspend fun collect() {
        with(viewModel) {
            when (verifyDeviceIdUseCase()) {
                ViewState.Failed -> {
                    stateMachine.dispatch(EventTimeframe.DeviceVerified)
                }
                ViewState.Idle -> {
                    stateMachine.dispatch(EventTimeframe.DeviceForbidden)
                }
                ViewState.Loading -> {
                    // A configuration failure gives a null count instead of stopping, so
                    // ErrorShown is still reduced.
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
                    stateMachine.dispatch(EventTimeframe.VerificationFailed)
                }
            }
        }
    }
}
