package app.device

import analytics.LifecycleListener
import app.logging.Logger
import app.state.VerifyAndSaveDeviceIdUseCase
import app.state.VerifyDeviceIdUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Service, which holds the dependencies for device id re-verification on auth updates.
 *
 * @property authenticationInfoChangeNotifier Notifier of authentication info changes.
 * @property deviceVerificationInfoChangeNotifier [ItemList], whose listeners are notified
 * when device access is forbidden.
 * @property verifyAndSaveDeviceIdUseCase Use case for verifying and saving a device id.
 * Called if there are any changes of authentication data.
 * @property verifyDeviceIdUseCase Use case for only verifying a device id.
 * @property coroutineScope Scope for coroutine execution.
 * @property logger [Logger], which logs results of service actions.
 */
class DeviceVerificationService(
    internal val authenticationInfoChangeNotifier: LifecycleListener,
    internal val deviceVerificationInfoChangeNotifier: ItemList,
    internal val verifyAndSaveDeviceIdUseCase: VerifyAndSaveDeviceIdUseCase,
    internal val verifyDeviceIdUseCase: VerifyDeviceIdUseCase,
    internal val coroutineScope: CoroutineScope,
    internal val logger: Logger,
) {

    /**
     * Built on first access only. It reads this service's logger, scope, use cases and notifier,
     * so it takes the instance itself, and each one shares the service's scope.
     */
    internal val authListener: Lazy<AuthenticationInfoListener> = lazy {
        AuthenticationInfoListener(service = this)
    }
}
