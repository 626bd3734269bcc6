/*
 * Does the man-of-the-match version of first-scorer result handling, acting only on screen type
 * 188 when a MOM prediction exists. A non-empty result player id reloads the stored MOM data and
 * shows the result on the main dispatcher. Without one, before scoring, it ghosts or enables the
 * edit button.
 */
package com.lanvivex.ui.nextgen.predictions

import com.lanvivex.model.predictions.predictionresult.PlayerResultDetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MomResultHandler(
    private val fragment: FirstScorerPredictionFragment,
    private val result: PlayerResultDetail?
) {
    suspend operator fun invoke() {
        val isMOMPredictedVal: Boolean = fragment.isMOMPredicted(true)

        val optaPlayerId = result?.optaPlayerId
        if (!optaPlayerId.isNullOrEmpty()) {
            if (isMOMPredictedVal && fragment.isScoreCalculated && fragment.screenType == 188) {
                fragment.initMOMDataFromDB()
                withContext(Dispatchers.Main) { FirstScorerMomResultUiUpdate(fragment).invoke() }
            }
        } else {
            // These calls run on whatever dispatcher invoked this handler, without switching to
            // main.
            if (isMOMPredictedVal && !fragment.isScoreCalculated && fragment.screenType == 188) {
                if (fragment.predictionViewModel.firstScorerOrMOMPredictionClosed) {
                    fragment.ghostedEditPlayerButton()
                } else {
                    fragment.setEditPlayerUI(true)
                }
            }
        }
    }
}
