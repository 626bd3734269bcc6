package com.lanvivex.braze

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager whose items are narrower than the list, so the neighbouring cards peek in
 * at the edges of a horizontal list.
 */
class PeekingLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        scaledLayoutParams(super.generateDefaultLayoutParams())

    override fun generateLayoutParams(lp: android.view.ViewGroup.LayoutParams?): RecyclerView.LayoutParams =
        scaledLayoutParams(super.generateLayoutParams(lp))

    override fun generateLayoutParams(c: Context?, attrs: android.util.AttributeSet?): RecyclerView.LayoutParams =
        scaledLayoutParams(super.generateLayoutParams(c, attrs))

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean =
        super.checkLayoutParams(lp) && (itemSize() <= 0 || lp?.width == itemSize() || orientation != HORIZONTAL)

    /** Before the list is measured its size is 0, and the item keeps its own size. */
    private fun scaledLayoutParams(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        if (itemSize() <= 0) {
            return layoutParams
        }
        if (orientation == HORIZONTAL) {
            layoutParams.width = itemSize()
        } else {
            layoutParams.height = itemSize()
        }
        return layoutParams
    }

    /** The item takes PEEK_RATIO of the list's inner width (height when vertical). */
    private fun itemSize(): Int {
        val space = if (orientation == HORIZONTAL) width - paddingStart - paddingEnd else height - paddingTop - paddingBottom
        return (space * PEEK_RATIO).toInt()
    }

    companion object {
        private const val PEEK_RATIO = 0.85f
    }
}
