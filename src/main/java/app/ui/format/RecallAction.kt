package app.ui.format

/**
 * The two requests a ticket holder can take back: withdraw a resale offer, or recall a
 * distributed ticket.
 */
enum class RecallAction {
    Withdraw,
    Recall,
}

/** The name the event details view model gives the same choice. */
typealias RecallRequestType = RecallAction
