/*
 * Acts once: on its first layout callback it unregisters itself from both text views' observers.
 * It then measures the minutes label and the name at their natural, unconstrained widths and sets
 * the substitute container to their sum before requesting a new layout. For example, a 180 px name
 * and a 40 px minutes label give a 220 px container. A missing view counts as width 0.
 */
package com.lanvivex.ui.nextgen

import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

/**
 * Home-side counterpart of AwaySubRowWidthListener: once laid out, the
 * home substitute's container is widened to fit the name plus the minutes label.
 */
class HomeSubRowWidthListener(viewHolder: LineupFragment.PlayerRowViewHolder) : ViewTreeObserver.OnGlobalLayoutListener {
    private val viewHolder = viewHolder
    override fun onGlobalLayout() {
        viewHolder.homePlayer?.tvSubName?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        viewHolder.homePlayer?.tvSubMinutes?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

        viewHolder.homePlayer?.tvSubMinutes?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val tvSubMinutesWidth = viewHolder.homePlayer?.tvSubMinutes?.measuredWidth ?: 0
        viewHolder.homePlayer?.tvSubName?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val tvSubNameWidth = viewHolder.homePlayer?.tvSubName?.measuredWidth ?: 0
        // When the container is missing or its params are not RelativeLayout params, nothing is
        // resized and the name is not selected.
        val layoutParams = viewHolder.homePlayer?.relative_layout_sub?.layoutParams as? RelativeLayout.LayoutParams ?: return
        layoutParams.width = tvSubNameWidth + tvSubMinutesWidth
        viewHolder.homePlayer?.relative_layout_sub?.layoutParams = layoutParams
        viewHolder.homePlayer?.relative_layout_sub?.requestLayout()
        // Selecting the name is what a TextView with marquee ellipsizing needs before it scrolls
        // text that still does not fit.
        viewHolder.homePlayer?.tvSubName?.isSelected = true
    }
}
