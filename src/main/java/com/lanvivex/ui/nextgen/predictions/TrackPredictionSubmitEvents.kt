/*
 * Sends analytics when a first-scorer or man-of-the-match prediction is submitted. If the fragment
 * reports that a prediction for its screen type already exists, only an edited event is sent.
 * Otherwise a submitted event is sent, and types 188 and 187 then add Adjust events, Firebase
 * events and Airship custom events for the last-played time and the submission. Any other screen
 * type gets only the submitted event.
 */
package com.lanvivex.ui.nextgen.predictions

import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.managers.analytics.AnalyticsEvent

// Screen type 187 is the first goal scorer prediction, 188 the man of the match prediction.
fun trackPredictionSubmitEvents(fragment: FirstScorerPredictionFragment) {
    // Edit detection is per screen type: a type 187 screen with no first-scorer prediction falls
    // through to the 188 check, fails on type, and reaches the submitted branch.
    if (fragment.screenType == 187 &&
        fragment.isFirstScorerPredicted(false)) {
        fragment.submitPredAnalytics(
            AnalyticsEvent.EventType.EVENT_PREDICTION_EDITED.toString()
        )
    } else if (fragment.screenType == 188 &&
        fragment.isMOMPredicted(false)) {
        fragment.submitPredAnalytics(
            AnalyticsEvent.EventType.EVENT_PREDICTION_EDITED.toString()
        )
    } else {
        // The submitted event goes out for any screen type, including types other than 187 and
        // 188, which then skip all further tracking.
        fragment.submitPredAnalytics(
            AnalyticsEvent.EventType.EVENT_PREDICTION_SUBMITTED.toString()
        )

        // Adjust analytics tracking
        if (fragment.screenType == 188) {
            // Two Adjust events are sent: one specific to man of the match and one shared by both
            // prediction types.
            AnalyticsEvent.trackAdjustEvent(com.lanvivex.application.MUAppConfig.ADJUST_EVENT_PREDICTION_MAN_OF_THE_MATCH_SUBMITTED)
            AnalyticsEvent.trackAdjustEvent(com.lanvivex.application.MUAppConfig.ADJUST_EVENT_PREDICTION_SUBMISSION)

            // Firebase analytics
            ManUApplication.getInstance().firebaseAnalytics.logEvent(
                "prediction_motm_submission",
                null
            )
            // The generic prediction_submission Firebase event is logged in both branches, with no
            // parameters, next to the type-specific event.
            ManUApplication.getInstance().firebaseAnalytics.logEvent(
                "prediction_submission",
                null
            )

            // The last-played event carries the spotlight server time as its value and is skipped
            // only when that text is empty.
            val mTimeText = fragment.predictionViewModel.predictionActivitySpotlightData.serverTime.toString()
            if (mTimeText.isNotEmpty()) {
                AnalyticsTag.setAirshipCustomEvent(
                    AnalyticsEvent.EventType.EVENT_LAST_PLAYED_PREDICTION.toString(),
                    AnalyticsEvent.EventType.EVENT_LAST_PLAYED_PREDICTION.toString(),
                    mTimeText
                )
            }

            // Airship custom event for MOM submission
            AnalyticsTag.setAirshipCustomEvent(
                AnalyticsEvent.EventType.EVENT_MOM_SUBMITTED.toString(),
                AnalyticsEvent.EventType.EVENT_MOM_SUBMITTED.toString(),
                "true"
            )
        } else if (fragment.screenType == 187) {
            // This branch repeats the 188 sequence with first-scorer event names, so a tracking
            // step added to one branch needs adding to the other.
            AnalyticsEvent.trackAdjustEvent(com.lanvivex.application.MUAppConfig.ADJUST_EVENT_PREDICTION_FIRST_GOAL_SCORER)
            AnalyticsEvent.trackAdjustEvent(com.lanvivex.application.MUAppConfig.ADJUST_EVENT_PREDICTION_SUBMISSION)

            // Firebase analytics
            ManUApplication.getInstance().firebaseAnalytics.logEvent(
                "prediction_fgs_submission",
                null
            )
            ManUApplication.getInstance().firebaseAnalytics.logEvent(
                "prediction_submission",
                null
            )

            val mTimeText = fragment.predictionViewModel.predictionActivitySpotlightData.serverTime.toString()
            if (mTimeText.isNotEmpty()) {
                AnalyticsTag.setAirshipCustomEvent(
                    AnalyticsEvent.EventType.EVENT_LAST_PLAYED_PREDICTION.toString(),
                    AnalyticsEvent.EventType.EVENT_LAST_PLAYED_PREDICTION.toString(),
                    mTimeText
                )
            }

            // Airship custom event for FGS submission
            AnalyticsTag.setAirshipCustomEvent(
                AnalyticsEvent.EventType.EVENT_FGS_SUNMITTED.toString(),
                AnalyticsEvent.EventType.EVENT_FGS_SUNMITTED.toString(),
                "true"
            )
        }
    }
}
