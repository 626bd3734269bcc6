/*
 * Quiz collection requests are forwarded to ManuApiRequesetHandler, and its Retrofit Call is
 * returned as is. The instance cache behaves like the other repositories, holding one object per
 * receiver.
 */
package com.lanvivex.networkinterface.repository

import com.lanvivex.model.Quiz.QuizAPIResponse
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import retrofit2.Call

class QuizCollectionRepository {
    private var mInstance: QuizCollectionRepository? = null

    fun getInstance(): QuizCollectionRepository {
        if(mInstance == null) {
            mInstance = QuizCollectionRepository()
        }

        return mInstance as QuizCollectionRepository
    }

    /**
     * A null itemId is passed through unchanged, so the handler decides how to treat it.
     */
    fun getQuizCollectionData(requestTag: String, itemId: String?): Call<QuizAPIResponse> {
        return ManuApiRequesetHandler.getQuizCollectionData(requestTag, itemId)
    }
}
