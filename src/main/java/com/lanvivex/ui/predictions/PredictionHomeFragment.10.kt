package com.lanvivex.ui.predictions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.lanvivex.adapters.viewholder.TemplateMatchDay
import com.lanvivex.constants.Constant
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.model.lineup.TeamPlayerData
import com.lanvivex.model.predictions.predictionhome.PredictionList
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.NextGenMainFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener
import com.lanvivex.ui.nextgen.predictions.PredResultAPILivePollingListener
import com.lanvivex.ui.nextgen.predictions.PredictionActivity
import com.lanvivex.ui.nextgen.predictions.PredictionDBHelperClass
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner
import com.lanvivex.utilities.CommonUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentPredictionsHomeBinding
import java.util.Locale

class PredictionHomeFragment : BaseFragment<FragmentPredictionsHomeBinding>(), NextgenBottomPaddingListener, View.OnClickListener,
    PredictionDBUpdatedListner,PredResultAPILivePollingListener,PredDBSyncListener{
    /**
     * Lineup draft kept between launches of the lineup screen. userIdTempDataFor records whose
     * draft it is.
     */
    private var matchId: String? = null
    private var nextGenMainFragment: NextGenMainFragment? = null
    private var mPredictionViewModel: MatchPredictionViewModel? = null
    private var dialogImageCrop:ImageCrop? = null
    private var lineupPredDataTemp: java.util.ArrayList<TeamPlayerData>? = null
    private var formationPredDataTemp: String? = null
    private var userIdTempDataFor: String? = null


    /**
     * Gathers the match, score, period and lineup data into a bundle and opens the
     * lineup prediction screen.
     */
    private fun deeplinkLineupPrediction(lineupData: PredictionList?) {
        val eventBundle = Bundle()
        val leagueNameString: String?
        val homeCrestImage: String?
        val awayCrestImage: String?
        val homeName: String?
        val awayName: String?
        var matchTimeString: String? = null
        var homeTeamScore: String? = null
        var awayTeamScore: String? =null
        var matchDate: String?
        val matchPeriod:String?
        var isMatchEnded:Boolean = false
        if (null != NextGenMainFragment.mAltLineupViewModel && null != NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()) {
            leagueNameString = NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.competitionName
            homeCrestImage =
                NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.homeTeam?.teamCrestImage?.original?.let { CommonUtils.getImageValue(it) }
            awayCrestImage =
                NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.awayTeam?.teamCrestImage?.original?.let { CommonUtils.getImageValue(it) }
            homeName = NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.homeTeam?.teamName
            awayName = NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.awayTeam?.teamName
            if (null != NextGenMainFragment.mAltLineupViewModel?.timerResponse) {
                val period = NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.period
                var periodStr = ""
                if (!TextUtils.isEmpty(period)) {
                    val periodString = mActivity?.let {
                        nextGenMainFragment?.getPeriodAbbrevForFrontEnd(
                            it,
                            period
                        )
                    }
                    periodStr = periodString.toString()
                }
                // With no period on a historical match the label is "FT"; a live match with a
                // period shows its abbreviation in upper case, for example "HT".
                if (TextUtils.isEmpty(periodStr) && CommonUtils.isHistoricalMatch(matchId)) {
                    matchTimeString = "FT"
                } else if(!TextUtils.isEmpty(periodStr) && !CommonUtils.isHistoricalMatch(matchId)) {
                    matchTimeString = periodStr.uppercase(Locale.getDefault())
                } else if(NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.timerMinutes!!<=0 &&
                    NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.timerSeconds!!<=0){
                    if (!TextUtils.isEmpty(periodStr)) {
                        matchTimeString = periodStr.uppercase(Locale.getDefault())
                    }
                } else {
                    matchTimeString = CommonUtils.getPeriodTime(
                        mActivity as Context,
                        NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent
                    )
                }
            }
            // Without team momentum, the scores come from the first player-ratings entry of the
            // influencer response. If that list is null or empty, both scores stay null.
            if (null == NextGenMainFragment.mAltLineupViewModel?.teamMomentumDoc?.currentTeamMomentum?.teamMomentum) {
                if (null != NextGenMainFragment.mAltLineupViewModel?.getmInfluencerResponce()
                        ?.influencerJson?.playerRatings && NextGenMainFragment.mAltLineupViewModel?.getmInfluencerResponce()
                        ?.influencerJson?.playerRatings!!.size > 0
                ) {

                    homeTeamScore =NextGenMainFragment.mAltLineupViewModel?.getmInfluencerResponce()
                        ?.influencerJson?.playerRatings?.get(0)
                        ?.homeTeamDetails?.teamScore
                    awayTeamScore = NextGenMainFragment.mAltLineupViewModel?.getmInfluencerResponce()?.influencerJson?.playerRatings?.get(0)
                        ?.awayTeamDetails?.teamScore
                }
            }
            else {
                homeTeamScore = NextGenMainFragment.mAltLineupViewModel!!.teamMomentumDoc!!.currentTeamMomentum!!.teamMomentum!!.getmHomeTeamDoc().getmTeamScore()
                awayTeamScore = NextGenMainFragment.mAltLineupViewModel!!.teamMomentumDoc!!.currentTeamMomentum!!.teamMomentum!!.getmAwayTeamDoc().getmTeamScore()
                // The timer goals override the momentum scores only when both goal values are
                // present. They are mapped by which side is flagged MU: with the home side MU,
                // goalByLanviVex=2 and goalByOpponent=1 give home "2" and away "1"; otherwise they
                // are swapped.
                if (null!= NextGenMainFragment.mAltLineupViewModel?.timerResponse){
                    if (null!= NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent){
                        if (NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.goalByLanviVex != null
                            && NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.goalByOpponent!=null){
                            if (NextGenMainFragment.mAltLineupViewModel!!.teamMomentumDoc!!.currentTeamMomentum!!.teamMomentum!!.getmHomeTeamDoc().isMU) {
                                homeTeamScore =
                                    NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.goalByLanviVex
                                awayTeamScore =
                                    NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.goalByOpponent
                            } else {
                                homeTeamScore =
                                    NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.goalByOpponent
                                awayTeamScore =
                                    NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.goalByLanviVex
                            }
                        }
                    }
                }
            }
            matchDate = NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.kickOffTime
            matchPeriod = NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.period
            // isMatchEnded stays false when there is no period, and it is always false on the
            // spotlight path.
            if (!TextUtils.isEmpty(matchPeriod)) {
                isMatchEnded = CommonUtils.isMatchOver( matchPeriod,mActivity.applicationContext)
            }
        } else {
            // Prefers the view model's spotlight response and falls back to the spotlight template
            // from United Now.
            val mCustomSpotlightResponse = if (null != NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse) NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse else TemplateMatchDay.spotLightDataFromUnitedNow
            leagueNameString = mCustomSpotlightResponse?.competitionName
            homeCrestImage = mCustomSpotlightResponse?.homeCrestImage?.let { CommonUtils.getImageValue(it) }
            awayCrestImage = mCustomSpotlightResponse?.awayCrestImage?.let { CommonUtils.getImageValue(it) }
            homeName = mCustomSpotlightResponse?.homeTeamName
            awayName = mCustomSpotlightResponse?.awayTeamName
            matchDate = mCustomSpotlightResponse?.matchDate
            // The content type is read only from the view model's spotlight response. With the
            // template fallback it is null, so matchPeriod is null.
            val contentType = if (NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse?.contentType!=null) {
                NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse?.contentType
            }else {
               null
            }
            matchPeriod = when {
                // The comparison ignores case. A null contentType matches neither card type, so
                // matchPeriod becomes null.
                contentType.equals(
                    Constant.CardType.SPOTLIGHT_FIXTURE.toString(), true
                ) ||
                        contentType.equals(
                            Constant.CardType.SPOTLIGHT_TIMER.toString(),
                            true
                        ) -> resources.getString(R.string.mid_track_accessibility)
                else -> null
            }
        }
        val serverDateApi = getAwsServerDate()
        // Without a kick-off time, fall back to the match date of the spotlight template
        if (matchDate.isNullOrBlank() &&
            TemplateMatchDay.spotLightDataFromUnitedNow?.matchDate!=null){
            matchDate = TemplateMatchDay.spotLightDataFromUnitedNow?.matchDate
            Log.e("Lineup pred", "matchDate lineup: " + matchDate)
        }
        eventBundle.putString(PredictionActivity.matchIDKey, matchId)
        eventBundle.putString(PredictionActivity.leagueNamekey, leagueNameString)
        eventBundle.putString(PredictionActivity.spotlightMatchTimeKey, matchTimeString)
        eventBundle.putString(PredictionActivity.crestImageHomeKey, homeCrestImage)
        eventBundle.putString(PredictionActivity.crestImageAwayKey, awayCrestImage)
        eventBundle.putString(PredictionActivity.teamNameHomeKey, homeName)
        eventBundle.putString(PredictionActivity.teamNameAwayKey, awayName)
        eventBundle.putString(PredictionActivity.homeTeamScoreKey, homeTeamScore)
        eventBundle.putString(PredictionActivity.awayTeamScoreKey, awayTeamScore)
        eventBundle.putString(
            PredictionActivity.serverDateKey,
            serverDateApi
        )
        eventBundle.putString(PredictionActivity.matchDateKey, matchDate)
        eventBundle.putString(PredictionActivity.matchPeriodKey, matchPeriod)
        eventBundle.putBoolean(PredictionActivity.isMatchEndedKey, isMatchEnded)
        if (dialogImageCrop!=null)
            eventBundle.putParcelable(PredictionActivity.dialogImageCrop, dialogImageCrop)
        // A saved lineup draft belongs to the user id stored with it. If the current id, logged-in
        // or logged-out, differs ignoring case, the draft, formation and owner are cleared so
        // another user's picks are never passed on.
        if ((!userIdTempDataFor.isNullOrEmpty()) ){
            if (!(if (CommonUtils.isUserLoggedIn(
                    mActivity as Context
                )
            ) CommonUtils.getUserId(
                mActivity as Context
            ) else CommonUtils.getLoggedOutUserId(mActivity as Context)).equals(userIdTempDataFor, true)){
                lineupPredDataTemp = null
                formationPredDataTemp = null
                userIdTempDataFor = null
            }
        }

        // Only non-null draft values are added, so the activity can tell a missing draft from an
        // empty one.
        if (null!=lineupPredDataTemp)
            eventBundle.putParcelableArrayList(
                PredictionActivity.lineupTemporaryDataKey,
                lineupPredDataTemp
            )
        if (null!=formationPredDataTemp)
            eventBundle.putString(PredictionActivity.formationUsedTempDataKey, formationPredDataTemp)


            // The announced lineup and formation come from the prediction result and are added
            // only when present.
            val isAlreadyPredicted = PredictionDBHelperClass
            .getAnnouncedLineupList(mPredictionViewModel?.getMatchPredictionResponse()?.predictionResultResponse)

        val getFormationUsed = PredictionDBHelperClass
            .getAnnouncedLineupFormation(mPredictionViewModel?.getMatchPredictionResponse()?.predictionResultResponse)

        if (null!=isAlreadyPredicted)
            eventBundle.putSerializable(
                PredictionActivity.lineupPlayerListKey,
                isAlreadyPredicted
            )

        if (null!=getFormationUsed)
            eventBundle.putString(
                PredictionActivity.lineupFormationKey,
                getFormationUsed
            )

        // The formula from the first result doc is set on lineupData before it goes into the
        // bundle. With no docs the formula is left unchanged.
        if (null!=lineupData){
            if (null!=mPredictionViewModel?.getMatchPredictionResponse()?.predictionResultResponse?.predResultObj?.response?.docs &&
                mPredictionViewModel?.getMatchPredictionResponse()?.predictionResultResponse?.predResultObj?.response?.docs!!.isNotEmpty()){
                val doc =  mPredictionViewModel?.getMatchPredictionResponse()?.predictionResultResponse?.predResultObj?.response?.docs!![0]
                val predictionFormula = doc?.formula
                predictionFormula?.let { lineupData.setPredictionFormula(it) }
            }
            eventBundle.putParcelable(PredictionActivity.predictionLineupListHomeKey, lineupData)
        }

        // The start event is tracked before the screen opens, so it is recorded even if the launch
        // is reordered to an existing instance.
        val eventType = AnalyticsEvent.EventType.EVENT_PREDICTION_STARTED.toString()
        val predictionName = "LineUp"

        trackPredictionStatusAnalyticsData(eventType, predictionName)


        val predictionIntent = Intent(mActivity as Context, PredictionActivity::class.java).putExtras(eventBundle)
        // An existing PredictionActivity is brought to the front instead of a second one being
        // stacked.
        predictionIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        // The outcome comes back under PRED_ACTIVITY_REQUEST_CODE.
        startActivityForResult(predictionIntent, PredictionActivity.PRED_ACTIVITY_REQUEST_CODE)
        // Must follow the start call to apply the custom transition to this launch.
        mActivity?.overridePendingTransition(
            R.anim.enter_explore_actitivity,
            R.anim.exit_explore_actitivity
        )
    }


}
