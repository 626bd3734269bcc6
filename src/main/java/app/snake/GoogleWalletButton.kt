/*
 * Renders an add-to-wallet button that first asks the Pay client whether the Wallet API can be
 * used, then saves a pass reached from an NFC link. Three remembered states drive it: isAvailable
 * starts the save flow, isLoading shows a spinner and blocks clicks, and a non-empty message opens
 * an error dialog. Once the API is available, links containing "teamcard" are scraped by
 * WalletLinkFetcher, while other links load in a hidden WebView whose WalletWebViewClient catches
 * the redirect. Both paths set isAvailable and isLoading back to false, which removes the flow
 * from composition.
 */
package app.snake

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.pay.Pay
import com.google.android.gms.pay.PayClient
import com.google.wallet.button.ButtonType
import com.galrotro.emea.sdk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun GoogleWalletButton(
    nfcLink: String,
    openAddToWalletPage: (String) -> Unit,
    onAddedToWallet: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val client = Pay.getClient(context)
    // These holders are shared with the availability check, the fetcher and the WebView client,
    // which write them from their callbacks so that this function recomposes.
    val isAvailable = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }
    // An empty string means there is no error, and any other text becomes the dialog title.
    val message = remember { mutableStateOf("") }

    // Keyed on client and context, so clickable keeps the same lambda across recompositions while
    // those keys stay equal.
    val onClick = remember(client, context) {
        { checkWalletAvailability(client, context, isAvailable, message) }
    }
    // Clicks are disabled while isLoading is true, so a second tap cannot start another check
    // during a save.
    val onClickModifier = modifier
        .testTag("tag_add_to_google_wallet_button")
        .semantics {
            describeAddToWallet(this)
        }
        .fillMaxWidth()
        .height(48.dp)
        .clip(RoundedCornerShape(8.dp))
        .background(Color(0xFF1F1F1F))
        .clickable(enabled = !isLoading.value, onClick = onClick)

    Box(modifier = onClickModifier, contentAlignment = Alignment.TopStart) {
        if (isAvailable.value) {
            // Setting this flag disables the button and shows the spinner until one of the two
            // paths clears both flags.
            isLoading.value = true
            if (nfcLink.contains("teamcard", ignoreCase = true)) {
                LaunchedEffect(isAvailable.value) {
                    // Jsoup's blocking request runs on the IO dispatcher rather than on the main
                    // thread.
                    launch(Dispatchers.IO) {
                        WalletLinkFetcher(
                            nfcLink,
                            onAddedToWallet,
                            client,
                            context,
                            openAddToWalletPage,
                            isLoading,
                            isAvailable,
                        )
                    }
                }
            } else {
                // Invisible WebView that follows the link until it redirects to Google Wallet
                Box {
                    // The factory runs once to build the WebView, and update loads nfcLink again
                    // whenever the link changes. At 1 dp and fully transparent, the view stays in
                    // the layout so it can load pages without being seen.
                    AndroidView(
                        factory = remember(onAddedToWallet, client, context) {
                            { ctx: Context ->
                                createWalletWebView(
                                    isLoading,
                                    isAvailable,
                                    onAddedToWallet,
                                    client,
                                    context,
                                    message,
                                    ctx,
                                )
                            }
                        },
                        update = remember(nfcLink) { { webView: WebView -> loadWalletUrl(nfcLink, webView) } },
                        modifier = Modifier
                            .size(1.dp)
                            .alpha(0f),
                    )
                }
            }
        }

        // The artwork fills the button, and its null contentDescription leaves the spoken label to
        // the semantics set on the box.
        Image(
            painter = painterResource(ButtonType.Add.resourceId),
            contentDescription = null,
            contentScale = ContentScale.None,
            alignment = Alignment.Center,
            modifier = modifier.fillMaxSize(),
        )

        // The spinner is drawn last, so it sits over the artwork at the button's right edge.
        if (isLoading.value) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(end = 12.dp)
                    .size(16.dp)
                    .align(Alignment.CenterEnd),
                strokeWidth = 2.dp,
                strokeCap = StrokeCap.Round,
            )
        }
    }

    if (message.value.isNotEmpty()) {
        // Dismissing the dialog and tapping OK both clear the message, which removes the dialog on
        // the next recomposition.
        AlertDialog(
            onDismissRequest = { message.value = "" },
            confirmButton = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(android.R.string.ok),
                        modifier = Modifier
                            .padding(end = 8.dp, bottom = 8.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .clickable { message.value = "" }
                            .padding(8.dp),
                        style = MaterialTheme.typography.button.copy(color = MaterialTheme.colors.onPrimary),
                    )
                }
            },
            title = {
                Text(
                    text = message.value,
                    color = MaterialTheme.colors.onSecondary,
                    style = MaterialTheme.typography.subtitle2,
                )
            },
        )
    }
}

/**
 * Sets the label that accessibility services read for the whole clickable box.
 */
private fun describeAddToWallet(semantics: SemanticsPropertyReceiver) {
    semantics.contentDescription = "Add to Google Wallet"
}

/**
 * The query is asynchronous and its listeners only write state, so the caller's recomposition
 * either starts the save flow or shows the dialog.
 */
private fun checkWalletAvailability(
    client: PayClient,
    context: Context,
    isAvailable: MutableState<Boolean>,
    message: MutableState<String>,
) {
    client.getPayApiAvailabilityStatus(3)
        .addOnSuccessListener { status: Int? ->
            // 0 means the Pay API is available
            if (status == 0) {
                isAvailable.value = true
            } else {
                // Any other status is shown as the Wallet-app-not-installed error, and the flow
                // does not start.
                message.value = context.getString(
                    R.string.google_wallet_app_not_installed_error_message,
                )
            }
        }
        .addOnFailureListener {
            // A failed query, as opposed to a negative answer, gets the generic error text.
            message.value =
                context.getString(R.string.google_wallet_generic_error_message)
        }
}

/**
 * The client receives the same state holders, so its redirect and error handling end the flow that
 * the button started.
 */
private fun createWalletWebView(
    isLoading: MutableState<Boolean>,
    isAvailable: MutableState<Boolean>,
    onAddedToWallet: () -> Unit,
    client: PayClient,
    context: Context,
    message: MutableState<String>,
    ctx: Context,
) = WebView(ctx).apply {
    webViewClient = WalletWebViewClient(
        isLoading,
        isAvailable,
        onAddedToWallet,
        client,
        context,
        message,
    )
}

/**
 * Called from the AndroidView update block, so the page loads after creation and loads again when
 * nfcLink changes.
 */
private fun loadWalletUrl(nfcLink: String, webView: WebView) {
    webView.loadUrl(nfcLink)
}
