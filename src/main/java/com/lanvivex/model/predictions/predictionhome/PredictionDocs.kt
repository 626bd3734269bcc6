/*
 * Wraps one MatchPrediction found under the JSON key matchprediction_s for Gson parsing.
 */
package com.lanvivex.model.predictions.predictionhome

import com.google.gson.annotations.SerializedName

data class PredictionDocs(
    @SerializedName("matchprediction_s")
    var matchPrediction: MatchPrediction
)
