package com.lanvivex.customviews

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the list of text answers: [spacing] between answers. Without hero media above the
 * options ([hasHeroMedia] false) the first answer also keeps [spacing] from the question.
 */
class QuizTextOptionItemDecoration(private val spacing: Int, private val hasHeroMedia: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.top = if (position == 0) (if (hasHeroMedia) 0 else spacing) else spacing
    }
}
