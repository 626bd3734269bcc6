/*
 * Holds the parsed quiz response, plus two properties declared in the class body, which are left
 * out of data class equality and copy.
 */
package com.lanvivex.model.Quiz

import com.google.gson.annotations.SerializedName

data class QuizQuestionsResponse (
    @SerializedName("response")
    var response: Response?
) {

    var questionAnswerList: ArrayList<QuestionAnswerObject>? = null
    var isImageTemplate : Boolean = false

    /**
     * One record per question; userStatus is nullable but starts as false.
     */
    class QuestionAnswerObject {
        var question: String? = null
        var correctAnswer: String? = null
        var userStatus: Boolean? = false
        var questionItemId : String? = null
    }
}
