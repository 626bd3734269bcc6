/*
 * Sizes the away substitute container to the natural width of the substitute name plus the
 * substitution-minute label. The outer callback adds an inner listener on the sub name's tree
 * observer. The inner listener removes itself and the outer listener, measures both labels
 * unconstrained and writes the summed width into the holder's relative_layout_sub params. It then
 * asks for a new layout.
 */
package com.lanvivex.ui.nextgen

import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import com.mu.muclubapp.databinding.ItemLineupRowAlternateBinding

// Once laid out, widens the away substitute container to fit the sub name plus the minute label.
class AwayTvSubLayoutListener(
    private val lineupRow: ItemLineupRowAlternateBinding,
    private val awayViewHolder: LineupFragment.PlayerViewHolder
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        lineupRow.tvAwaySubName?.getViewTreeObserver()
            ?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    lineupRow.tvAwaySubName?.viewTreeObserver?.removeOnGlobalLayoutListener(
                        this
                    )
                    lineupRow.textviewSubMinAway
                        ?.viewTreeObserver?.removeOnGlobalLayoutListener(
                            this@AwayTvSubLayoutListener
                        )
                    lineupRow.textviewSubMinAway?.measure(0, 0)
                    // A missing minute label leaves this null, which counts as 0 in the sum below,
                    // as does a missing name.
                    val minWidth = lineupRow.textviewSubMinAway?.measuredWidth

                    lineupRow.tvAwaySubName?.measure(0, 0)

                    val textWidth =lineupRow.tvAwaySubName?.measuredWidth

                    // The cast throws if relative_layout_sub is null or its params are not
                    // RelativeLayout ones.
                    val lp =
                        awayViewHolder.relative_layout_sub?.layoutParams as RelativeLayout.LayoutParams
                    // Example: a 40px minute label and a 110px name give 150px.
                    lp.width = (minWidth ?: 0) + (textWidth ?: 0)
                    awayViewHolder.relative_layout_sub?.layoutParams = lp
                    awayViewHolder.relative_layout_sub?.requestLayout()
                    // On a TextView, the selected state is what lets marquee ellipsizing scroll.
                    awayViewHolder.tvSubName?.isSelected = true

                }
            })
    }
}
