/*
 * Callback for a tapped quiz option and its list position.
 */
package com.lanvivex.ui.quiz

import com.lanvivex.model.Quiz.QuestionOption

interface OnQuestionOptionsClickListener {
    fun onOptionClick(questionOptions: QuestionOption?, position: Int)
}
