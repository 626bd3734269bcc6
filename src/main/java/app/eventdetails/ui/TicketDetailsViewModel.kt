/*
 * Backs the ticket details screen by building an EventDetailsViewModel whose callbacks point back
 * into this class. Loading callbacks each wrap a job object, given this view model, in
 * launchSafely. Ticket actions and URL openings turn into navigation keys emitted through router.
 * Exceptions reaching handleError are logged and answered with a Dismiss action. An authentication
 * listener is registered at construction and removed in onCleared.
 */
package app.eventdetails.ui

import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import analytics.LifecycleListener
import app.common.BaseViewModel
import app.di.GetEventDetailsStringsUseCase
import app.logging.Logger
import app.model.EventDetailLoader
import app.model.GetUserEventsInteractor
import app.model.details.GetEventTicketsUseCase
import app.model.details.IsTicketManagementOnlyUseCase
import app.model.details.TicketResolver
import app.model.details.WithdrawTicketResaleUseCase
import app.navigation.CustomWidgetKey
import app.navigation.NoneKey
import app.navigation.NavigationCommandEmitter
import app.navigation.ScopedKey
import app.navigation.TicketDistributionRoute
import app.navigation.TicketDonationRoute
import app.navigation.TicketForwardRoute
import app.navigation.TicketResaleRoute
import app.navigation.UrlDeepLinkArguments
import app.navigation.UrlNavArguments
import app.navigation.WalletPassKey
import app.snake.BrightnessController
import coil3.ImageLoader
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.captions.GetSdkConfigurationDefaultUseCase

/**
 * Most dependencies are public or internal vals, so code in the same module can reach them, such
 * as the job objects that receive this view model.
 */
