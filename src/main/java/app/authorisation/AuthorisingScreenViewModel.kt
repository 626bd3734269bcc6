/*
 * Builds and owns the state machine for the device authorisation screen and ties it to the view
 * model's lifecycle. The reducer gets an initial loading state plus function objects; some wrap a
 * single repository and others take the view model itself, so they can reach its internal use
 * cases, router and logger. Construction dispatches a first event and registers a listener with
 * the authentication info notifier, and clearing the view model unregisters that same listener.
 * Errors sent to handleError are logged and turned into one fixed event.
 */
package app.authorisation

import androidx.lifecycle.viewModelScope
import app.access.Startable
import analytics.AuthInfo
import analytics.LifecycleListener
import app.captions.GetSdkConfigurationDefaultUseCase
import app.common.BaseViewModel
import app.di.GetAuthorisingStringsUseCase
import app.logging.Logger
import app.navigation.NavigationCommandEmitter
import app.state.DeviceIdVerificationServiceHolder
import app.state.IsDeviceBindingEnabledUseCase
import app.state.LocalRepositoryHolder
import app.state.LocalRepositoryUser
import app.state.LocalRepositoryWrapper
import app.state.VerifyAndSaveDeviceIdUseCase
import app.state.VerifyDeviceIdUseCase
import coil3.ImageLoader

class AuthorisingScreenViewModel(
    internal val getAuthorisingStrings: GetAuthorisingStringsUseCase,
    internal val isDeviceBindingEnabledUseCase: IsDeviceBindingEnabledUseCase,
    isConsentToAuthoriseDeviceGrantedUseCase: LocalRepositoryHolder,
    saveConsentToAuthoriseDeviceUseCase: LocalRepositoryUser,
    internal val hasTheDeviceBeenVerifiedUseCase: LocalRepositoryWrapper,
    internal val verifyDeviceIdUseCase: VerifyDeviceIdUseCase,
    internal val verifyAndSaveDeviceIdUseCase: VerifyAndSaveDeviceIdUseCase,
    internal val authenticationInfoChangeNotifier: LifecycleListener,
    internal val startDeviceVerificationBackgroundServiceUseCase: DeviceIdVerificationServiceHolder,
    internal val unauthorisedDeviceAccessController: Startable,
    internal val getSdkConfigurationUseCase: GetSdkConfigurationDefaultUseCase,
    internal val router: NavigationCommandEmitter,
    internal val logger: Logger,
    internal val imageLoader: ImageLoader,
) : BaseViewModel() {

    /**
     * Internal so that the collectors in this package, which run inside with(viewModel), can read
     * stateFlow and dispatch events. Property initializers run in declaration order, so this
     * reducer exists before the listener and the init block use it.
     */
    internal val stateMachine: AuthorisingScreenReducer = AuthorisingScreenReducer(
        coroutineScope =  viewModelScope,
        initialState = AuthorisingScreenState(
            isLoading = true,
            requestConsent = false,
            isError = false,
            isDeviceChangeLimitReached = false,
            numberOfDeviceChangesPermitted = null,
            strings = null,
        ),
        loadStrings = LoadStringsFunction(this),
        checkIfDeviceBindingEnabled = CheckDeviceBindingEnabledFunction(this),
        isConsentToAuthoriseDeviceGranted = IsConsentGrantedFunction(
            localRepositoryHolder = isConsentToAuthoriseDeviceGrantedUseCase
        ),
        hasDeviceBeenVerified = HasDeviceBeenVerifiedFunction(
            localRepositoryWrapper = hasTheDeviceBeenVerifiedUseCase
        ),
        verifyDeviceIdAction = VerifyDeviceIdFunction(this),
        verifyAndSaveDeviceIdAction = VerifyAndSaveDeviceIdFunction(this),
        saveUserConsentToAuthoriseDevice = SaveUserConsentFunction(
            localRepositoryUser = saveConsentToAuthoriseDeviceUseCase
        ),
        startDeviceVerificationBackgroundService = StartDeviceVerificationServiceFunction(this),
        navigateToUnauthorisedDeviceScreenAction = NavigateToUnauthorisedScreenFunction(this),
        navigateToSdk = NavigateToSdkFunction(this),
        logger = logger,
    )

    /**
     * Lazy caches the instance, so the object added to the notifier in init is the same one
     * removed in onCleared; creating a new one on each access would leave the first one
     * registered.
     */
    private val authenticationInfoListener: Lazy<AuthInfo> =
        lazy { createAuthenticationInfoListener(viewModel = this) }

    companion object {

        /**
         * Takes the view model explicitly because a companion object has no instance of its own.
         */
        private fun createAuthenticationInfoListener(
            viewModel: AuthorisingScreenViewModel
        ): AuthInfo {

            return ReloadClickListener(viewModel)
        }
    }

    init {
        // Runs after every property initializer above, so the reducer is ready when this first
        // event is dispatched.
        stateMachine.dispatch(AuthorisingEvent.Dismissed)
        // Reading value here creates the listener, so it exists from construction onward and not
        // on first use.
        authenticationInfoChangeNotifier.addConverter(authenticationInfoListener.value)
    }

    /**
     * Does not rethrow, so the failure ends as a state change and a log line. For an IOException
     * with message "x" the log reads "[AuthorisingScreenViewModel]: Caught exception:
     * java.io.IOException: x.".
     */
    override fun handleError(throwable: Throwable) {
        val failureReason = "Caught exception: $throwable."
        val message = "[AuthorisingScreenViewModel]: $failureReason"

        logger.info(message)
        stateMachine.dispatch(AuthorisingEvent.ConsentDeclined)
    }

    override fun onCleared() {
        // Removes the listener before the base class clears, so the notifier holds no reference to
        // this view model afterwards.
        authenticationInfoChangeNotifier.removeConverter(authenticationInfoListener.value)

        super.onCleared()
    }
}
