package com.lanvivex.model.predictions

data class CorrectScoreModel(
     val CorrectScorePrediction: CorrectScorePrediction
 )
