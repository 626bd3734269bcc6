package com.lanvivex.ui.nextgen

import android.view.ViewTreeObserver

class LineupFragmentUpdateLineupSubsItem2(viewHolder: LineupFragment.PlayerRowViewHolder) : ViewTreeObserver.OnGlobalLayoutListener {
    private val viewHolder = viewHolder
    override fun onGlobalLayout() {
        viewHolder?.awayPlayer?.tvSubName?.run {
            // Defers away-side sizing to LineupFragmentUpdateLineupSubsItem2OnGlobalLayout1, added
            // on the sub-name view's tree observer.
            viewTreeObserver?.removeOnGlobalLayoutListener(this@LineupFragmentUpdateLineupSubsItem2)
            viewTreeObserver?.addOnGlobalLayoutListener(
                LineupFragmentUpdateLineupSubsItem2OnGlobalLayout1(viewHolder)
            )
        }
    }
}
