/*
 * Runs the authorising screen as an event-driven state machine. Each AuthorisingEvent does one of
 * three things: it emits a copied state and calls an injected side-effect function, it dispatches
 * a follow-up event, or it navigates away. The flow starts at Dismissed, which shows loading and
 * loads strings. StringsLoaded then stores the strings and checks device binding, and the consent
 * check routes to Started (verify and save) or Closed (ask for consent). Outcomes end in
 * Refreshed, which starts background verification and opens the SDK, or in an error, consent or
 * unauthorised-screen state.
 */
package app.authorisation

import app.common.MviStore
import app.logging.Logger
import kotlinx.coroutines.CoroutineScope

/**
 * Collaborators are function objects. The Boolean ones are queried synchronously inside reduce to
 * pick a branch; the Unit ones act as side effects. Several of the Unit ones report back by
 * dispatching further events.
 */
class AuthorisingScreenReducer(
    coroutineScope: CoroutineScope,
    initialState: AuthorisingScreenState,
    private val loadStrings: LoadStringsFunction,
    private val checkIfDeviceBindingEnabled: CheckDeviceBindingEnabledFunction,
    private val isConsentToAuthoriseDeviceGranted: IsConsentGrantedFunction,
    private val hasDeviceBeenVerified: HasDeviceBeenVerifiedFunction,
    private val verifyDeviceIdAction: VerifyDeviceIdFunction,
    private val verifyAndSaveDeviceIdAction: VerifyAndSaveDeviceIdFunction,
    private val saveUserConsentToAuthoriseDevice: SaveUserConsentFunction,
    private val startDeviceVerificationBackgroundService: StartDeviceVerificationServiceFunction,
    private val navigateToUnauthorisedDeviceScreenAction: NavigateToUnauthorisedScreenFunction,
    private val navigateToSdk: NavigateToSdkFunction,
    private val logger: Logger,
) : MviStore<AuthorisingScreenState, AuthorisingEvent>(
    coroutineScope = coroutineScope,
    initialStateValue = initialState
) {
    /**
     * Side-effect functions run after the new state is emitted (a quick outcome's event then reduces
     * that state, not an older one). Dispatch-only branches leave the state to whichever event follows.
     */
    override fun reduce(oldState: AuthorisingScreenState, uiEvent: AuthorisingEvent) {
        when (uiEvent) {
            AuthorisingEvent.Dismissed -> {
                logger.info("[AuthorisingScreenViewModel]: Loading Authorising screen. Loading Strings.")
                // Clears requestConsent and isError so a reload from the consent or error view
                // returns to a plain loading view, while copy keeps strings and the other fields.
                val newState = oldState.copy(
                    isLoading = true,
                    requestConsent = false,
                    isError = false,
                )
                stateFlow.tryEmit(newState)
                // LoadStringsFunction reduces StringsLoaded itself once the strings arrive, so the
                // next step starts there.
                loadStrings()
            }

            is AuthorisingEvent.StringsLoaded -> {
                logger.info("[AuthorisingScreenViewModel]: Authorising strings loaded.")
                // Only strings change, so isLoading stays true from Dismissed while the binding
                // check runs.
                val newState = oldState.copy(
                    strings = uiEvent.strings
                )
                stateFlow.tryEmit(newState)
                logger.info("[AuthorisingScreenViewModel]: Checking if device binding is enabled.")
                // Leads to ContactSupport when binding is enabled and to DeviceChangeRejected when
                // it is not.
                checkIfDeviceBindingEnabled()
            }

            AuthorisingEvent.ContactSupport -> {
                logger.info("[AuthorisingScreenViewModel]: Device binding is enabled.")
                // Stored consent skips the prompt and goes straight to Started; without it, Closed
                // shows the prompt.
                if (isConsentToAuthoriseDeviceGranted()) {
                    logger.info("[AuthorisingScreenViewModel]: Consent to authorise the device is already granted.")
                    dispatch(AuthorisingEvent.Started)
                } else {
                    logger.info("[AuthorisingScreenViewModel]: Consent to authorise the device is not granted yet.")
                    dispatch(AuthorisingEvent.Closed)
                }
            }

            AuthorisingEvent.DeviceChangeRejected -> {
                // With binding disabled, verification starts without any consent check.
                dispatch(AuthorisingEvent.Started)
            }

            AuthorisingEvent.Stopped -> {
                logger.info("[AuthorisingScreenViewModel]: Calling verifyDeviceId.")
                // Uses the same flags as Dismissed; verifyDeviceIdAction then runs
                // DeviceBindingStateCollector.
                val newState = oldState.copy(
                    isLoading = true,
                    requestConsent = false,
                    isError = false,
                )
                stateFlow.tryEmit(newState)
                verifyDeviceIdAction()
            }

            AuthorisingEvent.Loaded -> {
                logger.info("[AuthorisingScreenViewModel]: Device is verified.")
                // Leads to the same exit as a failed save on a previously verified device.
                dispatch(AuthorisingEvent.Refreshed)
            }

            AuthorisingEvent.ConsentDeclined -> {
                logger.info("[AuthorisingScreenViewModel]: Could not verify the device. Displaying error view")
                // requestConsent keeps its value, which both loading branches set to false.
                val newState = oldState.copy(
                    isLoading = false,
                    isError = true,
                )
                stateFlow.tryEmit(newState)
            }

            AuthorisingEvent.Closed -> {
                logger.info("[AuthorisingScreenViewModel]: Requesting user's consent.")
                // Stops the spinner and shows the consent prompt; isError keeps whatever earlier
                // branches set.
                val newState = oldState.copy(
                    isLoading = false,
                    requestConsent = true,
                )
                stateFlow.tryEmit(newState)
            }

            AuthorisingEvent.RetryClicked -> {
                logger.info("[AuthorisingScreenViewModel]: Consent to authorise device is granted.")
                // Consent is written synchronously, so it is stored before Started begins
                // verification.
                saveUserConsentToAuthoriseDevice()
                dispatch(AuthorisingEvent.Started)
            }

            AuthorisingEvent.Started -> {
                logger.info("[AuthorisingScreenViewModel]: Calling verifyAndSaveDeviceId.")
                // Unlike Dismissed and Stopped, this copy leaves isError untouched.
                val newState = oldState.copy(
                    isLoading = true,
                    requestConsent = false,
                )
                stateFlow.tryEmit(newState)
                verifyAndSaveDeviceIdAction()
            }

            AuthorisingEvent.Retry -> {
                logger.info("[AuthorisingScreenViewModel]: Device is verified and saved.")
                // After a successful save, a second check runs through Stopped and
                // verifyDeviceIdAction.
                dispatch(AuthorisingEvent.Stopped)
            }

            AuthorisingEvent.ConsentAccepted -> {
                logger.info("[AuthorisingScreenViewModel]: Could not verify and save the device.")
                // A failed verify-and-save still reaches the SDK if an earlier verification was
                // recorded; only a never-verified device gets the error view.
                if (hasDeviceBeenVerified()) {
                    logger.info("[AuthorisingScreenViewModel]: Device was verified previously, navigating to the SDK.")
                    dispatch(AuthorisingEvent.Refreshed)
                } else {
                    logger.info("[AuthorisingScreenViewModel]: Device was not verified previously, displaying error view.")
                    val newState = oldState.copy(
                        isLoading = false,
                        isError = true,
                    )
                    stateFlow.tryEmit(newState)
                }
            }

            AuthorisingEvent.DeviceChangeConfirmed -> {
                logger.error("[AuthorisingScreenViewModel]: Device access is forbidden. Navigating to 'This is not your verified device' screen.")
                // No state is emitted, because the screen is left through navigation.
                navigateToUnauthorisedDeviceScreenAction()
            }

            is AuthorisingEvent.DeviceChangeLimitReached -> {
                // Returns to the consent state, flagged with the limit and the count taken from
                // the event.
                val newState = oldState.copy(
                    isLoading = false,
                    requestConsent = true,
                    isDeviceChangeLimitReached = true,
                    numberOfDeviceChangesPermitted = uiEvent.numberOfDeviceChangesPermitted,
                )
                stateFlow.tryEmit(newState)
            }

            AuthorisingEvent.Refreshed -> {
                logger.info("[AuthorisingScreenViewModel]: Navigating to the sdk. Starting device verification background service.")
                // Both calls are synchronous, and the service is started before the navigation is
                // emitted.
                startDeviceVerificationBackgroundService()
                navigateToSdk()
            }

            AuthorisingEvent.ContinueClicked -> {
                logger.info("[AuthorisingScreenViewModel]: User clicked on reload. Reloading...")
                // Restarts the whole flow: strings reload and binding is checked again.
                // ReloadClickListener dispatches this event.
                dispatch(AuthorisingEvent.Dismissed)
            }

            AuthorisingEvent.BackPressed -> {
                logger.info("[AuthorisingScreenViewModel]: User clicked on back. Navigating to unauthorised screen.")
                // Takes the same exit as DeviceChangeConfirmed without changing state.
                navigateToUnauthorisedDeviceScreenAction()
            }
        }
    }
}
