/*
 * Shows the event details for one event. The composable fetches a TicketDetailsViewModel, starts
 * loading whenever the event id or mode changes, and redraws from the store's state flow. Store
 * effects are handled outside that state: a toast, a remembered ticketInfo value that shows the
 * bottom sheet, or a snackbar launched in a composition-scoped coroutine. All three sub-screens
 * share one set of dispatch lambdas. The snackbar host and the bottom sheet are drawn over
 * whichever sub-screen the current state selects.
 */
package app.eventdetails.ui

import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.common.Subscribe
import app.di.AppModules
import app.snake.BrightnessController
import app.snake.LoadingFullScreen
import app.tickets.ui.EventDetails
import app.tickets.ui.TicketsPager
import app.ui.format.RecallAction
import kotlinx.coroutines.launch
import ticketinfo.TicketInfo
import ticketinfo.TicketInfoBottomSheet
import ui.tickets.expanded.ExpandedTicketsScreen
import ui.tickets.expanded.FullScreenBarcode

/**
 * The event details screen: header and ticket cards (Initial), the expanded tickets, and the
 * full-screen barcode, all driven by one TicketDetailsViewModel. Every user action is dispatched
 * to its state store; one-off effects show a toast, the ticket info sheet or the recall snackbar.
 */
@Composable
fun EventDetailsScreenBody(
    eventId: String,
    mode: EventMode,
) {
    // viewModel() scopes the instance to the nearest ViewModelStoreOwner, so recompositions reuse
    // it and the factory's initializer runs only on first creation.
    val vm: TicketDetailsViewModel = viewModel(factory = AppModules.ticketDetailsViewModelFactory)
    val context = LocalContext.current
    val store = vm.state
    // The brightness controller needs the screen's context, so it is set before loading starts.
    LaunchedEffect(eventId, mode) {
        vm.settings = BrightnessController().apply { this.context = context }
        // The effect is keyed on eventId and mode. A change to either cancels the running block
        // and loads again, while recomposition with the same keys does not reload.
        vm.load(eventId, mode)
    }
    // The value is read once into a local val, so the when below smart-casts against one snapshot.
    // collectAsState makes each new emission trigger a recomposition.
    val state = store.stateFlow.collectAsState().value
    // This survives recomposition. Null hides the bottom sheet. ShowTicketInfo sets the value and
    // the sheet's dismiss callback clears it.
    var ticketInfo by remember { mutableStateOf<TicketInfo?>(null) }
    // Remembered so the effect handler and the SnackbarHost at the bottom share one host state.
    val snackbarHostState = remember { SnackbarHostState() }
    // Tied to the composition, so a pending snackbar coroutine is cancelled when the screen
    // leaves.
    val scope = rememberCoroutineScope()

    store.eventFlow.Subscribe { effect ->
        when (effect) {
            is TicketEffect.ShowToast -> Toast.makeText(context, effect.text, Toast.LENGTH_LONG).show()
            is TicketEffect.ShowTicketInfo -> ticketInfo = effect.ticketInfo
            // The recall runs only when the snackbar's action is pressed.
            is TicketEffect.ShowSnackbar -> scope.launch {
                // Read from the store's current value at the moment the effect arrives, not from
                // the snapshot composed above.
                val strings = store.stateFlow.value.strings()
                val actionLabel = when (effect.action) {
                    RecallAction.Withdraw -> strings.withdrawTicketResaleLabel()
                    RecallAction.Recall -> strings.recallTicketDistributionLabel()
                }
                // This call suspends until the snackbar is dismissed or its action is pressed.
                // Material's SnackbarHostState queues calls, so a second effect waits for the
                // first snackbar to finish.
                val result = snackbarHostState.showSnackbar(effect.text, actionLabel)
                if (result == SnackbarResult.ActionPerformed) {
                    // Only the action is sent here. The ticket id was carried by the earlier
                    // RecallRequestClicked.
                    store.dispatch(TicketAction.RecallRequestConfirmed(effect.action))
                }
            }
        }
    }

    // Idle is the back action for all three sub-screens.
    val back: () -> Unit = { store.dispatch(TicketAction.Idle) }
    // Withdraw and recall take a ticket id as a String, while forward, resell, donate and
    // distribute take an Int. The same lambdas go to both the pager and the expanded screen, so
    // both dispatch identical actions.
    val withdraw: (String) -> Unit = { store.dispatch(TicketAction.RecallRequestClicked(it, RecallAction.Withdraw)) }
    val recall: (String) -> Unit = { store.dispatch(TicketAction.RecallRequestClicked(it, RecallAction.Recall)) }
    val forward: (Int) -> Unit = { store.dispatch(TicketAction.Forward(it)) }
    val resell: (Int) -> Unit = { store.dispatch(TicketAction.Resell(it)) }
    val donate: (Int) -> Unit = { store.dispatch(TicketAction.Donate(it)) }
    val distribute: (Int) -> Unit = { store.dispatch(TicketAction.Distribute(it)) }
    val addToWallet: (String) -> Unit = { store.dispatch(TicketAction.OpenAddToWalletPage(it)) }

    Box(modifier = Modifier.fillMaxSize()) {
        when (state) {
            is TicketState.Loading -> LoadingFullScreen()
            is TicketState.Initial -> {
                // Custom widgets and their order come from the first ticket only. Null or empty
                // tickets give empty lists through orEmpty.
                val firstTicket = state.tickets?.firstOrNull()
                EventDetails(
                    eventDetails = state.eventDetails,
                    customWidgets = firstTicket?.customWidgets.orEmpty(),
                    orderedWidgetTypes = firstTicket?.orderedWidgetTypes.orEmpty(),
                    imageLoader = vm.imageLoader,
                    strings = state.strings,
                    navigateBackAction = back,
                    openCustomWidgetUrl = { store.dispatch(TicketAction.OpenCustomWidgetUrl(it)) },
                ) {
                    // onAddedToWallet sends false here and true from the expanded screen, so the
                    // action carries which view sent it.
                    TicketsPager(
                        tickets = state.tickets,
                        initialIndex = state.selectedTicketIndex,
                        placeholderText = state.ticketsErrorMessage,
                        ticketCard = { ticket, index ->
                            TicketItemRenderer(state, vm.imageLoader) {
                                // TicketItemRenderer returns a function that is called at once
                                // with the ticket and index. Its click dispatches
                                // OpenExpandedTickets with the value it receives.
                                store.dispatch(TicketAction.OpenExpandedTickets(it))
                            }(ticket, index)
                        },
                        forwardTicket = forward,
                        resellTicket = resell,
                        withdrawTicketResale = withdraw,
                        donateTicket = donate,
                        distributeTicket = distribute,
                        recallTicketDistribution = recall,
                        openAddToWalletPage = addToWallet,
                        onAddedToWallet = { store.dispatch(TicketAction.OnAddedToWallet(false, it)) },
                        strings = state.strings,
                    )
                }
            }
            is TicketState.Expanded -> ExpandedTicketsScreen(
                initialPage = state.selectedTicketIndex,
                eventDetails = state.eventDetails,
                tickets = state.tickets,
                strings = state.strings,
                navigateBackAction = back,
                onOpenFullscreenBarcodeClick = { barcode, index ->
                    store.dispatch(TicketAction.OpenFullscreenBarcode(barcode, index))
                },
                onOpenTicketInfoClick = { store.dispatch(TicketAction.OpenTicketInfo(it)) },
                forwardTicket = forward,
                resellTicket = resell,
                withdrawTicketResale = withdraw,
                donateTicket = donate,
                distributeTicket = distribute,
                recallTicketDistribution = recall,
                openAddToWalletPage = addToWallet,
                onAddedToWallet = { store.dispatch(TicketAction.OnAddedToWallet(true, it)) },
                imageLoader = vm.imageLoader,
            )
            is TicketState.FullScreenBarcode -> FullScreenBarcode(
                barcode = state.barcode,
                description = state.strings.barcodeTitle(),
                navigateBackAction = back,
            )
        }
        // Drawn after the when, so it sits above the current sub-screen, bottom-centred with 16 dp
        // of padding.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp),
        )
    }

    // Placed outside the Box and shown only while ticketInfo is non-null. Its texts come from the
    // state snapshot collected above.
    ticketInfo?.let { info ->
        TicketInfoBottomSheet(info, state.strings()) { ticketInfo = null }
    }
}
