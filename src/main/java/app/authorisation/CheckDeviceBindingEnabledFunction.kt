/*
 * Queries the view model's binding use case inside launchSafely, then dispatches ContactSupport
 * when it is enabled and DeviceChangeRejected otherwise; both lead the reducer toward
 * verification.
 */
package app.authorisation

class CheckDeviceBindingEnabledFunction(private val viewModel: AuthorisingScreenViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.launchSafely {
            if (viewModel.isDeviceBindingEnabledUseCase.isEnabled()) {
                viewModel.stateMachine.dispatch(AuthorisingEvent.ContactSupport)
            } else {
                viewModel.stateMachine.dispatch(AuthorisingEvent.DeviceChangeRejected)
            }
        }
    }
}
