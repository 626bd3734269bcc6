/*
 * Pins the back button to the start edge with a 20 dp margin, centered vertically between the
 * parent's top and bottom.
 */
package app.snake

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object BackButtonConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(anchor = parent.top)
        bottom.linkTo(anchor = parent.bottom)
        start.linkTo(anchor = parent.start, margin = 20.dp)
    }
}
