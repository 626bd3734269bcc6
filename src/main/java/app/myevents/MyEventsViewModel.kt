package app.myevents

import analytics.AnalyticsTracker
import app.common.MviStore
import app.logging.Logger
import com.galrotro.emea.sdk.analytics.GalroTroAnalyticsMetadata
import com.galrotro.emea.sdk.analytics.GalroTroPage
import com.galrotro.emea.sdk.analytics.GalroTroUserAction
import kotlinx.coroutines.CoroutineScope

/**
 * Loading runs as a chain: strings, then card colour, then season tickets, then event pages. Each
 * reducer branch emits the new state and starts the next step.
 */
internal class MyEventsViewModel(
    coroutineScope: CoroutineScope,
    initialState: MyEventsScreenState,
    private val loadStrings: LoadEventsStringsRef,
    private val loadLargeCardColorAction: LoadLargeCardColorRef,
    private val loadCytaNiaAction: LoadCytaNiaRef,
    private val loadNextEventsAction: LoadNextEventsRef,
    private val openEvent: OpenEventDetailsRef,
    private val resetAction: ResetRef,
    private val buyTicketsAction: BuyTicketsRef,
    private val openPastEventsAction: OpenPastEventsRef,
    private val openAddToWalletPage: OpenAddToWalletRef,
    private val onAddedToWallet: BeldaVexWalletAction,
    private val onViewSeasonTicket: BeldaVexViewAction,
    private val analyticsNotifier: AnalyticsTracker,
    private val logger: Logger,
) : MviStore<MyEventsScreenState, MyEventsAction>(coroutineScope, initialState) {

    /**
     * Some loaders call this directly with the current state value, so it must not assume a
     * dispatch queue ran first.
     */
    override fun reduce(
        oldState: MyEventsScreenState,
        uiEvent: MyEventsAction
    ) {
        when (uiEvent) {
            // Start loading all required content
            MyEventsAction.RetryClicked -> {
                log("Loading strings...")
                // Reset state to default values
                val newState = oldState.copy(
                    events = listOf(),
                    cytaNia = listOf(),
                    isLoading = true,
                    isExecutingRefreshing = false,
                    errorMessage = null,
                    endReached = false,
                    largeCardColor = null
                )
                stateFlow.tryEmit(newState)

                // The string load starts here, after the reset is emitted (its StringsLoaded reduces the
                // state current then). Its result comes back as StringsLoaded, which continues the chain.
                loadStrings()
            }
            // Once strings are loaded, load large card color
            is MyEventsAction.StringsLoaded -> {
                log("Strings loaded. Loading large card color...")
                // Update state with new data
                val newState = oldState.copy(
                    strings = uiEvent.strings
                )
                stateFlow.tryEmit(newState)

                loadLargeCardColorAction()
            }
            // Once color loads, start loading season tickets
            is MyEventsAction.LargeCardColorLoaded -> {
                log("Color is loaded. Loading events.")
                // Update state with new data
                val color = uiEvent.color
                // Both fields start as the SDK colour. Only largeCardColor can later be replaced
                // by an event's colour.
                val newState = oldState.copy(
                    largeCardColor = color,
                    beldaVexBackgroundColor = color
                )
                stateFlow.tryEmit(newState)

                // Load season tickets
                dispatch(MyEventsAction.ScreenStarted)
            }
            // Load season tickets
            is MyEventsAction.ScreenStarted -> {
                log("Season tickets are loading...")
                // Every outcome of this load ends in a ScrolledToEnd, either directly or through
                // CytaNiaLoaded.
                loadCytaNiaAction()
            }
            // When season ticket data has been loaded
            is MyEventsAction.CytaNiaLoaded -> {
                log("Season tickets loaded. Loading events.")
                // Update state with season ticket data
                val newState = oldState.copy(
                    cytaNia = uiEvent.cytaNia,
                    passType = uiEvent.passType,
                    clientLogo = uiEvent.clientLogo
                )
                stateFlow.tryEmit(newState)

                // Load events
                dispatch(MyEventsAction.ScrolledToEnd)
            }
            // Load the next page of events
            is MyEventsAction.ScrolledToEnd -> {
                log("Events are loading...")

                // Start paging in new events
                loadNextEventsAction()
            }
            // The next page containing events has been loaded.
            is MyEventsAction.EventsLoaded -> {
                log("Events successfully loaded! Loaded ${uiEvent.events.size} events.")
                // Update list with new events from the appropriate page
                val largeCardColor = if (oldState.events.isNotEmpty()) {
                    oldState.largeCardColor
                } else {
                    uiEvent.events.firstOrNull()?.color
                        ?: oldState.largeCardColor
                    }
                // Pages are appended in the order they arrive. Nothing here removes duplicates or
                // sorts.
                val newState = oldState.copy(
                    isLoading = false,
                    isLoadingMore = false,
                    isExecutingRefreshing = false,
                    errorMessage = null,
                    events = oldState.events + uiEvent.events,
                    largeCardColor = largeCardColor,
                )
                stateFlow.tryEmit(newState)

                // Track event page loaded use case.
                val pageName = GalroTroPage.Events
                // This runs for every loaded page, not only the first one.
                analyticsNotifier.trackPage(
                    pageName,
                    GalroTroAnalyticsMetadata.EmptyMetadata
                )
            }
            // If there was an error when loading the events
            is MyEventsAction.ErrorWhileLoading -> {
                log("Events were not loaded. Something went wrong.")

                // Show the error in the UI
                val newState = oldState.copy(
                    isLoading = false,
                    isLoadingMore = false,
                    isExecutingRefreshing = false,
                    errorMessage = uiEvent.message
                )
                // Events already loaded are kept, so earlier pages stay visible beside the error.
                stateFlow.tryEmit(newState)
            }
            // The user scrolled to the end of the list. Load the next page.
            MyEventsAction.RefreshClicked -> {
                // Do not load events if all events are exhausted
                if (!oldState.endReached) {
                    // didReachEndOfList is set only by the BackPressed branch. RetryClicked and
                    // EndReached clear it.
                    log("User has scrolled to the end of the events list. Loading more events...")

                    // Update state to indicate loading is in progress
                    val newState = oldState.copy(
                        isLoadingMore = true
                    )
                    // isLoadingMore is cleared again by EventsLoaded or ErrorWhileLoading.
                    stateFlow.tryEmit(newState)

                    // Start loading more events
                    loadNextEventsAction()
                }
            }
            // If the end of the list was reached.
            MyEventsAction.BackPressed -> {
                log("The end of the events list was reached.")

                // Update state
                val newState = oldState.copy(
                    endReached = true
                )
                stateFlow.tryEmit(newState)

            }
            // If the refresh button was clicked.
            MyEventsAction.DismissClicked -> {
                log("User clicked on the refresh button.")
                // Reset and retry loading
                resetAction()
                // RetryClicked clears every list and the colour, then restarts the whole chain
                // from strings.
                dispatch(MyEventsAction.RetryClicked)

                // Track refresh user action use case
                val action = GalroTroUserAction.PullToRefresh
                analyticsNotifier.trackUserAction(
                    action,
                    GalroTroPage.Events,
                    GalroTroAnalyticsMetadata.EmptyMetadata
                )
            }
            // If the user pulled to refresh.
            MyEventsAction.EndReached -> {
                log("User pulled to refresh.")

                // Reset state to default values
                resetAction()
                // Unlike RetryClicked, this keeps cytaNia and largeCardColor until the
                // reload replaces them.
                val newState = oldState.copy(
                    events = listOf(),
                    isLoading = true,
                    isExecutingRefreshing = true,
                    errorMessage = null,
                    endReached = false
                )
                stateFlow.tryEmit(newState)

                // Start loading content
                loadStrings()

                // Track refresh user action use case
                val action = GalroTroUserAction.PullToRefresh
                analyticsNotifier.trackUserAction(
                    action,
                    GalroTroPage.Events,
                    GalroTroAnalyticsMetadata.EmptyMetadata
                )
            }
            // When the user clicks on an event in the list to view all its details.
            is MyEventsAction.EventClicked -> {
                log("User clicked on the event with id '${uiEvent.eventId}'")
                // Open the event details
                openEvent(uiEvent.eventId)
            }
            // When the buy tickets button is clicked
            MyEventsAction.Refreshed -> {
                log("User clicked on Buy tickets button.")
                buyTicketsAction()
            }
            // When the past events button is clicked
            MyEventsAction.CloseClicked -> {
                log("User clicked on Past Events button.")
                // Navigate to past events screen
                openPastEventsAction()
            }

            is MyEventsAction.OpenAddToWalletPage -> {
                // Open the Add to Wallet page
                openAddToWalletPage(uiEvent.url)
            }
            is MyEventsAction.OnAddedToWallet -> {
                // Notify that the season ticket was added to the wallet
                onAddedToWallet(uiEvent.seasonTicketId, uiEvent.seasonTicketName)
            }

            is MyEventsAction.OnViewSeasonTicket -> {
                // Open the season ticket
                onViewSeasonTicket(uiEvent.seasonTicketId, uiEvent.seasonTicketName)
            }
        }
    }

    /**
     * Logs messages to the logger with [MyEventsScreen] prepended to it to identify log messages from this screen
     */
    private fun log(message: String) {
        logger.info("[MyEventsScreen]: $message")
    }
}
