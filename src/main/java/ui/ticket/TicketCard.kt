/*
 * Draws one ticket as a card: a primary-coloured, lightly raised surface holding a top-aligned
 * column. The column stacks an optional resale banner, the price type, owner and supporter
 * details, a divider, seat location with barcode, and an optional accessibility section. Their
 * order in the column is the visual order from top to bottom. All labels come from the
 * TicketStrings argument, and the image loader is only passed on to the accessibility row.
 */
package ui.ticket

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.event.model.EventTicketModel
import app.eventdetails.ui.TicketStrings
import app.snake.LabeledValue
import coil3.ImageLoader

@Composable
fun TicketCard(
    eventTicketModel: EventTicketModel,
    strings: TicketStrings,
    imageLoader: ImageLoader,
    modifier: Modifier = Modifier,
) {

    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colors.primary,
        elevation = 1.dp
    ) {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The resale banner appears only when resale has been requested; otherwise the card
            // starts with the price type.
            if (eventTicketModel.isResaleRequested) {
                TitleHeader(
                    strings.resaleRequestedTitle(),
                    Modifier.fillMaxWidth()
                )
            }
            PriceTypeInfo(
                eventTicketModel.priceType,
                eventTicketModel.priceTypeColor
            )
            TicketOwnerInfo(
                strings.ownerLabel(),
                eventTicketModel.ownerName,
                eventTicketModel.supporterId,
                strings.supporterLabel()
            )
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.primaryVariant,
                thickness = 1.dp,
            )
            // Six label and value pairs give stand, gate, entrance, section, row and seat. The
            // barcode, its title and the NFC-only flag are passed alongside, and TicketSeatInfo
            // decides how they are shown.
            TicketSeatInfo(
                LabeledValue(strings.standLabel(), eventTicketModel.stand),
                LabeledValue(strings.gateLabel(), eventTicketModel.gate),
                LabeledValue(strings.entranceLabel(), eventTicketModel.entrance),
                LabeledValue(strings.sectionLabel(), eventTicketModel.section),
                LabeledValue(strings.rowLabel(), eventTicketModel.row),
                LabeledValue(strings.seatLabel(), eventTicketModel.seat),
                eventTicketModel.barcode,
                strings.barcodeTitle(),
                eventTicketModel.isNfcOnly,
            )
            // A null seat type title, or one of one character or fewer, skips both the second
            // divider and the accessibility row. For example, "A" shows neither, while "AB" shows
            // both.
            eventTicketModel.seatTypeTitle?.let { title ->
                if (title.length > 1) {
                    Divider(
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colors.primaryVariant,
                        thickness = 1.dp,
                    )
                    SeatAccessibilityInfo(
                        title,
                        eventTicketModel.seatTypeImageUrl,
                        imageLoader,
                        Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}
