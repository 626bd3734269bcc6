/*
 * Shows a horizontally swipeable pager of expanded tickets, a page indicator when there is more
 * than one ticket, and action buttons below. A single pager state, built from the list size and
 * the starting page, is shared by the pager, the indicator and the buttons, so all three follow
 * the same current page. Int-taking callbacks receive a ticket's page index, while the withdraw,
 * recall and wallet callbacks are passed through unchanged with their String argument.
 */
package app.tickets.expanded

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.eventdetails.ui.TicketStrings
import app.snake.PageIndicator
import app.snake.PeekingHorizontalPager
import authorising.ui.SpacerHelper
import coil3.ImageLoader
import theme.AppColors
import tickets.model.ExpandedTicketModel

@Composable
public fun ExpandedTicketsPager(
    tickets: List<ExpandedTicketModel>,
    initialPage: Int,
    onBarcodeClick: (String, Int) -> Unit,
    onTicketInfoClick: (Int) -> Unit,
    forwardTicket: (Int) -> Unit,
    resellTicket: (Int) -> Unit,
    withdrawTicketResale: (String) -> Unit,
    donateTicket: (Int) -> Unit,
    distributeTicket: (Int) -> Unit,
    recallTicketDistribution: (String) -> Unit,
    openAddToWalletPage: (String) -> Unit,
    onAddedToWallet: (String) -> Unit,
    strings: TicketStrings,
    imageLoader: ImageLoader,
    modifier: Modifier = Modifier
) {
    val ticketsCount = tickets.size
    // initialPage only sets where the pager starts the first time this state is remembered.
    val context = rememberPagerState(
        initialPage = initialPage,
        pageCount = { ticketsCount }
    )

    // Each page captures its own pageIndex, so barcode and info clicks report the page they were
    // drawn on, and that index also becomes the page's test tag.
    PeekingHorizontalPager(
        pagerState = context,
        visiblePageCount = ticketsCount,
        modifier = modifier.testTag("tag_expanded_tickets_pager"),
        pageItem = { pageIndex: Int ->
            ExpandedTicket(
                expandedTicketModel = tickets[pageIndex],
                onBarcodeClick = { onBarcodeClick(it!!, pageIndex) },
                onTicketInfoClick = { onTicketInfoClick(pageIndex) },
                openAddToWalletPage = openAddToWalletPage,
                onAddedToWallet = onAddedToWallet,
                strings = strings,
                imageLoader = imageLoader,
                modifier = Modifier.testTag(pageIndex.toString())
            )
        }
    )

    // With one ticket there is nothing to page between, so both the 20-unit gap and the dots are
    // left out.
    if (tickets.size > 1) {
        SpacerHelper.spacer(20, Modifier)
        PageIndicator(
            count = ticketsCount,
            state = context,
            dotColor = AppColors.Gray,
            selectedDotColor = AppColors.White
        )
    }

    Spacer(modifier = Modifier.height(16.dp))
    val forwardTicketLabel = strings.forwardTicketLabel()
    val resellTicketLabel = strings.resellTicketLabel()
    val withdrawTicketResaleLabel = strings.withdrawTicketResaleLabel()
    val donateTicketLabel = strings.donateTicketLabel()
    val ticketDistributionLabel = strings.distributeTicketLabel()
    val recallTicketDistributionLabel = strings.recallTicketDistributionLabel()
    // The forward, resell, donate and distribute lambdas read context.currentPage at click time
    // rather than at composition, so after swiping from page 0 to page 2 a tap on resell calls
    // resellTicket(2).
    ExpandedTicketActionButtons(
        tickets = tickets,
        pagerState = context,
        forwardTicketTitle = forwardTicketLabel,
        forwardTicket = { forwardTicket(context.currentPage) },
        resellTicketTitle = resellTicketLabel,
        resellTicket = { resellTicket(context.currentPage) },
        withdrawTicketResaleTitle = withdrawTicketResaleLabel,
        withdrawTicketResale = withdrawTicketResale,
        donateTicketTitle = donateTicketLabel,
        donateTicket = { donateTicket(context.currentPage) },
        distributeTicketTitle = ticketDistributionLabel,
        distributeTicket = { distributeTicket(context.currentPage) },
        recallTicketDistributionTitle = recallTicketDistributionLabel,
        recallTicketDistribution = recallTicketDistribution,
        modifier = Modifier.padding(horizontal = 20.dp)
    )
}
