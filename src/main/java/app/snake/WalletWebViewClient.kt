package app.snake

import android.app.Activity
import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import com.google.android.gms.pay.PayClient
import com.galrotro.emea.sdk.R

// Catches the redirect to Google Wallet and saves the pass through the Pay client
class WalletWebViewClient(
    private val isLoading: MutableState<Boolean>,
    private val isAvailable: MutableState<Boolean>,
    private val onAddedToWallet: () -> Unit,
    private val client: PayClient,
    private val context: Context,
    private val message: MutableState<String>,
) : WebViewClient() {

    /**
     * WebView reports HTTP errors for every resource a page loads, so only a failing main frame
     * ends the flow with the generic error.
     */
    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
    ) {
        if (request?.isForMainFrame != true) return
        isLoading.value = false
        isAvailable.value = false
        message.value = context.getString(R.string.google_wallet_generic_error_message)
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        // Any navigation ends the hidden WebView's work, because clearing isAvailable removes it
        // from composition.
        isLoading.value = false
        isAvailable.value = false

        val url = request?.url
        if (url != null) {
            // Only the exact pay.google.com host counts. Its last path segment is taken as the
            // JWT, and returning true cancels the load.
            if (url.host == "pay.google.com") {
                onAddedToWallet()
                client.savePassesJwt(
                    url.lastPathSegment ?: "",
                    context as Activity,
                    1000
                )
                return true
            }
            // Any other redirect shows the generic error, and returning false lets the WebView
            // keep loading it.
            message.value =
                context.getString(R.string.google_wallet_generic_error_message)
        }
        return false
    }
}
