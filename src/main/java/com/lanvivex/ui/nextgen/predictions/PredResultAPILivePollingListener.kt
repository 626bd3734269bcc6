/*
 * Receives a live match's polled prediction result with its match id, and notice of a database
 * update.
 */
package com.lanvivex.ui.nextgen.predictions

import com.lanvivex.model.predictions.predictionresult.PredictionResultResponse

interface PredResultAPILivePollingListener {

    fun liveMatchPredictionResultListener(
        predictionResultResponse: PredictionResultResponse?,
        matchId: String?
    )

    fun liveMatchPredDBUpdated()
}
