/*
 * Lays out the top of an event details view in one column padded by 20 dp. It shows either the
 * team and competition logos or a fixed gap, then the event name, date and place, a thin divider,
 * and the ticket count with its download status. All of this comes from the EventDetailsModel
 * except the download message text.
 */
package app.tickets.event

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.event.model.EventDetailsModel
import app.snake.EventLogos
import authorising.ui.spacer
import coil3.ImageLoader

@Composable
fun EventHeader(
    event: EventDetailsModel,
    downloadedText: String,
    imageLoader: ImageLoader,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The logos are only shown when the event has no online hero image
        if (event.onlineHeroImageUrl != null) {
            // Leaves a fixed gap of 88 where the logo row would otherwise sit above the event
            // text.
            spacer(88f, Modifier)
        } else {
            EventLogos(
                homeTeamLogo = event.homeLogo,
                guestTeamLogo = event.guestLogo,
                thirdTeamLogo = event.competitionLogo,
                imageLoader = imageLoader,
                modifier = modifier.fillMaxWidth()
            )
        }
        spacer(28f, Modifier)

        EventInfo(
            eventName = event.name,
            date = event.date,
            place = event.place,
            modifier = modifier.fillMaxWidth()
        )

        spacer(16f, Modifier)

        // A half-transparent primaryVariant line, 0.5 dp thick, separates the event details from
        // the ticket summary.
        Divider(
            color = MaterialTheme.colors.primaryVariant.copy(alpha = 0.5f),
            thickness = .5.dp
        )

        // Built from a fresh Modifier rather than the caller's, so only full width and 16 dp
        // vertical padding apply here.
        EventTicketsDownloadInfo(
            ticketsQuantity = event.ticketsQuantity,
            downloaded = event.isDownloaded,
            downloadedMessage = downloadedText,
            modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)
        )
    }
}
