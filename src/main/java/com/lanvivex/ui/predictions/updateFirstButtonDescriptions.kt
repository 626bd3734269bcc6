/*
 * Waits 10 ms, then labels the clicked first-team button with the team string and current first
 * score text, clearing its click flag.
 */
package com.lanvivex.ui.predictions

import com.mu.muclubapp.R
import kotlinx.coroutines.delay

/**
 * Method to update first increment/decrement buttons content descriptions.
 */
internal suspend fun CorrectScorePredictionFragment.updateFirstButtonDescriptions() {
    delay(10)
    // Increment is checked first, so if both flags are set only it is handled.
    if (isFirstIncrementClicked) {
        mBinding.firstIncrement.contentDescription =
            "${resources.getString(R.string.team)} ${mBinding.textViewMidOne.text}"
        isFirstIncrementClicked = false
    } else if (isFirstDecrementClicked) {
        mBinding.firstDecrement.contentDescription =
            "${resources.getString(R.string.team)} ${mBinding.textViewMidOne.text}"
        isFirstDecrementClicked = false
    }
}
