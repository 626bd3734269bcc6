/*
 * Fetches a match's prediction data and its prediction result through MatchPredictionRepository
 * and joins them into one PredictionCombined. The two result fields are not set here; they hold
 * whatever callers store, so the values outlive configuration changes.
 */
package com.lanvivex.ui.predictions

import androidx.lifecycle.ViewModel

import com.lanvivex.application.ManUApplication
import com.lanvivex.model.predictions.PredictionCombined
import com.lanvivex.model.predictions.predictionhome.PredictionResponse
import com.lanvivex.model.predictions.predictionresult.PredictionResultResponse
import com.lanvivex.networkinterface.repository.MatchPredictionRepository

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class MatchPredictionViewModel : ViewModel() {
    var matchPredictionResponse: PredictionCombined? = null
    var predictionResultResponse: PredictionResultResponse? = null

    fun getMatchPredictionDataOB1(matchIdSeasonId: String?): Observable<PredictionResponse?> {
        // Uses the fixed key "Prediction_Historical_Match" with the combined match and season id.
        return MatchPredictionRepository().getInstance().getMatchPredictionData("Prediction_Historical_Match", matchIdSeasonId)
    }

    /**
     * get prediction result data of a match
     */
    private fun getMatchPredictionResultOB2(matchId: String?): Observable<PredictionResultResponse?> {
        // Unlike the data call, this passes only the match id.
        return MatchPredictionRepository().getInstance().getMatchPredictionResultData(ManUApplication.PREDICTION_RESULT_API, matchId)
    }

    fun getCombinedValue(matchId: String?, matchIdSeasonId: String?): Observable<PredictionCombined> {

        // zip waits for one item from each source and pairs them in order. An error from either
        // source ends the stream, and if either completes without emitting, nothing is produced.
        return Observable.zip(getMatchPredictionDataOB1(matchIdSeasonId),getMatchPredictionResultOB2(matchId),
            BiFunction{
                predResponse: PredictionResponse, predCombined: PredictionResultResponse ->
                PredictionCombined(predResponse, predCombined)
            }
        )

    }

}
