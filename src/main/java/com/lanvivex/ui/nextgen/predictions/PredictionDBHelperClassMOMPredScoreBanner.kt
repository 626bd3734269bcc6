/*
 * Shows an in-app banner for a Man of the Match prediction score, using a message and a title
 * format string from the dictionary and a deep link to that match's prediction page.
 */
package com.lanvivex.ui.nextgen.predictions

import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.model.predictions.ManOfTheMatchPredictionModel
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.InAppUtils
import com.lanvivex.utilities.LocaleUtility

fun showMOMPredScoreBanner(calculatedMOMPredictionModel: ManOfTheMatchPredictionModel?, matchId: String) {
    val pred_InAppMsg_points_Banner_msg = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.motmPredictionInAppBannerMessage.toString())
    var titleFormatstring = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.predictionsInAppBannerTitleFormatString.toString())
    // The !! operators require the format string, the model and its manOfTheMatchPrediction to be
    // non-null; any null throws NullPointerException here.
    val pred_InAppMsg_points_Banner_title = String.format(titleFormatstring!!, calculatedMOMPredictionModel?.manOfTheMatchPrediction!!.predictionScore)

    val deepLinkingURL = "/" + LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.PREDICTION_MOM + "/" + matchId
    InAppUtils.getInstance().showPredictionInAppNotification(pred_InAppMsg_points_Banner_title, pred_InAppMsg_points_Banner_msg!!, deepLinkingURL)

    }
