/*
 * Shows a correct score banner by filling a dictionary title pattern with the prediction score and
 * linking to the match's prediction page. The model arrives in a Ref.ObjectRef and is read only
 * when invoke runs.
 */
package com.lanvivex.ui.nextgen.predictions

import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.model.predictions.CorrectScoreModel
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.InAppUtils
import com.lanvivex.utilities.LocaleUtility

import kotlin.jvm.internal.Ref

// Shows the in-app banner with the correct score prediction result, linking to the prediction page.
internal class CorrectScoreBannerAlt(
    private val correctScoreModel: Ref.ObjectRef<CorrectScoreModel>,
    private val matchId:String
) {
    suspend operator fun invoke() {
        val message: String = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.correctScorePredictionInAppBannerMessage.toString())
        var title: String = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionsInAppBannerTitleFormatString.toString())
        // Reads element at call time, so a model placed into the reference after construction is
        // the one shown.
        title =
            java.lang.String.format(title, correctScoreModel.element.correctScorePrediction.predictionScore)

        // For example, language "fr" and match "7" give /fr/<page constant>/7.
        var deeplink =
            "/" + LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.PREDICTION_CORRECTSCORE + "/" + matchId


        var instance = InAppUtils.getInstance()
        instance.showPredictionInAppNotification(
            title, message,
            deeplink
        )

    }
}
