/*
 * Draws the expanded view of a single ticket as a Compose card, with every value taken from an
 * ExpandedTicketModel and every label from TicketStrings. ExpandedTicket stacks the sections top
 * to bottom: an optional resale header, the barcode header, the price-type band, the main and
 * additional seat fields, an optional wallet button, a downloaded marker and optional
 * seat-accessibility info. The barcode header and the downloaded marker follow the same rule,
 * which reads the global AppModule.isNfcEnabled flag on each composition. The two private
 * constraint objects place the barcode and info icon inside BarcodeHeader's ConstraintLayout.
 * Clicks are not handled here; they go out through the callback parameters.
 */
package app.tickets.expanded

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import coil3.ImageLoader
import coil3.compose.rememberAsyncImagePainter
import com.galrotro.emea.sdk.R
import app.eventdetails.ui.ColorUtils
import app.eventdetails.ui.TicketBarcodeState
import app.eventdetails.ui.TicketStrings
import app.snake.AdditionalTicketSeatCoordinate
import app.snake.GoogleWalletButton
import app.snake.HiddenBarcode
import app.snake.LabeledValue
import app.snake.TicketSeatCoordinate
import app.snake.TicketBarcode
import authorising.ui.SpacerHelper
import compose.AppModule
import tickets.model.ExpandedTicketModel
import theme.AppColors
import ui.ticket.SeatAccessibilityInfo
import ui.ticket.TitleHeader

