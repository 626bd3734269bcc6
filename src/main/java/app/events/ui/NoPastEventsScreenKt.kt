/*
 * Builds the empty state for the case of no past events: an image, a bold title, a message and,
 * optionally, a buy-tickets button, stacked and centred in a scrollable padded box. The image
 * comes from AppModule.noTicketsImage when that is a non-empty URL, loaded through the given
 * ImageLoader with a placeholder composable. Otherwise it comes from a bundled drawable. All text
 * comes from the Strings instance, and the button only invokes buyTicketsAction; the screen itself
 * holds no state.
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.events.Strings
import app.snake.PrimaryButton
import app.snake.UrlImage
import app.snake.UrlImageModel
import coil3.ImageLoader
import com.galrotro.emea.sdk.R
import compose.AppModule
import theme.AppColors

@Composable
fun NoPastEventsScreen(
    buyTicketsAction: () -> Unit,
    strings: Strings,
    imageLoader: ImageLoader,
) {
    // verticalScroll is applied after padding, so the 20.dp inset stays fixed while the content
    // scrolls. This lets the column run past the screen height on small displays instead of being
    // clipped.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp)
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // takeIf turns an empty string into null, so an empty configured value falls back to
            // the bundled drawable in the same way that a missing one does.
            val imageUrl = AppModule.noTicketsImage?.takeIf { it.isNotEmpty() }

            if (imageUrl != null) {
                UrlImage(
                    image = UrlImageModel(imageUrl, strings.noEventsImageDescription()),
                    imageLoader = imageLoader,
                    placeholder = NoPastEventsComposables.noPastEventsLambda,
                    modifier = Modifier.padding(horizontal = 60.dp),
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.no_upcoming_tickets_picture),
                    contentDescription = strings.noEventsImageDescription(),
                    modifier = Modifier.padding(horizontal = 60.dp),
                )
            }
            Spacer(Modifier.height(24.dp))
            Text(
                text = strings.noPastEventsTitle(),
                color = AppColors.DarkGray,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = strings.noPastEventsMessage(),
                color = AppColors.Gray,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
            // The buy button is shown only when a non-empty value is configured
            AppModule.apiBaseUrl?.takeIf { it.isNotEmpty() }?.let {
                Spacer(Modifier.height(32.dp))
                PrimaryButton(
                    text = strings.buyTickets(),
                    onClick = buyTicketsAction,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            // The trailing 64.dp spacer leaves room below the last element whether or not the
            // button is shown.
            Spacer(Modifier.height(64.dp))
        }
    }
}
