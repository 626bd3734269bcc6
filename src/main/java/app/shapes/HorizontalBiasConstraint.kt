package app.shapes

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Puts 60% of the spare width before the element and 40% after it.
 */
internal val HorizontalBiasConstraint: ConstrainScope.() -> Unit = {
    linkTo(start = parent.start, end = parent.end, bias = 0.6f)
}
