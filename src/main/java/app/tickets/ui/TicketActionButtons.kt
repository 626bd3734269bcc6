/*
 * Shows the action buttons for whichever ticket the pager is currently on. The current page index
 * picks one ticket, and that ticket's flags decide which buttons appear, always in the same fixed
 * order. Each shown button is followed by a spacer. The withdraw and recall callbacks receive the
 * ticket id. The forward, resell, donate and distribute callbacks receive nothing, so the caller
 * must work out which ticket they apply to.
 */
package app.tickets.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.event.model.EventTicketModel
import app.snake.GoogleWalletButton
import app.ui.format.WithdrawResaleRequestButton
import authorising.ui.spacer as VerticalSpacer
import compose.AppModule
import theme.AppColors
import theme.RoobertFonts

@Composable
fun TicketActionButtons(
    tickets: List<EventTicketModel>,
    pagerState: PagerState,
    forwardTicketTitle: String,
    forwardTicket: () -> Unit,
    resellTicketTitle: String,
    resellTicket: () -> Unit,
    withdrawTicketResaleTitle: String,
    withdrawTicketResale: (String) -> Unit,
    donateTicketTitle: String,
    donateTicket: () -> Unit,
    distributeTicketTitle: String,
    distributeTicket: () -> Unit,
    recallTicketDistributionTitle: String,
    recallTicketDistribution: (String) -> Unit,
    openAddToWalletPage: (String) -> Unit,
    onAddedToWallet: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The page index is used directly as a list index, so `tickets` must have more than
    // `currentPage` entries; an empty list or a shorter list throws. Reading `currentPage` here
    // makes the column recompose when the user swipes to another ticket.
    val ticket: EventTicketModel = tickets[pagerState.currentPage]
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null `nfc` skips the wallet button entirely. A non-null link still needs both
        // conditions below to hold.
        ticket.nfc?.let { nfc ->
            // The wallet button is shown only when the feature is enabled
            if (AppModule.isNfcEnabled && !ticket.isDistributionRequested) {
                GoogleWalletButton(
                    nfcLink = nfc,
                    openAddToWalletPage = openAddToWalletPage,
                    onAddedToWallet = { onAddedToWallet(ticket.id) }
                )
                // This gap takes 6, while the gaps after the other buttons take 3.
                VerticalSpacer(6, Modifier)
            }
        }
        // Withdrawing a resale and recalling a distribution both use
        // `WithdrawResaleRequestButton`, differing only in title and callback. If both flags are
        // true, both buttons appear.
        if (ticket.canResaleBeCancelled) {
            WithdrawResaleRequestButton(
                withdrawTicketResaleTitle,
                { withdrawTicketResale(ticket.id) }
            )
            VerticalSpacer(3, Modifier)
        }
        if (ticket.canDistributionBeCancelled) {
            WithdrawResaleRequestButton(
                recallTicketDistributionTitle,
                { recallTicketDistribution(ticket.id) }
            )
            VerticalSpacer(3, Modifier)
        }
        if (ticket.canBeForwarded) {
            // Test tags let UI tests find each button without depending on its localized title.
            TicketActionButton(
                modifier = Modifier.testTag("tag_forward_button"),
                text = forwardTicketTitle,
                onClick = { forwardTicket() }
            )
            VerticalSpacer(3, Modifier)
        }
        if (ticket.canBePutOnResale) {
            TicketActionButton(
                modifier = Modifier.testTag("tag_resale_button"),
                text = resellTicketTitle,
                onClick = { resellTicket() }
            )
            VerticalSpacer(3, Modifier)
        }
        if (ticket.canBeDonated) {
            TicketActionButton(
                modifier = Modifier.testTag("tag_donate_button"),
                text = donateTicketTitle,
                onClick = { donateTicket() }
            )
            VerticalSpacer(3, Modifier)
        }
        if (ticket.canBeDistributed) {
            TicketActionButton(
                modifier = Modifier.testTag("tag_distribute_button"),
                text = distributeTicketTitle,
                onClick = { distributeTicket() }
            )
            VerticalSpacer(3, Modifier)
        }
    }
}

/**
 * Shared style for the four main action buttons. Each one fills the width, with rounded corners, a
 * light gray border, a white background and dark gray text.
 */
@Composable
private fun TicketActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, AppColors.LightGray),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AppColors.White,
            contentColor = AppColors.DarkGray
        ),
        contentPadding = PaddingValues(16.dp, 12.dp, 16.dp, 12.dp)
    ) {
        Text(
            text = text,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = RoobertFonts.family
        )
    }
}