@Composable
fun ExpandedTicket(
    expandedTicketModel: ExpandedTicketModel,
    onBarcodeClick: (String?) -> Unit,
    onTicketInfoClick: () -> Unit,
    openAddToWalletPage: (String) -> Unit,
    onAddedToWallet: (String) -> Unit,
    strings: TicketStrings,
    imageLoader: ImageLoader,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(size = 8.dp)
    ) {
        // The price-type colour fills both the barcode header and the price band, so the two read
        // as one coloured block.
        val backgroundColor: Color = expandedTicketModel.priceTypeColor
        val darkenedPriceTypeColor: Color = ColorUtils.darken(backgroundColor)
        // This only checks that a barcode exists, not that its header is shown. A ticket that is
        // NFC-only with NFC enabled still counts as having a barcode here, so its price band is
        // darkened even though no header is drawn.
        val hasBarcode = expandedTicketModel.barcode != null
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = AppColors.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (expandedTicketModel.isResaleRequested) {
                TitleHeader(
                    title = strings.resaleRequestedHeadline(),
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }
            val barcode = expandedTicketModel.barcode
            if (barcode != null) {
                // The header is hidden only when NFC is enabled and the ticket is NFC-only. When
                // NFC is off, every ticket with a barcode gets the header.
                val isNfcEnabled = AppModule.isNfcEnabled
                // With NFC enabled, NFC-only tickets show no barcode
                if (isNfcEnabled && !expandedTicketModel.isNfcOnly || !isNfcEnabled) {
                    BarcodeHeader(
                        barcodeState = barcode,
                        backgroundColor = backgroundColor,
                        onBarcodeClick = onBarcodeClick,
                        onTicketInfoClick = onTicketInfoClick
                    )
                }
            }
            // The band is darkened only when a barcode exists, which sets it apart from the
            // barcode header drawn in the plain colour just above.
            PriceType(
                text = expandedTicketModel.priceType,
                backgroundColor = if (hasBarcode) darkenedPriceTypeColor else backgroundColor
            )
            SeatCoordinates(
                sectionSpec = LabeledValue(
                    label = strings.sectionLabel(),
                    value = expandedTicketModel.section
                ),
                rowSpec = LabeledValue(
                    label = strings.rowLabel(),
                    value = expandedTicketModel.row
                ),
                seatSpec = LabeledValue(
                    label = strings.seatLabel(),
                    value = expandedTicketModel.seat
                )
            )
            Divider(color = AppColors.LightGray, thickness = 1.dp)
            // Each value here can be empty, and AdditionalSeatCoordinates skips any field whose
            // value is empty.
            AdditionalSeatCoordinates(
                entranceSpec = LabeledValue(
                    label = strings.entranceLabel(),
                    value = expandedTicketModel.entrance
                ),
                tariffSpec = LabeledValue(
                    label = strings.tariffLabel(),
                    value = expandedTicketModel.tariff
                ),
                ticketOwnerSpec = LabeledValue(
                    label = strings.ticketOwnerLabel(),
                    value = expandedTicketModel.ticketOwner
                ),
                priceSpec = LabeledValue(
                    label = strings.priceLabel(),
                    value = expandedTicketModel.price
                )
            )
            val nfc = expandedTicketModel.nfc
            // The wallet button needs all three conditions: NFC enabled globally, an NFC link on
            // the ticket, and no distribution request pending.
            if (AppModule.isNfcEnabled && nfc != null && !expandedTicketModel.isDistributionRequested) {
                Spacer(modifier = Modifier.height(height = 8.dp))
                GoogleWalletButton(
                    nfcLink = nfc,
                    openAddToWalletPage = openAddToWalletPage,
                    onAddedToWallet = {
                        onAddedToWallet(expandedTicketModel.id)
                    },
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
                SpacerHelper.spacer(height = 24f, modifier = Modifier)
            }
            // This repeats the barcode header's visibility rule, so the "downloaded" marker
            // appears exactly when the barcode header does.
            if (hasBarcode) {
                val isNfcEnabled = AppModule.isNfcEnabled
                if (isNfcEnabled && !expandedTicketModel.isNfcOnly || !isNfcEnabled) {
                    DownloadedIndicator(
                        text = strings.downloadedLabel()
                    )
                }
            }
            Spacer(modifier = Modifier.height(height = 16.dp))
            // A null title counts as length 0, and compareTo(1) > 0 requires at least two
            // characters. For example, null or "A" hides the section and "AB" shows it. Because of
            // this check, the title is non-null at the !! below.
            if ((expandedTicketModel.seatTypeTitle?.length ?: 0).compareTo(other = 1) > 0) {
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.primaryVariant,
                    thickness = 1.dp
                )
                SeatAccessibilityInfo(
                    text = expandedTicketModel.seatTypeTitle!!,
                    imageUrl = expandedTicketModel.seatTypeImageUrl,
                    imageLoader = imageLoader,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}

/**
 * Lays out a full-width band in the given colour, with the barcode box centred in it and a round
 * info icon pinned to the top-end corner. Tapping the barcode passes its string to onBarcodeClick,
 * and tapping the icon calls onTicketInfoClick. The test tag lets UI tests find this header.
 */
@Composable
fun BarcodeHeader(
    barcodeState: TicketBarcodeState,
    backgroundColor: Color,
    onBarcodeClick: (String?) -> Unit,
    onTicketInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier
            .testTag(tag = "tag_expanded_ticket_barcode_header")
            .fillMaxWidth()
            .background(color = backgroundColor)
    ) {
        val (barcodeRef, infoIcon) = createRefs()
        // This is a white rounded frame: 8dp of padding around a 160dp area that holds the 144dp
        // barcode. HorizontalMarginConstraint keeps it centred with 36dp margins on all sides.
        Box(
            modifier = Modifier
                .background(
                    color = AppColors.White,
                    shape = RoundedCornerShape(size = 16.dp)
                )
                .padding(all = 8.dp)
                .size(size = 160.dp)
                .constrainAs(
                    ref = barcodeRef,
                    constrainBlock = HorizontalMarginConstraint
                ),
            contentAlignment = Alignment.Center
        ) {
            // Only a real barcode can be tapped. The NotAvailable state shows its text at the same
            // 144dp size, so the header keeps its layout.
            when (barcodeState) {
                is TicketBarcodeState.Barcode -> TicketBarcode(
                    barcode = barcodeState.barcode,
                    description = "Ticket barcode",
                    modifier = Modifier
                        .size(size = 144.dp)
                        .clickable { onBarcodeClick(barcodeState.barcode) }
                )

                is TicketBarcodeState.NotAvailable -> HiddenBarcode(
                    text = barcodeState.text,
                    modifier = Modifier.size(size = 144.dp)
                )
            }
        }
        // The icon is placed by TopEndConstraint with no margin, so it sits in the corner of the
        // coloured band, over the margin area beside the barcode frame.
        Image(
            painter = rememberAsyncImagePainter(
                model = R.drawable.expanded_ticket_info_icon
            ),
            contentDescription = "Ticket info",
            modifier = Modifier
                .size(size = 44.dp)
                .background(
                    color = Color.Transparent,
                    shape = RoundedCornerShape(size = 44.dp)
                )
                .clip(shape = RoundedCornerShape(size = 44.dp))
                .constrainAs(
                    ref = infoIcon,
                    constrainBlock = TopEndConstraint
                )
                .clickable(
                    onClick = onTicketInfoClick
                )
        )
    }
}

/**
 * Draws a full-width band in the given colour, with the price-type text centred in white.
 */
@Composable
fun PriceType(text: String, backgroundColor: Color, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        Text(
            modifier = Modifier.padding(
                vertical = 8.dp,
                horizontal = 20.dp
            ),
            text = text,
            color = AppColors.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )
    }
}

/**
 * Shows section, row and seat in one padded row. The section takes half the width, and the row and
 * seat split the other half after two 20dp gaps. For example, a 360dp card leaves 320dp inside the
 * padding: the section gets 160dp, and the row and seat get (160 - 40) / 2 = 60dp each.
 */
@Composable
fun SeatCoordinates(
    sectionSpec: LabeledValue,
    rowSpec: LabeledValue,
    seatSpec: LabeledValue,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = AppColors.White
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            TicketSeatCoordinate(
                labeledValue = sectionSpec,
                modifier = Modifier.weight(weight = 1f)
            )
            // This nested row gets weight 1, which matches the section's weight and so holds the
            // row-seat pair to half the width.
            Row(
                modifier = Modifier.weight(weight = 1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.width(width = 20.dp))
                TicketSeatCoordinate(
                    labeledValue = rowSpec,
                    modifier = Modifier.weight(weight = 1f)
                )
                Spacer(modifier = Modifier.width(width = 20.dp))
                TicketSeatCoordinate(
                    labeledValue = seatSpec,
                    modifier = Modifier.weight(weight = 1f)
                )
            }
        }
    }
}

