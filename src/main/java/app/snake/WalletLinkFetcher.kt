/*
 * Downloads the page at nfcLink and takes the first Google Wallet save URL in its HTML. The URL's
 * last path segment is saved as a JWT, and if no URL is found the link goes to
 * openAddToWalletPage.
 */
package app.snake

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.google.android.gms.pay.PayClient
import org.jsoup.Jsoup

// Looks for a Google Wallet save link in the page and saves its JWT, else opens the add-to-wallet page
suspend fun WalletLinkFetcher(
    nfcLink: String,
    onAddedToWallet: () -> Unit,
    client: PayClient,
    context: Context,
    openAddToWalletPage: (String) -> Unit,
    isLoading: MutableState<Boolean>,
    isAvailable: MutableState<Boolean>,
) {
    val soup = Jsoup.connect(nfcLink).get()
    val html = soup.html()
    val uri = Regex("""https://pay\.google\.com/gp/v/save/[^\s"'<>]+""")
        .find(html, 0)?.value
        ?.let { uri -> Uri.parse(uri) }

    // For example, ".../gp/v/save/abc.def" gives "abc.def", while no match gives "" and the
    // fallback.
    val jwt = uri?.lastPathSegment ?: ""
    isLoading.value = false
    isAvailable.value = false
    if (jwt.isNotEmpty()) {
        onAddedToWallet()
        client.savePassesJwt(jwt, context as Activity, 1000)
    } else {
        openAddToWalletPage(nfcLink)
    }
}
