/*
 * Builds a one-line seat description for a ticket's recall or withdraw action from the section,
 * row and seat strings and the localized TicketStrings. The output takes one of three forms,
 * chosen by how many of those three fields are filled in.
 */
package app.ui.format

import app.event.model.EventTicketModel
import app.eventdetails.ui.TicketStrings

object SeatSummaryBuilder {
    fun buildSeatSummary(ticketModel: EventTicketModel, action: RecallAction, strings: TicketStrings): String {
        val hasAllSeatInfo = ticketModel.section.isNotEmpty() && ticketModel.row.isNotEmpty() && ticketModel.seat.isNotEmpty()
        val hasNoSeatInfo = ticketModel.section.isEmpty() && ticketModel.row.isEmpty() && ticketModel.seat.isEmpty()

        // All three filled gives a three-slot format applied in section, row, seat order. None
        // filled gives the plain action label. Anything else falls to the partial branch below.
        return when {
            hasAllSeatInfo -> {
                val template = when (action) {
                    RecallAction.Recall -> strings.recallSeatFormat()
                    RecallAction.Withdraw -> strings.withdrawSeatFormat()
                }
                String.format(template, ticketModel.section, ticketModel.row, ticketModel.seat)
            }
            hasNoSeatInfo -> when (action) {
                RecallAction.Recall -> strings.recallLabel()
                RecallAction.Withdraw -> strings.withdrawLabel()
            }
            else -> {
                // Only non-empty fields contribute parts. With section "B", row empty and seat
                // "7", the list holds the section label with "{section}" replaced by "B" and the
                // seat label with "{seat}" replaced by "7".
                val parts = mutableListOf<String>().apply {
                    if (ticketModel.section.isNotEmpty()) add(strings.sectionLabel().replace("{section}", ticketModel.section))
                    if (ticketModel.row.isNotEmpty()) add(strings.rowLabel().replace("{row}", ticketModel.row))
                    if (ticketModel.seat.isNotEmpty()) add(strings.seatLabel().replace("{seat}", ticketModel.seat))
                }
                // The label's trailing period is dropped and the joined parts are appended, so the
                // result ends in exactly one period.
                val prefix = when (action) {
                    RecallAction.Recall -> strings.recallLabel()
                    RecallAction.Withdraw -> strings.withdrawLabel()
                }
                "${prefix.removeSuffix(".")} for ${parts.joinToString(", ")}."
            }
        }
    }
}
