package com.lanvivex.customviews

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal gaps in a grid of [spanCount] columns: [spacing] on each side of every cell, so cells
 * are 2 x spacing apart and the grid keeps a spacing-wide border.
 */
class GridSpacingItemDecorator(private val spanCount: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = spacing
        outRect.right = spacing
        outRect.bottom = spacing * 2
        // only the first row needs a gap above it; the rows below get theirs from the row above
        outRect.top = if (position in 0 until spanCount) spacing else 0
    }
}
