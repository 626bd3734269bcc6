/*
 * Drives the event details screen as a reducer over TicketAction: each action updates the shared
 * screenData holder, emits a TicketState (Loading, Initial, Expanded or FullScreenBarcode) and
 * calls injected callbacks for loading, navigation, ticket actions, brightness and analytics.
 * Loading runs as a chain: Load starts string loading, StringsLoaded starts event loading,
 * EventLoaded starts ticket loading, and TicketsLoaded builds three parallel ticket lists from the
 * same input. Moving into the expanded or full-screen view pushes the state being left onto
 * stateHistory, and Idle pops it to go back. One-shot UI effects such as the info sheet, snackbar
 * and toast are sent through emitEvent in a launched coroutine instead of being held in state.
 */
package app.eventdetails.ui

import analytics.AnalyticsTracker
import app.common.MviStore
import app.common.emitEvent
import app.event.model.EventDetailsModel
import app.event.model.EventTicketModel
import app.snake.UrlImageModel
import app.ui.format.ColorParser
import app.ui.format.RecallRequestType
import app.ui.format.StatusLabelResolver
import compose.AppModule
import com.galrotro.emea.sdk.analytics.GalroTroAnalyticsMetadata.EventMetadata
import com.galrotro.emea.sdk.analytics.GalroTroAnalyticsMetadata.MultipleTicketsMetadata
import com.galrotro.emea.sdk.analytics.GalroTroAnalyticsMetadata.SingleTicketMetadata
import com.galrotro.emea.sdk.analytics.GalroTroPage
import com.galrotro.emea.sdk.analytics.TicketMetadata
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tickets.model.ExpandedTicketModel
import tickets.model.ExpandedTicketsEventDetails
import ticketinfo.TicketDetailRow
import ticketinfo.TicketInfo

/**
 * Each alias only fixes the parameter list the reducer passes to a callback it was given; the work
 * behind them happens outside this class.
 */
typealias LoadStringsRef = () -> Unit

typealias LoadEventRef = (eventId: String, mode: EventMode) -> Unit

typealias LoadTicketsRef = (eventId: String, filterExpired: Boolean) -> Unit

/**
 * A true value is passed only from TicketsLoaded, and only when disableBrightness is off; Retry
 * and Idle always pass false.
 */
typealias ChangeBrightnessRef = (isFullscreenBarcodeOn: Boolean) -> Unit

/**
 * Read once per Load; the result is kept in screenData.enabled, goes to the status label as
 * isHidden and, when true, keeps isDownloaded false.
 */
typealias IsTicketManagementOnlyRef = () -> Boolean

/**
 * The first argument is always screenData.eventTitle, which Load fills with the event id; the
 * second is the chosen ticket's id. Resell, donate and distribute take the same pair.
 */
typealias ForwardTicketRef = (eventId: String, ticketId: String) -> Unit

typealias ResellTicketRef = (eventId: String, ticketId: String) -> Unit

typealias DonateTicketRef = (eventId: String, ticketId: String) -> Unit

typealias DistributeTicketRef = (eventId: String, ticketId: String) -> Unit

typealias NavigateBackRef = () -> Unit

typealias AddToWalletRef = (url: String) -> Unit

typealias CustomWidgetUrlRef = (url: String) -> Unit


/**
 * Beyond stateHistory, everything loaded is kept on the injected screenData, so later actions such
 * as Retry, back and the ticket actions can rebuild a state without the previous one. Load must
 * come first, because it stores the event id and mode that every later loader reads.
 */
