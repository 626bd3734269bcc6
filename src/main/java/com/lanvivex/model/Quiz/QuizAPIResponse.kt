/*
 * Gson wrapper whose single field holds the parsed quiz questions.
 */
package com.lanvivex.model.Quiz

import com.google.gson.annotations.SerializedName

data class QuizAPIResponse(
    @SerializedName("QuizQuestionsResponse")
    var quizQuestionResponse: QuizQuestionsResponse?
)
