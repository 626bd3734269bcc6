/*
 * Retrofit endpoints for match predictions. The prediction data and its results are fetched as
 * Observables, and the result path is also declared as a Call for code that enqueues it with a
 * listener.
 */
package com.lanvivex.networkinterface.networkcallsinterface.predictions

import com.lanvivex.model.predictions.predictionhome.PredictionResponse
import com.lanvivex.model.predictions.predictionresult.PredictionResultResponse
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

/**
 * The predictions of one match and their results. The match id comes first, the request tag
 * second.
 */
interface MatchPredictionApi {

    @GET("list/matchprediction/{matchId}")
    fun getMatchPredictionData(
        @Path("matchId") matchId: String?,
        @Header("mTag") requestTag: String?
    ): Observable<PredictionResponse>

    @GET("list/matchpredictionresult/{matchId}")
    fun getMatchPredictionResultData(
        @Path("matchId") matchId: String?,
        @Header("mTag") requestTag: String?
    ): Observable<PredictionResultResponse>

    /**
     * Same path and reply type as getMatchPredictionResultData, but as a Call, so nothing is sent
     * until it is executed or enqueued.
     */
    @GET("list/matchpredictionresult/{matchId}")
    fun getMatchPredResultDataForListener(
        @Path("matchId") matchId: String?,
        @Header("mTag") requestTag: String?
    ): Call<PredictionResultResponse>
}
