package app.eventdetails.ui

import app.ui.format.RecallAction

internal object RecallStringConvertRef : (RecallAction, EventDetailsStrings) -> String {
    override fun invoke(action: RecallAction, strings: EventDetailsStrings): String =
        when (action) {
            RecallAction.Withdraw -> strings.withdrawResaleLabel()
            RecallAction.Recall -> strings.recallDistributionLabel()
        }
}
