/*
 * Shows expanded season ticket cards in a swipeable pager with a page indicator.
 * SeasonTicketExpandedPager builds the pager state from the ticket list and hands each page to the
 * caller's ticketCard lambda. SeasonTicketCardExpanded stacks a coloured header over an optional
 * white section. That section's barcode and wallet button depend on the pass type, the ticket's
 * barcode and nfc values, and AppModule.isNfcEnabled. The header measures its own height after
 * layout and feeds it back as the radius of its radial glow, so the glow is redrawn once the
 * height is known.
 */
package beldavex

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import app.ticket.SeasonTicket
import app.snake.GoogleWalletButton
import app.snake.PageIndicator
import app.snake.PeekingHorizontalPager
import app.snake.TicketBarcode
import authorising.ui.spacer
import coil3.ImageLoader
import coil3.compose.AsyncImage
import compose.AppModule
import theme.AppColors
import theme.RoobertFonts
import app.captions.PassType

/**
 * Horizontal pager of expanded season ticket cards, followed by a page indicator
 * when there is more than one ticket.
 */
@Composable
fun SeasonTicketExpandedPager(
    tickets: List<SeasonTicket>,
    color: Color,
    logoUrl: String?,
    passType: PassType,
    initialPage: Int,
    modifier: Modifier = Modifier,
    ticketCard: @Composable (SeasonTicket, Color, String?, PassType) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The pager's count lambda returns this captured size, so the page count and the indicator
        // count come from the same value in each composition.
        val pageCount = tickets.size
        // Because the state is remembered, initialPage only applies when the state is first
        // created; a later change to initialPage does not move an existing pager.
        val pagerState = rememberPagerState(
            initialPage = initialPage,
            pageCount = { pageCount },
        )
        // visiblePageCount is given the full ticket count. animateContentSize smooths height
        // changes when pages of different heights come into view.
        PeekingHorizontalPager(
            pagerState = pagerState,
            visiblePageCount = pageCount,
            modifier = Modifier.animateContentSize(),
        ) { page ->
            ticketCard(
                tickets[page],
                color,
                logoUrl,
                passType
            )
        }
        // A single ticket, or an empty list, gets neither the 16dp spacer nor the indicator; three
        // tickets get the spacer and an indicator with count 3.
        if (pageCount > 1) {
            spacer(16f, Modifier)
            PageIndicator(
                count = pageCount,
                state = pagerState,
            )
        }
    }
}

/**
 * Card for one ticket. openAddToWalletPage and onAddedToWallet go unchanged to GoogleWalletButton,
 * and imageLoader goes to the header for the logo.
 */
