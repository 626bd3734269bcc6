/*
 * Shows the Man of the Match prediction score banner: the dictionary supplies the message and a
 * title format string, the score fills the title, and a locale-prefixed deep link points at the
 * match's prediction page.
 */
package com.lanvivex.ui.nextgen.predictions

import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.model.predictions.ManOfTheMatchPredictionModel
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.InAppUtils
import com.lanvivex.utilities.LocaleUtility

//region Show MotM Prediction Score in App Banner
fun showMOMPredScoreBannerAlt(calculatedMOMPredictionModel: ManOfTheMatchPredictionModel?, matchId: String) {
    val pred_InAppMsg_points_Banner_msg = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.motmPredictionInAppBannerMessage.toString())
    val titleFormatstring = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionsInAppBannerTitleFormatString.toString())
    // Throws NullPointerException if the model, its prediction or the format string is null.
    val pred_InAppMsg_points_Banner_title = String.format(titleFormatstring!!, calculatedMOMPredictionModel?.manOfTheMatchPrediction!!.predictionScore)

    // For app language "en" and match "42" the path is "/en/" + PREDICTION_MOM + "/42".
    val deepLinkingURL = "/" + LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.PREDICTION_MOM + "/" + matchId
    InAppUtils.getInstance().showPredictionInAppNotification(pred_InAppMsg_points_Banner_title, pred_InAppMsg_points_Banner_msg!!, deepLinkingURL)
}
//endregion
