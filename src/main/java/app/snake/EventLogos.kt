/*
 * Lays out an event's team logos in a ConstraintLayout, drawing each one through UrlImage at 76dp
 * with the same empty placeholder content. When both the home and guest logos have URLs, home sits
 * at the start, guest at the end, and an optional third logo sits between them. Otherwise a single
 * logo is centered in the parent.
 */
package app.snake

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil3.ImageLoader

@Composable
fun EventLogos(
    homeTeamLogo: UrlImageModel,
    guestTeamLogo: UrlImageModel,
    thirdTeamLogo: UrlImageModel?,
    imageLoader: ImageLoader,
    modifier: Modifier = Modifier,
) {
    // Shared content slot handed to every logo image
    val placeholder: @Composable () -> Unit = {}
    ConstraintLayout(modifier = modifier) {
        val (homeTeamRef, guestTeamRef, thirdTeamRef) = createRefs()
        // orEmpty treats a null URL as empty, so a null or empty URL on either side sends layout
        // to the single-logo branch.
        val hasBothLogos = homeTeamLogo.url.orEmpty().isNotEmpty() && guestTeamLogo.url.orEmpty().isNotEmpty()
        if (hasBothLogos) {
            UrlImage(
                image = homeTeamLogo,
                imageLoader = imageLoader,
                placeholder,
                modifier = Modifier
                    .size(76.dp)
                    .constrainAs(homeTeamRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // Bias 0 keeps the home logo flush with the start of the span that ends at
                        // the third logo's start.
                        linkTo(parent.start, thirdTeamRef.start, bias = 0f)
                    },
            )
            UrlImage(
                image = guestTeamLogo,
                imageLoader = imageLoader,
                placeholder,
                modifier = Modifier
                    .size(76.dp)
                    .constrainAs(guestTeamRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // Bias 1 mirrors that for the guest logo, keeping it flush with the end of
                        // the parent.
                        linkTo(thirdTeamRef.end, parent.end, bias = 1f)
                    },
            )
            // The third logo is shown only in the two-logo layout and is dropped when the
            // single-logo branch runs.
            thirdTeamLogo?.let {
                UrlImage(
                    image = thirdTeamLogo,
                    imageLoader = imageLoader,
                    placeholder,
                    modifier = Modifier
                        .size(76.dp)
                        .constrainAs(thirdTeamRef) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            // With the default bias, the third logo is centered between the home
                            // logo's end and the guest logo's start.
                            linkTo(homeTeamRef.end, guestTeamRef.start)
                        },
                )
            }
        } else {
            // Home wins when its URL is non-empty; otherwise guest is used even if its URL is also
            // empty.
            UrlImage(
                image = if (homeTeamLogo.url.orEmpty().isNotEmpty()) homeTeamLogo else guestTeamLogo,
                imageLoader = imageLoader,
                placeholder,
                modifier = Modifier
                    .size(76.dp)
                    .constrainAs(homeTeamRef) {
                        linkTo(parent.top, parent.bottom)
                        linkTo(parent.start, parent.end)
                    },
            )
        }
    }
}