class EventDetailsViewModel(
    coroutineScope: CoroutineScope,
    initialState: TicketState.Loading,
    private val loadStrings: LoadStringsRef,
    private val loadEventInformationAction: LoadEventRef,
    private val loadTicketsAction: LoadTicketsRef,
    private val updateBrightness: ChangeBrightnessRef,
    private val isTicketManagementOnly: IsTicketManagementOnlyRef,
    private val forwardTicketAction: ForwardTicketRef,
    private val resellTicketAction: ResellTicketRef,
    private val donateTicketAction: DonateTicketRef,
    private val distributeTicketAction: DistributeTicketRef,
    private val recallRequestAction: (ticketId: String, recallRequestType: RecallRequestType) -> Unit,
    private val navigateBack: NavigateBackRef,
    private val openAddToWalletPage: AddToWalletRef,
    private val onAddedToWallet: (isExpandedMode: Boolean, eventId: String, ticketId: String) -> Unit,
    private val openCustomWidgetUrl: CustomWidgetUrlRef,
    private val convertTicketInfoToRecallMessage: (event: EventTicketModel, action: RecallRequestType, strings: TicketStrings) -> String,
    private val getRecallFailedMessage: (action: RecallRequestType, strings: TicketStrings) -> String,
    private val screenData: EventDetailsState,
    private val analyticsNotifier: AnalyticsTracker,
) : MviStore<TicketState, TicketAction>(coroutineScope, initialState) {

    /**
     * Holds the states to return to: filled when entering Expanded or FullScreenBarcode, read on
     * Idle, and cleared when RecallRequestConfirmed or Retry rebuild the screen.
     */
    private val stateHistory = StateHistory()

    companion object {
        @JvmStatic
        fun logMessage(message: String) {
            AppModule.loggerLazyHolder.value.info("[EventDetailsScreen]: $message")
        }
    }

    /**
     * Most branches read and write screenData and then emit with stateFlow.tryEmit. The
     * ticket-action branches only call a callback and report an analytics page, leaving the
     * current state as it was.
     */
    override fun reduce(oldState: TicketState, uiEvent: TicketAction) {
        when(uiEvent) {
            is TicketAction.Load -> {
                logMessage("Loading event details screen for event with id '${uiEvent.eventId}'. Loading Strings.")
                // Load copies the request into screenData first: the mode goes into timeOffset,
                // the event id into eventTitle, the management-only result into enabled and
                // hideTicketBarcodeUntil into statusText. Every later loader and status label
                // reads these fields from there.
                screenData.timeOffset = uiEvent.mode
                screenData.eventTitle = uiEvent.eventId
                screenData.enabled = isTicketManagementOnly.invoke()
                screenData.statusText = uiEvent.hideTicketBarcodeUntil

                // Loading starts with EmptyEventStrings because no strings have been loaded yet.
                stateFlow.tryEmit(
                    TicketState.Loading(
                        EmptyEventStrings()
                    )
                )

                // Started once Loading is emitted, so a quick StringsLoaded is not overwritten by it.
                loadStrings.invoke()
            }

            is TicketAction.StringsLoaded -> {
                logMessage("Strings loaded. Loading event details.")
                // Kept on screenData because every later branch formats text with these strings,
                // including status labels, ticket counts and logo descriptions.
                screenData.strings = uiEvent.strings

                stateFlow.tryEmit(
                    TicketState.Loading(
                        uiEvent.strings
                    )
                )

                // Started once Loading is emitted, so a quick EventLoaded is not overwritten by it.
                loadEventInformationAction.invoke(screenData.eventTitle, screenData.timeOffset)
            }
            is TicketAction.EventLoaded -> {
                logMessage("Event Header information is loaded.")

                val header = uiEvent.eventDetails
                val weatherWidgetState = uiEvent.weatherWidgetState

                // A null name, date or hall name becomes an empty string, and each logo gets its
                // accessibility text from the loaded strings. isDownloaded starts false and
                // sponsorsLogos null; TicketsLoaded fills both once the tickets are known.
                screenData.eventDetails = header.event.let { legacyEventDetails ->
                    val name = legacyEventDetails.name ?: ""
                    val date = legacyEventDetails.formattedDate ?: ""
                    val location = legacyEventDetails.hallName ?: ""
                    val teamHomeLogo = UrlImageModel(
                        url = legacyEventDetails.image1Url,
                        accessibilityDescription = screenData.strings.teamHomeLogoPlaceholder(),
                    )
                    val teamAwayLogo = UrlImageModel(
                        url = legacyEventDetails.image2Url,
                        accessibilityDescription = screenData.strings.teamAwayLogoPlaceholder(),
                    )
                    val eventLogo = UrlImageModel(
                        url = legacyEventDetails.image3Url,
                        accessibilityDescription = screenData.strings.eventLogoPlaceholder(),
                    )
                    // With numberOfTickets 1, the ticketCountOne text has {one} replaced by 1.
                    // With 3, the ticketCountOther text has {other} replaced by 3. Matching
                    // ignores case, and zero also takes the other form.
                    val ticketCount = legacyEventDetails.numberOfTickets
                    val textTicketCount = if (ticketCount == 1) {
                        screenData.strings.ticketCountOne().replace("{one}", "1", true)
                    } else {
                        screenData.strings.ticketCountOther().replace("{other}", ticketCount.toString(), true)
                    }
                    // The colour parsed here is also the fallback priceTypeColor for tickets that
                    // carry no colour of their own.
                    val color = ColorParser.parseColor(header.backgroundColor)

                    EventDetailsModel(
                        name = name,
                        date = date,
                        place = location,
                        homeLogo = teamHomeLogo,
                        guestLogo = teamAwayLogo,
                        competitionLogo = eventLogo,
                        ticketsQuantity = textTicketCount,
                        isDownloaded = false,
                        color = color,
                        sponsorsLogos = null,
                        onlineHeroImageUrl = legacyEventDetails.onlineHeroImageUrl,
                        weatherWidgetState = weatherWidgetState,
                    )
                }

                // The expanded view gets only the name and date, copied from the model just built,
                // so these !! reads cannot fail here.
                screenData.expandedDetails = ExpandedTicketsEventDetails(
                    eventName = screenData.eventDetails!!.name,
                    eventDate = screenData.eventDetails!!.date,
                )

                // Kept as screenData.visible; it is passed as isBarcodeImage to every status label
                // and also gates firstLoad.
                screenData.visible = header.shouldDisplayBarcodes

                // The first load passes true for filterExpired; Retry passes false.
                loadTicketsAction.invoke(screenData.eventTitle, true)

                // The header shows at once with tickets null, and TicketsLoaded later emits the
                // same shape with the filled list.
                stateFlow.tryEmit(
                    TicketState.Initial(
                        mode = screenData.timeOffset,
                        eventDetails = screenData.eventDetails,
                        tickets = null,
                        ticketsErrorMessage = null,
                        selectedTicketIndex = 0,
                        strings = screenData.strings
                    )
                )
            }

            is TicketAction.TicketsLoaded -> {
                logMessage("Event tickets are loaded. Loaded ${uiEvent.tickets.size} tickets.")

                // Three lists come from the same tickets in the same order, so an index from the
                // UI names the same ticket in sections, _tickets and actions. In each of them,
                // barcode holds the label from StatusLabelResolver, not the raw url. isForResale
                // fills both resale fields, and isDistributed fills both distribution fields.
                screenData.sections = uiEvent.tickets.map { model ->
                    EventTicketModel(
                        id = model.id,
                        priceType = model.priceType,
                        ownerName = model.ownerName,
                        supporterId = model.ownerCrmId,
                        stand = model.stand,
                        gate = model.gate,
                        entrance = model.entrance,
                        section = model.section,
                        row = model.row,
                        seat = model.seat,
                        barcode = StatusLabelResolver.resolveStatusLabel(
                            isCancelled = model.isForResale,
                            isTransferred = model.isDistributed,
                            isBarcodeImage = screenData.visible,
                            isHidden = screenData.enabled,
                            barcodeImageUrl = model.barcode,
                            strings = screenData.strings,
                            availableTime = screenData.statusText,
                        ),
                        nfc = model.nfc,
                        isResaleRequested = model.isForResale,
                        isDistributionRequested = model.isDistributed,
                        canBeForwarded = model.canBeForwarded,
                        canBePutOnResale = model.canBePutOnResale,
                        canResaleBeCancelled = model.isForResale,
                        canBeDonated = model.canBeDonated,
                        canBeDistributed = model.canBeDistributed,
                        canDistributionBeCancelled = model.isDistributed,
                        seatTypeTitle = model.seatTypeTitle,
                        seatTypeImageUrl = model.seatTypeImageUrl,
                        priceTypeColor = model.priceTypeColour?.let {
                            // A ticket colour is parsed when present; otherwise the event colour
                            // is used. That fallback needs EventLoaded to have run first, or the
                            // !! throws.
                            ColorParser.parseColor(it)
                        } ?: screenData.eventDetails!!.color,
                        isNfcOnly = model.isNfcOnly,
                        customWidgets = model.customWidgets,
                        orderedWidgetTypes = model.orderedWidgetTypes,
                    )
                }

                // The info sheet shows price type, section, row, seat and the custom fields.
                screenData._tickets = uiEvent.tickets.map { model ->
                    TicketInfo(
                        ticketType = model.priceType,
                        section = model.section,
                        row = model.row,
                        seat = model.seat,
                        customFields = model.customFields.map {
                            // Each custom field becomes one label-and-value row, kept in the given
                            // order.
                            TicketDetailRow(
                                label = it.title,
                                value = it.value,
                            )
                        }
                    )
                }

                // This list feeds the Expanded state. Here the owner shows the name and CRM id on
                // two lines, tariff and price are added, and stand, gate and custom widgets are
                // not passed.
                screenData.actions = uiEvent.tickets.map { model ->
                    ExpandedTicketModel(
                        id = model.id,
                        priceType = model.priceType,
                        entrance = model.entrance,
                        section = model.section,
                        row = model.row,
                        seat = model.seat,
                        tariff = model.tariff,
                        ticketOwner = "${model.ownerName}\n${model.ownerCrmId}",
                        price = model.price,
                        barcode = StatusLabelResolver.resolveStatusLabel(
                            isCancelled = model.isForResale,
                            isTransferred = model.isDistributed,
                            isBarcodeImage = screenData.visible,
                            isHidden = screenData.enabled,
                            barcodeImageUrl = model.barcode,
                            strings = screenData.strings,
                            availableTime = screenData.statusText,
                        ),
                        nfc = model.nfc,
                        isResaleRequested = model.isForResale,
                        isDistributionRequested = model.isDistributed,
                        canBeForwarded = model.canBeForwarded,
                        canBePutOnResale = model.canBePutOnResale,
                        canResaleBeCancelled = model.isForResale,
                        canBeDonated = model.canBeDonated,
                        canBeDistributed = model.canBeDistributed,
                        canDistributionBeCancelled = model.isDistributed,
                        seatTypeTitle = model.seatTypeTitle,
                        seatTypeImageUrl = model.seatTypeImageUrl,
                        priceTypeColor = model.priceTypeColour?.let {
                            // Same fallback to the event colour as for sections.
                            ColorParser.parseColor(it)
                        } ?: screenData.eventDetails!!.color,
                        isNfcOnly = model.isNfcOnly,
                    )
                }

                // With an empty list, any gives false and all gives true. The empty case is caught
                // separately when isDownloaded is set.
                val ticketsContainBarcodes = screenData.sections!!.any { it.barcode != null }
                val ticketsContainNfcOnly = screenData.sections!!.all { it.isNfcOnly }

                // The header count is recomputed from the loaded list, so it can differ from the
                // numberOfTickets used in EventLoaded.
                screenData.eventDetails = screenData.eventDetails?.copy(
                    ticketsQuantity = uiEvent.tickets.size.let {
                        if (it == 1) {
                            screenData.strings.ticketCountOne().replace("{one}", "1", true)
                        } else {
                            screenData.strings.ticketCountOther().replace("{other}", it.toString(), true)
                        }
                    },
                    isDownloaded = if (uiEvent.tickets.isEmpty() || !ticketsContainBarcodes) {
                        // There is no download badge for an empty list or when no section has a
                        // barcode label.
                        false
                    } else {
                        // This reduces to: NFC-only tickets are not excluded, or not every ticket
                        // is NFC-only. With excludeNfcOnlyFromDownload true and two tickets that
                        // are both NFC-only, it is false; if one of them is not NFC-only, it is
                        // true.
                        val logoVisibility =
                            !AppModule.excludeNfcOnlyFromDownload || !ticketsContainNfcOnly && AppModule.excludeNfcOnlyFromDownload

                        // Management-only mode hides the badge in every case.
                        logoVisibility && !screenData.enabled
                    },
                    sponsorsLogos = uiEvent.tickets.firstOrNull()?.sponsorsLogos,
                )

                // True only if barcodes are shown and at least one ticket has a barcode and is
                // neither on resale nor distributed. For example, one ticket on resale plus one
                // plain ticket with a barcode gives true.
                screenData.firstLoad = screenData.visible && uiEvent.tickets.any {
                    it.barcode != null && !it.isForResale && !it.isDistributed
                }

                // Same shape as the EventLoaded emission, but with the sections list; the first
                // ticket is always selected.
                stateFlow.tryEmit(
                    TicketState.Initial(
                        mode = screenData.timeOffset,
                        eventDetails = screenData.eventDetails,
                        tickets = screenData.sections,
                        ticketsErrorMessage = null,
                        selectedTicketIndex = 0,
                        strings = screenData.strings
                    )
                )

                if (screenData.firstLoad) {
                    // Brightness is raised only when disableBrightness is off. When it is on,
                    // the call passes false.
                    updateBrightness.invoke(!AppModule.disableBrightness)
                }

                // The Tickets page reports only the first ticket, and nothing is sent for an empty
                // list.
                screenData.sections?.firstOrNull()?.let {
                    analyticsNotifier.trackPage(
                        GalroTroPage.Tickets,
                        SingleTicketMetadata(
                            EventMetadata(
                                screenData.eventDetails!!.name,
                                screenData.eventDetails!!.date,
                            ),
                            TicketMetadata(
                                it.entrance,
                                it.section,
                                it.row,
                                it.seat,
                                it.supporterId
                            )
                        )
                    )
                }
            }

            // Dismiss only logs and navigates back; it emits no state.
            TicketAction.Dismiss -> {
                logMessage("Could not load Event Header information. Navigating back.")
                navigateBack.invoke()
            }

            // Back keeps the header and shows no tickets, with a fixed English error text that
            // does not come from screenData.strings.
            TicketAction.Back -> {
                logMessage("Could not load tickets for the event. Something went wrong.")

                stateFlow.tryEmit(
                    TicketState.Initial(
                        mode = screenData.timeOffset,
                        eventDetails = screenData.eventDetails,
                        tickets = null,
                        ticketsErrorMessage = "Sorry, could not load your tickets.",
                        selectedTicketIndex = 0,
                        strings = screenData.strings
                    )
                )
            }
            is TicketAction.OpenExpandedTickets -> {
                // check throws IllegalStateException unless the current state is Initial.
                check(oldState is TicketState.Initial) { "Open expanded tickets can be called only from initial screen." }

                logMessage("User clicked on ticket. Opening expanded ticket view.")
                // Remember the clicked ticket so that going back restores it.
                stateHistory.push(oldState.copy(selectedTicketIndex = uiEvent.initialTicketIndex))

                // Both expandedDetails and actions must be set, or error throws. Retry nulls
                // actions, so this throws if it arrives between Retry and the next TicketsLoaded.
                stateFlow.tryEmit(
                    TicketState.Expanded(
                        eventDetails = screenData.expandedDetails ?: error("Event details are not loaded."),
                        tickets = screenData.actions ?: error("Tickets are not loaded."),
                        selectedTicketIndex = uiEvent.initialTicketIndex,
                        strings = screenData.strings,
                    )
                )

                // The TicketsExpanded page reports every loaded ticket, not only the selected one.
                screenData.sections?.let {
                    analyticsNotifier.trackPage(
                        GalroTroPage.TicketsExpanded,
                        MultipleTicketsMetadata(
                            EventMetadata(
                                screenData.eventDetails!!.name,
                                screenData.eventDetails!!.date,
                            ),
                            it.map {
                                TicketMetadata(
                                    it.entrance,
                                    it.section,
                                    it.row,
                                    it.seat,
                                    it.supporterId
                                )
                            }
                        )
                    )
                }
            }
            is TicketAction.OpenTicketInfo -> {
                // Reads the info list built in TicketsLoaded; an index outside that list throws
                // from the lookup.
                val savedTickets = screenData._tickets ?: error("Tickets are not loaded.")
                val ticketInfo = savedTickets[uiEvent.ticketIndex]

                logMessage("User opened ticket info for ticket ${uiEvent.ticketIndex}")

                // The info sheet is a one-shot effect sent from a launched coroutine, so the
                // current state is left unchanged.
                scope.launch {
                    emitEvent(this@EventDetailsViewModel, TicketEffect.ShowTicketInfo(
                        ticketInfo = ticketInfo,
                    ))
                }
            }

            is TicketAction.Forward -> {
                // error is reached only when sections is null; an index outside a loaded list
                // throws from get instead.
                val event = screenData.sections?.get(uiEvent.ticketIndex) ?: error("Ticket with index ${uiEvent.ticketIndex} does not exist.")
                logMessage("User clicked to forward ticket '${event.id}'.")

                forwardTicketAction.invoke(screenData.eventTitle, event.id)

                // Reported after the callback, with the event name and date plus the chosen
                // ticket's entrance, section, row, seat and supporter id.
                analyticsNotifier.trackPage(
                    GalroTroPage.Forward,
                    SingleTicketMetadata(
                        EventMetadata(
                            screenData.eventDetails!!.name,
                            screenData.eventDetails!!.date,
                        ),
                        TicketMetadata(
                            event.entrance,
                            event.section,
                            event.row,
                            event.seat,
                            event.supporterId
                        )
                    )
                )
            }
            is TicketAction.Resell -> {
                // Follows the Forward pattern: look up the section, call the callback with the
                // event id and ticket id, then report the Resell page.
                val event = screenData.sections?.get(uiEvent.ticketIndex) ?: error("Ticket with index ${uiEvent.ticketIndex} does not exist.")
                logMessage("User clicked to resell ticket '${event.id}'.")

                resellTicketAction.invoke(screenData.eventTitle, event.id)

                analyticsNotifier.trackPage(
                    GalroTroPage.Resell,
                    SingleTicketMetadata(
                        EventMetadata(
                            screenData.eventDetails!!.name,
                            screenData.eventDetails!!.date,
                        ),
                        TicketMetadata(
                            event.entrance,
                            event.section,
                            event.row,
                            event.seat,
                            event.supporterId
                        )
                    )
                )
            }
            is TicketAction.RecallRequestClicked -> {
                logMessage("Recall ${uiEvent.action} request for ticket ${uiEvent.ticketId} is clicked.")
                // The ticket is found by id rather than index and kept in screenData.expanded,
                // because RecallRequestConfirmed reads it later. An id with no match stores null
                // and then throws.
                screenData.expanded = screenData.sections?.firstOrNull { it.id == uiEvent.ticketId }
                val selectedTicket = screenData.expanded ?: error("Ticket is not found.")

                // The snackbar text is built by the injected converter from the ticket, the recall
                // type and the strings.
                val message = convertTicketInfoToRecallMessage.invoke(
                    selectedTicket,
                    uiEvent.action,
                    screenData.strings
                )

                // The snackbar carries the recall type together with its text.
                scope.launch {
                    emitEvent(this@EventDetailsViewModel, TicketEffect.ShowSnackbar(
                        text = message,
                        action = uiEvent.action,
                    ))
                }
            }
            is TicketAction.RecallRequestConfirmed -> {
                logMessage("Recall ${uiEvent.action} request is confirmed. Executing..")
                // Needs RecallRequestClicked to have stored the ticket; otherwise this throws.
                val selectedTicket = screenData.expanded ?: error("Ticket is not found.")

                recallRequestAction.invoke(selectedTicket.id, uiEvent.action)

                // The history is dropped and the emitted state has tickets null, but
                // screenData.sections is kept; RecallRequestFailed emits that list again.
                stateHistory.clear()
                stateFlow.tryEmit(
                    TicketState.Initial(
                        mode = screenData.timeOffset,
                        eventDetails = screenData.eventDetails,
                        tickets = null,
                        ticketsErrorMessage = null,
                        selectedTicketIndex = 0,
                        strings = screenData.strings
                    )
                )
            }
            is TicketAction.RecallRequestSucceeded -> {
                logMessage("Recall ${uiEvent.action} request has succeeded. Need to refresh tickets!")
                // On success the list is reloaded through the Retry branch instead of being
                // changed in place.
                dispatch(TicketAction.Retry)
            }
            is TicketAction.RecallRequestFailed -> {
                logMessage("Recall ${uiEvent.action} request has failed. Showing toast.")

                // Puts back the list kept on screenData, since the confirm step emitted it as
                // null, and then shows the failure toast.
                stateFlow.tryEmit(
                    TicketState.Initial(
                        mode = screenData.timeOffset,
                        eventDetails = screenData.eventDetails,
                        tickets = screenData.sections,
                        ticketsErrorMessage = null,
                        selectedTicketIndex = 0,
                        strings = screenData.strings
                    )
                )

                val message = getRecallFailedMessage(uiEvent.action, screenData.strings)

                scope.launch {
                    emitEvent(this@EventDetailsViewModel, TicketEffect.ShowToast(message))
                }
            }
            is TicketAction.Donate -> {
                // Follows the Forward pattern, reporting the Donate page.
                val event = screenData.sections?.get(uiEvent.ticketIndex) ?: error("Ticket with index ${uiEvent.ticketIndex} does not exist.")
                logMessage("User clicked to donate ticket '${event.id}'.")

                donateTicketAction.invoke(screenData.eventTitle, event.id)

                analyticsNotifier.trackPage(
                    GalroTroPage.Donate,
                    SingleTicketMetadata(
                        EventMetadata(
                            screenData.eventDetails!!.name,
                            screenData.eventDetails!!.date,
                        ),
                        TicketMetadata(
                            event.entrance,
                            event.section,
                            event.row,
                            event.seat,
                            event.supporterId
                        )
                    )
                )
            }
            is TicketAction.Distribute -> {
                // Follows the Forward pattern, reporting the Distribute page.
                val event = screenData.sections?.get(uiEvent.ticketIndex) ?: error("Ticket with index ${uiEvent.ticketIndex} does not exist.")
                logMessage("User clicked to distribute ticket '${event.id}'.")

                distributeTicketAction.invoke(screenData.eventTitle, event.id)

                analyticsNotifier.trackPage(
                    GalroTroPage.Distribute,
                    SingleTicketMetadata(
                        EventMetadata(
                            screenData.eventDetails!!.name,
                            screenData.eventDetails!!.date,
                        ),
                        TicketMetadata(
                            event.entrance,
                            event.section,
                            event.row,
                            event.seat,
                            event.supporterId
                        )
                    )
                )
            }
            is TicketAction.OpenAddToWalletPage -> openAddToWalletPage.invoke(uiEvent.url)

            is TicketAction.OnAddedToWallet -> onAddedToWallet.invoke(uiEvent.isExpanded, screenData.eventTitle, uiEvent.ticketId)

            is TicketAction.OpenCustomWidgetUrl -> openCustomWidgetUrl.invoke(uiEvent.url)

            // Resets for a fresh ticket load: brightness is lowered, history cleared, the download
            // badge turned off, both model lists nulled, and firstLoad set until TicketsLoaded
            // recomputes it. _tickets keeps the previous list until then.
            TicketAction.Retry -> {
                logMessage("Reloading...")
                updateBrightness.invoke(false)

                stateHistory.clear()
                screenData.eventDetails = screenData.eventDetails?.copy(
                    isDownloaded = false,
                )
                screenData.sections = null
                screenData.actions = null
                screenData.firstLoad = true
                // Passes false for filterExpired, unlike the first load from EventLoaded.
                loadTicketsAction.invoke(screenData.eventTitle, false)

                stateFlow.tryEmit(
                    TicketState.Initial(
                        mode = screenData.timeOffset,
                        eventDetails = screenData.eventDetails,
                        tickets = null,
                        ticketsErrorMessage = null,
                        selectedTicketIndex = 0,
                        strings = screenData.strings
                    )
                )
            }
            is TicketAction.OpenFullscreenBarcode -> {
                // Only the expanded view can open the full-screen barcode; check throws from any
                // other state.
                check(oldState is TicketState.Expanded) { "Open fullscreen barcode can be called only from expanded tickets screen." }

                logMessage("User clicked on barcode. Opening expanded barcode view.")
                // Remember the opened ticket so that going back restores it.
                stateHistory.push(oldState.copy(selectedTicketIndex = uiEvent.openTicketIndex))

                // The barcode comes with the action itself, not from screenData.
                stateFlow.tryEmit(
                    TicketState.FullScreenBarcode(
                        barcode = uiEvent.barcode,
                        openTicketIndex = uiEvent.openTicketIndex,
                        strings = screenData.strings
                    )
                )

                // A null sections list skips the analytics; an index outside a loaded list throws
                // from get.
                screenData.sections?.get(uiEvent.openTicketIndex)?.let {
                    analyticsNotifier.trackPage(
                        GalroTroPage.TicketBarcodeFullscreen,
                        SingleTicketMetadata(
                            EventMetadata(
                                screenData.eventDetails!!.name,
                                screenData.eventDetails!!.date,
                            ),
                            TicketMetadata(
                                it.entrance,
                                it.section,
                                it.row,
                                it.seat,
                                it.supporterId
                            )
                        )
                    )
                }
            }
            // Idle is handled as back. From Loading it leaves; from Initial it lowers brightness
            // and leaves. From Expanded or FullScreenBarcode it emits the state stored by the
            // matching push, so FullScreenBarcode returns to Expanded, and Expanded returns to
            // Initial with the clicked ticket selected.
            TicketAction.Idle -> {
                logMessage("User clicked on back.")
                when(oldState) {
                    is TicketState.Loading -> navigateBack.invoke()
                    is TicketState.Initial -> {
                        // TicketsLoaded may have raised the brightness, so it is reset before
                        // leaving the screen.
                        updateBrightness.invoke(false)
                        navigateBack.invoke()
                    }

                    is TicketState.Expanded -> {
                        logMessage("Returning to Event Details screen.")
                        stateFlow.tryEmit(stateHistory.pop())
                    }

                    is TicketState.FullScreenBarcode -> {
                        logMessage("Returning to Expanded Event Details screen.")
                        stateFlow.tryEmit(stateHistory.pop())
                    }
                }
            }
        }
    }
}
