/*
 * Sizes the away player container in a lineup row to the combined natural widths of the player
 * name and the captain icon. Each outer layout callback registers a fresh inner listener on the
 * name view's tree observer. That inner listener runs on a later layout pass, measures both views
 * and resizes the container.
 */
package com.lanvivex.ui.nextgen

import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import com.mu.muclubapp.databinding.ItemLineupRowAlternateBinding

// Once laid out, widens the away player container to fit the name plus the captain icon.
class AwayTvNameLayoutListener(
    private val awayViewHolder: LineupFragment.PlayerViewHolder,
    private val lineupRow: ItemLineupRowAlternateBinding
): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val vto = awayViewHolder.tvName?.viewTreeObserver
        vto?.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // Removing itself first makes the inner listener fire only once; the outer
                // listener is removed from the captain icon's observer, not from the name's.
                awayViewHolder.tvName?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                awayViewHolder.isCaptainIcon?.viewTreeObserver?.removeOnGlobalLayoutListener(
                    this@AwayTvNameLayoutListener
                )
                // measure(0,0) passes an UNSPECIFIED spec, so measuredWidth is the view's
                // preferred width rather than its current laid-out width.
                awayViewHolder.isCaptainIcon?.measure(0,0)
                val width = awayViewHolder.isCaptainIcon!!.measuredWidth
                awayViewHolder.tvName?.measure(0,0)
                val widthtext =awayViewHolder.tvName!!.measuredWidth
                val lp = lineupRow.relativeLayoutAwayPlayer.layoutParams as RelativeLayout.LayoutParams
                // Example: a 24px icon and a 120px name set the container to 144px.
                lp.width = widthtext+width
                lineupRow.relativeLayoutAwayPlayer.layoutParams = lp
                lineupRow.relativeLayoutAwayPlayer.requestLayout()

            }
        })
    }
}
