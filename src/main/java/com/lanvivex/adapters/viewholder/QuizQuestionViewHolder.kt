/*
 * Holds the question row of the quiz list and sets its text from a string that may be null.
 */
package com.lanvivex.adapters.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.mu.muclubapp.databinding.ItemQuizQuestionBinding

class QuizQuestionViewHolder(private val itemQuizQuestionBinding: ItemQuizQuestionBinding) :
    RecyclerView.ViewHolder(itemQuizQuestionBinding.root) {
    fun updateData(questionText: String?) {
        itemQuizQuestionBinding.quizQuestion.setText(questionText)
    }
}
