/*
 * Gson-mapped wrapper that holds the nullable object read from the JSON "response" key.
 */
package com.lanvivex.model.predictions.predictionhome

import com.google.gson.annotations.SerializedName

data class PredictionInfoResponse(
    @SerializedName("response")
    var response: Response?
)
