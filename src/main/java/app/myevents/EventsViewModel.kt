/*
 * Connects a MyEventsViewModel action processor to paging, navigation, analytics, a browser intent
 * and authentication changes for the future-events screen. The processor's callbacks launch
 * loading jobs, emit navigation keys and report wallet and season-ticket actions. The pager
 * fetches pages through getEvents and passes results back to the processor as EventsLoaded or
 * ErrorWhileLoading. The pager's nextKey and endReached and the nextEventsJob field are shared
 * state, reset the same way by resetAction and onCleared. The listener registered in init is
 * removed again in onCleared.
 */
package app.myevents

import android.content.Intent
import android.net.Uri
import analytics.AnalyticsTracker
import analytics.AuthInfo
import analytics.LifecycleListener
import androidx.lifecycle.viewModelScope
import app.common.BaseViewModel
import app.captions.GetBaseHexColorUseCase
import app.captions.GetSdkConfigurationDefaultUseCase
import app.captions.PassType
import app.di.GetMyEventsStringsUseCase
import app.eventdetails.ui.EventMode
import app.events.ActivityHolder
import app.events.EmptyStringProvider
import app.events.mapper.EventMapper
import app.logging.Logger
import app.model.FutureEvents
import app.navigation.EventDetailsKey
import app.navigation.EventScreenNavArguments
import app.navigation.NavigationCommandEmitter
import app.navigation.PastEventsKey
import app.navigation.UrlNavArguments
import app.navigation.WalletPassKey
import app.myevents.MyEventsAction.BackPressed
import app.myevents.MyEventsAction.ErrorWhileLoading
import app.myevents.MyEventsAction.EventsLoaded
import app.myevents.MyEventsAction.RetryClicked
import app.paging.LoadResult
import app.paging.Pager
import app.ticket.SeasonTicketLoader
import coil3.ImageLoader
import com.galrotro.emea.sdk.analytics.GalroTroAnalyticsMetadata
import com.galrotro.emea.sdk.analytics.GalroTroPage
import com.galrotro.emea.sdk.analytics.GalroTroUserAction
import compose.AppModule
import events.model.MyEventModel
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

