package app.tickets.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Utility class for constraining a component so that
 *
 * - it will be between the parent's top constraint and the given reference's top constraint
 * - it is linked to the parent's start and end
 * - its height fills the constraints
 */
class AboveReferenceConstraint(val reference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top)
        bottom.linkTo(reference.top)

        start.linkTo(parent.start)
        end.linkTo(parent.end)

        // Stretches the height across the gap between the parent's top and the reference's top;
        // otherwise the component keeps its own height, centred in that gap.
        height = Dimension.fillToConstraints
    }
}
