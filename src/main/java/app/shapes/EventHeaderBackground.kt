/*
 * Paints an event header: the caller's color fills the whole area, shaped boxes are laid over it,
 * and a dark gradient goes on top. Three Spacers with no size act as points at fractional
 * positions. The shaped boxes link their edges to these points, so each box covers a set share of
 * the header. Children draw in the order declared, so the gradient, declared last, covers all the
 * others.
 */
package app.shapes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout
import app.eventdetails.ui.ColorUtils
import theme.AppColors

@Composable
fun EventHeaderBackground(
    color: Color,
    modifier: Modifier = Modifier
) {
    // Derived from color by ColorUtils.darken and used only for the bottomRight box.
    val darkColor = ColorUtils.darken(color)

    ConstraintLayout(
        modifier = modifier.background(color)
    ) {
        val (topLeft, bottomRight, slantedEdge, verticalCenter, horizontalCenter, horizontalBias, fill) = createRefs()

        // With no size, each Spacer acts as a point: this one's top lands at 40% of the height,
        // e.g. 80 px in a 200 px header.
        Spacer(Modifier.constrainAs(verticalCenter) { VerticalCenterConstraint(this) })

        Spacer(Modifier.constrainAs(horizontalCenter) {
            HorizontalCenterConstraint(this)
        })

        Spacer(Modifier.constrainAs(horizontalBias) {
            HorizontalBiasConstraint(this)
        })

        Box(
            modifier = Modifier
                .background(darkColor, BottomRightTriangleShape())
                .constrainAs(bottomRight) {
                    // Spans from the top down to the 40% height line, and from the 40% width line
                    // to the end, so it fills the top-end region.
                    TopEndFillConstraint(this, verticalCenter, horizontalCenter)
                }
        )

        Box(
            modifier = Modifier
                .background(Color.Transparent, TopLeftTriangleShape())
                .constrainAs(topLeft) {
                    // Reaches from the start to the 60% width line, and down to the 40% height
                    // line.
                    TopStartFillConstraint(this, verticalCenter, horizontalBias)
                }
        )

        // Slanted edge box with a transparent background
        Box(
            modifier = Modifier
                .background(Color.Transparent, SlantedEdgeShape()) // Background set to transparent
                .constrainAs(slantedEdge) {
                    TopStartFillDuplicateConstraint(this, verticalCenter, horizontalBias)
                }
        )

        // Gradient fill over the whole area
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            AppColors.Black.copy(alpha = 0.5f)
                        )
                    )
                )
                .constrainAs(fill) {
                    FillParentConstraint(this)
                }
        )
    }
}
