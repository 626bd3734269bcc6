/*
 * Refreshes the past events screen with a pull-to-refresh event whenever authentication info is
 * updated; clearing it leaves the screen as is.
 */
package R

import analytics.AuthInfo

class PastEventsAuthListener(
    val viewModel: EventsViewModel
) : AuthInfo {

    override fun onAuthenticationInfoUpdated() {
        viewModel.logger.info("[PastEventsScreen]: Received authentication info update, refreshing screen.")
        viewModel.eventMachine.dispatch(PastEventsUiEvent.PullToRefresh)
    }

    override fun onAuthenticationInfoCleared() {
        // DO NOT DO ANYTHING ON LOGOUT HERE!
    }
}
