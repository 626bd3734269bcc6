/*
 * Starts background device verification directly, with no coroutine. It logs through the service's
 * logger, registers the service's auth listener with its change notifier, and then starts the view
 * model's unauthorised device access controller.
 */
package app.authorisation

class StartDeviceVerificationServiceFunction(private val viewModel: AuthorisingScreenViewModel) :
    () -> Unit {
    override fun invoke() {
        val service = viewModel.startDeviceVerificationBackgroundServiceUseCase.deviceIdVerificationBackgroundService
        service.logger.info("[DeviceIdVerificationBackgroundService]: Starting!.")
        service.authenticationInfoChangeNotifier.addConverter(service.authListener.value)
        viewModel.unauthorisedDeviceAccessController.start()
    }
}
