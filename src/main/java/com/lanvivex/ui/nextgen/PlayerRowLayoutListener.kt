/*
 * Sizes the home substitute container of a player row to the natural width of the sub name plus
 * the minutes label, all in one layout callback with no inner listener. It removes itself from
 * both labels' observers, measures them unconstrained, sums the widths into relative_layout_sub's
 * params and requests layout.
 */
package com.lanvivex.ui.nextgen

import android.view.ViewTreeObserver
import android.widget.RelativeLayout

// Once laid out, widens the home substitute container to fit the sub name plus the minute label.
class PlayerRowLayoutListener(
    private val viewHolder: LineupFragment.PlayerRowViewHolder
) :ViewTreeObserver.OnGlobalLayoutListener{
    override fun onGlobalLayout() {
        viewHolder.homePlayer?.tvSubName?.viewTreeObserver
            ?.removeOnGlobalLayoutListener(this)
        viewHolder.homePlayer?.tvSubMinutes
            ?.viewTreeObserver?.removeOnGlobalLayoutListener(
                this
            )
        viewHolder.homePlayer?.tvSubMinutes?.measure(0, 0)
        val minWidth = viewHolder.homePlayer?.tvSubMinutes?.measuredWidth

        viewHolder.homePlayer?.tvSubName?.measure(0, 0)

        val textWidth =viewHolder?.homePlayer?.tvSubName?.measuredWidth

        val lp =
            viewHolder?.homePlayer?.relative_layout_sub?.layoutParams as RelativeLayout.LayoutParams
        // The !! operators throw if homePlayer or either label is missing.
        lp.width = textWidth!! + minWidth!!
        viewHolder?.homePlayer?.relative_layout_sub?.layoutParams = lp
        viewHolder?.homePlayer?.relative_layout_sub?.requestLayout()
        // Selecting the TextView lets a marquee ellipsize scroll.
        viewHolder?.homePlayer?.tvSubName?.isSelected = true
    }
}
