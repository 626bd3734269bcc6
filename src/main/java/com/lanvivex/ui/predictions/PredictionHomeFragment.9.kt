package com.lanvivex.ui.predictions

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.lanvivex.adapters.viewholder.TemplateMatchDay
import com.lanvivex.constants.Constant
import com.lanvivex.model.predictions.predictionhome.PredictionList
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

class PredictionHomeFragment : BaseFragment<FragmentPredictionsHomeBinding>(),
    NextgenBottomPaddingListener, View.OnClickListener, PredictionDBUpdatedListner,
    PredResultAPILivePollingListener, PredDBSyncListener {

    private var mPredictionViewModel: MatchPredictionViewModel? = null

    private var matchId: String? = null
    private var dialogImageCrop: ImageCrop? = null

    // Builds the match, lineup and prediction arguments and opens the first-scorer prediction screen.
    private fun deeplinkLineupFirstScorerPrediction(predictionItem: PredictionList?, screenType: Int) {

        var kickOffTime: String? = null
        var period: String? = null
        var isMatchEnded = false
        if (NextGenMainFragment.mAltLineupViewModel != null && NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse() != null && NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData != null) {
            kickOffTime = NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.kickOffTime

            period = NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.period
            // With an empty period, isMatchEnded stays false.
            if (!TextUtils.isEmpty(period)) {
                isMatchEnded =
                    CommonUtils.isMatchOver(period, mActivity.applicationContext)
            }
            period = NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.period
        } else {

            // The custom spotlight is preferred. The United Now spotlight is used only when it is
            // null.
            kickOffTime =
                (NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse ?: TemplateMatchDay.spotLightDataFromUnitedNow)?.matchDate

            val matchDate =
                NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse?.contentType
            // Outside the fixture and timer spotlight types, the period stays null.
            period = null
            if (matchDate != null) {
                // The content type is compared without regard to case.
                if (matchDate.equals(Constant.CardType.SPOTLIGHT_FIXTURE.toString(), true) ||
                    matchDate.equals(Constant.CardType.SPOTLIGHT_TIMER.toString(), true)
                ) {
                    period =
                        resources.getString(R.string.full_time_tag)
                }
            }
        }
        val awsServerDate = getAwsServerDate()

        val bundle = Bundle()
        // This is a second fallback. A blank kick-off time from either branch is replaced by the
        // United Now spotlight date when that date exists.
        if (kickOffTime.isNullOrBlank()) {
            if (TemplateMatchDay.spotLightDataFromUnitedNow?.matchDate != null) {
                kickOffTime = TemplateMatchDay.spotLightDataFromUnitedNow?.matchDate
                Log.e(
                        "Lineup pred",
                        "matchDate firstscorer: $kickOffTime"
                )
            }
        }

        bundle.putInt(PredictionActivity.screenTypeKey, screenType)
        bundle.putString(PredictionActivity.matchIDKey, matchId)
        bundle.putString(PredictionActivity.serverDateKey, awsServerDate)
        bundle.putString(PredictionActivity.matchDateKey, kickOffTime)
        bundle.putString(PredictionActivity.matchPeriodKey, period)
        bundle.putBoolean(PredictionActivity.isMatchEndedKey(), isMatchEnded)
        // This is null when no prediction item was given.
        bundle.putString(PredictionActivity.predictionEndDateTime, predictionItem?.endDateTime)
        val teamList = java.util.ArrayList<Any>()
        if (NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse() != null) {
            // The away lineup is checked whenever United's home lineup wasn't taken
            var homePlayersAdded = false
            if (NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.homeTeam != null && NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.homeTeam?.isMU!!) {
                if (NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()!!.homePlayers != null) {
                    // Starters go in before substitutes, so the list keeps that order.
                    teamList.addAll(NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()!!.homePlayers)
                    teamList.addAll(NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()!!.homeSubsPlayers)
                    homePlayersAdded = true
                }
            }
            // The away lineup is taken only when no home players were added. The list therefore
            // never holds both squads.
            if (!homePlayersAdded && NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.awayTeam != null && NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.awayTeam?.isMU!!) {
                if (NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()!!.awayPlayers != null) {
                    teamList.addAll(NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()!!.awayPlayers)
                    teamList.addAll(NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()!!.awaySubsPlayers)
                }
            }
        }
        // When no lineup matched, the key is left out rather than sent as an empty list.
        if (teamList.isNotEmpty()) {
            bundle.putSerializable(
                PredictionActivity.lineupPlayerListKey,
                teamList
            )
        }

        if (dialogImageCrop != null) {
            bundle.putParcelable(PredictionActivity.dialogImageCrop, dialogImageCrop)
        }
        if (predictionItem != null) {
            mPredictionViewModel?.let {
                it.matchPredictionResponse?.let { it1 ->
                    it1.predictionResultResponse?.let { it2 ->
                        it2.predResultObj?.let { it3 ->
                            if (it3.response != null) {
                                // Only the first result doc is read. A null formula leaves the
                                // item's existing formula unchanged.
                                if (it3.response.docs != null && it3.response.docs.size > 0) {
                                    it3.response.docs[0]?.let {
                                        if (it.formula != null) {
                                            // This changes the caller's item before it is
                                            // parcelled below, so the caller sees the new formula
                                            // too.
                                            predictionItem.predictionFormula = it.formula
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            bundle.putParcelable(PredictionActivity.predictionLineupListHomeKey, predictionItem)
        }
        val intent = Intent(mActivity, PredictionActivity::class.java).putExtras(bundle)
        // This brings an existing PredictionActivity to the front instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        // Only when PIP is available is a result requested, with code 250. Otherwise nothing comes
        // back to this fragment.
        if (PIPUtils.isPIPAvailable()) {
            startActivityForResult(intent, 250)
        } else {
            startActivity(intent)
        }
        // This must run after the start call so the opening slides up from the bottom while the
        // current screen stays still.
        mActivity?.overridePendingTransition(
            R.anim.bottom_to_top,
            R.anim.no_animation
        )
    }
}
