/*
 * Fetches the authorising strings inside launchSafely and feeds them to reduce as StringsLoaded.
 * That branch stores the strings and then runs the device binding check.
 */
package app.authorisation

class LoadStringsFunction(private val viewModel: AuthorisingScreenViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.launchSafely {
            val strings = viewModel.getAuthorisingStrings()
            // Reduced directly against the current state rather than dispatched.
            viewModel.stateMachine.reduce(
                oldState = viewModel.stateMachine.stateFlow.value,
                uiEvent = AuthorisingEvent.StringsLoaded(strings)
            )
        }
    }
}
