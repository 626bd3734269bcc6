/*
 * Holds the past events screen state and turns each UI event into a new state plus side effects,
 * which are supplied as constructor functions. Startup begins with LoadStrings. Its strings come
 * back as StringsLoaded, which dispatches LoadPastEvents, and each load ends in EventsLoaded or
 * ErrorWhileLoading. Paging goes through ScrolledToEnd until ListEndReached sets endReached, and
 * both refresh events empty the list again. Every state change is a copy of the state passed to
 * reduce, emitted with tryEmit on stateFlow.
 */
package R

import analytics.AnalyticsTracker
import app.common.MviStore
import com.galrotro.emea.sdk.analytics.GalroTroAnalyticsMetadata
import com.galrotro.emea.sdk.analytics.GalroTroPage
import com.galrotro.emea.sdk.analytics.GalroTroUserAction
import compose.AppModule
import kotlinx.coroutines.CoroutineScope

class PastEventsStore(
    coroutineScope: CoroutineScope,
    initialState: PastEventsScreenState,
    val loadStrings: LoadStringsFunction,
    val loadNextEventsAction: LoadNextEventsFunction,
    val openEvent: OpenEventDetailsFunction,
    val resetAction: ResetFunction,
    val buyTicketsAction: BuyTicketsFunction,
    val navigateBack: NavigateBackFunction,
    val analyticsNotifier: AnalyticsTracker,
) : MviStore<PastEventsScreenState, PastEventsUiEvent>(
    coroutineScope,
    initialState,
) {

    /**
     * Handles one event against the given state. The when covers every subclass of the sealed
     * event type, so a new event needs its own branch here.
     */
    override fun reduce(
        oldState: PastEventsScreenState,
        uiEvent: PastEventsUiEvent
    ) {
        when (uiEvent) {

            PastEventsUiEvent.LoadStrings -> {

                log("Loading strings...")

                // The strings loader is started before the cleared loading state is emitted; its
                // result returns as StringsLoaded.
                loadStrings()

                stateFlow.tryEmit(
                    value = oldState.copy(
                        events = emptyList(),
                        isLoading = true,
                        isRefreshing = false,
                        errorMessage = null,
                        endReached = false
                    )
                )
            }

            is PastEventsUiEvent.StringsLoaded -> {

                log("Strings loaded.")

                stateFlow.tryEmit(
                    value = oldState.copy(
                        strings = uiEvent.strings,
                    )
                )

                // The event load waits for the strings, so the first page is only requested once
                // they are stored.
                dispatch(PastEventsUiEvent.LoadPastEvents)
            }

            PastEventsUiEvent.LoadPastEvents -> {

                log("Loading past events.")

                loadNextEventsAction()
            }

            is PastEventsUiEvent.EventsLoaded -> {

                log("Past events are successfully loaded. Loaded ${uiEvent.events.size} events.")

                // New events are appended to the list already shown, so 20 shown plus 10 loaded
                // gives 30. Only LoadStrings, RefreshButtonClicked and PullToRefresh empty the list.
                stateFlow.tryEmit(
                    value = oldState.copy(
                        events = oldState.events + uiEvent.events,
                        isLoading = false,
                        isRefreshing = false,
                        errorMessage = null
                    )
                )

                // A page view is tracked on every successful load, which includes each further
                // page and each refresh.
                analyticsNotifier.trackPage(GalroTroPage.PastEvents, GalroTroAnalyticsMetadata.EmptyMetadata)
            }

            is PastEventsUiEvent.ErrorWhileLoading -> {

                log("Events were not loaded. Something went wrong.")

                // The events already shown are kept, so a failed next page leaves the earlier
                // pages visible next to the message.
                stateFlow.tryEmit(
                    value = oldState.copy(
                        isLoading = false,
                        isRefreshing = false,
                        errorMessage = uiEvent.message
                    )
                )
            }

            PastEventsUiEvent.ScrolledToEnd -> {

                // Once ListEndReached has set endReached, scrolling loads nothing more until
                // LoadStrings, RefreshButtonClicked or PullToRefresh clears it.
                if (!oldState.endReached) {

                    log("User has scrolled to the end of the past events list. Loading more events...")

                    // Only isLoading changes here; the next page arrives later through
                    // EventsLoaded and is appended.
                    stateFlow.tryEmit(value = oldState.copy(isLoading = true))

                    loadNextEventsAction()
                }
            }

            PastEventsUiEvent.ListEndReached -> {

                log("The end of the past events list was reached.")

                stateFlow.tryEmit(value = oldState.copy(endReached = true))
            }

            PastEventsUiEvent.RefreshButtonClicked -> {

                log("User clicked on the refresh button.")

                // Unlike PullToRefresh, this keeps the strings, clears the events and endReached,
                // and goes straight to loading.
                resetAction()

                stateFlow.tryEmit(
                    value = oldState.copy(
                        events = emptyList(),
                        isLoading = true,
                        errorMessage = null,
                        endReached = false
                    )
                )

                dispatch(PastEventsUiEvent.LoadPastEvents)

                analyticsNotifier.trackUserAction(
                    GalroTroUserAction.PullToRefresh,
                    GalroTroPage.PastEvents,
                    GalroTroAnalyticsMetadata.EmptyMetadata,
                )
            }

            PastEventsUiEvent.PullToRefresh -> {

                log("User pulled to refresh.")

                // The reset runs before the emptied state is emitted. Strings are then loaded
                // again instead of dispatching LoadPastEvents, and the StringsLoaded that follows
                // starts the event load.
                resetAction()

                stateFlow.tryEmit(
                    value = oldState.copy(
                        events = emptyList(),
                        isLoading = true,
                        isRefreshing = true,
                        errorMessage = null,
                        endReached = false
                    )
                )

                loadStrings()

                analyticsNotifier.trackUserAction(
                    GalroTroUserAction.PullToRefresh,
                    GalroTroPage.PastEvents,
                    GalroTroAnalyticsMetadata.EmptyMetadata,
                )
            }

            is PastEventsUiEvent.EventClicked -> {

                log("User clicked on the event with id '${uiEvent.eventId}'")

                // The id is passed on as received, with no check that it belongs to the current
                // list.
                openEvent(uiEvent.eventId)
            }

            PastEventsUiEvent.BuyTicketsClicked -> {

                log("User clicked on Buy tickets button.")

                buyTicketsAction()
            }

            PastEventsUiEvent.BackClicked -> {

                log("User clicked on back.")

                navigateBack()
            }
        }
    }

    /**
     * Prefixes each message with the screen tag and writes it through the app-wide, lazily held
     * logger.
     */
    private fun log(message: String) {
        AppModule.loggerLazyHolder.value.info("[PastEventsScreen]: $message")
    }
}
