/*
 * Shows a swipeable set of event tickets with action buttons for the ticket on screen. The first
 * overload works out the load state from the nullable list. A non-null empty list gives an empty
 * box. A null list gives a fixed-height area holding placeholder text or a spinner. A non-empty
 * list goes to the second overload. That overload builds one pager state and shares it with the
 * pager, the page indicator and the action buttons, so all three follow the same page.
 */
package app.tickets.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import authorising.ui.SpacerHelper
import app.event.model.EventTicketModel
import app.eventdetails.ui.TicketStrings
import app.snake.LoadingCircularProgressContent
import app.snake.PageIndicator
import app.snake.PeekingHorizontalPager

@Composable
fun TicketsPager(
    tickets: List<EventTicketModel>?,
    initialIndex: Int,
    placeholderText: String?,
    ticketCard: @Composable (EventTicketModel, Int) -> Unit,
    forwardTicket: (Int) -> Unit,
    resellTicket: (Int) -> Unit,
    withdrawTicketResale: (String) -> Unit,
    donateTicket: (Int) -> Unit,
    distributeTicket: (Int) -> Unit,
    recallTicketDistribution: (String) -> Unit,
    openAddToWalletPage: (String) -> Unit,
    onAddedToWallet: (String) -> Unit,
    strings: TicketStrings,
    modifier: Modifier = Modifier
) {
    when {
        // Loaded but empty: an empty box
        tickets.isNullOrEmpty() && tickets != null -> {
            Box(modifier = Modifier) {}
        }
        // Not loaded yet: placeholder text if given, otherwise a progress indicator
        tickets.isNullOrEmpty() -> {
            Box(
                modifier = modifier.height(268.dp).fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                if (placeholderText != null) {
                    Text(text = placeholderText)
                } else {
                    LoadingCircularProgressContent(modifier = Modifier.size(48.dp))
                }
            }
        }
        else -> {
            // The contract on isNullOrEmpty smart-casts tickets to a non-null list here, so this
            // call resolves to the non-null overload and does not recurse. The action callbacks
            // are passed on under their new parameter names.
            TicketsPager(
                tickets = tickets,
                initialIndex = initialIndex,
                ticketCard = ticketCard,
                onForwardRequest = forwardTicket,
                onResellRequest = resellTicket,
                onDonateRequest = donateTicket,
                onDistributeRequest = distributeTicket,
                onWithdrawResale = withdrawTicketResale,
                onRecallDistribution = recallTicketDistribution,
                onAddToWallet = openAddToWalletPage,
                currentPageAddedToWallet = onAddedToWallet,
                strings = strings,
                modifier = modifier
            )
        }
    }
}

/**
 * Needs a non-empty list: the pager and the action buttons index into it by page number.
 */
@Composable
fun TicketsPager(
    tickets: List<EventTicketModel>,
    initialIndex: Int,
    ticketCard: @Composable (EventTicketModel, Int) -> Unit,
    onForwardRequest: (Int) -> Unit,
    onResellRequest: (Int) -> Unit,
    onDonateRequest: (Int) -> Unit,
    onDistributeRequest: (Int) -> Unit,
    onWithdrawResale: (String) -> Unit,
    onRecallDistribution: (String) -> Unit,
    onAddToWallet: (String) -> Unit,
    currentPageAddedToWallet: (String) -> Unit,
    strings: TicketStrings,
    modifier: Modifier = Modifier
) {
    val count = tickets.size
    // initialIndex only sets the starting page when the state is first created; a later change to
    // it does not move the pager.
    val pagerState = rememberPagerState(
        initialPage = initialIndex,
        pageCount = { count }
    )

    Column(modifier = modifier) {
        PeekingHorizontalPager(
            pagerState = pagerState,
            visiblePageCount = count,
            pageItem = { page -> ticketCard(tickets[page], page) }
        )

        // A single ticket gets no indicator and no 20dp gap above it; with three tickets the
        // indicator is given a count of 3 and the same pager state.
        if (count > 1) {
            SpacerHelper.spacer(
                height = 20,
                modifier = Modifier
            )

            PageIndicator(
                count = count,
                state = pagerState
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // Actions apply to the ticket on the currently shown page
        TicketActionButtons(
            tickets = tickets,
            pagerState = pagerState,
            forwardTicketTitle = strings.forwardLabel(),
            forwardTicket = {
                onForwardRequest(pagerState.currentPage)
            },
            resellTicketTitle = strings.resellLabel(),
            resellTicket = {
                onResellRequest(pagerState.currentPage)
            },
            withdrawTicketResaleTitle = strings.withdrawTicketResaleLabel(),
            withdrawTicketResale = onWithdrawResale,
            donateTicketTitle = strings.donateLabel(),
            donateTicket = {
                onDonateRequest(pagerState.currentPage)
            },
            distributeTicketTitle = strings.distributeLabel(),
            distributeTicket = {
                onDistributeRequest(pagerState.currentPage)
            },
            recallTicketDistributionTitle = strings.recallTicketDistributionLabel(),
            recallTicketDistribution = onRecallDistribution,
            openAddToWalletPage = onAddToWallet,
            onAddedToWallet = currentPageAddedToWallet,
            modifier = Modifier.padding(horizontal = 20.dp),
        )

    }
}
