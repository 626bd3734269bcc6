/*
 * Reads the saved prediction for the current user, match and season, decodes its correct-score
 * JSON, and, only when the score has been calculated, switches the screen to its result state:
 * heading from the prediction title, confirm button hidden, bonus section shown, optional
 * lucky-draw text, then setBonusView. It returns early when no prediction or JSON is stored, and
 * it sets matchPrediction and correctScorePrediction on the fragment as it goes.
 */
package com.lanvivex.ui.predictions

import android.view.View
import com.google.gson.Gson
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.model.predictions.CorrectScoreModel
import com.lanvivex.preferences.MatchPreferences
import com.lanvivex.ui.nextgen.predictions.PredictionDBHelperClass
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.Dictionary
import com.microsoft.appcenter.utils.HandlerUtils

/**
 * Loads the stored match prediction and, once its score has been calculated,
 * shows the prediction heading and bonus points.
 */
internal fun CorrectScorePredictionFragment.updateHeadingAndBonus() {
    matchPrediction = PredictionDBHelperClass.getPredictionDataDB(
        gigyaUidOrLoggedOutUid,
        predictionViewModel.matchId,
        MatchPreferences.getInstance().seasonFilter
    )

    if (matchPrediction != null) {
        val correctScoreModel = matchPrediction?.correctScoreModel
        // Null or empty JSON stops here, leaving correctScorePrediction as it was before this
        // call.
        if (correctScoreModel.isNullOrEmpty()) return
        val gson = Gson()
        val correctScore = gson.fromJson(
            matchPrediction?.correctScoreModel,
            CorrectScoreModel::class.java
        )

        correctScorePrediction = correctScore.correctScorePrediction
        if (correctScorePrediction?.predictionScoreCalculated!!) {
            // View updates are wrapped in runOnUiThread so they run on the main thread whatever
            // thread calls this.
            HandlerUtils.runOnUiThread {
                mBinding.textviewHeading?.text = correctScorePrediction?.predictionTitle
                mBinding.confirmButton?.visibility = View.GONE
                mBinding.bonusPoint.llBonusParent?.visibility = View.VISIBLE
                // Display automatic entry text to users
                if (CommonUtils.checkUserIsLoggedIn(mActivity) &&
                    !Dictionary.getInstance()
                        .checkForDictionaryLabel(DictionaryKeys.luckyDrawEntryMessage.toString()).isNullOrEmpty()
                ) {
                    mBinding.automaticDesc?.visibility = View.VISIBLE
                    mBinding.automaticDesc?.text =
                        Dictionary.getInstance()
                            .checkForDictionaryLabel(DictionaryKeys.luckyDrawEntryMessage.toString())
                } else {
                    mBinding.automaticDesc?.visibility = View.GONE
                }
                // setBonusView runs last, after the heading, buttons and lucky-draw text are set,
                // inside the same UI-thread block.
                setBonusView()
            }
        }
    }
}
