/*
 * Event and ticket ids sent as request headers for an operation.
 */
package app.webview

data class OperationData(
    val eventId: String,
    val ticketId: String
) {
    override fun toString() = "WebViewOperationData(eventId=$eventId, ticketId=$ticketId)"
}
