/*
 * Retrofit endpoint that returns the quiz collection for one item id as a Call, with the mTag
 * header attached.
 */
package com.lanvivex.networkinterface.networkcallsinterface

import com.lanvivex.model.Quiz.QuizAPIResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface QuizCollectionAPI {

    @GET("list/quiz/{itemId}")
    fun getQuizCollectionData(@Header("mTag") mTag: String?, @Path("itemId") itemId: String?): Call<QuizAPIResponse?>?

}
