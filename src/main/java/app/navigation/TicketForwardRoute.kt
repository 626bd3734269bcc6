/*
 * Forward route with path ticketForward that maps operation data to a forward web view operation,
 * shared through instance.
 */
package app.navigation

import app.webview.OperationData
import app.webview.WebViewOperation

class TicketForwardRoute : TicketRoute(Companion::createOperation, "ticketForward") {
    companion object {
        private fun createOperation(data: OperationData) = WebViewOperation.ForwardOperation(data)

        val instance = TicketForwardRoute()
    }


}
