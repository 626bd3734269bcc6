/*
 * Waits 50 ms, then labels the clicked second-team button with the team string and current second
 * score text, clearing its click flag.
 */
package com.lanvivex.ui.predictions

import com.mu.muclubapp.R
import kotlinx.coroutines.delay

/**
 * Method to update second increment/decrement buttons content descriptions.
 */
internal suspend fun CorrectScorePredictionFragment.updateSecondButtonDescriptions() {
    delay(50)
    // Increment is checked first, so if both flags are set only it is handled.
    if (isSecondIncrementClicked) {
        mBinding.secondIncrement.contentDescription =
            "${resources.getString(R.string.team)} ${mBinding.textViewMidTwo.text}"
        isSecondIncrementClicked = false
    } else if (isSecondDecrementClicked) {
        isSecondDecrementClicked = false
        mBinding.secondDecrement.contentDescription =
            "${resources.getString(R.string.team)} ${mBinding.textViewMidTwo.text}"
    }
}
