/*
 * One-shot UI effects for the ticket screen: toast text, ticket info to show, or snackbar text
 * paired with a RecallAction.
 */
package app.eventdetails.ui

import app.common.UiEffect
import app.ui.format.RecallAction
import ticketinfo.TicketInfo

sealed interface TicketEffect : UiEffect {
    class ShowToast(val text: String) : TicketEffect
    class ShowTicketInfo(val ticketInfo: TicketInfo) : TicketEffect
    class ShowSnackbar(val text: String, val action: RecallAction) : TicketEffect
}
