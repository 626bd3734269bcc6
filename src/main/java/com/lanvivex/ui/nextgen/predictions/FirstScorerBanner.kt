/*
 * Shows a first scorer banner. The dictionary supplies the message and a title pattern shared with
 * the other prediction banners, the pattern is filled with the first scorer prediction score, and
 * a link to the match's first scorer page goes to the in-app utility.
 */
package com.lanvivex.ui.nextgen.predictions

import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.model.predictions.FirstScorerPredictionModel
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.InAppUtils
import com.lanvivex.utilities.LocaleUtility

// Shows the in-app banner with the first scorer prediction result, linking to the prediction page.
internal class FirstScorerBanner(
    private val calculatedScorerPredictionModel: FirstScorerPredictionModel,
    private val matchId:String
) {
    suspend operator fun invoke() {
        var message: String = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.firstScorerPredictionInAppBannerMessage.toString())
        var title: String = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionsInAppBannerTitleFormatString.toString())
        // Only the title is formatted, and the message is shown as looked up.
        title =
            java.lang.String.format(title, calculatedScorerPredictionModel.firstScoerePredictionData.predictionScore)

        var deeplink =
            "/" + LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.PREDICTION_FIRSTSCORER + "/" + matchId


        var instance = InAppUtils.getInstance()
        instance.showPredictionInAppNotification(
            title, message,
            deeplink
        )
    }
}
