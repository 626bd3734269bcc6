package com.lanvivex.ui.predictions

import android.view.View
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.model.predictions.predictionhome.MatchPrediction
import com.lanvivex.model.predictions.predictionhome.PredictionList
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener
import com.lanvivex.ui.nextgen.predictions.PredResultAPILivePollingListener
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner
import com.lanvivex.ui.nextgen.predictions.PredictionUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.ShareScreenshot
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentPredictionsHomeBinding

// Click routing for the prediction home screen and the deep link lookup for grid cards.
class PredictionHomeFragment : BaseFragment<FragmentPredictionsHomeBinding>(), NextgenBottomPaddingListener, View.OnClickListener, PredictionDBUpdatedListner, PredResultAPILivePollingListener, PredDBSyncListener {

    private var mPredictionViewModel: MatchPredictionViewModel? = null
    private var  matchId: String? = null
    private var matchPrediction: MatchPrediction? = null
    private var  predictionList: ArrayList<PredictionList>? = null
    private var preference: Preferences? = null

    companion object {
        lateinit var PREDICTION_COLLECTION_FIRST : String
    }

    /**
     * A null view has no id and matches no branch.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            mBinding.predictionsBottomMyunitedBtn.id -> {
                trackButtonAnalyticsData(
                    "PREDICTIONS_FOOTER",
                    mBinding.predictionsBottomMyunitedBtn.text.toString().uppercase()
                )
                openMyUnitedTab()
            }

            mBinding.predictionHomeLoader.predictionOopsErrorParent.errorRetryBtn.id -> {
                // The loader is shown first so it is visible while the reload is scheduled.
                showLoader()
                scheduleDataLoadingFromServer()
            }
            mBinding.incPredHomeTopUnsigned.predictionsTopUnsignedBtn.id ->{
                // With no identity manager the tap does nothing, including no analytics event.
                if(ManUApplication.identityManager != null){
                    trackButtonAnalyticsData(
                        "PREDICTIONS_HERO",
                        "SIGN FOR UNITED"
                    )
                    // The flag is set before the long-form screen is shown, so it is already true
                    // while that screen is open.
                    Constant.isLoginSignUpBtnClicked = true
                    ManUApplication.identityManager.displayLongFormScreen(mActivity, getString(R.string.key_predictions))
                }
            }

            // The view-now button and the help card both open the collection info screen
            mBinding.predictionsBottomViewnowBtn.id,
            mBinding.predictionHelpParent.id,
            mBinding.incPredHomeTopSigned.predictionShareHome.id -> {
                // The share button shares this branch with the help targets and is split off here;
                // only the else path opens the info screen.
                if(view?.id == mBinding.incPredHomeTopSigned.predictionShareHome.id) {
                    val pred_share_map = HashMap<String, String>()
                    // Throws if matchId is still null, so the deep link below never carries a null
                    // match id.
                    pred_share_map["matchid"] = matchId!!
                    pred_share_map["predictions_match_total_score"] = mBinding.incPredHomeTopSigned.predictionSignedMatchTotalScore.text.toString()
                    pred_share_map["predictions_season_total_score"] = mBinding.incPredHomeTopSigned.incPredScoreInfo.secondScore.text.toString()
                    pred_share_map["predictions_top_score"] = mBinding.incPredHomeTopSigned.incPredScoreInfo.firstScore.text.toString()
                    pred_share_map["predictions_total_count"] = mBinding.incPredHomeTopSigned.incPredScoreInfo.thirdScore.text.toString()
                    AnalyticsTag.setPredictionShare(pred_share_map, "PREDICTIONS", "Predictions".lowercase())

                    // Shape is host/language/PREDICTION_HOME/matchId, for example
                    // "<host>/en/<page>/123" when the language is "en" and matchId is "123".
                    val deepLinkURL = DeepLinkUtils.getInstance()
                        .checkUrlHostName("") + "/" + LocaleUtility.getAppLanguage() + "/" + Constant.DeepLinkingPages.PREDICTION_HOME + "/" + matchId
                    // The share button is hidden before the capture starts and is also passed to
                    // startScreenshot, so it is left out of the captured image.
                    mBinding.incPredHomeTopSigned.predictionShareHome.visibility = View.GONE
                    ShareScreenshot.getInstance()
                        .startScreenshot(
                            requireActivity(),
                            mBinding.incPredHomeTopSigned.predictionHomeSignedParent,
                            mBinding.incPredHomeTopSigned.predictionHomeSignedParent,
                            mBinding.incPredHomeTopSigned.predictionHomeSignedParent.height,
                            mBinding.incPredHomeTopSigned.predictionHomeSignedParent.width,
                            deepLinkURL,
                            Constant.CardType.MOMENTUM,
                            mBinding.incPredHomeTopSigned.predictionShareHome, null,
                            "Predictions".lowercase(),
                            "PREDICTIONS"
                        );
                }else{
                    val predictionHelpType = mBinding.predictionHomeHelpTitle.text.toString().uppercase()
                    trackCardAnalyticsData(predictionHelpType)
                    // PREDICTION_COLLECTION_FIRST is lateinit and must be assigned before this
                    // click, or reading it throws UninitializedPropertyAccessException.
                    if (preference != null) preference?.saveToPrefs(PREDICTION_COLLECTION_FIRST, true)
                    PredictionUtils.getInstance().showCollectionInfoScreen(mActivity)
                }
            }

            mBinding.predictionGrid1Container.id -> {
                // Grid N reads index N-1. The null check covers the list, not its size, so the
                // list must hold at least N entries.
                if(predictionList != null && predictionList?.get(0)?.name != null) {
                    predictionList?.get(0)?.name?.let { deepLinkGridCard(it) }
                }
            }

            mBinding.predictionGrid2Container.id -> {
               if(predictionList != null && predictionList?.get(1)?.name != null) {
                    predictionList?.get(1)?.name?.let { deepLinkGridCard(it) }
                }
            }
            mBinding.predictionGrid3Container.id -> {
               if(predictionList != null && predictionList?.get(2)?.name != null) {
                    predictionList?.get(2)?.name?.let { deepLinkGridCard(it) }
                }
            }
            mBinding.predictionGrid4Container.id -> {
                if(predictionList != null && predictionList?.get(3)?.name != null) {
                    predictionList?.get(3)?.name?.let { deepLinkGridCard(it) }
                }
            }
            mBinding.predictionGift.id ->{
                PredictionUtils.getInstance().deeplinkPredictionUpsell(mActivity)
            }
        }
    }

    /**
     * Matches the card name ignoring case, then looks up the item in the view model's response
     * rather than the local predictionList. Only the first item with that name is opened, and an
     * unknown name opens nothing.
     */
    private fun deepLinkGridCard(cardEventType: String){
        // Set before the name is matched, so it becomes true even when no card branch matches or
        // no item is found.
        Constant.isPredictionActivityOpened = true
            when{
                cardEventType.equals("LineUp",true) -> {
                    mPredictionViewModel?.matchPredictionResponse?.predictionResponse?.predictionInfoResponse?.response?.predictionDoc?.matchPrediction?.predictionList?.let {
                        for (item in it){
                            if (!(item.name.isNullOrEmpty()) && item.name.equals("LineUp", true)){
                                deeplinkLineupPrediction(item)
                                break
                            }
                        }
                    }
                }
                cardEventType.equals("CorrectScore",true)->{
                    mPredictionViewModel?.matchPredictionResponse?.predictionResponse?.predictionInfoResponse?.response?.predictionDoc?.matchPrediction?.predictionList?.let {
                        for (item in it){
                            if (!(item.name.isNullOrEmpty()) && item.name.equals("CorrectScore", true)){
                                deeplinkCorrectScorePrediction(item)
                                break
                            }
                        }
                    }
                }
                cardEventType.equals("FirstScorer",true)->{
                    mPredictionViewModel?.matchPredictionResponse?.predictionResponse?.predictionInfoResponse?.response?.predictionDoc?.matchPrediction?.predictionList?.let {
                        for (item in it){
                            if (!(item.name.isNullOrEmpty()) && item.name.equals("FirstScorer", true)){
                                // The started event is tracked here only for FirstScorer and MOM,
                                // and only when a matching item exists.
                                val eventPredictionStarted = AnalyticsEvent.EventType.EVENT_PREDICTION_STARTED.toString()
                                trackPredictionStatusAnalyticsData(eventPredictionStarted, "FirstScorer")
                                // FirstScorer and MOM share one deeplink method and differ only in
                                // this second argument.
                                deeplinkLineupFirstScorerPrediction(item,187)
                                break
                            }
                        }
                    }
                }
                cardEventType.equals("MOM",true)->{
                    mPredictionViewModel?.matchPredictionResponse?.predictionResponse?.predictionInfoResponse?.response?.predictionDoc?.matchPrediction?.predictionList?.let {
                        for (item in it){
                            if (!(item.name.isNullOrEmpty()) && item.name.equals("MOM", true)){
                                val eventPredictionStarted = AnalyticsEvent.EventType.EVENT_PREDICTION_STARTED.toString()
                                trackPredictionStatusAnalyticsData(eventPredictionStarted, "MOM")
                                deeplinkLineupFirstScorerPrediction(item,188)
                                break
                            }
                        }
                    }
                }
            }
    }

}
