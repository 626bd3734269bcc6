/*
 * Drives a past-events screen by building a PastEventsStore with a starting state and giving it
 * callbacks for loading strings, loading the next page, opening details, resetting, buying tickets
 * and going back. Page loads go through a Pager that fetches user events and maps them, then sends
 * each success, error or end-of-list back to the store as a UI event. Construction dispatches
 * LoadStrings and registers an auth listener, and clearing stops paging and unregisters that same
 * listener.
 */
package R

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.common.BaseViewModel
import coil3.ImageLoader
import compose.AppModule
import app.eventdetails.ui.EventMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import app.logging.Logger
import app.events.mapper.EventMapper
import events.model.MyEventModel
import app.navigation.EventDetailsKey
import app.navigation.NavigationCommandEmitter
import app.navigation.NoneKey
import analytics.AnalyticsTracker
import analytics.LifecycleListener
import app.paging.Pager
import app.di.GetPastEventsStringsUseCase
import app.events.ActivityHolder
import app.events.EmptyStringProvider
import app.model.PastEvents

class EventsViewModel(
    internal val imageLoader: ImageLoader,
    internal val stringsProvider: GetPastEventsStringsUseCase,
    private val getPastUserEventsUseCase: PastEvents,
    private val router: NavigationCommandEmitter,
    private val authenticationInfoChangeNotifier: LifecycleListener,
    internal val logger: Logger,
    analyticsNotifier: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Must be assigned before buyTickets runs, because reading an unassigned lateinit property
     * throws.
     */
    lateinit var buyTicketsLauncher: ActivityHolder
    /**
     * The store gets method references, so each callback it triggers runs one of this view model's
     * private methods below.
     */
    internal val eventMachine = PastEventsStore(
        viewModelScope,
        PastEventsScreenState(
            emptyList(),
            true,
            false,
            null,
            false,
            EmptyStringProvider()
        ),
        this::loadEventsStrings,
        this::loadNextEvents,
        this::openEventDetails,
        this::reset,
        this::buyTickets,
        this::navigateBack,
        analyticsNotifier
    )

    /**
     * Holds the current page load so a later load or a reset can cancel it; it is null before the
     * first load and after reset.
     */
    private var eventsJob: Job? = null
    /**
     * Keyed by String page tokens, and getEvents receives the pager's key, so once reset sets
     * nextKey to null the next request starts again from a null key.
     */
    internal val eventsCache = Pager<String, MyEventModel>(
        onRequest = ::getEvents,
        // The pager reports failures as a message; only forward it while the scope is still active
        onError = { message ->
            coroutineScope {
                if (isActive) {
                    eventMachine.dispatch(PastEventsUiEvent.ErrorWhileLoading(message))
                }
            }
        },
        onSuccess = { events ->
            eventMachine.dispatch(PastEventsUiEvent.EventsLoaded(events))
        },
        onEndReached = { emitRetry() }
    )

    /**
     * Lazy, but init reads it, so the listener exists from construction and onCleared removes the
     * same instance that was added.
     */
    private val authListener = lazy { createAuthListener() }

    /**
     * Runs after eventMachine and authListener are initialized, since both are declared above this
     * block.
     */
    init {
        eventMachine.dispatch(PastEventsUiEvent.LoadStrings)
        authenticationInfoChangeNotifier.addConverter(authListener.value)
    }

    private fun createAuthListener() = PastEventsAuthListener(this)


    internal suspend fun getEvents(nextPage: String?) =
        EventMapper.map(getPastUserEventsUseCase.getUserEvents(nextPage))

    private fun emitRetry() = eventMachine.dispatch(PastEventsUiEvent.ListEndReached)


    private fun loadEventsStrings() {
        launchSafely {
            val payload = stringsProvider.loadWith()
            eventMachine.dispatch(PastEventsUiEvent.StringsLoaded(payload))
        }
    }

    private fun loadNextEvents() {
        // Cancelling the previous job first means at most one page load started here is running at
        // a time.
        eventsJob?.cancel()
        eventsJob = launchSafely {
            eventsCache.load()
        }
    }

    private fun openEventDetails(eventId: String) {
        router.emitNavigation(EventDetailsKey(eventId, EventMode.PAST))
    }

    // Clears the paging progress and stops any running page load
    private fun reset() {
        eventsCache.nextKey = null
        eventsCache.endReached = false
        eventsJob?.cancel()
        eventsJob = null
    }

    // Opens the configured ticket shop page, if there is one and an activity is attached
    private fun buyTickets() {
        AppModule.apiBaseUrl?.let { ticketsUrl ->
            buyTicketsLauncher.activity?.let { activity ->
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setData(Uri.parse(ticketsUrl))
                activity.startActivity(intent)
            }
        }
    }

    private fun navigateBack() {
        router.emitNavigation(NoneKey.INSTANCE)
    }

    /**
     * Repeats reset's steps before unregistering the listener, so no page load keeps running after
     * the view model is cleared.
     */
    override fun onCleared() {
        eventsCache.nextKey = null
        eventsCache.endReached = false
        eventsJob?.cancel()
        eventsJob = null
        authenticationInfoChangeNotifier.removeConverter(authListener.value)
        super.onCleared()
    }

    override fun handleError(throwable: Throwable) {
        // Every failure routed here reaches the store as the same fixed message, while pager
        // failures pass on their own message.
        eventMachine.dispatch(PastEventsUiEvent.ErrorWhileLoading("error"))
    }
}
