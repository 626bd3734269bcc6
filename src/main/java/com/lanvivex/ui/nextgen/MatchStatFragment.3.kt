package com.lanvivex.ui.nextgen

import android.view.View
import com.lanvivex.model.momentumscreen.TeamMomentum
import com.lanvivex.model.momentumscreen.TeamMomentumDoc
import com.lanvivex.preferences.MatchPreferences
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.utilities.CommonUtils
import com.mu.muclubapp.databinding.FragmentAltMatchstatsBinding

class MatchStatFragment : BaseFragment<FragmentAltMatchstatsBinding>(),
    NextgenBottomPaddingListener {
	private var mTeamMomentumResponse: TeamMomentum? = null
	private var matchId : String? = null
	private var nextGenMainFragment: NextGenMainFragment? = null
	private var showOldMatchDataFrag = false
	private var isMatchstatsApiCallRunning = false

    private var isMomentumHideFromServer: Boolean? = true
    /**
     * A null body is handled like a failed call: the awaiting view is shown and, for a historical
     * match, the calls are retried.
     */
    private fun onMomentumResponse(body: TeamMomentumDoc?) {
        if (body != null) {
            isMatchstatsApiCallRunning = false
            isMomentumHideFromServer = body.isTeamMomentumHide
            NextGenMainFragment.hideMatchPrediction = body.isHideMatchPrediction
            if (NextGenMainFragment.mAltLineupViewModel != null && NextGenMainFragment.mAltLineupViewModel!!.podcastAudioDescResponse != null && NextGenMainFragment.mAltLineupViewModel!!.audioStreamId != null){

                NextGenMainFragment.mAltLineupViewModel?.momentumScreenModal?.showAudioIcon = true


                nextGenMainFragment!!.showAudioIcon(NextGenMainFragment.mAltLineupViewModel?.momentumScreenModal!!)
            }
            // Hides or shows the momentum page before the tab visibility is updated.
            nextGenMainFragment!!.nextgenPagerAdapter!!.hidePager(isMomentumHideFromServer!!, this)
            nextGenMainFragment!!.updateTabVisibility()
            if (!isMomentumHideFromServer!!) {
                if(body.currentTeamMomentum != null) {
                    mTeamMomentumResponse = body.currentTeamMomentum!!.teamMomentum
                    if (NextGenMainFragment.mAltLineupViewModel != null) {
                        NextGenMainFragment.mAltLineupViewModel!!.teamMomentumDoc = body

                        // Previous results, season standings or form guide data lead to the old match data view
                        if ((body.currentTeamMomentum!!.previousResults != null && body.currentTeamMomentum!!.previousResults!!.size > 0)
                            || ((body.currentTeamMomentum!!.seasonStats != null) && (((body.currentTeamMomentum!!.seasonStats!!.homeTeamStandings != null) && (body.currentTeamMomentum!!.seasonStats!!.homeTeamStandings!!.position != null || (body.currentTeamMomentum!!.seasonStats!!.homeTeamStandings!!.stats == null || body.currentTeamMomentum!!.seasonStats!!.homeTeamStandings!!.stats!!.isEmpty()))) || ((body.currentTeamMomentum!!.seasonStats!!.awayTeamStandings != null) && (body.currentTeamMomentum!!.seasonStats!!.awayTeamStandings!!.position != null || (body.currentTeamMomentum!!.seasonStats!!.awayTeamStandings!!.stats == null || body.currentTeamMomentum!!.seasonStats!!.awayTeamStandings!!.stats!!.isEmpty())))))
                            || ((body.currentTeamMomentum!!.formguideinfo != null) && ((body.currentTeamMomentum!!.formguideinfo?.homeTeamMatchList != null && body.currentTeamMomentum!!.formguideinfo?.homeTeamMatchList!!.size > 0) || (body.currentTeamMomentum!!.formguideinfo?.awayTeamMatchList != null && body.currentTeamMomentum!!.formguideinfo?.awayTeamMatchList!!.size > 0)))
                        ) {
                            showOldMatchDataFrag = true
                        }
                        updateSpotlightInformation()
                    }
                }
                else{
                    if(NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse != null){
                        // With no current momentum but a custom spotlight response, the old match
                        // data view is hidden.
                        showOldMatchDataFrag = false
                        updateSpotlightInformation()
                    }
                }
            }
            if (showOldMatchDataFrag) {
                mBinding.linearlayoutShareView.visibility = View.VISIBLE
                inflateOldMatchDataFrag()
            } else {
                mBinding.framelayoutOldMatchdata.visibility = View.GONE
            }
            if (NextGenMainFragment.mAltLineupViewModel != null && NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse() != null && NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.optaSid != null && MatchPreferences.getInstance().seasonFilter != null && !MatchPreferences.getInstance().seasonFilter!!.contains(
                    NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()!!.optaSid!!
                )
            ) {
                body.isHideMatchPrediction = true
            }
            nextGenMainFragment!!.showOrHidePredictionTab(body.isHideMatchPrediction)

        }else{
            showMatchstatsLoader()
        }
    }

    private fun showMatchstatsLoader() {
        try {
            isMatchstatsApiCallRunning = false
            // The awaiting view only replaces the content when no momentum doc is cached, so
            // earlier stats stay visible after a later failure.
            if (NextGenMainFragment.mAltLineupViewModel?.teamMomentumDoc == null) {
                mBinding.incMatchStatsAwaiting.matchstatsAwaitingParent?.visibility = View.VISIBLE
                mBinding.momentumNestedscrollView?.visibility = View.GONE
            }
            updateSpotlightInformation()

            // Re-requests data only for a historical match with no momentum loaded yet.
            if(matchId!=null && CommonUtils.isHistoricalMatch(matchId!!)){
                if(mTeamMomentumResponse==null) {
                    setUpCombinedAPICalls()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    /**
     * A failed request is treated the same as an empty response.
     */
    private fun onMomentumFailure(response: Throwable) {
        showMatchstatsLoader()
    }
}
