package com.lanvivex.ui.nextgen

import android.view.ViewTreeObserver

class LineupFragmentUpdateLineupSubsItem1(viewHolder: LineupFragment.PlayerRowViewHolder) : ViewTreeObserver.OnGlobalLayoutListener {
    private val viewHolder = viewHolder
    override fun onGlobalLayout() {
        viewHolder?.homePlayer?.tvSubName?.run {
            // Defers home-side sizing to a listener added on the sub-name view's tree observer, so
            // it runs on a later layout pass.
            viewTreeObserver?.removeOnGlobalLayoutListener(this@LineupFragmentUpdateLineupSubsItem1)
            viewTreeObserver?.addOnGlobalLayoutListener(
                LineupFragmentUpdateLineupSubsItem1OnGlobalLayout1(viewHolder)
            )
        }
    }
}
