/*
 * Looks up the first scorer message and the shared prediction title pattern, then fills the
 * pattern with the first scorer prediction score. It sends both, with a language-prefixed link to
 * the match's first scorer page, to the in-app utility.
 */
package com.lanvivex.ui.nextgen.predictions

import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.model.predictions.FirstScorerPredictionModel
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.InAppUtils
import com.lanvivex.utilities.LocaleUtility

// Shows the in-app banner with the first scorer prediction result, linking to the prediction page.
internal class FirstScorerBannerAlt(
    private val calculatedScorerPredictionModel: FirstScorerPredictionModel,
    private val matchId:String
) {
    /**
     * It is suspending, so it runs only inside a coroutine.
     */
    suspend operator fun invoke() {
        var message: String = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.firstScorerPredictionInAppBannerMessage.toString())
        var title: String = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionsInAppBannerTitleFormatString.toString())
        title =
            java.lang.String.format(title, calculatedScorerPredictionModel.firstScoerePredictionData.predictionScore)

        // The pieces are joined with "/" and no escaping, so a match id holding "/" adds path
        // segments.
        var deeplink =
            "/" + LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.PREDICTION_FIRSTSCORER + "/" + matchId


        var instance = InAppUtils.getInstance()
        instance.showPredictionInAppNotification(
            title, message,
            deeplink
        )
    }
}
