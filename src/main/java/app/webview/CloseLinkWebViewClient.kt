package app.webview

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.logging.Logger

internal class CloseLinkWebViewClient(
    private val onClose: () -> Unit,
    private val logger: Logger
) : WebViewClient() {
    companion object {
        private val CLOSE_KEYWORDS = listOf(
            "close",
            "finish",
            "failed"
        )
    }

    /**
     * Set once a close link is handled and never reset, so onClose runs at most once per client.
     */
    private var closed = false

    override fun onPageFinished(
        view: WebView?,
        url: String
    ) {
        super.onPageFinished(
            view,
            url
        )
    }

    override fun onPageStarted(
        view: WebView?,
        url: String,
        favicon: Bitmap?
    ) {
        // A close link is still passed to super below; the page load is not cancelled here.
        if (url.startsWith("ticketappsdk://")) {
            // Drop the scheme prefix
            val action = url.substring(
                startIndex = 15
            )
            if (action.isNotEmpty()) {
                var index = 0
                // The match is whole and case-insensitive: "Close" matches, "close/" or "close?x"
                // does not.
                while (!closed && index < CLOSE_KEYWORDS.size) {
                    if (action.equals(
                            other = CLOSE_KEYWORDS[index],
                            ignoreCase = true
                        )
                    ) {
                        onClose.invoke()
                        closed = true
                    }
                    index++
                    log("Custom close link '$url' is loaded. Closing the webView.")
                }
            }
        }
        super.onPageStarted(
            view,
            url,
            favicon
        )
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // Errors after a close link are not logged.
        if (!closed) {
            log("Caught error: ${error?.errorCode} '${error?.description}'")
        }
        super.onReceivedError(
            view,
            request,
            error
        )
    }

    private fun log(text: String) {
        logger.info("[WebView]: $text")
    }
}
