/*
 * Shows a full-screen dimmed overlay that pages through season tickets as expanded cards, with a
 * close button and a back handler that both call onCloseClick. While the overlay is shown it holds
 * a BrightnessController. The controller is set active once on entry when the pass type shows
 * barcodes and at least one ticket has one. On leaving, the controller is deactivated and loses
 * its context, and FLAG_SECURE is cleared if the held context is an Activity. Each card gets the
 * wallet callbacks, with the added-to-wallet one bound to that card's ticket id and name.
 */
package beldavex

import android.app.Activity
import android.view.WindowManager
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.snake.BrightnessController
import coil3.ImageLoader
import coil3.compose.rememberAsyncImagePainter
import com.galrotro.emea.sdk.R
import compose.AppModule
import app.access.ContextHolder
import app.ticket.SeasonTicket
import app.captions.PassType

@Composable
fun SeasonTicketExpanded(
    tickets: List<SeasonTicket>,
    color: Color,
    title: String?,
    passType: PassType,
    initialPage: Int,
    imageLoader: ImageLoader,
    openAddToWalletPage: (String) -> Unit,
    onAddedToWallet: (String, String) -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    // Create BrightnessController and ContextHolder instances
    val brightnessController = remember { BrightnessController().apply { this.context = context } }
    // Both instances are remembered, so the dispose block below releases the same objects set up
    // here, holding the context from first composition.
    val contextHolder = remember { ContextHolder().apply { appContext = context } }

    // Release the BrightnessController and clear FLAG_SECURE when leaving
    DisposableEffect(Unit) {
        onDispose {
            brightnessController.setActive(false)
            brightnessController.context = null
            // appContext holds the LocalContext value, and only when that is an Activity are the
            // window flag cleared and the holder reset.
            val activity = contextHolder.appContext as? Activity
            if (activity != null) {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
                contextHolder.appContext = null
            }
        }
    }

    // Activate the BrightnessController when a ticket has a barcode to show
    LaunchedEffect(Unit) {
        // For example, PassType.Both with two tickets, one carrying a barcode, gives true. The
        // Unit key means this runs only once, so later changes to tickets or passType are not
        // rechecked.
        val hasBarcode = (passType == PassType.Barcode || passType == PassType.Both) &&
                tickets.isNotEmpty() && tickets.any { it.barcode != null }

        if (hasBarcode) {
            // With disableBrightness true the controller is set inactive instead, and when
            // hasBarcode is false setActive is not called here at all.
            brightnessController.setActive(!AppModule.disableBrightness)
        }
    }

    BackHandler {
        onCloseClick()
    }

    // maxHeight from these constraints places the pager, so in a 760dp-tall box it starts 200dp
    // from the top.
    BoxWithConstraints(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.9f))
            .clickable(enabled = false) {}
    ) {
        IconButton(
            onClick = onCloseClick,
            modifier = Modifier
                .padding(20.dp)
                .size(32.dp)
                .align(Alignment.TopEnd)
        ) {
            Image(rememberAsyncImagePainter(R.drawable.close_event_details_icon), "")
        }
        // The pager receives title as logoUrl and hands each page's ticket, color, title and
        // passType back to the lambda. The remembered wrapper is rebuilt only when onAddedToWallet
        // or the ticket changes.
        SeasonTicketExpandedPager(
            tickets = tickets,
            color = color,
            logoUrl = title,
            passType = passType,
            initialPage = initialPage,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(y = maxHeight / 3.8f)
        ) { ticket, color, title, passType ->
            SeasonTicketCardExpanded(
                ticket, color, title, passType,
                openAddToWalletPage,
                remember(onAddedToWallet, ticket) { { onAddedToWallet(ticket.id, ticket.name) } },
                imageLoader
            )
        }
    }
}
