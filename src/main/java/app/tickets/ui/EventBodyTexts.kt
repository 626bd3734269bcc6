package app.tickets.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.RoobertFonts

/**
 * The event's name in the event details body, 26 bold in the colour for text on the page (as the widgets' titles).
 */
@Composable
fun EventTitle(title: String, modifier: Modifier = Modifier) {
    Text(
        text = title,
        modifier = modifier,
        color = MaterialTheme.colors.onBackground,
        fontSize = 26.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = RoobertFonts.family
    )
}

/**
 * The event's date line (already formatted) below the title, 17 semi-bold.
 */
@Composable
fun EventDate(date: String, modifier: Modifier = Modifier) {
    Text(
        text = date,
        modifier = modifier,
        color = MaterialTheme.colors.onBackground,
        fontSize = 17.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = RoobertFonts.family
    )
}

/**
 * The venue below the date, in the event's accent colour.
 */
@Composable
fun EventVenue(venue: String, modifier: Modifier = Modifier, accentColor: Color = MaterialTheme.colors.primary) {
    Text(
        text = venue,
        modifier = modifier,
        color = accentColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = RoobertFonts.family
    )
}