@Composable
fun SeasonTicketCardExpanded(
    seasonTicket: SeasonTicket,
    color: Color,
    // Logo URL rendered in the header.
    logoUrl: String?,
    passType: PassType,
    openAddToWalletPage: (String) -> Unit, onAddedToWallet: () -> Unit,
    imageLoader: ImageLoader,
    modifier: Modifier = Modifier
) {
    // Expanded season ticket: header with logo, name and owner info,
    // followed by the barcode and/or wallet section.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        elevation = 2.dp,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BeldaVexExpandedHeader(
                color = color,
                logoUrl = logoUrl,
                logoDescription = "",
                name = seasonTicket.name,
                owner = seasonTicket.owner,
                crmId = seasonTicket.crmId,
                imageLoader = imageLoader,
            )

            // Show barcode and/or wallet section based on pass type configuration
            val barcodeValue = seasonTicket.barcode
            val nfcTagValue = seasonTicket.nfc
            // The barcode needs both a non-null value and a pass type of Barcode or Both; for
            // example, passType Nfc hides a ticket's barcode even when it has one.
            val showBarcode = barcodeValue != null && (passType == PassType.Barcode || passType == PassType.Both)
            // NFC also needs the app-wide flag, so passType Both with NFC disabled shows only the
            // barcode.
            val showNfc = AppModule.isNfcEnabled && nfcTagValue != null && (passType == PassType.Nfc || passType == PassType.Both)
            // When neither part qualifies, the white section is left out and the card ends at the
            // header.
            if (showBarcode || showNfc) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppColors.White)
                        .padding(start = 24.dp, top = 0.dp, end = 24.dp, bottom = 24.dp)
                ) {
                    // The null check is repeated so that Kotlin smart-casts barcodeValue to a
                    // non-null String; the Boolean showBarcode alone does not carry that fact to
                    // the compiler.
                    if (showBarcode && barcodeValue != null) {
                        spacer(24f, Modifier)
                        TicketBarcode(
                            barcode = barcodeValue,
                            description = "",
                            modifier = Modifier.size(144.dp).testTag("tag_ticket_barcode")
                        )
                    }
                    // Same smart-cast reason as the barcode branch: nfcTagValue must be non-null
                    // for nfcLink.
                    if (showNfc && nfcTagValue != null) {
                        spacer(24f, Modifier)
                        GoogleWalletButton(
                            nfcLink = nfcTagValue,
                            openAddToWalletPage = openAddToWalletPage,
                            onAddedToWallet = onAddedToWallet,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Header with a coloured background, a radial glow around the logo, the logo image, the pass name
 * and an owner line.
 */
@Composable
private fun BeldaVexExpandedHeader(
    color: Color,
    logoUrl: String?,
    logoDescription: String,
    name: String,
    owner: String,
    crmId: String,
    imageLoader: ImageLoader,
    modifier: Modifier = Modifier
) {
    // Radial glow centred on the logo, reaching over the measured header height.
    val logoRadiusPx = with(LocalDensity.current) { 48.dp.toPx() }
    // Holds the measured header height in pixels; it is 0 until the first layout pass reports a
    // size.
    val headerHeight = remember { mutableIntStateOf(0) }

    // onGloballyPositioned writes the height after layout. The gradient below reads intValue, so
    // that write triggers a recomposition with the real radius.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color)
            .onGloballyPositioned { headerHeight.intValue = it.size.height },
        contentAlignment = Alignment.TopStart
    ) {
        // With 24dp padding and a 48dp logo, the logo centre sits 48dp from the top-left, which
        // matches the gradient centre. If the header measures 600px, the glow fades from 40% white
        // at the centre to transparent 600px away. While the height is still 0, POSITIVE_INFINITY
        // makes the brush use its own default radius.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(
                    brush = Brush.radialGradient(
                        colors = listOf(AppColors.White.copy(0.4f), Color.Transparent),
                        center = Offset(logoRadiusPx, logoRadiusPx),
                        radius = headerHeight.intValue.toFloat().takeIf { it > 0f } ?: Float.POSITIVE_INFINITY,
                    )
                )
        )
        Column(
            modifier = Modifier.Companion.padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // === Logo ===
            AsyncImage(
                model = logoUrl,
                contentDescription = logoDescription,
                imageLoader = imageLoader,
                modifier = Modifier.Companion.size(48.dp).testTag("tag_client_logo"),
            )

            // Fixed 32dp gap between the logo and the pass name.
            Spacer(Modifier.height(32.dp))

            // === Season pass name ===
            Text(
                text = name,
                color = AppColors.White,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = RoobertFonts.family,
                lineHeight = 24.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            Spacer(Modifier.height(4.dp))

            // === Owner info ===
            Text(
                text = buildAnnotatedString {
                    // The label uses a 14sp semibold span, while the values after it use 13sp
                    // normal weight.
                    withStyle(SpanStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = RoobertFonts.family)) {
                        append("Owner")
                    }
                    withStyle(SpanStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal, fontFamily = RoobertFonts.family)) {
                        // For owner X and crmId 7 this appends two spaces, then "X • 7". With
                        // maxLines 1 and ellipsis overflow, a long line is cut at its end, so
                        // crmId is hidden first.
                        append("  " + owner + " • " + crmId)
                    }
                },
                color = AppColors.White,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
