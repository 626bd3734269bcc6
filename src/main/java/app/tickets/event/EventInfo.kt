/*
 * Stacks an event's name, date and place as three primary-coloured text lines in a column aligned
 * to the top and start. Font size and weight step down from 26 sp bold to 14 sp normal. The
 * caller's modifier is applied to the column unchanged.
 */
package app.tickets.event

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import authorising.ui.spacer

@Composable
fun EventInfo(
    eventName: String,
    date: String,
    place: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The name is the largest and boldest line and heads the block.
        Text(
            text = eventName,
            color = MaterialTheme.colors.primary,
            fontSize = 26.sp,
            fontWeight = FontWeight.Bold
        )

        // The same gap of 8 separates each pair of lines.
        spacer(8f, Modifier)

        Text(
            text = date,
            color = MaterialTheme.colors.primary,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold
        )

        spacer(8f, Modifier)

        Text(
            text = place,
            color = MaterialTheme.colors.primary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )
    }
}
