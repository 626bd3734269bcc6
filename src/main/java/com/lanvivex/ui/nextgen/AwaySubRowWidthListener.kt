/*
 * Sizes the away player's substitution container so it fits its name and minutes views side by
 * side. On a layout pass it detaches itself, measures both views at their natural size, sets the
 * container width to the sum of the two widths and requests a new layout.
 */
package com.lanvivex.ui.nextgen

import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

class AwaySubRowWidthListener(viewHolder: LineupFragment.PlayerRowViewHolder) : ViewTreeObserver.OnGlobalLayoutListener {
    private val viewHolder = viewHolder
    override fun onGlobalLayout() {
        // Both detaches run before the requestLayout below, so the new layout pass cannot call
        // this listener again.
        viewHolder?.awayPlayer?.tvSubName?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        viewHolder?.awayPlayer?.tvSubMinutes?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

        viewHolder?.awayPlayer?.tvSubMinutes?.measure(
            View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
        )
        val tvSubMinutesWidth = viewHolder?.awayPlayer?.tvSubMinutes?.measuredWidth
        viewHolder?.awayPlayer?.tvSubName?.measure(
            View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
        )
        val tvSubNameWidth = viewHolder?.awayPlayer?.tvSubName?.measuredWidth
        var linearLayoutLayoutParams =
            viewHolder?.awayPlayer?.relative_layout_sub?.layoutParams as RelativeLayout.LayoutParams
        // Throws if either measured width is null; otherwise, for example, a 120 px name and a 30
        // px minutes view give a 150 px container.
        linearLayoutLayoutParams.width = tvSubNameWidth!! + tvSubMinutesWidth!!
        viewHolder?.awayPlayer?.relative_layout_sub?.layoutParams = linearLayoutLayoutParams
        viewHolder?.awayPlayer?.relative_layout_sub?.requestLayout()
        viewHolder?.awayPlayer?.tvSubName?.isSelected = true
    }
}
