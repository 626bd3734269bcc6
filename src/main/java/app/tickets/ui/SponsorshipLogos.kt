/*
 * Renders a sponsor card: a shadowed white rounded column holding a cream ticket-shaped banner
 * with a logo loaded from a URL, then a bold description underneath. Whether the card shows
 * depends on a single remembered flag that the image's error callback sets, so a failed logo
 * removes the whole card, description included, on the next recomposition.
 */
package app.tickets.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.events.ui.TicketShape
import app.snake.UrlImage
import app.snake.UrlImageModel
import theme.AppColors
import coil3.ImageLoader

@Composable
fun SponsorshipLogos(
    logo: UrlImageModel,
    imageLoader: ImageLoader,
    description: String,
    modifier: Modifier = Modifier,
) {
    // Both the shadow and the white background use this shape, so the shadow outline follows the
    // same 8 dp rounded corners as the fill.
    val lShape = RoundedCornerShape(8f.dp)
    // Set once the logo image reports a failure; the whole card is then hidden
    var hide by remember { mutableStateOf(false) }

    // Nothing in this function sets hide back to false, so once a load fails the card stays gone
    // while this call remains in the composition, even if a new logo is passed.
    if (!hide) {
        Column(
            modifier = modifier
                .shadow(elevation = 1.dp, shape = lShape)
                .background(AppColors.White, shape = lShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.Cream, shape = TicketShape()),
                contentAlignment = Alignment.TopStart
            ) {
                Box(
                    modifier = Modifier.padding(horizontal = 28.dp, vertical = 20.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The placeholder lambda emits nothing, and the test tag lets UI tests locate
                    // the logo.
                    UrlImage(
                        image = logo,
                        imageLoader = imageLoader,
                        placeholder = {},
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("tag_sponsorship_logos"),
                        onError = {
                            hide = true
                        }
                    )
                }
            }

            // The description is outside the cream banner and is padded 20 dp on every side.
            Text(
                text = description,
                modifier = Modifier.padding(all = 20.dp),
                color = AppColors.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 24.sp
            )
        }
    }
}
