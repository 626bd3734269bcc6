/*
 * Stateless function object that picks a failure label: Withdraw uses the resale-withdraw label,
 * Recall the distribution-recall label.
 */
package app.eventdetails.ui

import app.ui.format.RecallAction

internal object RecallFailedMessageRef : (RecallAction, TicketStrings) -> String {
    override fun invoke(action: RecallAction, strings: TicketStrings): String =
        when (action) {
            RecallAction.Withdraw -> strings.withdrawTicketResaleLabel()
            RecallAction.Recall -> strings.recallTicketDistributionLabel()
        }
}
