/*
 * Renders a one-row ticket summary: the ticket-count text on the left and, only when downloaded is
 * true, a right-aligned downloaded badge made of a 16dp icon and a message.
 * EventTicketsDownloadInfo arranges the row, handing the count to TicketsQuantity and the badge to
 * DownloadedFlag, and all text uses the theme's primary color.
 */
package app.tickets.event

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import com.galrotro.emea.sdk.R

@Composable
fun EventTicketsDownloadInfo(
    ticketsQuantity: String,
    downloaded: Boolean,
    downloadedMessage: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the count fill all width left after the spacer when no badge is shown;
        // with the badge, both weighted children split that width into equal halves.
        TicketsQuantity(
            ticketsQuantity = ticketsQuantity,
            modifier = Modifier.weight(1f)
        )
        // The 16dp gap stays even when downloaded is false, so the count never reaches the row's
        // right edge.
        Spacer(modifier = Modifier.width(16.dp))
        if (downloaded) {
            // CenterEnd pins the badge to the right edge of its half of the row.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterEnd
            ) {
                DownloadedFlag(text = downloadedMessage)
            }
        }
    }
}

@Composable
fun TicketsQuantity(
    ticketsQuantity: String,
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = ticketsQuantity,
        color = MaterialTheme.colors.primary,
        fontSize = 17.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

@Composable
fun DownloadedFlag(
    text: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Coil loads the drawable resource through an async painter, and the message text doubles
        // as the icon's content description.
        Image(
            painter = rememberAsyncImagePainter(
                R.drawable.event_details_header_downloaded_icon
            ),
            contentDescription = text,
            modifier = Modifier.size(16.dp)
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            modifier = modifier,
            text = text,
            color = MaterialTheme.colors.primary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
        )
    }
}
