/*
 * Shows a lineup prediction banner whose title is the shared prediction title pattern filled with
 * the helper's total lineup score. It adds the lineup message and a link to the match's lineup
 * page.
 */
package com.lanvivex.ui.nextgen.predictions

import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.database.PredictionsDataHelper
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.InAppUtils
import com.lanvivex.utilities.LocaleUtility

// Shows the in-app banner with the total lineup prediction score, linking to the prediction page.
internal class LineupBanner(
    private val updatedpredDataHelper: PredictionsDataHelper,
    private val matchId:String
) {
    suspend operator fun invoke() {
        var message: String = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.lineupPredictionInAppBannerMessage.toString())
        var title: String = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionsInAppBannerTitleFormatString.toString())
        // The total is read from the helper when invoke runs, not when the banner is created.
        title = java.lang.String.format(title, updatedpredDataHelper.totalLineupPredictionScore)
        // For example, language "en" and match "9" give /en/<page constant>/9.
        var deeplink = "/" + LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.PREDICTION_LINEUP +"/"+matchId
        var instance = InAppUtils.getInstance()
        instance.showPredictionInAppNotification(title, message, deeplink)
    }
}
