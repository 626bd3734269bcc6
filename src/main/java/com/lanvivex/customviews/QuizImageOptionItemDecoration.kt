package com.lanvivex.customviews

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the two-column grid of image answers: [spacing] between the columns and between
 * the rows. Without hero media above the options ([hasHeroMedia] false) the first row also keeps
 * [spacing] from the question above it.
 */
class QuizImageOptionItemDecoration(private val spacing: Int, private val hasHeroMedia: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % SPAN_COUNT
        outRect.left = if (column == 0) 0 else spacing / 2
        outRect.right = if (column == SPAN_COUNT - 1) 0 else spacing / 2
        outRect.top = if (position < SPAN_COUNT) (if (hasHeroMedia) 0 else spacing) else spacing
    }

    companion object {
        private const val SPAN_COUNT = 2
    }
}
