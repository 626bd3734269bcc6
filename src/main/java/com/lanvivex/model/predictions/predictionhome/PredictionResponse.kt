/*
 * Gson-mapped prediction payload that pairs match prediction info with season prediction info;
 * either may be null.
 */
package com.lanvivex.model.predictions.predictionhome

import com.google.gson.annotations.SerializedName
import com.lanvivex.model.MUBaseObject

data class PredictionResponse(
    @SerializedName("MatchPredictionInfoResponse")
    var predictionInfoResponse: PredictionInfoResponse?,
    @SerializedName("SeasonPredictionInfoResponse")
    val seasonPredictionInfoResponse: SeasonPredictionInfoResponse?
) : MUBaseObject()
