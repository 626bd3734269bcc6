/*
 * Lays out a single header row. A weighted column holds the name above the date, both white in the
 * Roobert family, and the close button sits at the end. The caller's onCloseClick goes straight to
 * that button, which does nothing else on its own.
 */
package app.tickets.expanded

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.RoobertFonts

/**
 * Top of the expanded tickets screen: the event's name and date on the dark background, with the
 * close button at the end that leaves the screen.
 */
@Composable
fun EventDetailsHeader(
    eventName: String,
    eventDate: String,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Top alignment keeps the close button level with the first line of the name when the name
    // wraps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 20.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The weight gives the texts all the width left after the spacer and the button are
        // measured, so a long name wraps instead of pushing the button off the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = eventName,
                color = AppColors.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = RoobertFonts.family
            )
            // A 4 dp gap separates the 20 sp bold name from the 14 sp date line below it.
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = eventDate,
                color = AppColors.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = RoobertFonts.family
            )
        }
        // Keeps at least 16 dp between the text column and the button, however long the name is.
        Spacer(modifier = Modifier.width(16.dp))
        // The button gets the fixed description "Close" for accessibility services.
        ExpandedTicketModelCloseButton(onclick = onCloseClick, description = "Close")
    }
}