class EventsViewModel(
    internal val imageLoader: ImageLoader,
    eventId: String?,
    internal val eventsStringsUseCase: GetMyEventsStringsUseCase,
    private val getFutureUserEventsUseCase: FutureEvents,
    internal val sdkColourUseCase: GetBaseHexColorUseCase,
    internal val sdkConfigurationUseCase: GetSdkConfigurationDefaultUseCase,
    internal val cytaNiaUseCase: SeasonTicketLoader,
    private val router: NavigationCommandEmitter,
    private val authenticationInfoChangeNotifier: LifecycleListener,
    internal val logger: Logger,
    private val analyticsNotifier: AnalyticsTracker,
) : BaseViewModel() {
    /**
     * The processor runs in viewModelScope, so its coroutines end when the view model is cleared.
     * The lambdas read pager and nextEventsJob only when they are invoked, which is after
     * construction. loadNextEventsAction cancels any running page load before starting another, so
     * only one page load runs at a time.
     */
    internal val eventProcessor: MyEventsViewModel = MyEventsViewModel(
        coroutineScope = viewModelScope,
        initialState = MyEventsScreenState(
            emptyList(),
            emptyList(),
            PassType.None,
            null,
            true,
            false,
            false,
            null,
            false,
            null,
            null,
            EmptyStringProvider()
        ),
        loadStrings = { launchSafely { LoadStringsJob(this@EventsViewModel)() } },
        loadLargeCardColorAction = { launchSafely { LoadLargeCardColorJob(this@EventsViewModel)() } },
        loadCytaNiaAction = { launchSafely { LoadCytaNiaJob(this@EventsViewModel)() } },
        loadNextEventsAction = {
            nextEventsJob?.cancel()
            nextEventsJob = launchSafely { LoadMoreEventsJob(this@EventsViewModel)() }
        },
        openEvent = { id ->
            val navArguments = EventScreenNavArguments.navArguments
            router.emitNavigation(EventDetailsKey(id, EventMode.FUTURE))
        },
        resetAction = {
            pager.nextKey = null
            pager.endReached = false
            nextEventsJob?.cancel()
            nextEventsJob = null
        },
        buyTicketsAction = {
            val url = AppModule.apiBaseUrl
            if (url != null && buyTicketsLauncher.activity != null) {
                // Nothing happens unless both the base URL and the holder's activity are non-null.
                val intent = Intent("android.intent.action.VIEW").apply { data = Uri.parse(url) }
                buyTicketsLauncher.activity?.startActivity(intent)
            }
        },
        openPastEventsAction = { router.emitNavigation(PastEventsKey.INSTANCE) },
        openAddToWalletPage = { url -> navigateToEncodedUrl(url) },
        onAddedToWallet = { accountId, seasonName ->
            analyticsNotifier.trackUserAction(
                GalroTroUserAction.AddToWallet,
                GalroTroPage.BeldaVex,
                GalroTroAnalyticsMetadata.SeasonTicketMetadata(accountId, seasonName)
            )
        },
        onViewSeasonTicket = { accountId, seasonName ->
            analyticsNotifier.trackUserAction(
                GalroTroUserAction.ViewBeldaVex,
                GalroTroPage.Events,
                GalroTroAnalyticsMetadata.SeasonTicketMetadata(accountId, seasonName)
            )
        },
        analyticsNotifier = analyticsNotifier,
        logger = logger
    )
    /**
     * onEndReached calls refreshEvents, which dispatches BackPressed to the processor.
     */
    internal val pager: Pager<String, MyEventModel> = Pager<String, MyEventModel>(
        onRequest = ::getEvents,
        onError = { err ->
            coroutineScope {
                // The isActive check drops the error when the load was cancelled, for example by
                // resetAction or onCleared cancelling nextEventsJob.
                if (isActive) eventProcessor.dispatch(ErrorWhileLoading(err))
            }
        },
        onSuccess = { evt -> eventProcessor.reduce(eventProcessor.stateFlow.value, EventsLoaded(evt)) },
        onEndReached = { refreshEvents() }
    )
    /**
     * Lazy keeps one listener instance, so removeConverter in onCleared gets the same object that
     * init registered.
     */
    private val authListener = lazy { createAuthListener() }
    /**
     * Holds the page load currently running. It is replaced by loadNextEventsAction and set to
     * null by resetAction and onCleared.
     */
    private var nextEventsJob: Job? = null
    /**
     * Must be assigned before buyTicketsAction runs, because reading an unassigned lateinit
     * property throws.
     */
    lateinit var buyTicketsLauncher: ActivityHolder

    init {
        // A non-null eventId opens that event's details in FUTURE mode straight away, while the
        // list still loads behind it.
        eventId?.let {
            val navArguments = EventScreenNavArguments.navArguments
            router.emitNavigation(EventDetailsKey(it, EventMode.FUTURE))
        }
        // Runs after every property above is initialised, so the first load can use the pager and
        // the job field.
        eventProcessor.dispatch(RetryClicked)
        authenticationInfoChangeNotifier.addConverter(authListener.value)
    }

    /**
     * The result of the use case is turned into the pager's LoadResult by EventMapper.
     */
    internal suspend fun getEvents(eventId: String?): LoadResult<String, MyEventModel> {
        val userEvents = getFutureUserEventsUseCase.getUserEvents(eventId)
        return EventMapper.map(userEvents)
    }

    /**
     * Repeats resetAction's cleanup, then unregisters the auth listener before the base class
     * clears.
     */
    override fun onCleared() {
        pager.nextKey = null
        pager.endReached = false
        nextEventsJob?.cancel()
        nextEventsJob = null
        authenticationInfoChangeNotifier.removeConverter(authListener.value)
        super.onCleared()
    }

    private fun navigateToEncodedUrl(url: String) {
        // Encodes the URL so it travels as one navigation argument; for example "a b/c" becomes
        // "a+b%2Fc".
        val encodedUrl = URLEncoder.encode(url, StandardCharsets.UTF_8.toString())
        val arguments = UrlNavArguments.urlArguments
        router.emitNavigation(WalletPassKey(encodedUrl))
    }

    /**
     * Login and logout are handled the same way: both dispatch EndReached.
     */
    private inner class AuthStateListener : AuthInfo {
        override fun onAuthenticationInfoUpdated() {
            eventProcessor.dispatch(MyEventsAction.EndReached)
        }
        override fun onAuthenticationInfoCleared() {
            eventProcessor.dispatch(MyEventsAction.EndReached)
        }
    }

    private fun createAuthListener() = AuthStateListener()

    /**
     * Every throwable becomes the same ErrorWhileLoading carrying the fixed message "error", and
     * the throwable itself is not passed on.
     */
    public override fun handleError(throwable: Throwable) {
        eventProcessor.dispatch(ErrorWhileLoading("error"))
    }

    private fun refreshEvents() {
        eventProcessor.dispatch(BackPressed)
    }
}
