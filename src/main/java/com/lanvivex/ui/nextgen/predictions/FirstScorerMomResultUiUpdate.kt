/*
 * Shows the prediction result UI only when the stored man-of-the-match prediction has a non-empty
 * player id.
 */
package com.lanvivex.ui.nextgen.predictions

internal class FirstScorerMomResultUiUpdate(private val fragment: FirstScorerPredictionFragment) {
    suspend operator fun invoke() {
        if (!fragment.momPredictionModel?.manOfTheMatchPrediction?.playerId.isNullOrEmpty()) {
            fragment.setPredictionResultUI()
        }
    }
}
