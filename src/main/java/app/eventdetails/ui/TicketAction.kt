/*
 * Lists every event the ticket screen handles as one sealed set: navigation, the load request and
 * its results, per-ticket actions, links, wallet, barcode and the recall request steps.
 */
package app.eventdetails.ui

import app.common.UiEvent
import app.model.UserEventDetailsHeader
import app.model.details.UserTicket
import app.ui.format.RecallAction

sealed class TicketAction : UiEvent {
    object Back : TicketAction()
    object Dismiss : TicketAction()

    data class Load(
        val eventId: String,
        val mode: EventMode,
        val hideTicketBarcodeUntil: String?,
    ) : TicketAction()

    data class EventLoaded(
        val eventDetails: UserEventDetailsHeader,
        val weatherWidgetState: WeatherWidgetState,
    ) : TicketAction()

    object Retry : TicketAction()
    data class StringsLoaded(val strings: TicketStrings) : TicketAction()
    data class TicketsLoaded(val tickets: List<UserTicket>) : TicketAction()
    /**
     * Per-ticket actions carry an Int index into the ticket list, while the wallet and recall
     * actions identify a ticket by its ticketId string.
     */
    data class OpenTicketInfo(val ticketIndex: Int) : TicketAction()
    object Idle : TicketAction()

    data class Distribute(val ticketIndex: Int) : TicketAction()
    data class Donate(val ticketIndex: Int) : TicketAction()
    data class Resell(val ticketIndex: Int) : TicketAction()
    data class Forward(val ticketIndex: Int) : TicketAction()

    data class OpenCustomWidgetUrl(val url: String) : TicketAction()
    data class OpenAddToWalletPage(val url: String) : TicketAction()
    data class OnAddedToWallet(
        val isExpanded: Boolean,
        val ticketId: String,
    ) : TicketAction()

    /**
     * Carries the barcode text and the index of the open ticket, the same data held by
     * TicketState.FullScreenBarcode.
     */
    data class OpenFullscreenBarcode(
        val barcode: String,
        val openTicketIndex: Int,
    ) : TicketAction()

    data class OpenExpandedTickets(
        val initialTicketIndex: Int,
    ) : TicketAction()

    /**
     * Only RecallRequestClicked carries the ticket id; the confirmed, succeeded and failed steps
     * carry just the RecallAction.
     */
    data class RecallRequestClicked(
        val ticketId: String,
        val action: RecallAction,
    ) : TicketAction()

    data class RecallRequestConfirmed(val action: RecallAction) : TicketAction()
    data class RecallRequestSucceeded(val action: RecallAction) : TicketAction()
    data class RecallRequestFailed(val action: RecallAction) : TicketAction()
}
