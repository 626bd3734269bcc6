/*
 * Links all four edges to the parent, centering an element that keeps its own size.
 */
package app.shapes

import androidx.constraintlayout.compose.ConstrainScope

internal val FillParentConstraint: ConstrainScope.() -> Unit = {
    linkTo(top = parent.top, bottom = parent.bottom)
    linkTo(start = parent.start, end = parent.end)
}
