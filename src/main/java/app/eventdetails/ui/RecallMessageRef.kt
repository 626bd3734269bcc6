/*
 * Stateless function object that builds a ticket's recall message by passing the ticket, action
 * and strings to SeatSummaryBuilder.buildSeatSummary.
 */
package app.eventdetails.ui

import app.event.model.EventTicketModel
import app.ui.format.RecallAction
import app.ui.format.SeatSummaryBuilder

internal object RecallMessageRef : (EventTicketModel, RecallAction, TicketStrings) -> String {
    override fun invoke(ticket: EventTicketModel, action: RecallAction, strings: TicketStrings): String =
        SeatSummaryBuilder.buildSeatSummary(
            ticket,
            action,
            strings,
        )
}
