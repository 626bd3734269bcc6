/*
 * Turns each authentication info update into ContinueClicked, which restarts the flow from
 * Dismissed; a cleared notification does nothing.
 */
package app.authorisation

import analytics.AuthInfo

class ReloadClickListener(private val viewModel: AuthorisingScreenViewModel) : AuthInfo {
    override fun onAuthenticationInfoUpdated() {
        viewModel.stateMachine.dispatch(AuthorisingEvent.ContinueClicked)
    }

    override fun onAuthenticationInfoCleared() {
    }
}
