package app.myevents

import analytics.AuthInfo

internal class AuthStateListener(
    private val interactor: EventsViewModel
) : AuthInfo {
    override fun onAuthenticationInfoUpdated() {
        interactor.logger.info("[MyEventsScreen]: Received authentication info update, refreshing screen.")

        // An auth update is handled the same way as pull to refresh, reloading everything.
        interactor.eventProcessor.dispatch(MyEventsAction.EndReached)
    }

    /**
     * Sign-out does not change the screen state.
     */
    override fun onAuthenticationInfoCleared() {
        // Do nothing
    }
}
