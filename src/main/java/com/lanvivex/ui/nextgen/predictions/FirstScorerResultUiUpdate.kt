/*
 * Shows the prediction result UI only when the stored first-scorer prediction has a non-empty
 * player id.
 */
package com.lanvivex.ui.nextgen.predictions

internal class FirstScorerResultUiUpdate(private val fragment: FirstScorerPredictionFragment) {
    suspend operator fun invoke() {
        if (!fragment.firstScorerPredictionModel?.firstScoerePredictionData?.playerId.isNullOrEmpty()) {
            fragment.setPredictionResultUI()
        }
    }
}
