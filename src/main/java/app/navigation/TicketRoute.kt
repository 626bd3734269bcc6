/*
 * Base for ticket routes: each subclass supplies a path prefix and a function that turns operation
 * data into a web view operation. In return it gets a matching route pattern and a list of two
 * string arguments.
 */
package app.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.webview.OperationData
import app.webview.WebViewOperation

sealed class TicketRoute(val operationConstructor: (data: OperationData) -> WebViewOperation, @JvmField val path: String) {
    companion object {
        private fun NavArgumentBuilder.configureEventIdArgument() {
            type = NavType.StringType

        }

        private fun NavArgumentBuilder.configureTicketIdArgument() {
            type = NavType.StringType

        }
    }

    /**
     * For example, path ticketResale gives ticketResale/{eventId}/{ticketId}, and these
     * placeholders must match the argument names below.
     */
    val deepLinkPattern = "$path/{eventId}/{ticketId}"

    val navArguments = listOf(
        navArgument("eventId") {
            configureEventIdArgument()
        },
        navArgument("ticketId") {
            configureTicketIdArgument()
        }
    )

}
