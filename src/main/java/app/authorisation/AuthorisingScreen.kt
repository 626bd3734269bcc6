/*
 * Renders the authorising flow from the view model's state-machine state and turns user actions
 * back into dispatched events. The state flow is collected as Compose state, so each new state
 * recomposes the surface. Loading, consent and error branches are checked in that order. System
 * back goes to the SDK listener only when one is supplied.
 */
package app.authorisation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di.AppModules
import app.snake.GeneralErrorUi
import app.snake.LoadingFullScreen
import authorising.ui.RequestConsentScreen
import com.galrotro.emea.sdk.GalroTroSDKBackButtonListener
import compose.AppModule

@Composable
fun AuthorisingScreen(
    listener: GalroTroSDKBackButtonListener? = null,
    viewModel: AuthorisingScreenViewModel = viewModel(factory = AppModules.authorisingScreenViewModelFactory),
) {

    // Each emission from the state machine updates screenState and recomposes everything that
    // reads it below.
    val screenState by viewModel.stateMachine.stateFlow.collectAsState()

    // With no listener, no BackHandler is installed, so this screen does not intercept system
    // back.
    listener?.let {
        BackHandler(
            onBack = { onSystemBack(listener) },
        )
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colors.background,
    ) {

        // Until strings arrive, only the loader shows. Once strings are set, isLoading beats
        // requestConsent, which beats isError. If all three are false, the surface stays empty.
        screenState.strings?.let { strings ->
            if (screenState.isLoading) {
                LoadingFullScreen()
            } else if (screenState.requestConsent) {
                RequestConsentScreen(
                    loader = viewModel.imageLoader,
                    strings = strings,
                    consentGiven = screenState.isDeviceChangeLimitReached,
                    argument = screenState.numberOfDeviceChangesPermitted.orEmpty(),
                    onConsentGranted = { viewModel.stateMachine.dispatch(AuthorisingEvent.RetryClicked) },
                    onConsentNotGranted = { viewModel.stateMachine.dispatch(AuthorisingEvent.BackPressed) },
                )
            } else if (screenState.isError) {
                GeneralErrorUi(
                    strings.errorTitle,
                    strings.errorMessage,
                    strings.errorButtonText,
                    buttonAction = { viewModel.stateMachine.dispatch(AuthorisingEvent.ContinueClicked) },
                )
            }
        } ?: LoadingFullScreen()
    }
}

/**
 * Logs through the lazily held logger before handing the back press to the SDK listener.
 */
private fun onSystemBack(listener: GalroTroSDKBackButtonListener) {
    AppModule.loggerLazyHolder.value.info(
        "System back on AuthorisingScreen is clicked.",
    )

    listener.onBackButtonClicked()
}
