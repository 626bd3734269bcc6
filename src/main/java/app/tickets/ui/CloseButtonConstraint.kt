/*
 * Pins an element to the parent's top-end corner, inset 20dp from both the top edge and the end
 * edge.
 */
package app.tickets.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object CloseButtonConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, margin = 20.dp)
        scope.end.linkTo(scope.parent.end, margin = 20.dp)
    }
}
