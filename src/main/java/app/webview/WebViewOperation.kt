/*
 * Ticket operations the web view can open; each maps to its own mobile page path and carries event
 * and ticket ids.
 */
package app.webview

sealed class WebViewOperation {
    abstract val data: OperationData

    class ForwardOperation(override val data: OperationData) : WebViewOperation()
    class ResellOperation(override val data: OperationData) : WebViewOperation()
    class DonateOperation(override val data: OperationData) : WebViewOperation()
    class DistributeOperation(override val data: OperationData) : WebViewOperation()
}
