/*
 * Pairs a home prediction response with a result response. Either may be null, so callers must
 * check each one separately.
 */
package com.lanvivex.model.predictions

import com.lanvivex.model.predictions.predictionhome.PredictionResponse
import com.lanvivex.model.predictions.predictionresult.PredictionResultResponse

class PredictionCombined(
    var predictionResponse: PredictionResponse?,
    var predictionResultResponse: PredictionResultResponse?,
)