class TicketDetailsViewModel(
    val imageLoader: ImageLoader,
    internal val getEventDetailsStrings: GetEventDetailsStringsUseCase,
    val router: NavigationCommandEmitter,
    internal val getUserEventDetailsHeaderUseCase: GetUserEventsInteractor,
    internal val getEventTicketsUseCase: GetEventTicketsUseCase,
    internal val withdrawTicketResaleUseCase: WithdrawTicketResaleUseCase,
    internal val recallTicketDistributionUseCase: TicketResolver,
    isTicketManagementOnlyUseCase: IsTicketManagementOnlyUseCase,
    private val authenticationInfoChangeNotifier: LifecycleListener,
    internal val getEventWeatherUseCase: EventDetailLoader,
    internal val getSdkConfigurationUseCase: GetSdkConfigurationDefaultUseCase,
    val logger: Logger,
    internal val analyticsNotifier: AnalyticsTracker,
) : BaseViewModel() {

    /**
     * Must be assigned before anything reads it. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var settings : BrightnessController

    /**
     * Built during construction, starting in Loading with EmptyEventStrings. It is declared before
     * authInfoListener and init, so it already exists when the listener is created. navigateBack
     * emits NoneKey through router.
     */
    val state: EventDetailsViewModel = EventDetailsViewModel(
        coroutineScope = viewModelScope,
        initialState = TicketState.Loading(EmptyEventStrings()),
        loadStrings = this::loadStrings,
        loadEventInformationAction = this::loadEvent,
        loadTicketsAction = this::loadTickets,
        updateBrightness = this::changeBrightness,
        isTicketManagementOnly = isTicketManagementOnlyUseCase::invoke,
        forwardTicketAction = this::forwardTicket,
        resellTicketAction = this::resellTicket,
        donateTicketAction = this::donateTicket,
        distributeTicketAction = this::distributeTicket,
        recallRequestAction = RecallRequestRef(this),
        navigateBack = { router.emitNavigation(NoneKey.INSTANCE) },
        openAddToWalletPage = this::openUrl,
        onAddedToWallet = AddedToWalletRef(this),
        openCustomWidgetUrl = this::openSecondaryUrl,
        convertTicketInfoToRecallMessage = RecallMessageRef,
        getRecallFailedMessage = RecallFailedMessageRef,
        screenData = EventDetailsState()
    ,
        analyticsNotifier = analyticsNotifier
    )

    /**
     * Lazy caches one instance. The same listener object is registered in init (addConverter) and
     * dropped in onCleared (removeConverter), so removal targets exactly what was added.
     */
    private val authInfoListener by lazy { createAuthInfoListener(this) }

    /**
     * Registers at construction. The matching removal is in onCleared.
     */
    init {
        authenticationInfoChangeNotifier.addConverter(authInfoListener)
    }

    private fun createAuthInfoListener(viewModel: TicketDetailsViewModel): TicketsDetailsListener {
        return TicketsDetailsListener(viewModel)
    }

    /**
     * Logs the throwable's text and then dispatches TicketAction.Dismiss to state. The throwable
     * is not rethrown.
     */
    override fun handleError(throwable: Throwable) {
        logger.error("[TicketsDetailsScreen]: caught exception '$throwable'.")

        state.dispatch(TicketAction.Dismiss)
    }

    /**
     * Starts the screen for one event: reads the barcode time from the SDK configuration, then
     * dispatches Load.
     */
    fun load(eventId: String, mode: EventMode) {
        launchSafely {
            DispatchLoadJob(this@TicketDetailsViewModel, eventId, mode)()
        }
    }

    /**
     * Called by state through the reference passed at construction. Like loadEvent and
     * loadTickets, it builds a job for this view model and invokes it at once inside launchSafely.
     */
    private fun loadStrings() {
        launchSafely {
            LoadStringsJob(this@TicketDetailsViewModel)()
        }
    }

    private fun loadEvent(eventId: String, mode: EventMode) {
        launchSafely {
            LoadEventJob(this@TicketDetailsViewModel, eventId, mode)()
        }
    }

    private fun loadTickets(eventId: String, refresh: Boolean) {
        launchSafely {
            LoadTicketsJob(this@TicketDetailsViewModel, eventId, refresh)()
        }
    }

    /**
     * Unlike the loaders, this launches directly on viewModelScope with Dispatchers.Main rather
     * than through launchSafely, so the brightness update runs on the main thread.
     */
    private fun changeBrightness(isBright: Boolean) {
        viewModelScope.launch(Dispatchers.Main) {
            BrightnessUpdate(this@TicketDetailsViewModel, isBright)()
        }
    }


    /**
     * The four ticket actions differ only in route. Each wraps the route with eventId and ticketId
     * in a ScopedKey and emits it.
     */
    private fun forwardTicket(eventId: String, ticketId: String) {
        val route = ScopedKey(TicketForwardRoute.instance, eventId, ticketId)
        router.emitNavigation(route)
    }

    private fun resellTicket(eventId: String, ticketId: String) {
        val route = ScopedKey(TicketResaleRoute.instance, eventId, ticketId)
        router.emitNavigation(route)
    }

    private fun donateTicket(eventId: String, ticketId: String) {
        val route = ScopedKey(TicketDonationRoute.instance, eventId, ticketId)
        router.emitNavigation(route)
    }

    private fun distributeTicket(eventId: String, ticketId: String) {
        val route = ScopedKey(TicketDistributionRoute.instance, eventId, ticketId)
        router.emitNavigation(route)
    }

    private fun openUrl(url: String) {
        val encoded = URLEncoder.encode(url, StandardCharsets.UTF_8.toString())
        val urlArguments = UrlNavArguments.urlArguments
        router.emitNavigation(WalletPassKey(encoded))
    }

    /**
     * Same encoding as openUrl, but the result is wrapped in a CustomWidgetKey.
     */
    private fun openSecondaryUrl(url: String) {
        val encoded = URLEncoder.encode(url, StandardCharsets.UTF_8.toString())
        val urlArguments = UrlDeepLinkArguments.urlArguments
        router.emitNavigation(CustomWidgetKey(encoded))
    }

    /**
     * Removes the same lazily created listener instance that init added, before clearing the base
     * class.
     */
    override fun onCleared() {
        authenticationInfoChangeNotifier.removeConverter(authInfoListener)
        super.onCleared()
    }
}
