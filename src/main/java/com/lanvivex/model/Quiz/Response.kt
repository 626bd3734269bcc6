/*
 * Wraps the list of quiz documents found under the JSON docs key.
 */
package com.lanvivex.model.Quiz

import com.google.gson.annotations.SerializedName

data class Response(@SerializedName("docs") var quizDocs: ArrayList<QuizDoc>?)
