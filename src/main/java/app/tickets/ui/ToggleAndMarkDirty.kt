/*
 * A callback that flips a boolean state, which always counts as a change, and marks the constraint
 * set as known to be dirty.
 */
package app.tickets.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class ToggleAndMarkDirty(
    private val toggleState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {
    override fun invoke() {
        toggleState.value = !toggleState.value
        constraintSet.setKnownDirty(true)
    }
}
