/*
 * Shows the action buttons for whichever ticket the pager currently displays, in a top-aligned
 * column. The ticket's boolean flags each decide whether one button appears, so anywhere from zero
 * to six buttons are shown. Each click passes that ticket's id to the matching callback supplied
 * by the caller. The two cancel actions come first and use WithdrawResaleRequestButton; the other
 * four use the filled full-width ExpandedTicketActionButton below.
 */
package app.tickets.expanded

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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.format.WithdrawResaleRequestButton
import authorising.ui.SpacerHelper
import tickets.model.ExpandedTicketModel
import theme.AppColors
import theme.RoobertFonts

/**
 * Titles and callbacks arrive as pairs, so the caller owns both the wording and the handling of
 * each action.
 */
@Composable
fun ExpandedTicketActionButtons(
    tickets: List<ExpandedTicketModel>,
    pagerState: PagerState,
    forwardTicketTitle: String,
    forwardTicket: (ticketId: String) -> Unit,
    resellTicketTitle: String,
    resellTicket: (ticketId: String) -> Unit,
    withdrawTicketResaleTitle: String,
    withdrawTicketResale: (ticketId: String) -> Unit,
    donateTicketTitle: String,
    donateTicket: (String) -> Unit,
    distributeTicketTitle: String,
    distributeTicket: (String) -> Unit,
    recallTicketDistributionTitle: String,
    recallTicketDistribution: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // currentPage must be a valid index into tickets; an empty list or a page count larger than
    // the list throws IndexOutOfBoundsException here. Reading pagerState here makes the buttons
    // follow the ticket as the user swipes.
    val ticket       = tickets[pagerState.currentPage]

    Column(
        modifier             = modifier,
        verticalArrangement  = Arrangement.Top,
        horizontalAlignment  = Alignment.Start
    ) {
        // The flags are checked independently, so several can hold at once; with
        // canResaleBeCancelled and canBeForwarded both true, two buttons render in this order.
        if (ticket.canDistributionBeCancelled) {
            WithdrawResaleRequestButton(
                text    = recallTicketDistributionTitle,
                onClick = { recallTicketDistribution(ticket.id) }
            )
            // A spacer follows every shown button, including the last one, so the column always
            // ends with trailing space.
            SpacerHelper.spacer(3, Modifier)
        }

        if (ticket.canResaleBeCancelled) {
            // This uses the same composable as the recall button above, differing only in its text
            // and callback.
            WithdrawResaleRequestButton(
                text    = withdrawTicketResaleTitle,
                onClick = { withdrawTicketResale(ticket.id) }
            )
            SpacerHelper.spacer(3, Modifier)
        }

        if (ticket.canBeForwarded) {
            ExpandedTicketActionButton(
                text    = forwardTicketTitle,
                onClick = { forwardTicket(ticket.id) }
            )
            SpacerHelper.spacer(3, Modifier)
        }

        if (ticket.canBePutOnResale) {
            ExpandedTicketActionButton(
                text    = resellTicketTitle,
                onClick = { resellTicket(ticket.id) }
            )
            SpacerHelper.spacer(3, Modifier)
        }

        if (ticket.canBeDonated) {
            ExpandedTicketActionButton(
                text    = donateTicketTitle,
                onClick = { donateTicket(ticket.id) }
            )
            SpacerHelper.spacer(3, Modifier)
        }

        if (ticket.canBeDistributed) {
            ExpandedTicketActionButton(
                text    = distributeTicketTitle,
                onClick = { distributeTicket(ticket.id) }
            )
            SpacerHelper.spacer(3, Modifier)
        }
    }
}

// A single full-width action button.
@Composable
fun ExpandedTicketActionButton(
    text: String,
    onClick: () -> Unit
) {
    // buttonColors gives the outlined button a solid blue fill with white content.
    OutlinedButton(
        onClick       = onClick,
        modifier      = Modifier.fillMaxWidth(),
        shape         = RoundedCornerShape(8.dp),
        colors        = ButtonDefaults.buttonColors(
            backgroundColor         = AppColors.Blue,
            contentColor            = AppColors.White
        ),
        contentPadding = PaddingValues(
            horizontal = 16.dp,
            vertical   = 12.dp
        )
    ) {
        // Text size, weight and font are fixed here, so every action button shares the same
        // styling.
        Text(
            text          = text,
            fontSize      = 17.sp,
            fontWeight    = FontWeight.SemiBold,
            fontFamily    = RoobertFonts.family
        )
    }
}
