package app.shapes

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Puts 40% of the spare width before the element and 60% after it.
 */
internal val HorizontalCenterConstraint: ConstrainScope.() -> Unit = {
    linkTo(start = parent.start, end = parent.end, bias = 0.4f)
}
