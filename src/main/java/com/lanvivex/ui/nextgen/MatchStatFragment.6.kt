package com.lanvivex.ui.nextgen

import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.lanvivex.adapters.viewholder.TemplateMatchDay
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentAltMatchstatsBinding
import io.reactivex.disposables.CompositeDisposable

/**
 * Match stats screen: fills the pre-match header and one stat row per home stat entry. All data is
 * read from the shared NextGenMainFragment.mAltLineupViewModel.
 */
class MatchStatFragment : BaseFragment<FragmentAltMatchstatsBinding>(), NextgenBottomPaddingListener {
    private var mMomentumSubscription: CompositeDisposable? = null

    private var isMatchstatsApiCallRunning = false

    private var nextGenMainFragment: NextGenMainFragment?=null

    /**
     * Score text is always drawn in white, and its content description pairs the score with the
     * team name.
     */
    private fun setScoreView(mScoreView: ManuTextView, teamName: String, score: String) {
        mScoreView.visibility = View.VISIBLE
        mScoreView.text = score
        mScoreView.setTextColor(resources.getColor(android.R.color.white))
        mScoreView.contentDescription = resources.getString(R.string.des_team_score, mScoreView.text.toString(), teamName)
    }

    private fun populateMomentumMatchStats(homeTeamName: String, awayTeamName: String, isHomeMU: Boolean) {
        // Row count follows the home stat list. The away list is read at the same index inside the
        // try below, so a shorter away list shows "-" rather than throwing.
        for (i in 0 until NextGenMainFragment.mAltLineupViewModel!!.getHomeTeamStatDoc().size) {
            val item = LayoutInflater.from(mActivity).inflate(R.layout.custom_seekbar, mBinding.seekBarParent, false)
            val mStatLabel = item.findViewById<ManuTextView>(R.id.tv_stat_label)
            mStatLabel.text = NextGenMainFragment.mAltLineupViewModel!!.getHomeTeamStatDoc()[i].getmStatsLabel()
            val mTvHomeStatValue = item.findViewById<ManuTextView>(R.id.tv_first_team_stat_value)
            // "-" stays when the value is null, not numeric or out of range. The catch swallows
            // that failure, and the same marker later turns the bar grey.
            var homeTeamStatValue = "-"
            try {
                if (NextGenMainFragment.mAltLineupViewModel!!.getHomeTeamStatDoc()[i].isPercentage) {
                    // Rounded to the nearest whole number, e.g. "54.6" gives 55 and is shown as
                    // "55%".
                    homeTeamStatValue = Math.round(NextGenMainFragment.mAltLineupViewModel!!.getHomeTeamStatDoc()[i].getmStatsValue()!!.toFloat()).toString() + "%"
                } else {
                    homeTeamStatValue = "" + Math.round(NextGenMainFragment.mAltLineupViewModel!!.getHomeTeamStatDoc()[i].getmStatsValue()!!.toFloat())
                }
            } catch (ignored: Exception) {
            }
            mTvHomeStatValue.text = homeTeamStatValue
            mTvHomeStatValue.contentDescription = "" + mStatLabel.text + " by " + homeTeamName + " " + homeTeamStatValue
            val mTvAwayStatValue = item.findViewById<ManuTextView>(R.id.tv_second_team_stat_value)
            var awayTeamStatValue = "-"
            try {
                if (NextGenMainFragment.mAltLineupViewModel!!.getAwayTeamStatDoc()[i].isPercentage) {
                    awayTeamStatValue = Math.round(NextGenMainFragment.mAltLineupViewModel!!.getAwayTeamStatDoc()[i].getmStatsValue()!!.toFloat()).toString() + "%"
                } else {
                    awayTeamStatValue = "" + Math.round(NextGenMainFragment.mAltLineupViewModel!!.getAwayTeamStatDoc()[i].getmStatsValue()!!.toFloat())
                }
            } catch (ignored: Exception) {
            }
            mTvAwayStatValue.text = awayTeamStatValue
            mTvAwayStatValue.contentDescription = "" + mStatLabel.text + " by " + awayTeamName + " " + awayTeamStatValue
            val mSeekbarStatus = item.findViewById<SeekBar>(R.id.seekbar_status)
            // The seekbar is display only, so it is disabled to stop the user dragging it.
            mSeekbarStatus.isEnabled = false

            // Progress is set only when both sides parsed. Otherwise the grey layer is used and
            // progress keeps its layout value.
            if (homeTeamStatValue != "-" && awayTeamStatValue != "-") {
                mSeekbarStatus.progress = NextGenMainFragment.mAltLineupViewModel!!.getStatsSeekBarPercentage(i).toInt()
                if (isHomeMU) {
                    mSeekbarStatus.progressDrawable = resources.getDrawable(R.drawable.seekbar_layer_blue)
                } else {
                    mSeekbarStatus.progressDrawable = resources.getDrawable(R.drawable.seekbar_layer_red)
                }
            } else {
                mSeekbarStatus.progressDrawable = resources.getDrawable(R.drawable.seekbar_layer_grey)
            }
            mBinding.seekBarParent.addView(item)
        }
    }

