package com.lanvivex.ui.nextgen

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.lanvivex.customviews.animation.DotProgressBar
import com.lanvivex.model.lineup.LineupAPIResponse
import com.lanvivex.preferences.MatchPreferences
import com.lanvivex.preferences.ToolTipPreferences
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.utilities.CommonUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentAltLineupBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LineupFragment : BaseFragment<FragmentAltLineupBinding>(), NextgenBottomPaddingListener {

    private var nextGenMainFragment: NextGenMainFragment? = null

    private var matchId: String? = null
    private var isFormation = false
    private var isFormationImage = false
    private var mLineUpAPIResponse: LineupAPIResponse? = null
    private var mSubscription: CompositeDisposable? = null
    private var shouldAnimateTutorial = false

    private var dotProgressBar: DotProgressBar? = null
    private var isLineupApiCallRunning = false
    companion object {
        private val TAG_LINEUP_LOAD = "LineupLoad"
        private val TAG_LINEUP_POLL = "LineupPoll"
    }

    private val FLIP_ANIMATION_DELAY = 10 * 1000L
    private val DEFAULT_VIEW_FORMATION = false
    private val DEFAULT_IMAGE_FORMATION = false

    private val handler = Handler(Looper.getMainLooper())
    private lateinit var runnable: Runnable

    private val tooltipPreferences: ToolTipPreferences = ToolTipPreferences.getInstance()


    // Loads the lineup from the server and keeps polling it every 15 seconds
    fun scheduleDataLoadingFromServer() {
        try{
            val lineupTutorialShown = tooltipPreferences.lineupTutorialShown
            shouldAnimateTutorial = lineupTutorialShown.not()
            // Only on the first run: formation view is forced off and the flag is saved, so the
            // tutorial animates once.
            if (!lineupTutorialShown) {
                isFormation = false
                tooltipPreferences.saveLineupTutorialShown(true)
            }
            // The view model lives in a static field on NextGenMainFragment and is created only
            // when that field is still null.
            if (NextGenMainFragment.mAltLineupViewModel == null) {
                NextGenMainFragment.mAltLineupViewModel = ViewModelProviders.of(this).get(AltLineUpViewModel::class.java)
            }
            // Accessibility mode and historical matches use setUpAPICalls instead of polling.
            if (mActivity != null && (CommonUtils.isAccessibilityEnabled(mActivity) || CommonUtils.isHistoricalMatch(matchId))) {
                setUpAPICalls()
            } else if (matchId != null && mSubscription != null) {
                //Fetch Lineup data and poll the data at the min interval of 15sec
                mSubscription?.add(
                        NextGenMainFragment.mAltLineupViewModel!!.getLineUp(matchId!!, if (mLineUpAPIResponse == null) TAG_LINEUP_LOAD else TAG_LINEUP_POLL)
                                .subscribeOn(Schedulers.computation())
                                .repeatWhen { completed -> completed.delay(15, TimeUnit.SECONDS) }
                                .retryWhen { attempts -> attempts.delay(15, TimeUnit.SECONDS) }
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ o -> this.onLineupResponse(o) }) { o: Throwable ->
                                    this.onLineupFailure(o)
                                })
            }
        }
        catch (exception:Exception)
        {
            exception.printStackTrace()
        }
    }

    fun onLineupResponse(lineupobject: LineupAPIResponse?) {
        try {
            isLineupApiCallRunning = false
            // Computed before mLineUpAPIResponse is overwritten, because it compares against the
            // previous response: LOAD on the first response or a formation change, otherwise POLL.
            val apiCallResponse = if (mLineUpAPIResponse == null || lineupobject != null && lineupobject.isFormationChanged) TAG_LINEUP_LOAD else TAG_LINEUP_POLL
            mLineUpAPIResponse = lineupobject
            if (mLineUpAPIResponse == null) {
                showLineupLoader()
                return
            }
            // Fires only when a season filter exists and lacks this optaSid. A null filter yields
            // null, not false, so nothing happens.
            if (mLineUpAPIResponse!!.optaSid != null && MatchPreferences.getInstance().seasonFilter?.contains(mLineUpAPIResponse!!.optaSid) == false) {
                nextGenMainFragment!!.showOrHidePredictionTab(true)
            }
            //If the response is not perfect don't proceed further
            if (mLineUpAPIResponse == null || mLineUpAPIResponse!!.matchData == null || mLineUpAPIResponse!!.matchData.FID == null || mLineUpAPIResponse!!.matchData.FID != matchId) return
            NextGenMainFragment.mAltLineupViewModel!!.setmLineUpAPIResponse(mLineUpAPIResponse!!)

            if (dotProgressBar != null && dotProgressBar != null && dotProgressBar!!.isAnimationRunning) {
                if (dotProgressBar != null) {
                    dotProgressBar!!.stopAnimation()
                }
            }

            mBinding.lineupLoader.visibility = View.GONE
            mBinding.rootLayout.visibility = View.VISIBLE

            nextGenMainFragment!!.updateSpotlightInfo()
            // Without players on both sides the lineup screen is reset
            if (mLineUpAPIResponse!!.awayPlayers.size <= 0 || mLineUpAPIResponse!!.homePlayers.size <= 0) {
                clearLayout()
                return
            }
            // A full rebuild happens on LOAD, or when the formation was never drawn. Polls
            // otherwise update the existing views in place.
            if (TAG_LINEUP_LOAD == apiCallResponse || mBinding.formationLayout.childCount == 0) {
                try {
                    createViewScreen()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // runnable must be initialized before the first full build reaches this line. The
                // flip starts 10 s later, since FLIP_ANIMATION_DELAY is 10 * 1000 ms.
                handler.postDelayed(runnable, FLIP_ANIMATION_DELAY)
            }
            else if (TAG_LINEUP_POLL == apiCallResponse && mBinding.formationLayout.childCount != 0) {
                updateFormationScreen()
                val isAwayMU = mLineUpAPIResponse!!.matchData.awayTeam.isMU
                val isHomeMU = mLineUpAPIResponse!!.matchData.homeTeam.isMU
                // Lists are built once while empty, then updated on later polls.
                if (mBinding.lineUpLayout.childCount == 0) {
                    prepareList(mLineUpAPIResponse!!.homePlayers, mLineUpAPIResponse!!.awayPlayers,
                            isAwayMU, isHomeMU, mBinding.lineUpLayout, false)
                } else {
                    updateLineupSubsScreen(mLineUpAPIResponse!!.homePlayers, mLineUpAPIResponse!!.awayPlayers,
                            mBinding.lineUpLayout)
                }
                if (mBinding.subsLayout.childCount == 0) {
                    prepareList(mLineUpAPIResponse!!.homeSubsPlayers, mLineUpAPIResponse!!.awaySubsPlayers,
                            isAwayMU, isHomeMU, mBinding.subsLayout, true)
                } else {
                    updateLineupSubsScreen(mLineUpAPIResponse!!.homeSubsPlayers, mLineUpAPIResponse!!.awaySubsPlayers,
                            mBinding.subsLayout)
                }
            }
        }
        catch (e: Exception) {
            // Errors while updating leave the screen as it is
        }
    }

    fun onLineupFailure(error: Throwable) {
        showLineupLoader()
    }

    private fun showLineupLoader() {
        try{
            isLineupApiCallRunning = false
            mBinding.lineupLoader.visibility = View.VISIBLE
            mBinding.rootLayout.visibility = View.GONE

            dotProgressBar = activity?.let {
                DotProgressBar.Builder()
                    .setAnimationDuration((5 * 340).toLong())
                    .setDotBackground(R.drawable.fading_dot)
                    .setMargin(1)
                    .setMaxScale(0.8f)
                    .setMinScale(0f)
                    .setNumberOfDots(3)
                    .setdotRadius(10)
                    .build(it)
            }
            if (!dotProgressBar?.isAnimationRunning!!) {
                mBinding.dottedLoader.removeAllViews()
                mBinding.dottedLoader.addView(dotProgressBar)
                if (dotProgressBar != null) {
                    dotProgressBar!!.startAnimation()
                }
            }

            nextGenMainFragment!!.updateSpotlightInfo()
            // A historical match with no data yet falls back to the one-off calls.
            if (matchId != null && CommonUtils.isHistoricalMatch(matchId) && mLineUpAPIResponse == null) {
                setUpAPICalls()
            }
        }
        catch (exception: Exception)
        {
            exception.printStackTrace()
        }
    }

    fun clearLayout() {
        mLineUpAPIResponse = null
        isFormation = DEFAULT_VIEW_FORMATION
        isFormationImage = DEFAULT_IMAGE_FORMATION
        hideLayout()
        // clear() disposes the current streams but keeps the container usable for the next
        // schedule.
        if (mSubscription != null && mSubscription != null) {
            mSubscription!!.clear()
        }
        // This removes a pending flip so it cannot run on a cleared layout.
        handler.removeCallbacks(runnable)
    }



}
