/*
 * Stretches the header divider across the parent's full width and pins it to the bottom edge.
 */
package app.snake

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object DividerConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(anchor = parent.start)
        end.linkTo(anchor = parent.end)
        bottom.linkTo(anchor = parent.bottom)
        // The width follows the start and end links rather than the divider's own size.
        width = Dimension.fillToConstraints
    }
}
