package com.lanvivex.ui.nextgen

import android.os.Handler
import android.view.View
import com.lanvivex.model.headtoheadstats.HeadDoc
import com.lanvivex.model.headtoheadstats.HeadToHeadMatchStatsResponse
import com.lanvivex.model.influencerandhistogram.InfluencersPlayers
import com.lanvivex.model.playerprofile.PlayerSeasonStat
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.utilities.CommonUtils
import com.mu.muclubapp.databinding.FragmentHistogramBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class HistogramFragment : BaseFragment<FragmentHistogramBinding>(),
    View.OnClickListener, PlayerCarousalClickListener {

    private lateinit var MATCHIDKEY: String
    private lateinit var PLAYERIDKEY: String
    private var mAltLineupViewModelHistogram: AltLineUpViewModel? = null
    private var animateViews: Boolean = true
    private var headToHeadStatsArrayList: ArrayList<PlayerSeasonStat> = ArrayList()

    private var histogramExpandableListAdapter: HistogramExpandableListAdapter? = null
    private var mTwoPlayerSubscription: CompositeDisposable? = null
    /**
     * "0" means no second player is chosen; the stats key and the response handling both check for
     * it.
     */
    private var mTwoPlayerId: String? = "0"
    private var influencersPlayers: InfluencersPlayers? = null
    private var influencersStatsPlayers: InfluencersPlayers? = null
    private var headToHeadMatchStatsResponse: HeadToHeadMatchStatsResponse? = null
    private var matchId: String? = null

    /**
     * Function to update two player layout
     */
    private fun updatePrimaryPlayer(leftplayerId: String?) {
        if (headToHeadStatsArrayList.size > 0) {
            headToHeadStatsArrayList.clear()
        }
        mBinding.histogramNestedscrollview.smoothScrollTo(0, 0)
        loadStaticImageForBestMateAndRival()
        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout.rightPlayerLayout.visibility =
            View.GONE
        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout.instructionLayout.visibility =
            View.VISIBLE
        // Resets the second player to "0" so the next stats key covers only the left player.
        influencersStatsPlayers?.mPLayerId = "0"
        intializeHistogramWithLeftHeadToHead(animateViews, leftplayerId)
        // Expanding the first group is posted 50 ms later rather than called directly, so it runs
        // after the current main-thread work, including the histogram setup started above.
        Handler().postDelayed({
            histogramExpandableListAdapter?.expandGroup(0)
        }
            , 50)
    }

    /**
     * Function to call API for head to head player
     */
    private fun setUpAPICall() {
        // Clearing disposes any earlier request, so only one head-to-head request is alive at a
        // time.
        mTwoPlayerSubscription!!.clear()
        if (influencersStatsPlayers != null)
            mTwoPlayerId = influencersStatsPlayers?.mPLayerId
        // Key shape is MATCHIDKEY+matchId+"~"+PLAYERIDKEY+leftId, with "~"+PLAYERIDKEY+rightId
        // appended when a second player is set. For example, match m1 with players p1 and p2 gives
        // MATCHIDKEY m1 ~ PLAYERIDKEY p1 ~ PLAYERIDKEY p2.
        val matchStatsKey =
            if (mTwoPlayerId != null && mTwoPlayerId.equals("0", true))
                // In this branch influencersPlayers must be non-null, or this throws.
                MATCHIDKEY + matchId + "~" + PLAYERIDKEY + influencersPlayers!!.mPLayerId
            else if (influencersStatsPlayers != null && influencersPlayers != null)
                MATCHIDKEY + matchId + "~" + PLAYERIDKEY + influencersPlayers?.mPLayerId.plus(
                    "~"
                ) + PLAYERIDKEY + influencersStatsPlayers?.mPLayerId
            else ""
        mTwoPlayerSubscription!!.add(
            mAltLineupViewModelHistogram!!.getTwoPlayerStats(
                matchStatsKey,
                if (headToHeadMatchStatsResponse == null) TAG_TWOPLAYER_LOAD else TAG_TWOPLAYER_POLL
            )
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onHEadToHeadPlayerResponse(it) },
                    { onHeadToHeadPlayerFailure(it) })
        )
    }

    /**
     * Polls head to head stats every 15 seconds, or loads them once when accessibility is on
     */
    private fun scheduleDataLoadingFromServer() {
        // With accessibility on, the stats are fetched once and never refreshed on a timer.
        if (!CommonUtils.isAccessibilityEnabled(mActivity)) {
            mTwoPlayerSubscription!!.clear()
            if (influencersStatsPlayers != null) {
                mTwoPlayerId = influencersStatsPlayers?.mPLayerId
            }
            val match_statsKey =
                if (mTwoPlayerId == null || mTwoPlayerId.equals("0", true)) {
                    if (influencersPlayers != null)
                        MATCHIDKEY + matchId + "~" + PLAYERIDKEY + influencersPlayers?.mPLayerId
                    else ""
                } else if (influencersPlayers != null && influencersStatsPlayers != null) {
                    MATCHIDKEY + matchId + "~" + PLAYERIDKEY + influencersPlayers?.mPLayerId + "~" + PLAYERIDKEY + influencersStatsPlayers?.mPLayerId
                } else ""
            // The chain re-subscribes 15 s after each completion and 15 s after each error. The
            // retry handler never errors, so failures never reach onHeadToHeadPlayerFailure and
            // polling continues until the subscription is cleared.
            mTwoPlayerSubscription!!.add(
                mAltLineupViewModelHistogram!!.getTwoPlayerStats(
                    match_statsKey,
                    if (headToHeadMatchStatsResponse == null) TAG_TWOPLAYER_LOAD else TAG_TWOPLAYER_POLL
                )
                    .subscribeOn(Schedulers.computation())
                    .repeatWhen { completed -> completed.delay(15L, TimeUnit.SECONDS) }
                    .retryWhen { completed -> completed.delay(15L, TimeUnit.SECONDS) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { onHEadToHeadPlayerResponse(it) },
                        { onHeadToHeadPlayerFailure(it) })
            )
        } else {
            setUpAPICall()
        }
    }

    /**
     * Function to handle response of head to head player response
     */
    private fun onHEadToHeadPlayerResponse(response: ArrayList<HeadDoc>?) {
        if (response != null && response.size > 0) {
            mAltLineupViewModelHistogram!!.setHeadDocArrayList(response)
            mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout.rightPlayerLayout.visibility =
                View.VISIBLE
            mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout.instructionLayout.visibility =
                View.GONE
            mBinding.incHistogramDocker.incHistogramBottomDesc.headDesc.visibility = View.VISIBLE
            for (i in response.indices) {
                var headToHeadStatsLeftLayout: ArrayList<PlayerSeasonStat>?
                if ((mTwoPlayerId != null && mTwoPlayerId == response[i].headstatsjson.playerID)) {
                    if (!response[i].headstatsjson.isHideMatchStats) {
                        headToHeadStatsLeftLayout = response[i].headstatsjson.groupList
                        val playerId = response[i].headstatsjson.playerID
                        setStatsLayout(playerId, headToHeadStatsLeftLayout, false)
                    }
                } else {
                    // If no second player is chosen, the right panel is hidden and the
                    // instructions are shown, even though the response has data.
                    if ((mTwoPlayerId == null || mTwoPlayerId.equals("0", true))) {
                        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout.rightPlayerLayout.visibility =
                            View.GONE
                        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout.instructionLayout.visibility =
                            View.VISIBLE
                        mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout.playerNameTwo.text = ""
                    }
                    if (response[i].headstatsjson != null && !response[i].headstatsjson.isHideMatchStats) {
                        headToHeadStatsLeftLayout = response[i].headstatsjson.groupList
                        val playerId = response[i].headstatsjson.playerID
                        setStatsLayout(playerId, headToHeadStatsLeftLayout, true)
                    }
                }
            }
        } else {
            // A null or empty response still shows the right panel and the description, leaving
            // the earlier stats in place.
            mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout.rightPlayerLayout.visibility =
                View.VISIBLE
            mBinding.incHistogramDocker.incPlayerHeadToHeadSublayout.instructionLayout.visibility =
                View.GONE
            mBinding.incHistogramDocker.incHistogramBottomDesc.headDesc.visibility = View.VISIBLE
        }
    }
}
