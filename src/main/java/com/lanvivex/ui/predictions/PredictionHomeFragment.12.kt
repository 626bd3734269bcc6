package com.lanvivex.ui.predictions

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import com.lanvivex.adapters.viewholder.TemplateMatchDay
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.ManuButtonView
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.model.predictions.predictionhome.MatchPrediction
import com.lanvivex.model.predictions.predictionhome.PredictionList
import com.lanvivex.model.predictions.predictionresult.PredictionResultResponse
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.NextGenMainFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener
import com.lanvivex.ui.nextgen.predictions.PredResultAPILivePollingListener
import com.lanvivex.ui.nextgen.predictions.PredictionActivity
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.PIPUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentPredictionsHomeBinding
import java.util.ArrayList

class PredictionHomeFragment : BaseFragment<FragmentPredictionsHomeBinding>(),
    NextgenBottomPaddingListener, View.OnClickListener, PredictionDBUpdatedListner, PredResultAPILivePollingListener,
    PredDBSyncListener {

    private var matchPrediction: MatchPrediction? = null
    private var predictionList: ArrayList<PredictionList>? = null
    private var deeplinkUrl: String? = null
    private var matchId: String? = null
    private var dialogImageCrop: ImageCrop? = null
    private var mPredictionViewModel: MatchPredictionViewModel? = null
    private var serverTime: String? = ""

    private fun deeplinkCorrectScorePrediction(predictionCorrectData: PredictionList?) {
        var imageHomeTeamUrl: String? = null
        var imageAwayTeamUrl: String? = null
        var teamNameHome: String? = null
        var teamNameAway: String? = null
        var matchDate: String? = null
        var isMatchEnded = false

        // The lineup response wins over spotlight data. Its crests come from the original crop,
        // and only this path can set isMatchEnded.
        val mLineupAPIResponse = NextGenMainFragment.mAltLineupViewModel?.mLineUpAPIResponse

        if (mLineupAPIResponse != null) {
            imageHomeTeamUrl =
                CommonUtils.getImageValue(mLineupAPIResponse.matchData?.homeTeam?.teamCrestImage?.original)
            imageAwayTeamUrl =
                CommonUtils.getImageValue(mLineupAPIResponse.matchData?.awayTeam?.teamCrestImage?.original)

            teamNameHome = mLineupAPIResponse.matchData?.homeTeam?.shortClubName
            teamNameAway = mLineupAPIResponse.matchData?.awayTeam?.shortClubName
            matchDate = mLineupAPIResponse.matchData?.kickOffTime
            val period = NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.period
            // A missing or empty period leaves isMatchEnded false, so an unknown state is treated
            // as not ended.
            if (!TextUtils.isEmpty(period))
                isMatchEnded = CommonUtils.isMatchOver(period, ManUApplication.getInstance())
        } else {
            // Without a lineup response, fall back to the spotlight data
            var spotLightData = NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse
            // Custom spotlight data comes first, then the UnitedNow spotlight. If both are null,
            // every team and date field stays null and is passed on as null.
            if (spotLightData == null) {
                spotLightData = TemplateMatchDay.spotLightDataFromUnitedNow
            }
            spotLightData?.let {
                imageHomeTeamUrl = spotLightData.homeCrestImage?.let { crest -> CommonUtils.getImageValue(crest) }
                imageAwayTeamUrl = spotLightData.awayCrestImage?.let { crest -> CommonUtils.getImageValue(crest) }
                teamNameHome = spotLightData.homeTeamShortName
                teamNameAway = spotLightData.awayTeamShortName
                matchDate = spotLightData.matchDate
            }
        }

        val serverTime = getAwsServerDate()

        var mMatchDate: String? = matchDate
        // A blank date from either source falls back to the UnitedNow spotlight date, but only
        // when that date is non-null.
        if (mMatchDate.isNullOrBlank() && TemplateMatchDay.spotLightDataFromUnitedNow?.matchDate != null) {
            mMatchDate = TemplateMatchDay.spotLightDataFromUnitedNow?.matchDate
            Log.e("Lineup pred", "matchDate Correct score: " + mMatchDate)
        }

        val data = Bundle()
        data.putString(Constant.PREDICTION_SCREEN_TO, Constant.CORRECT_SCORE)
        data.putString(PredictionActivity.matchIDKey, matchId)
        data.putString(PredictionActivity.crestImageHomeKey, imageHomeTeamUrl)
        data.putString(PredictionActivity.crestImageAwayKey, imageAwayTeamUrl)
        data.putString(PredictionActivity.teamNameHomeKey, teamNameHome)
        data.putString(PredictionActivity.teamNameAwayKey, teamNameAway)
        data.putString(PredictionActivity.predictionEndDateTime, predictionCorrectData?.endDateTime)
        data.putBoolean(PredictionActivity.isMatchEndedKey, isMatchEnded)
        data.putString(PredictionActivity.serverDateKey, serverTime)
        data.putString(PredictionActivity.matchDateKey, mMatchDate)
        // Optional parcelables are added only when present, so the receiving screen sees the key
        // as absent rather than null.
        if (predictionCorrectData != null) {
            data.putParcelable(PredictionActivity.predictionCorrectScoreHomeKey, predictionCorrectData)
        }

        val predictionEventCorrectScore = AnalyticsEvent.EventType.EVENT_PREDICTION_STARTED.toString()
        trackPredictionStatusAnalyticsData(predictionEventCorrectScore, "CorrectScore")

        if (dialogImageCrop != null) {
            data.putParcelable(PredictionActivity.dialogImageCrop, dialogImageCrop)
        }
        val intent = Intent(mActivity, PredictionActivity::class.java).putExtras(data)

        // An already running PredictionActivity is brought to the front instead of a second one
        // being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)

        // With picture-in-picture available, the launch expects a result back under request code
        // 250.
        if (PIPUtils.isPIPAvailable()) {
            startActivityForResult(intent, 250);
        } else {
            startActivity(intent)
        }
        mActivity?.overridePendingTransition(R.anim.activity_animation_vertical_slow_up, R.anim.no_animation);

    }

    override fun predictionDBSynced() {
        updateScoreUI()
    }

    override fun liveMatchPredictionResultListener(
        predictionResultResponse: PredictionResultResponse?,
        matchId: String?
    ) {
        // The last known server time is kept when a response carries none.
        if(predictionResultResponse?.awsServerUtcTime != null) {
            serverTime =  predictionResultResponse.awsServerUtcTime
        }
        // The response is stored in both places so readers of either see the same result.
        mPredictionViewModel?.predictionResultResponse = predictionResultResponse
        mPredictionViewModel?.matchPredictionResponse?.predictionResultResponse =
            predictionResultResponse
    }

    override fun liveMatchPredDBUpdated() {
        updateScoreUI()
    }

    private fun updateScoreUI() {
        // Listener callbacks may arrive off the main thread. Views are touched only on the UI
        // thread, which runs this at once if it is already there.
        mActivity.runOnUiThread {
            updateScore()
            matchPrediction?.let { updateGridUI(matchPrediction = it) }
        }
    }

    private fun updateGravity(predictBtn: ManuButtonView) {
        // Labels over 17 characters become a vertically centred single line, and shorter ones are
        // centred and may wrap.
        if (predictBtn.text.toString().length > 17) {
            predictBtn.gravity = Gravity.CENTER_VERTICAL
            predictBtn.isSingleLine = true
        } else {
            predictBtn.gravity = Gravity.CENTER
            predictBtn.isSingleLine = false
        }

        // Screen readers announce the label followed by the localised word for button.
        predictBtn.contentDescription =
            predictBtn.text.toString() + " " + mActivity?.resources?.getString(R.string.button)
    }

    fun deeplinkPredictionScreens(cta: String) {
        deeplinkUrl = cta
        val predictionList =
            mPredictionViewModel?.matchPredictionResponse?.predictionResponse?.predictionInfoResponse?.response?.predictionDoc?.matchPrediction?.predictionList
        // With no predictions loaded yet, the cta stays in deeplinkUrl for later. Once routed, it
        // is cleared so it is not replayed. The first matching page wins.
        if (predictionList != null && predictionList.size > 0) {
            deeplinkUrl = null
            if (cta.contains(Constant.DeepLinkingPages.PREDICTION_LINEUP.toString()))
                deepLinkGridCard("LineUp")
            else if (cta.contains(Constant.DeepLinkingPages.PREDICTION_CORRECTSCORE.toString()))
                deepLinkGridCard("CorrectScore")
            else if (cta.contains(Constant.DeepLinkingPages.PREDICTION_MOM.toString()))
                deepLinkGridCard("MOM")
            else if (cta.contains(Constant.DeepLinkingPages.PREDICTION_FIRSTSCORER.toString()))
                deepLinkGridCard("FirstScorer")
        }
    }

    /**
     * The order is UnitedNow spotlight for non-historical matches, then custom spotlight, then the
     * lineup crest. Any exception or missing source gives an empty string.
     */
    private fun getHomeTeamCrestUrl(): String {
        try {
            if (matchId != null && !CommonUtils.isHistoricalMatch(matchId!!)) {
                return CommonUtils.getImageValue(TemplateMatchDay.spotLightDataFromUnitedNow.homeCrestImage)
            } else if (NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse != null) {
                return CommonUtils.getImageValue(NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse?.homeCrestImage)
            } else if (NextGenMainFragment.mAltLineupViewModel?.mLineUpAPIResponse?.matchData != null &&
                NextGenMainFragment.mAltLineupViewModel?.mLineUpAPIResponse?.matchData?.homeTeam?.teamCrestImage?.original != null
            ) {
                return CommonUtils.getImageValue(
                    NextGenMainFragment.mAltLineupViewModel?.mLineUpAPIResponse?.matchData?.homeTeam?.teamCrestImage?.original
                )
            }
        } catch (e: Exception) {
        }
        return ""
    }
}
