/*
 * Pins the logs text to the end edge with a 16 dp margin, centered vertically between the parent's
 * top and bottom.
 */
package app.snake

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object LogsTextConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(anchor = parent.top)
        bottom.linkTo(anchor = parent.bottom)
        end.linkTo(anchor = parent.end, margin = 16.dp)
    }
}
