/*
 * A one-shot global-layout callback for an away player row: once the row's sub-name view exists,
 * it unregisters itself and hands width sizing to a second listener.
 */
package com.lanvivex.ui.nextgen

import android.view.ViewTreeObserver

class AwaySubRowLayoutListener(viewHolder: LineupFragment.PlayerRowViewHolder) : ViewTreeObserver.OnGlobalLayoutListener {
    private val viewHolder = viewHolder
    override fun onGlobalLayout() {
        // If the away player or its sub-name view is null, nothing runs and this listener stays
        // registered for the next pass.
        viewHolder?.awayPlayer?.tvSubName?.run {
            // Defers away-side sizing to AwaySubRowWidthListener, added
            // on the sub-name view's tree observer.
            viewTreeObserver?.removeOnGlobalLayoutListener(this@AwaySubRowLayoutListener)
            viewTreeObserver?.addOnGlobalLayoutListener(
                AwaySubRowWidthListener(viewHolder)
            )
        }
    }
}
