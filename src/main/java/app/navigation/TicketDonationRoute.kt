/*
 * Donation route with path ticketDonation that maps operation data to a donate web view operation,
 * shared through instance.
 */
package app.navigation

import app.webview.OperationData
import app.webview.WebViewOperation

class TicketDonationRoute : TicketRoute(Companion::createOperation, "ticketDonation") {
    companion object {
        private fun createOperation(data: OperationData) = WebViewOperation.DonateOperation(data)

        val instance = TicketDonationRoute()
    }

}
