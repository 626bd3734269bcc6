/*
 * Gson wrapper for the top-level response object, which may be absent.
 */
package com.lanvivex.model.predictions.predictionhome

import com.google.gson.annotations.SerializedName

data class SeasonPredictionInfoResponse(
    @SerializedName("response")
    var response: SeasonResponse?
)
