/*
 * Composes an event-details header inside a ConstraintLayout scope: a hero area, a title block, a
 * close button, caller content under the title, and an invisible spacer, each placed by a
 * constraint object. The hero is a cropped online image under a darkening gradient when a URL is
 * present; otherwise it is a colored background shape. On every composition the scope is reset and
 * its refs are recreated. If the scope's helper hash differs once all constraints are declared,
 * the supplied sideEffect is scheduled to run after the composition is applied.
 */
package app.tickets.ui

import app.event.model.EventDetailsModel
import app.eventdetails.ui.TicketStrings
import app.shapes.EventHeaderBackground
import app.tickets.event.EventHeaderContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil3.ImageLoader
import coil3.compose.AsyncImage
import theme.AppColors

class ConstraintContent(
    private val recomposeState: MutableState<Unit>,
    private val layoutScope: ConstraintLayoutScope,
    private val sideEffect: () -> Unit,
    private val imageInfo: EventDetailsModel,
    private val textSource: TicketStrings,
    private val imageLoader: ImageLoader,
    private val contentAction: () -> Unit,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The value written is always Unit, so whether readers are invalidated depends on this
        // state's equality policy.
        recomposeState.value = Unit
        // The hash is captured before the reset so it can be compared with the value after every
        // constraint below has been declared.
        val helpersHashCode: Int = layoutScope.helpersHashCode
        // Clears the scope's state from the previous composition before new refs are created.
        layoutScope.reset()
        with(layoutScope) {
            val (hero, heroImage, headerTitle, closeButton, belowHeaderContainer, verticalSpace) =
                createRefs()
            val onlineUrl: String? = imageInfo.onlineHeroImageUrl
            // Only one of hero and heroImage is constrained in a given composition, chosen by
            // whether the online URL is non-null.
            when {
                onlineUrl != null -> Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(
                            heroImage,
                            remember(verticalSpace) {
                                // Keyed on the spacer ref, so the same constraint instance is
                                // reused across recompositions while that ref is unchanged.
                                AboveReferenceConstraint(verticalSpace)
                            }
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    AsyncImage(
                        model = onlineUrl,
                        contentDescription = "",
                        imageLoader = imageLoader,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxSize()
                    )
                    // This box is drawn after the image, so the gradient covers it, fading from
                    // transparent at the top to 60 percent black at the bottom.
                    Box(
                        modifier = Modifier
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

                else -> EventHeaderBackground(
                    backgroundColor = imageInfo.color,
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(
                            hero,
                            remember(verticalSpace) {
                                // Stretches from the parent top to the spacer's top. For example,
                                // a title 100dp tall ends at 190dp, the spacer starts at 270dp,
                                // and the background is 270dp tall.
                                HeroBackgroundConstraint(verticalSpace)
                            }
                        )
                )
            }
            // The title sits 90dp below the parent top, and its bottom edge anchors both the
            // content container and the spacer.
            EventHeaderContent(
                model = imageInfo,
                title = textSource.eventName(),
                imageLoader = imageLoader,
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(headerTitle, HeaderTitleConstraint)
            )
            EventDetailsCloseButton(
                modifier = Modifier.constrainAs(closeButton, CloseButtonConstraint),
                text = textSource.closeButtonLabel(),
                contentAction = contentAction
            )
            // Caller content starts flush against the title's bottom edge and spans the parent's
            // width.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(
                        belowHeaderContainer,
                        remember(headerTitle) { DirectlyBelowReferenceConstraint(headerTitle) }),
                contentAlignment = Alignment.TopStart
            ) {
                content.invoke()
            }
            // The spacer shows nothing; it only marks the point 80dp below the title that the
            // background hero's bottom edge links to.
            Spacer(
                modifier = Modifier.constrainAs(
                    verticalSpace, remember(headerTitle) {
                        BelowReferenceOffsetConstraint(headerTitle)
                    }
                )
            )
        }
        // Helpers changed during this composition, so the constraints must be refreshed
        if (layoutScope.helpersHashCode != helpersHashCode) {
            // SideEffect runs the callback only after this composition has been applied, never
            // during it.
            SideEffect(sideEffect)
        }
    }
}
