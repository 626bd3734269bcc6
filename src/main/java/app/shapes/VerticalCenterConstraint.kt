/*
 * Puts 40% of the spare height above the element and 60% below it.
 */
package app.shapes

import androidx.constraintlayout.compose.ConstrainScope

internal val VerticalCenterConstraint: ConstrainScope.() -> Unit = {
    linkTo(top = parent.top, bottom = parent.bottom, bias = 0.4f)
}
