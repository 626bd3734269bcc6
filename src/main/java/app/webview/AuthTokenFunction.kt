/*
 * Loads the authentication token inside the view model's launchSafely block. On success it reduces
 * a TokenLoadedEvent against the presenter's current state, and on error it dispatches
 * ErrorReceivedEvent so the screen shows its reload state.
 */
package app.webview

import app.auth2.Result2

internal class AuthTokenFunction(
    private val viewModel: SdkViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.launchSafely {
            when (val authResult = viewModel.authenticationProvider.fetchDeviceId()) {
                is Result2.Success -> {
                    viewModel.presenter.reduce(
                        viewModel.presenter.stateFlow.value,
                        WebViewEvent.TokenLoadedEvent(authResult.payload.authenticationToken)
                    )
                }
                is Result2.Error -> {
                    viewModel.presenter.dispatch(WebViewEvent.ErrorReceivedEvent)
                }
            }
        }
    }
}
