/*
 * Home-side counterpart of AwaySubRowLayoutListener: on the first layout pass with a sub-name view
 * present, it unregisters itself and attaches a HomeSubRowWidthListener to that view's observer.
 */
package com.lanvivex.ui.nextgen

import android.view.ViewTreeObserver

class HomeSubRowLayoutListener(viewHolder: LineupFragment.PlayerRowViewHolder) : ViewTreeObserver.OnGlobalLayoutListener {
    private val viewHolder = viewHolder
    override fun onGlobalLayout() {
        viewHolder?.homePlayer?.tvSubName?.run {
            viewTreeObserver?.removeOnGlobalLayoutListener(this@HomeSubRowLayoutListener)
            viewTreeObserver?.addOnGlobalLayoutListener(
                HomeSubRowWidthListener(viewHolder)
            )
        }
    }
}
