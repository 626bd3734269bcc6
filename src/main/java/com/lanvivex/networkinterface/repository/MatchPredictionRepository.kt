/*
 * Gives callers the match prediction feed and its results feed for a match by forwarding the
 * request tag and match id to the API request handler.
 */
package com.lanvivex.networkinterface.repository

import com.lanvivex.model.predictions.predictionhome.PredictionResponse
import com.lanvivex.model.predictions.predictionresult.PredictionResultResponse
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import io.reactivex.Observable

class MatchPredictionRepository {
    /**
     * Per-object cache for getInstance; repeated calls on the same object return the repository
     * created first.
     */
    private var mInstance: MatchPredictionRepository? = null
    fun getInstance(): MatchPredictionRepository {
        if (mInstance == null) {
            mInstance = MatchPredictionRepository()
        }
        return mInstance as MatchPredictionRepository
    }

    fun getMatchPredictionData(requestTag: String, matchID: String?): Observable<PredictionResponse?> {
        return ManuApiRequesetHandler.getMatchPredictionData(requestTag, matchID)
    }

    fun getMatchPredictionResultData(requestTag: String, matchID: String?): Observable<PredictionResultResponse?> {
        return ManuApiRequesetHandler.getPredictionResultData(requestTag, matchID)
    }


}
