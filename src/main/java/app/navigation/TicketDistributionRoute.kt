/*
 * Distribution route with path ticketDistribution that maps operation data to a distribute web
 * view operation, shared through instance.
 */
package app.navigation

import app.webview.OperationData
import app.webview.WebViewOperation

class TicketDistributionRoute : TicketRoute(Companion::createOperation, "ticketDistribution") {
    companion object {
        private fun createOperation(data: OperationData) = WebViewOperation.DistributeOperation(data)

        val instance = TicketDistributionRoute()
    }

}
