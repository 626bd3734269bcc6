package com.lanvivex.ui.predictions

import android.view.View
import androidx.core.content.ContextCompat
import com.lanvivex.adapters.viewholder.TemplateMatchDay
import com.lanvivex.application.MUAppConfig
import com.lanvivex.database.predictionsdbmodels.LineupPredData
import com.lanvivex.model.predictions.CorrectScorePrediction
import com.lanvivex.model.predictions.FirstScorerPredictionData
import com.lanvivex.model.predictions.ManOfTheMatchPredictionData
import com.lanvivex.model.predictions.predictionhome.MatchPrediction
import com.lanvivex.model.predictions.predictionhome.PredictionList
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.NextGenMainFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener
import com.lanvivex.ui.nextgen.predictions.PredResultAPILivePollingListener
import com.lanvivex.ui.nextgen.predictions.PredictionDBHelperClass
import com.lanvivex.ui.nextgen.predictions.PredictionDBUpdatedListner
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.ManuUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentPredictionsHomeBinding
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Fragment for the predictions home grid. It fills the lineup, correct score, first scorer and man
 * of the match cards from the server list and the locally stored predictions.
 */
class PredictionHomeFragment :
    BaseFragment<FragmentPredictionsHomeBinding>(),
    NextgenBottomPaddingListener,
    View.OnClickListener,
    PredictionDBUpdatedListner,
    PredResultAPILivePollingListener,
    PredDBSyncListener {

    /**
     * These fields are filled from the database on an IO thread by updateGridUI and read on the UI
     * thread. Each call replaces all four.
     */
    var lineupPredData: LineupPredData? = null
    var momPredData: ManOfTheMatchPredictionData? = null
    var correctScorePredData: CorrectScorePrediction? = null
    var firstScorePredData: FirstScorerPredictionData? = null
    var predictionList: ArrayList<PredictionList>? = null

    // Loads the stored predictions in the background and updates the grid cards on the UI thread
    private fun updateGridUI(matchPrediction: MatchPrediction?) {
        // The database reads and the server time call run off the main thread. The results are
        // written to the fields, which are then read inside runOnUiThread.
        GlobalScope.launch(Dispatchers.IO) {
            // Read before the loop so that every end-time check in this pass compares against the
            // same server time.
            serverTime = getAwsServerDate()
            // The stored row is keyed by user, match and season. A missing row passes null to each
            // helper below.
            val predictionDB =
                PredictionDBHelperClass.getPredictionDataDB(userId, matchId, seasonId)
            lineupPredData =
                PredictionDBHelperClass.getLineupPredData(predictionDB?.lineUpModel)
            firstScorePredData =
                PredictionDBHelperClass.getFirstScorerPredData(predictionDB?.firstScorerModel)
            momPredData =
                PredictionDBHelperClass.getManOfTheMatchPredData(predictionDB?.manOfTheMatchModel)
            correctScorePredData =
                PredictionDBHelperClass.getCorrectScorePredData(predictionDB?.correctScoreModel)
            // View changes must happen on the UI thread. This block also runs after the fields
            // above have been set.
            mActivity.runOnUiThread {
                // Any exception here, including from the !! reads and the score split, skips the
                // rest of this block. Cards already updated keep their new values and later ones
                // keep their old values.
                try {
                    if(matchPrediction?.predictionList != null && !matchPrediction.predictionList.isNullOrEmpty()){
                        // This holds the same list object that the loop below edits in place, so
                        // predictionList also sees the updated items.
                        predictionList = matchPrediction.predictionList

                        mBinding.incPredHomeGridLayout.predictionGridParent?.visibility = View.VISIBLE
                        // Item names are matched ignoring case, so "lineup" and "LineUp" both fill
                        // the lineup data.
                        for (i in matchPrediction.predictionList.indices) {
                            if (matchPrediction.predictionList[i].name.equals("LineUp", true)) {        // grid card for lineup
                                // When lineup data exists, playerList must be non-null or the !!
                                // throws.
                                if (lineupPredData != null && lineupPredData?.playerList!!.size > 0) {
                                    val random = Random()
                                    // The index is drawn from 0 to size - 1. For example, 11
                                    // players gives 0 to 10, so the lineup image can change on
                                    // each refresh.
                                    val randNum = random.nextInt(lineupPredData?.playerList!!.size)
                                    matchPrediction.predictionList[i].imageUrl =
                                        MUAppConfig.SQUARE_LINEUP_IMAGES + lineupPredData?.playerList?.get(randNum)?.playerId + ".jpg" + ManuUtils.getPlayerHeadShotVersion()
                                    // Once a lineup is saved, the card switches to the secondary
                                    // teaser and the edit CTA.
                                    matchPrediction.predictionList[i].teaser = matchPrediction.predictionList[i].secondaryTeaser
                                    matchPrediction.predictionList[i].cTATextBeforePrediction = matchPrediction.predictionList[i].cTATextAfterEdit
                                }
                                // When lineup data exists, lineUpScoreCalculated must be non-null
                                // or the !! throws.
                                if (lineupPredData != null && lineupPredData?.lineUpScoreCalculated!!) {
                                    matchPrediction.predictionList[i].isPredictionTaken = true
                                    if (lineupPredData?.totalLineupPredScore != null) {
                                        matchPrediction.predictionList[i].pointsScored = lineupPredData?.totalLineupPredScore!!.toInt()
                                    }
                                }
                                // This runs after the edit CTA is set above, so once the
                                // prediction window has ended the after-prediction text always
                                // wins.
                                if (serverTime != null && matchPrediction.predictionList[i].endDateTime != null) {
                                    if (CommonUtils.isPredictionTimeEnded(matchPrediction.predictionList[i].endDateTime, serverTime)) {
                                        matchPrediction.predictionList[i].cTATextBeforePrediction = matchPrediction.predictionList[i].cTATextAfterPrediction
                                    }
                                }
                            } else if (matchPrediction.predictionList[i].name.equals("FirstScorer",true)) {
                                if(firstScorePredData != null) {
                                    // These two ids are stored as they are, not turned into a
                                    // headshot URL, so updateImageUI receives the bare id.
                                    matchPrediction.predictionList[i].imageUrl =
                                        if (firstScorePredData?.playerId.equals("000001")) {
                                            "000001"
                                        } else if (firstScorePredData?.playerId.equals("000005")) {
                                            "000005"
                                        } else {
                                            MUAppConfig.SQUARE_LINEUP_IMAGES + firstScorePredData?.playerId + ".jpg" + ManuUtils.getPlayerHeadShotVersion()
                                        }
                                    matchPrediction.predictionList[i].teaser =
                                        firstScorePredData?.playerShortName
                                    matchPrediction.predictionList[i].cTATextBeforePrediction =
                                        matchPrediction.predictionList[i].cTATextAfterEdit
                                }
                                // Reset on every pass so a removal recorded earlier does not stick
                                // once the stored data no longer says so.
                                matchPrediction.predictionList[i].predictionRemoved = false
                                // The removed flag (2) is only checked when the score is not yet
                                // calculated. A calculated score never marks the card as removed.
                                if( firstScorePredData != null && firstScorePredData?.predictionScoreCalculated!!) {
                                    matchPrediction.predictionList[i].isPredictionTaken = true
                                    // When the score is calculated and the flag is 1, pointsScored
                                    // is forced to 0. The heading therefore shows the red cross,
                                    // because only pointsScored > 0 earns the tick.
                                    if (firstScorePredData?.isBonusPointsAddedOrPredictionRemoved != null && firstScorePredData?.isBonusPointsAddedOrPredictionRemoved!!.toInt() == 1) {
                                        // Bonus points
                                        if(firstScorePredData != null) {
                                            matchPrediction.predictionList[i].pointsScored = 0
                                        }
                                    } else {
                                        // Points Scored
                                        if (firstScorePredData?.predictionScore != null) {
                                            matchPrediction.predictionList[i].pointsScored = firstScorePredData?.predictionScore!!
                                        }
                                    }
                                } else if ( firstScorePredData?.isBonusPointsAddedOrPredictionRemoved != null && firstScorePredData?.isBonusPointsAddedOrPredictionRemoved!!.toInt() == 2) {
                                    //Prediction removed
                                    matchPrediction.predictionList[i].predictionRemoved = true
                                }

                                // This must stay after the edit CTA assignment so that the
                                // ended-window text overrides it.
                                if (serverTime != null && matchPrediction.predictionList[i].endDateTime != null) {
                                    if (CommonUtils.isPredictionTimeEnded(matchPrediction.predictionList[i].endDateTime, serverTime)) {
                                        matchPrediction.predictionList[i].cTATextBeforePrediction = matchPrediction.predictionList[i].cTATextAfterPrediction
                                    }
                                }
                            } else if (matchPrediction.predictionList[i].name.equals("MOM", true)) {

                                if(momPredData != null) {
                                    // This id is stored as it is, not turned into a headshot URL,
                                    // so updateImageUI receives the bare id.
                                    matchPrediction.predictionList[i].imageUrl =
                                        if (momPredData?.playerId.equals("000003")) {
                                            "000003"
                                        } else {
                                            MUAppConfig.SQUARE_LINEUP_IMAGES + momPredData?.playerId + ".jpg" + ManuUtils.getPlayerHeadShotVersion()
                                        }
                                    matchPrediction.predictionList[i].teaser =
                                        momPredData?.playerShortName
                                    matchPrediction.predictionList[i].cTATextBeforePrediction =
                                        matchPrediction.predictionList[i].cTATextAfterEdit
                                }
                                // Reset on every pass so a removal recorded earlier does not stick
                                // once the stored data no longer says so.
                                matchPrediction.predictionList[i].predictionRemoved = false
                                // When man of the match data exists, predictionScoreCalculated
                                // must be non-null or the !! throws.
                                if (momPredData != null && momPredData?.predictionScoreCalculated!!) {
                                    matchPrediction.predictionList[i].isPredictionTaken = true
                                    if (momPredData?.isBonusPointsAddedOrPredictionRemoved != null && momPredData?.isBonusPointsAddedOrPredictionRemoved!!.toInt() == 1) {
                                        // Bonus points Added
                                        if(momPredData != null) {
                                            matchPrediction.predictionList[i].pointsScored = 0
                                        }
                                    } else {
                                        // Points Scored
                                        if (momPredData?.predictionScore != null) {
                                            matchPrediction.predictionList[i].pointsScored =
                                                momPredData?.predictionScore!!
                                        }
                                    }
                                } else if (momPredData?.isBonusPointsAddedOrPredictionRemoved != null && momPredData?.isBonusPointsAddedOrPredictionRemoved!!.toInt() == 2) {
                                    // Prediction Removed
                                    matchPrediction.predictionList[i].predictionRemoved = true
                                }
                                // This must stay after the edit CTA assignment so that the
                                // ended-window text overrides it.
                                if (serverTime != null && matchPrediction.predictionList[i].endDateTime != null) {
                                    if (CommonUtils.isPredictionTimeEnded(matchPrediction.predictionList[i].endDateTime, serverTime)) {
                                        matchPrediction.predictionList[i].cTATextBeforePrediction = matchPrediction.predictionList[i].cTATextAfterPrediction
                                    }
                                }
                            } else if (matchPrediction.predictionList[i].name.equals("CorrectScore", true)
                            ) {   // For score
                                // Cleared first so that only a predicted draw leaves a second
                                // crest. Otherwise an earlier draw's away crest would still show
                                // after a win is predicted.
                                matchPrediction.predictionList[i].awayTeamImageUrl = ""
                                if (correctScorePredData != null) {
                                    // scorePrediction is read as "home-away". For example, "2-1"
                                    // gives homeScore 2 and awayScore 1, so the home crest is
                                    // shown. A value without "-" or with a non-numeric part throws
                                    // here, and the catch below leaves the remaining cards
                                    // unchanged.
                                    val homeScore = correctScorePredData?.scorePrediction!!.split("-")[0].toInt()
                                    val awayScore = correctScorePredData?.scorePrediction!!.split("-")[1].toInt()
                                    matchPrediction.predictionList[i].imageUrl =
                                        if (homeScore > awayScore) {
                                            getHomeTeamCrestUrl()    // If home score more than away score, then set homeTeam Logo
                                        } else if (homeScore < awayScore) {
                                            getAwayTeamCrestUrl() // If away score more than home score, then set awayTeam Logo
                                        } else {
                                            // On a draw such as "1-1", the away crest goes into
                                            // awayTeamImageUrl and the home crest into imageUrl,
                                            // so both logos are shown.
                                            matchPrediction.predictionList[i].awayTeamImageUrl = getAwayTeamCrestUrl()
                                            getHomeTeamCrestUrl()   // If scores are same , then add 2 logos
                                        }
                                    // The team names are taken from the first source that has a
                                    // home short name: the United Now spotlight (only for
                                    // non-historical matches), then the custom spotlight, then the
                                    // lineup API. For a "2-1" prediction the teaser reads "<home>
                                    // 2 <away> 1".
                                    matchPrediction.predictionList[i].teaser =
                                        if (CommonUtils.isHistoricalMatch(matchId).not()
                                            && TemplateMatchDay.spotLightDataFromUnitedNow != null
                                            && TemplateMatchDay.spotLightDataFromUnitedNow.homeTeamShortName != null
                                        ) {
                                            TemplateMatchDay.spotLightDataFromUnitedNow.homeTeamShortName
                                                .toString() + " " + homeScore + " " + TemplateMatchDay.spotLightDataFromUnitedNow.awayTeamShortName + " " + awayScore
                                        } else if (NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse != null && NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse?.homeTeamShortName != null) {
                                            NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse?.homeTeamShortName
                                                .toString() + " " + homeScore + " " + NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse?.awayTeamShortName + " " + awayScore
                                        } else {
                                            NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.homeTeam?.shortClubName
                                                .toString() + " " + homeScore + " " + NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.awayTeam?.shortClubName + " " + awayScore
                                        }
                                    matchPrediction.predictionList[i].cTATextBeforePrediction = matchPrediction.predictionList[i].cTATextAfterEdit
                                }
                                // When correct score data exists, predictionScoreCalculated must
                                // be non-null or the !! throws.
                                if (correctScorePredData != null && correctScorePredData?.predictionScoreCalculated!!
                                ) {
                                    matchPrediction.predictionList[i].isPredictionTaken = true
                                    if (correctScorePredData?.predictionScore != null) {
                                        matchPrediction.predictionList[i].pointsScored = correctScorePredData?.predictionScore!!
                                    }
                                }
                                // This must stay after the edit CTA assignment so that the
                                // ended-window text overrides it.
                                if (serverTime != null && matchPrediction.predictionList[i].endDateTime != null) {
                                    if (CommonUtils.isPredictionTimeEnded(matchPrediction.predictionList[i].endDateTime, serverTime)) {
                                        matchPrediction.predictionList[i].cTATextBeforePrediction = matchPrediction.predictionList[i].cTATextAfterPrediction
                                    }
                                }
                            }

                        }

                        // Cards are bound by position, not by name: item 0 always fills the lineup
                        // card, 1 the correct score card, 2 the first scorer card and 3 the man of
                        // the match card. The server list must arrive in that order for titles and
                        // points to land on the right card.
                        if(matchPrediction.predictionList[0].isPredictionTaken){ // checking if prediction is taken by the user
                            mBinding.incPredHomeGridLayout.predictionGridLineup.predictionsPredictBtn.text = matchPrediction.predictionList[0].cTATextAfterPrediction   // if user has done prediction, then set cta text after prediction on button
                            if(!matchPrediction.predictionList[0].predictionRemoved) {             // checking if prediction has been removed or not and show points accordingly
                                // A tick appears only for positive points. Zero points, including
                                // the bonus case, shows the red cross, and a removed prediction
                                // shows no icon.
                                if (matchPrediction.predictionList[0].pointsScored > 0) {
                                   mBinding.incPredHomeGridLayout.predictionGridLineup.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(
                                            null,
                                            null,
                                            ContextCompat.getDrawable(
                                                mActivity,
                                                R.drawable.ic_badge_tick
                                            ),
                                            null
                                        )
                                }else {
                                    mBinding.incPredHomeGridLayout.predictionGridLineup.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(
                                            null, null, ContextCompat.getDrawable(mActivity,R.drawable.ic_red_cross_rnd_circle), null
                                        )
                                }
                            } else {
                                mBinding.incPredHomeGridLayout.predictionGridLineup.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            }
                        } else {
                            mBinding.incPredHomeGridLayout.predictionGridLineup.predictionsPredictBtn.text = matchPrediction.predictionList[0].cTATextBeforePrediction    // if user hasn't done prediction, then set cta text before prediction on button
                            mBinding.incPredHomeGridLayout.predictionGridLineup.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        }

                        updateGravity(mBinding.incPredHomeGridLayout.predictionGridLineup.predictionsPredictBtn)
                        mBinding.incPredHomeGridLayout.predictionGridLineup.predictionHomeGridHeading.text = matchPrediction.predictionList[0].title
                        mBinding.incPredHomeGridLayout.predictionGridLineup.predictionHomeGridSubtext.text = matchPrediction.predictionList[0].teaser
                        updateImageUI( matchPrediction.predictionList[0] ,mBinding.incPredHomeGridLayout.predictionGridLineup.llParent)
                        // Cards past the list size are not touched here. Only the size == 2 case
                        // below hides cards 2 and 3, so with 3 items the man of the match card
                        // keeps its previous visibility.
                        if (matchPrediction.predictionList.size > 1) {          // setting the data in correct score grid
                            mBinding.incPredHomeGridLayout.predictionGridCorrectScore.llParent.visibility = View.VISIBLE

                            mBinding.incPredHomeGridLayout.predictionGridCorrectScore.predictionHomeGridHeading.text = matchPrediction.predictionList[1].title
                            mBinding.incPredHomeGridLayout.predictionGridCorrectScore.predictionHomeGridSubtext.text = matchPrediction.predictionList[1].teaser

                            if (matchPrediction.predictionList[1].isPredictionTaken) {
                                mBinding.incPredHomeGridLayout.predictionGridCorrectScore.predictionsPredictBtn.text = matchPrediction.predictionList[1].cTATextAfterPrediction
                                if(!matchPrediction.predictionList[1].predictionRemoved){
                                    if (matchPrediction.predictionList[1].pointsScored > 0) {
                                        mBinding.incPredHomeGridLayout.predictionGridCorrectScore.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(
                                            null,
                                            null,
                                            ContextCompat.getDrawable(mActivity, R.drawable.ic_badge_tick),
                                            null
                                        )
                                    }
                                    else {
                                        mBinding.incPredHomeGridLayout.predictionGridCorrectScore.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(
                                            null,null,ContextCompat.getDrawable(mActivity,R.drawable.ic_red_cross_rnd_circle),null)
                                    }
                                } else {
                                    mBinding.incPredHomeGridLayout.predictionGridCorrectScore.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                                }
                            } else {
                                mBinding.incPredHomeGridLayout.predictionGridCorrectScore.predictionsPredictBtn.text = matchPrediction.predictionList[1].cTATextBeforePrediction
                                mBinding.incPredHomeGridLayout.predictionGridCorrectScore.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                            }
                            updateGravity(mBinding.incPredHomeGridLayout.predictionGridCorrectScore.predictionsPredictBtn)

                            updateImageUI( matchPrediction.predictionList[1] ,mBinding.incPredHomeGridLayout.predictionGridCorrectScore.llParent)
                        }

                        if (matchPrediction.predictionList.size > 2) {          // setting the data in first score grid
                            mBinding.incPredHomeGridLayout.predictionGridFirstScore.llParent.visibility = View.VISIBLE
                            mBinding.incPredHomeGridLayout.predictionGridFirstScore.predictionHomeGridHeading.text = matchPrediction.predictionList[2].title
                            mBinding.incPredHomeGridLayout.predictionGridFirstScore.predictionHomeGridSubtext.text = matchPrediction.predictionList[2].teaser

                            if (matchPrediction.predictionList[2].isPredictionTaken){
                                mBinding.incPredHomeGridLayout.predictionGridFirstScore.predictionsPredictBtn.text = matchPrediction.predictionList[2].cTATextAfterPrediction
                                if (!matchPrediction.predictionList[2].predictionRemoved) {
                                    if (matchPrediction.predictionList[2].pointsScored > 0) {
                                        mBinding.incPredHomeGridLayout.predictionGridFirstScore.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mActivity,R.drawable.ic_badge_tick), null
                                        )
                                    }
                                    else {
                                        mBinding.incPredHomeGridLayout.predictionGridFirstScore.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(
                                            null,null,ContextCompat.getDrawable(mActivity,R.drawable.ic_red_cross_rnd_circle),null
                                        )
                                    }
                                } else {
                                    mBinding.incPredHomeGridLayout.predictionGridFirstScore.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                                }
                            } else {
                                mBinding.incPredHomeGridLayout.predictionGridFirstScore.predictionsPredictBtn.text = matchPrediction.predictionList[2].cTATextBeforePrediction
                                mBinding.incPredHomeGridLayout.predictionGridFirstScore.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                            }
                            updateGravity(mBinding.incPredHomeGridLayout.predictionGridFirstScore.predictionsPredictBtn)
                            updateImageUI( matchPrediction.predictionList[2] ,mBinding.incPredHomeGridLayout.predictionGridFirstScore.llParent)
                        }

                        if (matchPrediction.predictionList.size > 3) {          // setting the data in mom grid
                            mBinding.incPredHomeGridLayout.predictionGridManofthematch.llParent.visibility = View.VISIBLE
                            mBinding.incPredHomeGridLayout.predictionGridManofthematch.predictionHomeGridHeading?.text = matchPrediction.predictionList[3].title
                            mBinding.incPredHomeGridLayout.predictionGridManofthematch.predictionHomeGridSubtext?.text = matchPrediction.predictionList[3].teaser

                            if (matchPrediction.predictionList[3].isPredictionTaken) {
                                mBinding.incPredHomeGridLayout.predictionGridManofthematch.predictionsPredictBtn.text = matchPrediction.predictionList[3].cTATextAfterPrediction
                                if(!matchPrediction.predictionList[3].predictionRemoved){
                                    if (matchPrediction.predictionList[3].pointsScored > 0) {
                                        mBinding.incPredHomeGridLayout.predictionGridManofthematch.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mActivity,R.drawable.ic_badge_tick), null
                                        )
                                    } else {
                                        mBinding.incPredHomeGridLayout.predictionGridManofthematch.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(
                                            null,null, ContextCompat.getDrawable(mActivity,R.drawable.ic_red_cross_rnd_circle),null
                                        )
                                    }
                                } else {
                                    mBinding.incPredHomeGridLayout.predictionGridManofthematch.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                                }
                            } else{
                                mBinding.incPredHomeGridLayout.predictionGridManofthematch.predictionsPredictBtn.text = matchPrediction.predictionList[3].cTATextBeforePrediction
                                mBinding.incPredHomeGridLayout.predictionGridManofthematch.predictionHomeGridHeading.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                            }
                            updateGravity(mBinding.incPredHomeGridLayout.predictionGridManofthematch.predictionsPredictBtn)
                            updateImageUI( matchPrediction.predictionList[3] ,mBinding.incPredHomeGridLayout.predictionGridManofthematch.llParent)
                        }

                        // With 1 item, or with 3 items, the cards beyond the list are left as they
                        // were.
                        if(matchPrediction.predictionList.size == 2){   // if only 2 predictions are available, hide all pred cards in grid except lineup and correct score.
                            mBinding.incPredHomeGridLayout.predictionGridFirstScore.llParent.visibility = View.GONE
                            mBinding.incPredHomeGridLayout.predictionGridManofthematch.llParent.visibility = View.GONE
                        }
                    }else{
                        // A null or empty list hides the whole grid.
                        mBinding.incPredHomeGridLayout.predictionGridParent?.visibility = View.GONE
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

}
