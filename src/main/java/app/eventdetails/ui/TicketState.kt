/*
 * Models the ticket screen's states as a sealed set: event details with the ticket list, expanded
 * tickets, loading, and a full-screen barcode. Each state carries TicketStrings and returns them
 * from strings(), so callers can read the strings without checking which state they hold.
 */
package app.eventdetails.ui

import app.common.UiState
import app.event.model.EventDetailsModel
import app.event.model.EventTicketModel
import tickets.model.ExpandedTicketModel
import tickets.model.ExpandedTicketsEventDetails

sealed class TicketState : UiState {
    abstract fun strings(): TicketStrings

    /**
     * tickets and ticketsErrorMessage are both nullable, so Initial can hold event details without
     * a ticket list.
     */
    data class Initial(
        val mode: EventMode,
        val eventDetails: EventDetailsModel,
        val tickets: List<EventTicketModel>?,
        val ticketsErrorMessage: String?,
        val selectedTicketIndex: Int,
        val strings: TicketStrings,
    ) : TicketState() {
        override fun strings(): TicketStrings = strings
    }

    data class Expanded(
        val eventDetails: ExpandedTicketsEventDetails,
        val tickets: List<ExpandedTicketModel>,
        val selectedTicketIndex: Int,
        val strings: TicketStrings,
    ) : TicketState() {
        override fun strings(): TicketStrings = strings
    }

    data class Loading(val strings: TicketStrings) : TicketState() {
        override fun strings(): TicketStrings = strings
    }

    data class FullScreenBarcode(
        val barcode: String,
        val openTicketIndex: Int,
        val strings: TicketStrings,
    ) : TicketState() {
        override fun strings(): TicketStrings = strings
    }
}
