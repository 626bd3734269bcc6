/*
 * Renders season tickets as a horizontally swipeable row of cards with a page indicator.
 * SeasonTicketPager builds the pager state from the ticket list and hands each page to a
 * caller-supplied card lambda, passing the ticket, the shared color and label, and the page index.
 * SeasonTicketCard draws one ticket: a logo, the ticket name, an owner line and a tappable "View
 * Pass" box that reports taps through its callback. The card measures its own height after layout
 * and stores it in state, which sets the radius of its corner highlight, so the first frame and
 * later frames draw that highlight differently.
 */
package beldavex

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import authorising.ui.spacer
import app.ticket.SeasonTicket
import coil3.ImageLoader
import coil3.compose.AsyncImage
import app.snake.PageIndicator
import app.snake.PeekingHorizontalPager
import theme.AppColors
import theme.RoobertFonts

/**
 * Horizontal pager of season tickets. Each page is drawn by [ticketCard]; a page indicator is shown
 * below the pager when there is more than one ticket.
 */
@Composable
fun SeasonTicketPager(
    tickets: List<SeasonTicket>,
    color: Color,
    label: String,
    modifier: Modifier = Modifier,
    ticketCard: @Composable (seasonTicket: SeasonTicket, color: Color, label: String, index: Int) -> Unit,
) {
    // The page count comes from the list size, so pages map one-to-one onto tickets and an empty
    // list gives a pager with zero pages.
    val count = tickets.size
    val state = rememberPagerState(pageCount = { count })

    Column(
        modifier = modifier
            .testTag("tag_season_ticket_pager"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The pager's page index is used directly as an index into tickets, which holds only
        // because the page count equals tickets.size.
        PeekingHorizontalPager(
            pagerState = state,
            visiblePageCount = count,
        ) { index ->
            ticketCard(tickets[index], color, label, index)
        }

        // The spacer and indicator appear only for two or more tickets. With zero or one ticket
        // the column holds just the pager.
        if (count > 1) {
            spacer(20, Modifier)
            PageIndicator(
                count = count,
                state = state,
            )
        }
    }
}

/**
 * Season ticket card: client logo, radial highlight near the top-left corner, ticket name,
 * owner line and a "View Pass" button.
 */
@Composable
fun SeasonTicketCard(
    seasonTicket: SeasonTicket,
    color: Color,
    logoUrl: String,
    imageLoader: ImageLoader,
    modifier: Modifier = Modifier,
    onViewPassClicked: () -> Unit,
) {
    // Density is read from the composition so the dp to pixel conversion matches the screen the
    // card is drawn on.
    val density = LocalDensity.current
    // This value only positions the gradient centre, and the radius comes from the card height. At
    // density 2.0, 48.dp becomes 96px, so the centre sits at (96, 96) from the top-left corner.
    val gradientRadiusPx = with(density) { 48.dp.toPx() }
    // Shift gradient center slightly inside the top-left corner
    val gradientCenter = Offset(gradientRadiusPx, gradientRadiusPx)
    // This starts at 0 before the first layout and is overwritten by onGloballyPositioned. Writing
    // it triggers a recomposition, which swaps the gradient radius from its fallback to the
    // measured height.
    var cardHeightPx by remember { mutableIntStateOf(0) }

    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        color = color,
        elevation = 1.dp,
    ) {
        // The outer box takes its height from the text column. The gradient box below uses
        // matchParentSize, so it fills that size without changing the measurement.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { cardHeightPx = it.size.height },
            contentAlignment = Alignment.TopStart,
        ) {
            // While the height is unknown, an infinite radius makes Compose's radial gradient fall
            // back to half the smaller side. For example, on a 300×200px card the first frame uses
            // a radius of 100px, and once the card is measured the radius becomes 200px.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        brush = Brush.radialGradient(
                            colors = listOf(
                                AppColors.White.copy(alpha = 0.4f),
                                Color.Transparent,
                            ),
                            center = gradientCenter,
                            radius = if (cardHeightPx > 0) cardHeightPx.toFloat() else Float.POSITIVE_INFINITY,
                        ),
                    ),
            )
            Column(
                modifier = Modifier
                    .padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                AsyncImage(
                    model = logoUrl,
                    contentDescription = "",
                    imageLoader = imageLoader,
                    modifier = Modifier
                        .size(48.dp)
                        .testTag("tag_client_logo"),
                )
                spacer(32, Modifier)
                // A long ticket name is cut to one line with an ellipsis, so the card height does
                // not grow with the name.
                Text(
                    text = seasonTicket.name,
                    color = AppColors.White,
                    fontSize = 17.sp,
                    fontFamily = RoobertFonts.family,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 24.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The bold 14sp "Owner" label is followed by the owner and crmId at 13sp,
                // separated by a bullet. The whole line is truncated to one line, so a long owner
                // can push crmId out of view.
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = RoobertFonts.family,
                            ),
                        ) {
                            append("Owner")
                        }
                        withStyle(
                            SpanStyle(
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = RoobertFonts.family,
                            ),
                        ) {
                            append(" ${seasonTicket.owner} • ${seasonTicket.crmId}")
                        }
                    },
                    color = AppColors.White,
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.height(24.dp))
                // Modifier order matters here. Clip comes before background so the translucent
                // fill has rounded corners, and the border is drawn over that fill. Clickable
                // comes before padding, so the padded area is also tappable.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(8.dp))
                        .background(AppColors.White.copy(alpha = 0.2f))
                        .border(
                            border = BorderStroke(
                                width = 1.dp,
                                color = AppColors.White.copy(alpha = 0.3f),
                            ),
                            shape = RoundedCornerShape(8.dp),
                        )
                        .clickable(onClick = onViewPassClicked)
                        .padding(horizontal = 16.dp, vertical = 10.dp)
                        .testTag("tag_view_pass_button"),
                    contentAlignment = Alignment.Center,
                ) {
                    // This label is the box's only child and is centred by the box's
                    // contentAlignment.
                    Text(
                        text = "View Pass",
                        color = AppColors.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = RoobertFonts.family,
                    )
                }
            }
        }
    }
}
