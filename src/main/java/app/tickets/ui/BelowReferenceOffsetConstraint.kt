/*
 * Constrains an element's top edge to sit 80dp below the bottom of a given reference; no other
 * edge is linked.
 */
package app.tickets.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowReferenceOffsetConstraint(
    val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(reference.bottom, margin = 80.dp)
    }
}
