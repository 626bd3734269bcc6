/*
 * Picks the first-scorer screen state from a player result. With a scored result it reloads the
 * stored prediction and shows the result; otherwise it shows an editable or ghosted edit button.
 * Both branches act only on screen type 187 when a first-scorer prediction exists, and the UI
 * calls switch to the main dispatcher.
 */
package com.lanvivex.ui.nextgen.predictions

import com.lanvivex.model.predictions.predictionresult.PlayerResultDetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FirstScorerResultHandler(
    private val fragment: FirstScorerPredictionFragment,
    private val result: PlayerResultDetail?
) {
    suspend operator fun invoke() {
        val isFirstScorerPredictedVal = fragment.isFirstScorerPredicted(true)
        val optaPlayerId = result?.optaPlayerId
        // A null or empty result player id counts as no result yet.
        if (!optaPlayerId.isNullOrEmpty()) {
            if (isFirstScorerPredictedVal && fragment.isScoreCalculated && fragment.screenType == 187) {
                fragment.initFirstScorerDataFromDB()
                withContext(Dispatchers.Main) { FirstScorerResultUiUpdate(fragment).invoke() }
            }
        } else {
            if (isFirstScorerPredictedVal && !fragment.isScoreCalculated && fragment.screenType == 187) {
                withContext(Dispatchers.Main) {
                    if (fragment.predictionViewModel.firstScorerOrMOMPredictionClosed) {
                        fragment.ghostedEditPlayerButton()
                    } else {
                        fragment.setEditPlayerUI(true)
                    }
                }
            }
        }
    }
}
