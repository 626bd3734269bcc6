/*
 * Renders a tappable event card whose background is either a cropped hero image under a darkening
 * gradient or an EventHeaderBackground, with a text column drawn on top. LargeEventCard picks
 * between the two modes by checking onlineHeroImageUrl for null. The same check decides whether
 * team and competition logos appear or a fixed gap takes their place. UpNext draws the pill label
 * at the top, and EventInfo stacks the title, date and place below. The card's height comes from
 * the text column, because the background layers only match the parent's size.
 */
package app.events.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import authorising.ui.spacer
import app.events.Strings
import app.shapes.EventHeaderBackground
import app.snake.EventLogos
import app.snake.UrlImageModel
import coil3.ImageLoader
import coil3.compose.AsyncImage
import events.model.MyEventModel
import theme.AppColors

@Composable
fun LargeEventCard(
    eventModel: MyEventModel,
    strings: Strings,
    backgroundColor : Color,
    upNextText: String,
    imageLoader: ImageLoader,
    eventClickedAction: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Surface clips its content to this shape, so the hero image and gradient get the same 8dp
    // rounded corners.
    val shape = RoundedCornerShape(8.dp)
    // clickable is added after the caller's modifier, so the whole card is the touch target.
    Surface(
        modifier = modifier
            .clickable { eventClickedAction() },
        shape = shape
    ) {
        Box(
            Modifier
                .fillMaxWidth()
        ) {
            // A non-null URL draws the image layer. A null URL falls through to run, which is the
            // only path that uses backgroundColor.
            eventModel.onlineHeroImageUrl?.let { heroImage ->
                Box(Modifier.matchParentSize()) {
                    AsyncImage(
                        model = heroImage,
                        contentDescription = "",
                        imageLoader = imageLoader,
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.Crop
                    )
                    // The gradient runs from transparent at the top to 60% black at the bottom,
                    // darkening the lower area where the white EventInfo text sits over the photo.
                    Box(
                        Modifier
                            .fillMaxSize()
                            .background(
                                Brush.verticalGradient(
                                    listOf(
                                        Color.Transparent,
                                        AppColors.Black.copy(alpha = 0.6f)
                                    )
                                )
                            )
                    )
                }
            } ?: run {
                EventHeaderBackground(backgroundColor, Modifier.matchParentSize())
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                UpNext(upNextText)
                // This adds 24 + 14 = 38 units of space below the label before the logo row or its
                // replacement gap.
                spacer(24f + 14f, Modifier)
                // Team logos are only shown when there is no hero image
                eventModel.onlineHeroImageUrl?.let {
                    // With a hero image, this 88-unit gap stands in for the logo row, keeping the
                    // title block low on the card.
                    spacer(88f, Modifier)
                } ?: run {
                    // Each logo URL is paired with its own localized description from strings for
                    // accessibility.
                    EventLogos(
                        UrlImageModel(eventModel.homeTeamLogo, strings.homeTeamLogoDescription()),
                        UrlImageModel(eventModel.guestTeamLogo, strings.guestTeamLogoDescription()),
                        UrlImageModel(eventModel.competitionLogo, strings.competitionLogoDescription()),
                        imageLoader,
                        Modifier.fillMaxWidth()
                    )
                }
                Spacer(Modifier.height(24.dp))
                EventInfo(eventModel.title, eventModel.date, eventModel.place)
            }
        }

    }
}

@Composable
fun UpNext(upNextText: String, modifier: Modifier = Modifier) {
    // A 100dp radius is far more than half of this short label's height, so the ends are drawn
    // fully round as a pill.
    Box(
        modifier = modifier.background(
            color = AppColors.White.copy(alpha = 0.64f),
            shape = RoundedCornerShape(100.dp)
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // The second and third arguments are positional: first the padding modifier, then the text
        // colour.
        Text(
            text = upNextText,
            Modifier.padding(horizontal = 12.dp, vertical = 2.dp),
            AppColors.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

@Composable
fun EventInfo(title: String, date: String, place: String, modifier: Modifier = Modifier) {
    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(title, color = AppColors.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(4.dp))
        Text(date, color = AppColors.White, fontSize = 17.sp, fontWeight = FontWeight.Bold)
        spacer(4f, Modifier)
        // Place uses 80% alpha, so it reads as secondary to the fully white title and date.
        Text(
            place,
            color = AppColors.White.copy(alpha = 0.8f),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
