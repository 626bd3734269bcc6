/*
 * Resale route with path ticketResale that maps operation data to a resell web view operation,
 * shared through instance.
 */
package app.navigation

import app.webview.OperationData
import app.webview.WebViewOperation

class TicketResaleRoute : TicketRoute(Companion::createOperation, "ticketResale") {
    companion object {
        private fun createOperation(data: OperationData) = WebViewOperation.ResellOperation(data)

        val instance = TicketResaleRoute()
    }

}
