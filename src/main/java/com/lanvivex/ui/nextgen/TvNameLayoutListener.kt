/*
 * Sizes the home player container to the combined natural widths of the player name and the
 * captain icon. Each outer callback adds a fresh inner listener to the name's tree observer, and
 * that listener does the work on a later layout pass. There it removes itself and the outer
 * listener, measures both views with an unconstrained spec and sets the container's width.
 */
package com.lanvivex.ui.nextgen

import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import com.mu.muclubapp.databinding.ItemLineupRowAlternateBinding

// Once laid out, widens the home player container to fit the name plus the captain icon.
class TvNameLayoutListener(val homeViewHolder: LineupFragment.PlayerViewHolder,val lineupRow: ItemLineupRowAlternateBinding): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val vto = homeViewHolder.tvName?.viewTreeObserver
        vto?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // The inner listener removes itself so it runs only once; the outer one is removed
                // from the captain icon's observer.
                homeViewHolder.tvName?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                homeViewHolder.isCaptainIcon?.viewTreeObserver?.removeOnGlobalLayoutListener(
                    this@TvNameLayoutListener
                )
                // Measuring with 0 (UNSPECIFIED) yields each view's preferred width regardless of
                // its current bounds.
                homeViewHolder.isCaptainIcon?.measure(0,0)
                val width =homeViewHolder.isCaptainIcon!!.measuredWidth
                homeViewHolder.tvName?.measure(0,0)
                val widthtext =homeViewHolder.tvName!!.measuredWidth
                val lp = lineupRow.relativeLayoutHomePlayer.layoutParams as RelativeLayout.LayoutParams
                // Example: a 20px icon and a 95px name set the container to 115px.
                lp.width = widthtext+width
                lineupRow.relativeLayoutHomePlayer.layoutParams = lp
                lineupRow.relativeLayoutHomePlayer.requestLayout()
            }
        })
    }
}
