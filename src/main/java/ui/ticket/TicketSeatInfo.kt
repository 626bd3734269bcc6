/*
 * Draws a ticket's seat details: an optional stand line on top, then a row that splits its width
 * between seat coordinates and a barcode area. Any field whose value is empty is skipped rather
 * than drawn blank. When a barcode state is present, it selects either the scannable barcode or a
 * text placeholder. SeatCoordinates packs the remaining fields into a two-column grid.
 */
package ui.ticket

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.eventdetails.ui.TicketBarcodeState
import app.snake.HiddenBarcode
import app.snake.LabeledValue
import app.snake.TicketSeatCoordinate
import app.snake.TicketBarcode
import authorising.ui.SpacerHelper
import config.FeatureFlags

/**
 * The caller's modifier is applied to the inner Row, not the outer Column, so it does not affect
 * the stand line or the 16dp spacers above and below.
 */
@Composable
internal fun TicketSeatInfo(
    stand: LabeledValue,
    gate: LabeledValue,
    entrance: LabeledValue,
    section: LabeledValue,
    row: LabeledValue,
    seat: LabeledValue,
    barcode: TicketBarcodeState?,
    barcodeDescription: String,
    hideBarcode: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(16.dp))
        // The stand gets its own full-width line above the grid, with 20dp horizontal padding so
        // it lines up with the coordinates' 20dp start padding.
        if (stand.value.isNotEmpty()) {
            TicketSeatCoordinate(
                labeledValue = stand,
                modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth(),
            )
            SpacerHelper.spacer(12, Modifier)
        }
        Row(
            modifier = modifier
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With weight 1f, the coordinates take all of the row's width when no barcode box is
            // drawn. When the box is drawn, its own weight 1f gives each side half.
            SeatCoordinates(
                gate = gate,
                entrance = entrance,
                section = section,
                row = row,
                seat = seat,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(start = 20.dp, end = 10.dp),
            )
            // A null barcode state draws nothing in the right half, so the coordinates widen to
            // fill the row.
            if (barcode != null) {
                // The barcode is left out only when the flag is set and hiding is requested
                if (!(FeatureFlags.DEBUG_DISABLE_BARCODE && hideBarcode)) {
                    // The 10dp end padding on the coordinates plus this 10dp start padding leave a
                    // 20dp gap between the two halves.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f)
                            .padding(start = 10.dp, end = 20.dp),
                        contentAlignment = Alignment.Center

                    ) {
                        // Both branches centre their content and cap its width at 144dp, so a wide
                        // barcode or long placeholder text cannot push past half the row.
                        when(barcode) {
                            is TicketBarcodeState.Barcode -> {
                                TicketBarcode(
                                    barcode = barcode.barcode,
                                    description = barcodeDescription,
                                    modifier = Modifier.align(Alignment.Center)
                                        .widthIn(
                                            min = 0.dp,
                                            max = 144.dp
                                        )
                                )
                            }
                            is TicketBarcodeState.NotAvailable -> {
                                HiddenBarcode(
                                    text = barcode.text,
                                    modifier = Modifier.align(Alignment.Center).widthIn(
                                        min = 0.dp,
                                        max = 144.dp
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Lays out the non-empty coordinates in reading order, at most two per line, with 64dp between
 * columns and 12dp between lines. For example, with all five fields present the lines are entrance
 * and gate, section and row, then seat alone. If gate is empty, the lines become entrance and
 * section, then row and seat.
 */
@Composable
private fun SeatCoordinates(
    gate: LabeledValue,
    entrance: LabeledValue,
    section: LabeledValue,
    row: LabeledValue,
    seat: LabeledValue,
    modifier: Modifier = Modifier,
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(64.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        maxItemsInEachRow = 2,
    ) {
        // Entrance is emitted before gate, so it takes the first cell even though the parameter
        // list names gate first.
        if(entrance.value.isNotEmpty()) {
            TicketSeatCoordinate(entrance)
        }
        if (gate.value.isNotEmpty()) {
            TicketSeatCoordinate(gate)
        }
        if (section.value.isNotEmpty()) {
            TicketSeatCoordinate(section)
        }
        if (row.value.isNotEmpty()) {
            TicketSeatCoordinate(row)
        }
        if(seat.value.isNotEmpty()) {
            TicketSeatCoordinate(seat)
        }
    }
}
