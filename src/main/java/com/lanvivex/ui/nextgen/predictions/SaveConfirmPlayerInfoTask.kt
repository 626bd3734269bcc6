/*
 * Runs after a player prediction is confirmed. After a 500 ms pause it hides the loader, asks a
 * logged-out user to log in, and then sends a prediction-completed analytics event. The event is
 * sent whether or not the user is logged in.
 */
package com.lanvivex.ui.nextgen.predictions

import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.database.entities.MatchPredictions
import com.lanvivex.interfaces.AppAlertDialogListener
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.utilities.CommonUtils

import kotlinx.coroutines.delay

internal class SaveConfirmPlayerInfoTask(
    private val fragment: FirstScorerPredictionFragment,
    private val matchPredictions: MatchPredictions?
) {
    suspend operator fun invoke() {
        delay(500)
        fragment.hideLoader()
        val isUserLoggedIn = CommonUtils.checkUserIsLoggedIn(
            fragment.context
        )
        if (!isUserLoggedIn) {
            val dialogImageCrop = (fragment.activity as PredictionActivity).dialogImageCrop
            // The login dialog gets the activity's dialogImageCrop when there is one; otherwise it
            // gets null and a different text argument.
            if (dialogImageCrop != null) {
                PredictionUtils.showLoginDialog(
                    fragment.context,
                    fragment.activity?.supportFragmentManager,
                    "",
                    (fragment.activity as PredictionActivity).dialogImageCrop,
                    fragment as AppAlertDialogListener?
                )
            } else {
                PredictionUtils.showLoginDialog(
                    fragment.context,
                    fragment.activity?.supportFragmentManager,
                    "placeholder",
                    null,
                    fragment as AppAlertDialogListener?
                )

            }
        }
        // matchPredictions must be non-null, and isPredictionCompleted must return non-null, or
        // the !! operators throw a NullPointerException before any event is sent.
        val isPredictionCompleted = PredictionUtils.isPredictionCompleted(matchPredictions!!)
        val VARIANT_PREDICTION_COMPLETE = isPredictionCompleted!!
        // The completion flag is sent in its string form, for example "true".
        AnalyticsTag.setAirshipCustomEvent(
            AnalyticsEvent.EventType.EVENT_PREDICTION_COMPLETED.toString(),
            AnalyticsEvent.EventType.EVENT_PREDICTION_COMPLETED.toString(),
            "" + VARIANT_PREDICTION_COMPLETE
        )
    }
}
