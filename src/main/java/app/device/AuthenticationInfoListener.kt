/*
 * Reacts to authentication updates by re-verifying the device id in the service's coroutine scope,
 * and notifies forbidden-access handlers when verification yields Idle. The listener holds no
 * state of its own; it uses the logger, use cases, scope and notifier list of the
 * DeviceVerificationService it is given. Clearing authentication info does nothing.
 */
package app.device

import analytics.AuthInfo
import app.state.ViewState
import kotlinx.coroutines.launch

/**
 * Authentication info listener, which listens for changes of authentication data. If the change
 * is detected, service will re-verify the device id.
 */
internal class AuthenticationInfoListener(
    private val service: DeviceVerificationService
) : AuthInfo {
    override fun onAuthenticationInfoUpdated() {
        service.logger.info(
            "[DeviceIdVerificationBackgroundService]: " +
                    "Authentication info is updated. Starting device id re-verification.."
        )
        // The work is launched, so this callback returns before verification finishes.
        service.coroutineScope.launch {
            service.verifyAndSaveDeviceIdUseCase.execute(
                keepViewForm = false
            )
            // Runs only after the verify-and-save call has returned, as both run in sequence in
            // one coroutine.
            val isDeviceIdVerified = service.verifyDeviceIdUseCase.execute()

            // An Idle state is treated as forbidden access; any other state counts as verified.
            if (isDeviceIdVerified is ViewState.Idle) {
                service.logger.info(
                    "[DeviceIdVerificationBackgroundService]: " +
                            "Device access is forbidden. Notifying listeners....",
                )
                // Each item in the notifier list must be an AccessForbiddenHandler, because every
                // item is cast to it here.
                service.deviceVerificationInfoChangeNotifier.items.forEach {
                    (it as AccessForbiddenHandler).onAccessForbidden()
                }
            } else {
                service.logger.info(
                    "[DeviceIdVerificationBackgroundService]: " +
                            "Successfully verified device..",
                )
            }
        }
    }

    override fun onAuthenticationInfoCleared() { /* empty */
    }
}
