/*
 * Retrofit declaration that posts a completed quiz result and returns a GigyaContentData reply.
 */
package com.lanvivex.networkinterface.networkcallsinterface;

import com.lanvivex.model.unitednow.cards.quiznpoll.GigyaContentData;
import com.lanvivex.model.unitednow.cards.quiznpoll.QuizFinalResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface QuizApi {

    /**
     * The QuizFinalResult body is serialized by the configured converter before it is sent to
     * quizans.
     */
    @POST("quizans")
    Call<GigyaContentData> postQuizData(@Header("mTag") String theMarker,
                                        @Body QuizFinalResult params);
}