/**
 * Lays out entrance and tariff in one row, and ticket owner and price in a second row, with a 16dp
 * gap between the rows. Any field whose value is empty is left out.
 */
@Composable
fun AdditionalSeatCoordinates(
    entranceSpec: LabeledValue,
    tariffSpec: LabeledValue,
    ticketOwnerSpec: LabeledValue,
    priceSpec: LabeledValue,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = AppColors.White),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.padding(all = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The 40dp gap goes with the entrance field, so it disappears when the entrance is
                // empty. Weights then share the row among the fields that remain: with both
                // present, each gets half of what is left after 40dp; with only the tariff
                // present, the tariff takes the whole width.
                if (entranceSpec.value.length > 0) {
                    AdditionalTicketSeatCoordinate(
                        labeledValue = entranceSpec,
                        modifier = Modifier
                            .weight(weight = 1f)
                    )
                    Spacer(modifier = Modifier.width(width = 40.dp))
                }
                if (tariffSpec.value.length > 0) {
                    AdditionalTicketSeatCoordinate(
                        labeledValue = tariffSpec,
                        modifier = Modifier
                            .weight(weight = 1f)
                    )
                }
            }
            // This gap is added even when both fields above are empty, so an empty first row still
            // leaves 16dp of space.
            SpacerHelper.spacer(height = 16f, modifier = Modifier)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This follows the same rule as the first row: the owner field carries the 40dp
                // gap, and the price fills the width on its own if the owner is empty.
                if (ticketOwnerSpec.value.length > 0) {
                    AdditionalTicketSeatCoordinate(
                        labeledValue = ticketOwnerSpec,
                        modifier = Modifier
                            .weight(weight = 1f)
                    )
                    Spacer(modifier = Modifier.width(width = 40.dp))
                }
                if (priceSpec.value.length > 0) {
                    AdditionalTicketSeatCoordinate(
                        labeledValue = priceSpec,
                        modifier = Modifier
                            .weight(weight = 1f)
                    )
                }
            }
        }
    }
}

/**
 * Shows a 16dp icon, a 6dp gap and the label, with the content pushed to the end of the row. The
 * label also serves as the icon's content description for accessibility.
 */
@Composable
fun DownloadedIndicator(text: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = rememberAsyncImagePainter(
                model = R.drawable.expanded_ticket_downloaded_icon
            ),
            contentDescription = text,
            modifier = Modifier.size(size = 16.dp)
        )
        Spacer(modifier = Modifier.width(width = 6.dp))
        Text(
            modifier = modifier,
            text = text,
            color = AppColors.DarkGray,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )
    }
}

/**
 * Links the barcode box to all four parent edges with 36dp margins on each side, which centres it
 * in both directions. The top and bottom margins also give BarcodeHeader its height around the
 * box.
 */
private object HorizontalMarginConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        val start = scope.parent.start
        val end = scope.parent.end
        scope.linkTo(
            start = start,
            end = end,
            startMargin = 36.dp,
            endMargin = 36.dp
        )
        val top = scope.parent.top
        val bottom = scope.parent.bottom
        scope.linkTo(
            top = top,
            bottom = bottom,
            topMargin = 36.dp,
            bottomMargin = 36.dp
        )
    }
}

/**
 * Links only the top and end edges to the parent and adds no margins, which puts the element flush
 * in the parent's top-end corner.
 */
private object TopEndConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            anchor = scope.parent.top
        )
        val end = scope.parent.end
        scope.end.linkTo(
            anchor = end
        )
    }
}
