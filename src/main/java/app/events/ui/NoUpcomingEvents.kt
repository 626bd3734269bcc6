/*
 * Shows the empty state when there are no upcoming events: a picture, a bold title and a message,
 * then action buttons, all stacked in a horizontally centered column inside a scrollable box.
 * Which picture appears, and whether the buy-tickets button appears, are read from AppModule each
 * time the composable runs. The labels and picture description come from the supplied Strings. The
 * two callbacks are only handed to the buttons, so nothing here runs them except a click.
 */
package app.events.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.events.Strings
import app.snake.PrimaryButton
import app.snake.SecondaryButton
import app.snake.UrlImage
import app.snake.UrlImageModel
import coil3.ImageLoader
import com.galrotro.emea.sdk.R
import compose.AppModule
import authorising.ui.spacer
import theme.AppColors

/**
 * Both actions are invoked only from button clicks, and imageLoader is used only on the
 * remote-picture path.
 */
@Composable
fun NoUpcomingEvents(
    buyTicketsAction: () -> Unit,
    viewPastTicketsAction: () -> Unit,
    strings: Strings,
    imageLoader: ImageLoader,
) {
    // Padding sits before verticalScroll, so the 20dp inset stays fixed at the box edges while the
    // content scrolls inside it and stays reachable when it is taller than the screen.
    Box(
        modifier = Modifier
            .testTag(tag = "tag_no_upcoming_events")
            .fillMaxSize()
            .padding(20.dp)
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A non-empty AppModule.noTicketsImage is loaded as the image URL with the bundled
            // drawable as placeholder; null or empty shows only the drawable. Both paths keep the
            // same 60dp horizontal padding so the layout does not shift.
            AppModule.noTicketsImage?.takeIf { it.isNotEmpty() }?.let {
                // The placeholder image carries no content description because the description is
                // already passed in UrlImageModel.
                UrlImage(
                    image = UrlImageModel(
                        url = it,
                        accessibilityDescription = strings.pictureDescription(),
                    ),
                    imageLoader = imageLoader,
                    placeholder = {
                        Image(
                            painter = painterResource(R.drawable.no_upcoming_tickets_picture),
                            contentDescription = null,
                        )
                    },
                    modifier = Modifier.padding(horizontal = 60.dp),
                )
            } ?: run {
                // Here the bundled drawable is the only picture, so it carries the description
                // itself.
                Image(
                    painter = painterResource(R.drawable.no_upcoming_tickets_picture),
                    contentDescription = strings.pictureDescription(),
                    modifier = Modifier.padding(horizontal = 60.dp),
                )
            }

            Spacer(modifier = Modifier.height(24.dp))

            Text(
                text = strings.noUpcomingEventsTitle(),
                color = AppColors.DarkGray,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = strings.noUpcomingEventsMessage(),
                color = AppColors.Gray,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )

            spacer(32, modifier = Modifier)

            // The buy button appears only when AppModule.apiBaseUrl is non-null and non-empty. Its
            // 10 gap is inside the same block, so without the button the past-tickets button sits
            // directly after the 32 gap.
            AppModule.apiBaseUrl?.takeIf { it.isNotEmpty() }?.let {
                PrimaryButton(
                    text = strings.buyTicketsLabel(),
                    onClick = buyTicketsAction,
                    modifier = Modifier
                        .testTag("tag_no_upcoming_buy_tickets_button")
                        .fillMaxWidth(),
                )
                spacer(10, modifier = Modifier)
            }

            // Shown in every case, so the screen always offers a way to reach past tickets.
            SecondaryButton(
                modifier = Modifier
                    .testTag("tag_no_upcoming_view_past_button")
                    .fillMaxWidth(),
                text = strings.viewPastTicketsLabel(),
                onClick = viewPastTicketsAction,
            )

            // Trailing 64dp space below the last button, part of the scrollable content.
            Spacer(modifier = Modifier.height(64.dp))
        }
    }
}
