/*
 * Applies the same links and sizes as TopStartFillConstraint: from the parent top to the first
 * reference's top, and from the parent start to the second reference's start, filling both spans.
 */
package app.shapes

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal val TopStartFillDuplicateConstraint: ConstrainScope.(
    ConstrainedLayoutReference,
    ConstrainedLayoutReference,
) -> Unit = { verticalCenter, horizontalCenter ->
    linkTo(top = parent.top, bottom = verticalCenter.top)
    linkTo(start = parent.start, end = horizontalCenter.start)
    height = Dimension.fillToConstraints
    width = Dimension.fillToConstraints
}
