/*
 * Measures and places ConstraintLayout children through the supplied measurer and constraint set.
 * The measurer sizes every measurable into a placeable map that is created fresh for each pass.
 * The layout block then places those same placeables, so within one pass measurement must come
 * before placement.
 */
package app.tickets.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

class ConstraintMeasurePolicy(
    private val beforeState: MutableState<*>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val afterState: MutableState<*>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val map: MutableMap<Measurable, Placeable> = mutableMapOf()
        // Read only so that measuring is invalidated when the state changes
        beforeState.value
        val size: IntSize = measurer.performMeasure(
            constraints, layoutDirection, constraintSet, measurables, map, 257
        )
        // This state is also read after measuring, so a change to it triggers a new measure pass
        // as well.
        afterState.value
        return layout(size.width, size.height) {
            measurer.performLayout(this, measurables, map)
        }
    }
}
