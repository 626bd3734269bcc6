package ui.tickets.expanded

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.eventdetails.ui.TicketStrings
import app.tickets.expanded.EventDetailsHeader
import app.tickets.expanded.ExpandedTicketsPager
import authorising.ui.SpacerHelper
import coil3.ImageLoader
import theme.AppColors
import tickets.model.ExpandedTicketModel
import tickets.model.ExpandedTicketsEventDetails

/**
 * Expanded tickets screen
 *
 * @param initialPage the page to initiate
 * @param eventDetails event details model
 * @param tickets list of tickets
 * @param strings commonly used strings
 * @param navigateBackAction navigate back action
 * @param onOpenFullscreenBarcodeClick go to Fullscreen barcode UI action
 * @param onOpenTicketInfoClick go to Ticket Info UI action
 * @param forwardTicket action to forward ticket to a different user
 * @param resellTicket action to resell ticket
 * @param withdrawTicketResale action to withdraw ticket from resell sale
 * @param donateTicket action to donate ticket
 * @param distributeTicket action to distribute ticket
 * @param recallTicketDistribution action to recall a previously distributed ticket
 * @param openAddToWalletPage opens the AddToWallet page
 * @param onAddedToWallet action after ticket is added to wallet
 * @param imageLoader Coil [ImageLoader]
 */
@Composable
fun ExpandedTicketsScreen(
    initialPage: Int,
    eventDetails: ExpandedTicketsEventDetails,
    tickets: List<ExpandedTicketModel>,
    strings: TicketStrings,
    navigateBackAction: () -> Unit,
    onOpenFullscreenBarcodeClick: (ticketEvid: String, ownerSlotID: Int) -> Unit,
    onOpenTicketInfoClick: (Int) -> Unit,
    forwardTicket: (Int) -> Unit,
    resellTicket: (Int) -> Unit,
    withdrawTicketResale: (ticketEvid: String) -> Unit,
    donateTicket: (Int) -> Unit,
    distributeTicket: (Int) -> Unit,
    recallTicketDistribution: (ticketEvid: String) -> Unit,
    openAddToWalletPage: (ticketPkPassAPIUrl: String) -> Unit,
    onAddedToWallet: (ticketPkPassAPIUrl: String) -> Unit,
    imageLoader: ImageLoader
) {

    BackHandler(enabled = true) { navigateBackAction() }

    // The whole surface scrolls, so the header, pager and bottom spacer move as one. Children get
    // unbounded height here, so a nested vertical scroll or lazy list inside the pager would
    // throw.
    Surface(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        color = AppColors.DarkGray
    ) {

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Horizontal padding is set only on the header; the pager below spans the full width.
            EventDetailsHeader(
                eventDetails.eventName,
                eventDetails.eventDate,
                navigateBackAction,
                Modifier.padding(horizontal = 20.dp)
            )
            SpacerHelper.spacer(16f, Modifier)

            // Arguments are positional and must follow the pager's parameter order. Several
            // callbacks share the types (Int) -> Unit and (String) -> Unit, so swapping two of
            // them still compiles but wires the wrong action.
            ExpandedTicketsPager(
                tickets,
                initialPage,
                onOpenFullscreenBarcodeClick,
                onOpenTicketInfoClick,
                forwardTicket,
                resellTicket,
                withdrawTicketResale,
                donateTicket,
                distributeTicket,
                recallTicketDistribution,
                openAddToWalletPage,
                onAddedToWallet,
                strings,
                imageLoader
            )

            // Keeps the last pager content 32dp clear of the bottom edge when scrolled to the end.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
