/*
 * Sizes the home substitute container in a lineup row to the natural width of the substitute name
 * plus the substitution-minute label. The outer callback registers an inner listener on the
 * binding's sub name observer. On the next layout pass the inner listener removes itself and the
 * outer listener from the minute label. It then measures both labels unconstrained, stores the sum
 * in the holder's relative_layout_sub params and requests a relayout.
 */
package com.lanvivex.ui.nextgen

import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import com.mu.muclubapp.databinding.ItemLineupRowAlternateBinding

// Once laid out, widens the home substitute container to fit the sub name plus the minute label.
class TvSubLayoutListener(
    private val lineupRow: ItemLineupRowAlternateBinding,
    private val homeViewHolder: LineupFragment.PlayerViewHolder
): ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        lineupRow.tvHomeSubName.getViewTreeObserver()
            ?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Self-removal makes this resize happen only once per registration.
                    lineupRow.tvHomeSubName.viewTreeObserver?.removeOnGlobalLayoutListener(
                        this
                    )
                    lineupRow.textviewSubMinHome
                        .viewTreeObserver?.removeOnGlobalLayoutListener(
                            this@TvSubLayoutListener
                        )
                    // Both binding views here are non-null, so their widths are plain Ints with no
                    // defaulting.
                    lineupRow.textviewSubMinHome.measure(0, 0)
                    val minWidth = lineupRow.textviewSubMinHome.measuredWidth
                    lineupRow.tvHomeSubName.measure(0, 0)

                    val textWidth = lineupRow.tvHomeSubName.measuredWidth

                    val lp =
                        homeViewHolder.relative_layout_sub?.layoutParams as RelativeLayout.LayoutParams
                    // Example: a 36px minute label and a 100px name give 136px.
                    lp.width = minWidth + textWidth
                    homeViewHolder.relative_layout_sub?.layoutParams = lp
                    homeViewHolder.relative_layout_sub?.requestLayout()
                    // On a TextView, the selected state is what starts marquee scrolling when
                    // ellipsize is marquee.
                    homeViewHolder.tvSubName?.isSelected = true
                }
            })
    }
}