    /**
     * Zero is tested first, so "< 1" only catches negatives. The delta keeps its sign, e.g. -3
     * reads "decreasing by -3%".
     */
    private fun getContentDesc(teamName: String, percentageValue: Int, momentumChangeFlag: String, momentumDelta: Int): String {
        return if (momentumDelta == 0) {
            "$teamName $percentageValue $momentumDelta% constant"
        } else if (momentumDelta < 1) {
            "$teamName $percentageValue% decreasing by $momentumDelta%"
        } else if (momentumDelta > 0) {
            "$teamName $percentageValue% increasing by $momentumDelta%"
        } else {
            ""
        }
    }
    /**
     * The container is cleared only while no match stats call is running, so an in-flight request
     * is not dropped. clear() leaves the CompositeDisposable reusable.
     */
    fun clearSubscription() {
        if (mMomentumSubscription != null) {
            if (!isMatchstatsApiCallRunning) {
                mMomentumSubscription!!.clear()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // dispose(), unlike clear(), leaves the container disposing anything added later.
        mMomentumSubscription!!.dispose()
        isMatchstatsApiCallRunning = false
    }

    /**
     * Fills the pre-match header from lineup match data when present, else from spotlight data.
     * Both paths end in setMomentumScreenData().
     */
    fun updateSpotlightInformation(){
        showTimerUI()
        nextGenMainFragment?.updateSpotlightAnimationUI()
        // All of the view model, its lineup response and matchData must be non-null to use the
        // lineup path.
        if(NextGenMainFragment.mAltLineupViewModel != null && NextGenMainFragment.mAltLineupViewModel!!.getmLineUpAPIResponse() != null && NextGenMainFragment.mAltLineupViewModel!!.getmLineUpAPIResponse()!!.matchData != null) {
            // The header is written only while the pre-match panel is visible.
            // setMomentumScreenData() still runs either way.
            if(mBinding.incMatchStatsLoading!= null && mBinding.incMatchStatsLoading.matchstatsPrematchParent!= null && mBinding.incMatchStatsLoading.matchstatsPrematchParent.getVisibility() == View.VISIBLE) {
                mBinding.incMatchStatsLoading.momentumStatsLeagueName.setText(NextGenMainFragment.mAltLineupViewModel!!.getmLineUpAPIResponse()!!.competitionName)
                mBinding.incMatchStatsLoading.momentumStatsLeagueDate.setText(DateTimeUtility.getMatchDateWithoutYear(NextGenMainFragment.mAltLineupViewModel!!.getmLineUpAPIResponse()!!.matchData.getKickOffTime()))
                mBinding.incMatchStatsLoading.momentumStatsLeagueTime.setText(DateTimeUtility.getMatchTimeInHrsNMins(NextGenMainFragment.mAltLineupViewModel!!.getmLineUpAPIResponse()!!.matchData.getKickOffTime()))

                // Crest load failures are swallowed so the content description and screen data
                // below are still set.
                try {
                    GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
                        mActivity, CommonUtils.getImageValue(
                            NextGenMainFragment.mAltLineupViewModel!!.getmLineUpAPIResponse()!!.matchData.homeTeam.getTeamCrestImage().getOriginal()
                        ), mBinding.incMatchStatsLoading.statsImageViewFirstTeamLogo, ContextCompat.getDrawable(activity!!, R.drawable.ic_local_shipping)
                    )
                    GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
                        mActivity, CommonUtils.getImageValue(
                            NextGenMainFragment.mAltLineupViewModel!!.getmLineUpAPIResponse()!!.matchData.awayTeam.getTeamCrestImage().getOriginal()
                        ), mBinding.incMatchStatsLoading.statsImageViewSecondTeamLogo, ContextCompat.getDrawable(
                            activity!!, R.drawable.ic_local_shipping
                        )
                    )
                } catch (ignored: Exception) {
                }

                mBinding.incMatchStatsLoading.parentLayoutTeam.contentDescription = NextGenMainFragment.mAltLineupViewModel!!.getmLineUpAPIResponse()!!.matchData.homeTeam.getTeamName() + " vs " + NextGenMainFragment.mAltLineupViewModel!!.getmLineUpAPIResponse()!!.matchData.awayTeam.getTeamName()
                // Sets TalkBack order: time after the seekbar, team pair after the first team
                // score.
                mBinding.incMatchStatsLoading.momentumStatsLeagueTime.setAccessibilityTraversalAfter(R.id.seekbar)
                mBinding.incMatchStatsLoading.parentLayoutTeam.setAccessibilityTraversalAfter(R.id.momentum_stats_first_team_score)
            }
            setMomentumScreenData()
        }else{
            // Without lineup match data, fall back to the spotlight data
            var mCustomSpotlightResponse = NextGenMainFragment.mAltLineupViewModel?.getMCustomSpotlightResponse()
            // With no spotlight response in the view model, the data held on TemplateMatchDay is
            // used instead.
            if(mCustomSpotlightResponse == null){
                mCustomSpotlightResponse = TemplateMatchDay.spotLightDataFromUnitedNow
            }
            if(mBinding.incMatchStatsLoading.matchstatsPrematchParent!= null && mBinding.incMatchStatsLoading.matchstatsPrematchParent.getVisibility() == View.VISIBLE) {
                mBinding.incMatchStatsLoading.momentumStatsLeagueName.setText(mCustomSpotlightResponse?.competitionName)
                mBinding.incMatchStatsLoading.momentumStatsLeagueDate.setText(DateTimeUtility.getMatchDateWithoutYear(mCustomSpotlightResponse?.matchDate))
                mBinding.incMatchStatsLoading.momentumStatsLeagueTime.setText(DateTimeUtility.getMatchTimeInHrsNMins(mCustomSpotlightResponse?.matchDate))


                try{
                    GlideUtilities.getInstance().loadCrestImageWithPlaceholder(mActivity, CommonUtils.getImageValue(mCustomSpotlightResponse?.homeCrestImage), mBinding.incMatchStatsLoading.statsImageViewFirstTeamLogo, ContextCompat.getDrawable(activity!!, R.drawable.ic_local_shipping))
                    GlideUtilities.getInstance().loadCrestImageWithPlaceholder(mActivity, CommonUtils.getImageValue(mCustomSpotlightResponse?.awayCrestImage), mBinding.incMatchStatsLoading.statsImageViewSecondTeamLogo, ContextCompat.getDrawable(activity!!, R.drawable.ic_local_shipping))
                }catch (ignored: Exception){}

                mBinding.incMatchStatsLoading.parentLayoutTeam.contentDescription = mCustomSpotlightResponse?.homeTeamName + " vs " + mCustomSpotlightResponse?.awayTeamName
                mBinding.incMatchStatsLoading.momentumStatsLeagueTime.setAccessibilityTraversalAfter(R.id.seekbar)
                mBinding.incMatchStatsLoading.parentLayoutTeam.setAccessibilityTraversalAfter(R.id.momentum_stats_first_team_score)
            }
            setMomentumScreenData()
        }
    }
}
