/*
 * Fits an element between the parent top and the first reference's top, and between the parent
 * start and the second reference's start. fillToConstraints makes it fill both spans exactly.
 */
package app.shapes

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal val TopStartFillConstraint: ConstrainScope.(
    ConstrainedLayoutReference,
    ConstrainedLayoutReference,
) -> Unit = { verticalCenter, horizontalCenter ->
    linkTo(top = parent.top, bottom = verticalCenter.top)
    linkTo(start = parent.start, end = horizontalCenter.start)
    height = Dimension.fillToConstraints
    width = Dimension.fillToConstraints
}
