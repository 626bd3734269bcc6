/*
 * Fills a daily streaks dialog with the user's streak count, a points line and an optional HTML
 * description. The points line is hidden unless points are positive and the streak has reached the
 * season's highest streak. Its wording depends on whether the user is logged in.
 */
package com.lanvivex.ui.appalert

import android.text.Html
import android.view.View
import android.view.accessibility.AccessibilityEvent
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.database.entities.SeasonInfo
import com.lanvivex.database.entities.UserInfo
import com.lanvivex.utilities.Dictionary

fun DailyStreaksAppearanceDialog.updateDailyStreaksDialog(
    userInfo: UserInfo,
    points: Int,
    seasonInfo: SeasonInfo
) {
    mBinding.textviewScore.text = userInfo.dailyStreaksCount.toString()
    // The focus event lets accessibility services announce the count right after it is set.
    mBinding.textviewScore.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

    // Points are only shown when the streak reaches the season's highest streak
    if (points <= 0 || userInfo.dailyStreaksCount < seasonInfo.highestDailyStreak) {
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
    // A null or blank description leaves the description view's visibility as it was.
    if (description != null && description?.isNotBlank() == true) {
        mBinding.textviewDescription?.visibility = View.VISIBLE
        // The description is a format string: the streak count fills the first placeholder and a
        // literal 0 is passed as a second argument, then the result is parsed as HTML.
        mBinding.textviewDescription?.text =
            Html.fromHtml(
                String.format(
                    description!!,
                    userInfo.dailyStreaksCount.toString(),
                    0
                )
            )
    }
}
