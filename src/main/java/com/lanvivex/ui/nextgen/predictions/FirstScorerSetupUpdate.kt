/*
 * Chooses the first-scorer screen's starting UI from the fragment's player id. With no id it shows
 * the before-submit UI; otherwise it shows the result UI or the edit UI.
 */
package com.lanvivex.ui.nextgen.predictions

internal class FirstScorerSetupUpdate(private val fragment: FirstScorerPredictionFragment) {
    suspend operator fun invoke() {
        val playerid = fragment.playerid
        if (playerid != null && playerid.isNotEmpty()) {
            // Before scoring, a closed prediction gets a ghosted edit button instead of an
            // editable one.
            if (!fragment.isScoreCalculated) {
                if (!fragment.predictionViewModel.firstScorerOrMOMPredictionClosed) {
                    fragment.setEditPlayerUI(true)
                } else {
                    fragment.ghostedEditPlayerButton()
                }
            } else {
                fragment.setPredictionResultUI()
            }
            fragment.playerSelected = true
        } else {
            //set the before submit UI
            fragment.setUpBeforeSubmitUI()
        }
    }
}
