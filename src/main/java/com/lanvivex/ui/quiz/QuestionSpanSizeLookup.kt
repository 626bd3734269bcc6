/*
 * Makes the first grid item take two spans, while every other item takes one.
 */
package com.lanvivex.ui.quiz

import androidx.recyclerview.widget.GridLayoutManager

class QuestionSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        var spanSize = 1
        when (position) {
            0 -> spanSize = 2
        }
        return spanSize
    }
}
