/*
 * Makes an element span the parent's width and fill the vertical space from the parent's top down
 * to the reference's top edge.
 */
package app.tickets.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class HeroBackgroundConstraint(
    val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(reference.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // fillToConstraints makes the height exactly the gap between the two linked vertical
        // edges.
        scope.height = Dimension.fillToConstraints
    }
}
