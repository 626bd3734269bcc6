/*
 * Reacts to authentication updates by dispatching a screen reload, and ignores cleared
 * authentication.
 */
package app.myevents

import analytics.AuthInfo

internal class AuthStateListener(
    private val viewModel: EventsViewModel
) : AuthInfo {
    override fun onAuthenticationInfoUpdated() {
        viewModel.logger.info("[MyEventsScreen]: Received authentication info update, refreshing screen.")

        // In MyEventsViewModel's reducer, EndReached clears the events and restarts loading from
        // strings.
        viewModel.eventProcessor.dispatch(MyEventsAction.EndReached)
    }

    override fun onAuthenticationInfoCleared() {
        // Do nothing
    }
}
