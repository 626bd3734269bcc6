/*
 * Fetches a quiz collection through Retrofit, with the view model acting as its own callback, and
 * keeps the quiz screen's state. A successful response with a body stores the docs, builds
 * questionAnswerList from them and posts the docs on quizListResponseEvent. Non-2xx responses,
 * empty bodies and transport errors all end in onFailure, which posts the error message on
 * quizAPIFailure. The class also holds the current position, the pause flag, range bounds parsed
 * from their keys, and an event for moving to the next question.
 */
package com.lanvivex.ui.quiz

import androidx.lifecycle.ViewModel
import com.lanvivex.model.Quiz.QuizAPIResponse
import com.lanvivex.model.Quiz.QuizDoc
import com.lanvivex.model.Quiz.QuizQuestionsResponse
import com.lanvivex.model.Quiz.QuizRange
import com.lanvivex.networkinterface.repository.QuizCollectionRepository
import com.lanvivex.ui.viewmodels.SingleLiveEvent
import com.lanvivex.utilities.LoggerUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class QuizViewModel : ViewModel(), Callback<QuizAPIResponse> {

    var quizDocs: ArrayList<QuizDoc>? = null
    var quizItemId: String? = null

    var quizListResponseEvent = SingleLiveEvent<ArrayList<QuizDoc>?>()

    var quizAPIFailure = SingleLiveEvent<String>()

    var mQuizPosition = 0

    var isQuizRangeNumber = false

    var quizRangeList: ArrayList<QuizRange> = ArrayList()

    var questionAnswerList: ArrayList<QuizQuestionsResponse.QuestionAnswerObject> = ArrayList()

    var nextQuestionEvent = SingleLiveEvent<String>()

    var isPaused = false

    /**
     * The item id is stored before the call is enqueued, so it is set by the time the response
     * arrives. If the repository returns a null call, nothing is enqueued and neither event fires.
     */
    fun getQuizCollectionData(reqTag: String, itemID: String?) {
        quizItemId = itemID
        QuizCollectionRepository().getInstance().getQuizCollectionData(reqTag, itemID)
            ?.enqueue(this)
    }

    override fun onResponse(
        call: Call<QuizAPIResponse>,
        response: Response<QuizAPIResponse>
    ) {
        val quizAPIResponse = response.body()
        // A 2xx response with a null body is treated like an HTTP error, so in that case observers
        // only see quizAPIFailure.
        if (response.isSuccessful && quizAPIResponse != null) {
            quizListResponseEvent.postValue(getQuizList(quizAPIResponse))
        } else {
            onFailure(call, HttpException(response))
        }
    }

    override fun onFailure(call: Call<QuizAPIResponse>, t: Throwable) {
        LoggerUtils.e("Quiz ", " QUIZ API fail")
        // postValue allows this to run off the main thread. The posted text is the throwable's
        // message, which may be null.
        quizAPIFailure.postValue(t.message)
    }

    /**
     * A null anywhere along the response chain leaves quizDocs null. createQuestionAnswerList then
     * adds nothing and null is returned.
     */
    fun getQuizList(quizAPIResponse: QuizAPIResponse?): ArrayList<QuizDoc>? {
        quizDocs =
            quizAPIResponse?.quizQuestionResponse?.response?.quizDocs
        // questionAnswerList is filled before the docs are returned and posted, so observers
        // receive them with the answer list already complete.
        createQuestionAnswerList()
        return quizDocs
    }

    /**
     * Appends one entry per doc, in doc order, to the existing list. Correct options are joined
     * with ", ", so options A (correct), B and C (correct) give "A, C". A question with no correct
     * option keeps a null correctAnswer.
     */
    fun createQuestionAnswerList() {
        if (quizDocs != null) {
            for (item in quizDocs!!) {
                val questionAnswerObject: QuizQuestionsResponse.QuestionAnswerObject =
                    QuizQuestionsResponse.QuestionAnswerObject()
                questionAnswerObject.question = item.questionTitle
                questionAnswerObject.questionItemId = item.questionItemId
                if (item.questionOptionList != null) {
                    for (option in item.questionOptionList!!) {
                        if (option.isCorrectAnswer == true) {
                            if (questionAnswerObject.correctAnswer != null) {
                                questionAnswerObject.correctAnswer += ", " + option.optionText
                            } else questionAnswerObject.correctAnswer = option.optionText
                        }
                    }
                }
                questionAnswerList.add(questionAnswerObject)
            }
        }
    }

    fun moveToNextQuestion(quesID: String) {
        nextQuestionEvent.postValue(quesID)
    }

    /**
     * Parses each key into integer bounds: "10_20" gives lowerRange 10 and upperRange 20. Keys
     * without an underscore are left unchanged, and non-numeric parts make toInt throw
     * NumberFormatException.
     */
    fun createQuizRangeList() {
        for (item in quizRangeList) {
            val rangeKey = item.rangeKey
            // Keys look like "<lower>_<upper>"
            if (rangeKey?.contains("_")!!) {
                item.lowerRange = rangeKey.substring(
                    0, rangeKey.indexOf("_")
                ).toInt()
                if (rangeKey.length >= (rangeKey.indexOf("_") + 1)
                ) {
                    item.upperRange =
                        rangeKey.substring(
                            rangeKey.indexOf("_") + 1, rangeKey.length
                        ).toInt()
                }
            }
        }
    }

    fun setPauseCalled(isPauseCalled: Boolean) {
        isPaused = isPauseCalled
    }

    fun getPauseCalled(isPauseCalled: Boolean): Boolean {
        return isPaused
    }
}
