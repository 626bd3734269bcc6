/*
 * Runs DeviceBindingStateCollector inside launchSafely; the reducer calls it from Stopped.
 */
package app.authorisation

class VerifyDeviceIdFunction(private val viewModel: AuthorisingScreenViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.launchSafely { DeviceBindingStateCollector(viewModel).collect() }
    }
}
