/*
 * Centers the title horizontally and keeps at least 8 dp above it and 12 dp below it.
 */
package app.snake

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object TitleConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(anchor = parent.top, margin = 8.dp)
        bottom.linkTo(anchor = parent.bottom, margin = 12.dp)
        start.linkTo(anchor = parent.start)
        end.linkTo(anchor = parent.end)
    }
}
