/*
 * Runs DeviceVerificationStateCollector inside the view model's launchSafely; the reducer calls it
 * from Started.
 */
package app.authorisation

class VerifyAndSaveDeviceIdFunction(private val viewModel: AuthorisingScreenViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.launchSafely { DeviceVerificationStateCollector(viewModel).collect() }
    }
}
