/*
 * Wraps the single correct-score prediction under its "CorrectScorePrediction" JSON key.
 */
package com.lanvivex.model.predictions

import com.google.gson.annotations.SerializedName

data class CorrectScoreModel(
     @SerializedName("CorrectScorePrediction")
     val correctScorePrediction: CorrectScorePrediction
 )
