/*
 * Fits an element between the parent top and the first reference's top, and between the second
 * reference's start and the parent end. fillToConstraints makes it fill both spans exactly.
 */
package app.shapes

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal val TopEndFillConstraint: ConstrainScope.(
    ConstrainedLayoutReference,
    ConstrainedLayoutReference,
) -> Unit = { verticalCenter, horizontalCenter ->
    linkTo(top = parent.top, bottom = verticalCenter.top)
    linkTo(start = horizontalCenter.start, end = parent.end)
    height = Dimension.fillToConstraints
    width = Dimension.fillToConstraints
}
