/*
 * Fills the same dialog type for match appearances: a singular or plural title, the season's
 * appearance count as the score, and a points line. Points come from PredictionUtils, based on the
 * appearance count and login state. The logged-in or unregistered dictionary template is filled
 * with the points.
 */
package com.lanvivex.ui.appalert

import android.view.View
import android.view.accessibility.AccessibilityEvent
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.database.entities.SeasonInfo
import com.lanvivex.ui.nextgen.predictions.PredictionUtils
import com.lanvivex.utilities.Dictionary

fun DailyStreaksAppearanceDialog.updateMatchAppearanceDialog(seasonInfo: SeasonInfo) {
    // Exactly one appearance picks the singular title; zero or two or more pick the plural one.
    dialogTitle = if (seasonInfo.totalMatchAppearances == 1) {
        Dictionary.getInstance()
            .getStringFromDictionary(DictionaryKeys.appearancesModalSingularTitle.toString())
    } else {
        Dictionary.getInstance()
            .getStringFromDictionary(DictionaryKeys.appearancesModalPluralTitle.toString())
    }

    // A null or blank title leaves the title view's visibility unchanged.
    if (dialogTitle != null && dialogTitle!!.isNotBlank()) {
        mBinding.textviewDialogTitle?.visibility = View.VISIBLE
        mBinding.textviewDialogTitle?.text = dialogTitle
    }

    mBinding.textviewScore.text = seasonInfo.totalMatchAppearances.toString()
    mBinding.textviewScore.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    val points: Int = PredictionUtils.getInstance()
        .getCurrentAppearancePoints(seasonInfo.totalMatchAppearances, isLoggedIn)
    // For example, 0 points hides the line, while 5 points are formatted into the template as "5".
    if (points <= 0) {
        mBinding.textviewDialogPoints.visibility = View.GONE
    } else {
        if (isLoggedIn) {
            mBinding.textviewDialogPoints.text = String.format(
                Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.milestonePointsScoredKey.toString()),
                points.toString()
            )
        } else {
            mBinding.textviewDialogPoints.text = String.format(
                Dictionary.getInstance().getStringFromDictionary(
                    DictionaryKeys.unregisteredMilestonePointsScoredKey.toString()
                ),
                points.toString()
            )
        }
    }
}
