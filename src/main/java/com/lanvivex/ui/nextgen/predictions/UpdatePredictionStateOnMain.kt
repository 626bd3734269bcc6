package com.lanvivex.ui.nextgen.predictions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The prediction check runs on the caller's dispatcher, and only the view changes move to Main.
 */
suspend fun updatePredictionStateOnMain(fragment: FirstScorerPredictionFragment) {

    // Screen type 187 is the first goal scorer prediction, otherwise man of the match
    val alreadyPredicted = if (fragment.screenType == 187) {
        fragment.isFirstScorerPredicted(true)
    } else {
        fragment.isMOMPredicted(true)
    }

    // Button and layout changes touch views, so they run on the main thread.
    withContext(Dispatchers.Main) {
        if (alreadyPredicted) {
            fragment.ghostedEditPlayerButton()
        } else {
            fragment.setUpBeforeSubmitUI()
        }
    }
}
