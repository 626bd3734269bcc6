/*
 * Builds the lineup banner from dictionary text and the helper's total lineup prediction score,
 * then hands title, message and a match link to the in-app utility.
 */
package com.lanvivex.ui.nextgen.predictions

import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.database.PredictionsDataHelper
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.InAppUtils
import com.lanvivex.utilities.LocaleUtility

// Shows the in-app banner with the total lineup prediction score, linking to the prediction page.
internal class LineupBannerAlt(
    private val updatedpredDataHelper: PredictionsDataHelper,
    private val matchId:String
) {
    suspend operator fun invoke() {
        var message: String = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.lineupPredictionInAppBannerMessage.toString())
        var title: String = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionsInAppBannerTitleFormatString.toString())
        // With a pattern like "Score: %s" and a total of 12, the title reads "Score: 12".
        title = java.lang.String.format(title, updatedpredDataHelper.totalLineupPredictionScore)
        // The path is built fresh on each call, so it follows the app language current at that
        // moment.
        var deeplink = "/" + LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.PREDICTION_LINEUP +"/"+matchId
        var instance = InAppUtils.getInstance()
        instance.showPredictionInAppNotification(title, message, deeplink)
    }
}
