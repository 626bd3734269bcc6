/*
 * Draws a clickable, fixed-height event card with a rounded, shadowed primary-coloured background.
 * A ticket-shaped strip sits at the start, with the event logo over it and the title and date
 * stacked to its right. EventCard alone positions everything through ConstraintLayout references.
 * The three helper composables only style their content and take their size and position from the
 * modifier they are given.
 */
package app.events.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil3.ImageLoader
import events.model.MyEventModel

@Composable
fun EventCard(
    event: MyEventModel,
    imageLoader: ImageLoader,
    homeTeamAccessibilityDescription: String,
    eventClickedAction: () -> Unit,
    modifier: Modifier = Modifier
) = ConstraintLayout(
    modifier
        .fillMaxWidth()
        .height(128.dp)
        .shadow(
            elevation = 1.dp,
            shape = MaterialTheme.shapes.medium
        )
        .background(
            color = MaterialTheme.colors.primary,
            shape = MaterialTheme.shapes.medium
        )
        .clickable { eventClickedAction() }
) {
    // Each of the four references must be bound by exactly one constrainAs call below, or the
    // layout cannot place that child.
    val (trapezoidSlashRef, logoRef, titleRef, dateRef) = createRefs()
    // The strip is drawn before the logo, so the logo paints over it. It is 96 dp wide and spans
    // the full 128 dp height.
    TrapezoidSlashBackground(
        modifier = Modifier
            .size(96.dp, 128.dp)
            .constrainAs(trapezoidSlashRef) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
            }
    )
    EventLogo(
        url = event.guestTeamLogo,
        letterPlaceholder = event.guestTeamLogoLetterPlaceholder,
        accessibilityDescription = homeTeamAccessibilityDescription,
        imageLoader = imageLoader,
        modifier = Modifier
            .size(80.dp)
            .constrainAs(logoRef) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                // The 80 dp logo spans 24 to 104 dp from the start, overlapping the strip by 8 dp.
                // Linking both top and bottom centres it vertically: (128 − 80) / 2 = 24 dp above
                // and below.
                start.linkTo(parent.start, 24.dp)
            }
    )
    // Title fills the space between the logo and the parent end, above the date
    EventTitle(
        text = event.title,
        modifier = Modifier
            .constrainAs(titleRef) {
                // The title links down to the date and the date links up to the title, so the two
                // form a vertical chain that stays centred between the 24 dp margins.
                linkTo(
                    top = parent.top,
                    bottom = dateRef.top,
                    topMargin = 24.dp,
                )
                linkTo(
                    start = logoRef.end,
                    end = parent.end,
                    startMargin = 24.dp,
                    endMargin = 20.dp,
                )
                // The title width is the card width minus 104 + 24 + 20 dp, so long titles wrap
                // before being ellipsised.
                width = Dimension.fillToConstraints
            }
    )
    // Date is stacked below the title, sharing its horizontal bounds
    EventDate(
        text = event.date,
        modifier = Modifier
            .constrainAs(dateRef) {
                linkTo(
                    start = titleRef.start,
                    end = titleRef.end,
                )
                linkTo(
                    top = titleRef.bottom,
                    bottom = parent.bottom,
                    topMargin = 2.dp,
                    bottomMargin = 24.dp,
                )
                width = Dimension.fillToConstraints
            }
    )
}

/**
 * Box has no content, so the visible strip size comes entirely from the caller's modifier.
 */
@Composable
fun TrapezoidSlashBackground(
    modifier: Modifier
) = Box(
    modifier = modifier
        .background(
            color = MaterialTheme.colors.secondary,
            shape = TicketShape(),
        )
)

/**
 * No overflow is set, so a date longer than one line is clipped rather than ellipsised.
 */
@Composable
fun EventDate(
    text: String,
    modifier: Modifier
) = Text(
    text = text,
    modifier = modifier,
    color = MaterialTheme.colors.onBackground,
    maxLines = 1,
    style = MaterialTheme.typography.body2
)

@Composable
fun EventTitle(
    text: String,
    modifier: Modifier
) = Text(
    text = text,
    modifier = modifier,
    color = MaterialTheme.colors.onSecondary,
    maxLines = 2,
    overflow = TextOverflow.Ellipsis,
    style = MaterialTheme.typography.body1
)
