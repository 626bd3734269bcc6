/*
 * Hosts a histogram screen. It reads a match id and a player id from the launching intent and adds
 * a HistogramFragment that carries them. The left and right player-picker buttons open that
 * fragment's player chooser with request codes 2002 and 2001, and each click logs an analytics
 * event. The activity also drives two overlays in its own layout: a top-player bar, whose labels
 * and player name are set by startTopPlayerUI, and a spotlight panel that slides in and out and
 * shows the score, team crests and match clock. The spotlight reads all its data from the shared
 * static NextGenMainFragment.mAltLineupViewModel, and onUpdateHistogramUI passes that same model
 * into the fragment before refreshing both. mBinding is lateinit and is set in getLayoutResource,
 * so any view access before that inflation throws.
 */
package com.lanvivex.ui.nextgen

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.model.momentumscreen.TeamDoc
import com.lanvivex.ui.base.BaseActivity
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ActivityHistogramBinding
import com.mu.muclubapp.databinding.FragmentHistogramBinding
import java.util.Locale

class HistogramActivity : BaseActivity() {

    /**
     * Read from the launch intent in setupDefaults and put unchanged into the fragment's
     * arguments. It stays null when the intent carries no extras.
     */
    internal var matchId: String? = null
    internal var playerid: String? = null
    /**
     * Holds either the fragment restored by the fragment manager under HistogramFragment.TAG or
     * the one created in pushHistogramFragment. Fragment calls go through ?. or let, so a null
     * reference just skips them.
     */
    var histogramFragment: HistogramFragment? = null

    lateinit var mBinding: ActivityHistogramBinding
    var mStatusBarHeight = 0
    var SCROLLING_THRESHHOLD = 300
    var SCROLLING_TOP_PLAYER_THRESHHOLD = 1000
    /**
     * Scroll offset of the fragment's nested scroll view at or below which hiding the spotlight
     * brings the title back. An offset of 80 shows the title again; 150 does not.
     */
    var SCROLLING_THRESHOLD_TITLE = 100
    /**
     * The last player name passed to startTopPlayerUI, sent as the third value of every picker
     * analytics event. It is empty until that first call.
     */
    var primaryPlayerName = ""


    /**
     * Registers this activity with the shared CurrentContext. onResume repeats this, so coming
     * back to the screen registers it again.
     */
    override fun init() {
        CurrentContext.getInstance().setCurrentActivity(this)
    }

    override fun getLayoutResource(): View {
        mBinding = ActivityHistogramBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onResume(){
        super.onResume()
        CurrentContext.getInstance().setCurrentActivity(this)
    }

    override fun setupDefaults(savedInstanceStates: Bundle?) {
        // Removes translucency and lets the window paint the status bar, so the colour set next is
        // shown. The layout flags below then let content extend under that bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        CommonUtils.setStatusBarColor(
            window,
            getColor(R.color.nxt_app_color_primary_dark)
        )
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // The app bar starts fully transparent; a drawable's alpha runs from 0 to 255.
        mBinding.appbarHistogram.background.alpha = 0

        if (intent != null) {
            // Extras may be null, in which case both ids stay null and go into the fragment bundle
            // as null.
            matchId = intent.extras?.getString("keyMatchId")
            playerid = intent.extras?.getString(HistogramFragment.PLAYERID_KEY)
        }

        // After a recreation the fragment manager already holds the fragment under this tag, so a
        // new one is added only when none is found. Adding one every time would stack two
        // fragments in the container.
        histogramFragment = supportFragmentManager.findFragmentByTag(HistogramFragment.TAG) as? HistogramFragment
        if (histogramFragment == null) {
            pushHistogramFragment()
        }

        mBinding.histogramChangePlayerLeft.setOnClickListener {

            // The two picker buttons differ only by the request code passed: 2002 here and 2001 on
            // the right.
            histogramFragment?.let { it1 ->
                it1.openChoosePlayerScreen(2002)
            }

            AnalyticsTag.buttonClickHistogram(
                "Change Player",
                "INFLUENCERS - DETAIL",
                primaryPlayerName
            )
        }
        mBinding.histogramChangePlayerRight.setOnClickListener {

            histogramFragment?.let { it1 ->
                it1.openChoosePlayerScreen(2001)
            }

            // While the right button still shows the select-player label, the click is logged as
            // Select Player; any other label logs Change Player.
            if (mBinding.histogramChangePlayerRight.text.toString().equals(resources.getString(R.string.histogram_select_player))) {
                AnalyticsTag.buttonClickHistogram(
                    "Select Player",
                    "INFLUENCERS - DETAIL", primaryPlayerName
                )
            } else {
                AnalyticsTag.buttonClickHistogram(
                    "Change Player",
                    "INFLUENCERS - DETAIL", primaryPlayerName
                )
            }
        }

        // On tablets the versus view gets equal left and right padding from a dimension resource,
        // truncated from float pixels to int.
        if (resources.getBoolean(R.bool.isTablet)){
            mBinding.histogramVs.setPadding(resources.getDimension(R.dimen.histogram_tablet_vs_margin).toInt(),0,
                resources.getDimension(R.dimen.histogram_tablet_vs_margin).toInt(),0)
        }

    }

    @SuppressLint("CommitTransaction")
    fun pushHistogramFragment() {

        // Always builds a new fragment and overwrites the field, so setupDefaults calls this only
        // when no tagged fragment exists.
        histogramFragment = HistogramFragment()
        var bundle = Bundle()
        bundle.putString("keyMatchId", matchId)
        bundle.putString(HistogramFragment.PLAYERID_KEY, playerid)
        // Fragments added here always receive true for ANIMATION_KEY.
        bundle.putBoolean(HistogramFragment.ANIMATION_KEY, true)
        histogramFragment?.setArguments(bundle);
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The fragment slides in from the bottom on enter, and R.anim.none is given as the exit
        // animation.
        fragmentTransaction.setCustomAnimations(
            R.anim.nxt_slide_in_from_bottom_and_sub_detect,
            R.anim.none
        )
        // add keeps anything already in the container, and the transaction is not put on the back
        // stack. commit only schedules it, so the fragment is not yet attached when this method
        // returns.
        fragmentTransaction.add(R.id.container_histogram, histogramFragment!!, HistogramFragment.TAG)
        fragmentTransaction.commit()
    }

    override fun setupEvents() {

        mBinding.imageBackArrowHistogram.setOnClickListener {
            onBackPressed()
        }
    }

    fun onUpdateHistogramUI() {
        if (histogramFragment != null) {

            // The fragment receives the current shared view model before it updates, so the
            // polling refresh and the spotlight read the same data.
            histogramFragment?.mAltLineupViewModelHistogram = NextGenMainFragment.mAltLineupViewModel
            histogramFragment?.let {
                it.updateHistogramOnPolling()
                updateSpotlightAnimationUI()
            }
        }
    }

    fun startSpotlightAnimation() {
        try {
            // Only starts from GONE, so calls made while the panel is already sliding in or shown
            // are ignored.
            if ((mBinding.incNxtGenAnimLayout.nextgenSpotlightAnimLayout != null &&
                        mBinding.incNxtGenAnimLayout.nextgenSpotlightAnimLayout.visibility == View.GONE)
            ) {
                // INVISIBLE keeps the panel hidden but laid out, so the slide-up can run; the
                // panel turns VISIBLE once the animation starts.
                mBinding.incNxtGenAnimLayout.nextgenSpotlightAnimLayout.visibility = View.INVISIBLE
                val animation: Animation = AnimationUtils.loadAnimation(
                    this,
                    R.anim.nxt_app_layout_slide_up_in
                )
                animation.setAnimationListener(object : Animation.AnimationListener {

                    override fun onAnimationStart(animation: Animation?) {
                        mBinding.incNxtGenAnimLayout.nextgenSpotlightAnimLayout.visibility = View.VISIBLE
                        // Must follow the visibility change, because updateSpotlightAnimationUI
                        // does nothing unless the panel is VISIBLE.
                        updateSpotlightAnimationUI()
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        mBinding.incNxtGenAnimLayout.nextgenSpotlightAnimLayout.clearAnimation()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                mBinding.incNxtGenAnimLayout.nextgenSpotlightAnimLayout.startAnimation(animation)
            }
        } catch (e: Exception) {

        }
    }

    fun stopSpotlightAnimation() {
        try {

            // Only a VISIBLE panel is hidden, so repeated calls do nothing once it is GONE.
            if ((mBinding.incNxtGenAnimLayout?.nextgenSpotlightAnimLayout != null &&
                        mBinding.incNxtGenAnimLayout?.nextgenSpotlightAnimLayout?.visibility == View.VISIBLE)
            ) {
                var animation: Animation = AnimationUtils.loadAnimation(
                    this,
                    R.anim.nxt_app_layout_slide_down_out
                )
                animation.setAnimationListener(object : Animation.AnimationListener {

                    override fun onAnimationStart(animation: Animation?) {
                        // The panel is set GONE as soon as the slide-down starts, so
                        // startSpotlightAnimation's GONE check passes again from that moment.
                        mBinding.incNxtGenAnimLayout?.let { it1 ->
                            it1.nextgenSpotlightAnimLayout?.visibility = View.GONE
                        }
                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        mBinding.incNxtGenAnimLayout.nextgenSpotlightAnimLayout.clearAnimation()
                        // The title is restored only when the fragment's scroll view is near the
                        // top; further down, the title is left as it is.
                        histogramFragment?.let { it1 ->
                            if ((it1.mBinding as FragmentHistogramBinding).histogramNestedscrollview.computeVerticalScrollOffset() <=
                                this@HistogramActivity.SCROLLING_THRESHOLD_TITLE) {
                                mBinding.textViewTitle?.visibility = View.VISIBLE
                            }
                        }
                    }

                    override fun onAnimationRepeat(animation: Animation?) {
                    }
                })
                mBinding.incNxtGenAnimLayout.nextgenSpotlightAnimLayout.startAnimation(animation)
            }
        } catch (e: Exception) {

        }
    }

    fun stopTopPlayerUI() {
        try {
            // Hides the bar only when it is visible. startTopPlayerUI relies on GONE to decide
            // whether to fill in the labels.
            if (mBinding.headtoheadTopPlayerView != null && mBinding.headtoheadTopPlayerView.visibility == View.VISIBLE) {
                mBinding.headtoheadTopPlayerView.visibility = View.GONE
            }
        } catch (e: Exception) {

        }
    }

    fun startTopPlayerUI(leftStr: String, rightStr: String, playerName: String) {
        try {
            // Stored before the visibility check, so the analytics name updates even when the bar
            // is already shown.
            primaryPlayerName = playerName

            // Labels are set only when the bar goes from GONE to shown. While it is visible, new
            // label strings are ignored.
            if (mBinding.headtoheadTopPlayerView != null && mBinding.headtoheadTopPlayerView.visibility == View.GONE) {
                // Player Picker text, for two states

                mBinding.histogramChangePlayerLeft.setText(leftStr)

                // An empty right string keeps the button's current text, such as the select-player
                // label that the click handler compares against.
                if (rightStr.length > 0) {
                    mBinding.histogramChangePlayerRight.setText(rightStr)
                }
                mBinding.headtoheadTopPlayerView?.let { it1 ->
                    it1.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateSpotlightAnimationUI() {
        try {

            // Nothing is refreshed while the panel is GONE, or still INVISIBLE before its slide-up
            // starts.
            if ((mBinding.incNxtGenAnimLayout?.nextgenSpotlightAnimLayout != null &&
                        mBinding.incNxtGenAnimLayout?.nextgenSpotlightAnimLayout?.visibility == View.VISIBLE)
            ) {
                //region Score update
                try {
                    // The score is written up to three times, and the last source that is present
                    // wins: player ratings, then the momentum doc, then the timer goals. If the
                    // ratings lack team details, only the ratings score is skipped.
                    try {
                    if (NextGenMainFragment.mAltLineupViewModel?.getmInfluencerResponce()?.influencerJson?.playerRatings != null) {

                        mBinding.incNxtGenAnimLayout?.let { it1 ->
                            it1.matchStatsTopSpotlightScore.text = StringBuilder().append(
                                NextGenMainFragment.mAltLineupViewModel?.getmInfluencerResponce()?.influencerJson?.playerRatings?.get(
                                    0
                                )?.homeTeamDetails!!.teamScore
                            ).append(" - ").append(
                                NextGenMainFragment.mAltLineupViewModel?.getmInfluencerResponce()?.influencerJson?.playerRatings?.get(
                                    0
                                )?.awayTeamDetails!!.teamScore
                            ).toString()
                        }
                    }
                    } catch (e: Exception) {
                    }

                    // Crests come from the line-up response's original images, with a placeholder
                    // drawable. An exception here is caught by the enclosing try, so the momentum
                    // and timer steps still run.
                    GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
                        this@HistogramActivity,
                        CommonUtils.getImageValue(NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.homeTeam?.teamCrestImage?.original),
                        mBinding.incNxtGenAnimLayout.matchStatsTopSpotlightLeftImg,
                        ContextCompat.getDrawable(
                            this@HistogramActivity,
                            R.drawable.nxt_app_team_logo_placeholder
                        )
                    )

                    GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
                        this@HistogramActivity,
                        CommonUtils.getImageValue(NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.awayTeam?.teamCrestImage?.original),
                        mBinding.incNxtGenAnimLayout.matchStatsTopSpotlightRightImg,
                        ContextCompat.getDrawable(
                            this@HistogramActivity,
                            R.drawable.nxt_app_team_logo_placeholder
                        )
                    )
                } catch (e: Exception) {
                }

                // If teamMomentum is null, the momentum score and the timer-goal score are
                // skipped.
                val homeTeamDoc: TeamDoc? =
                    NextGenMainFragment.mAltLineupViewModel?.teamMomentumDoc?.currentTeamMomentum?.teamMomentum?.getmHomeTeamDoc()
                val awayTeamDoc: TeamDoc? =
                    NextGenMainFragment.mAltLineupViewModel?.teamMomentumDoc?.currentTeamMomentum?.teamMomentum?.getmAwayTeamDoc()
                // Both team docs are needed, and this score overwrites any ratings score written
                // above.
                if (homeTeamDoc != null && awayTeamDoc != null) mBinding.incNxtGenAnimLayout?.let { it1 ->
                    it1.matchStatsTopSpotlightScore.text = "${homeTeamDoc.getmTeamScore()} - ${awayTeamDoc.getmTeamScore()}"
                }
                var homeScore: String? = null
                var awayScore: String? = null
                // All four must be present, along with the home team doc. Otherwise the momentum
                // score stays.
                if (homeTeamDoc != null && NextGenMainFragment.mAltLineupViewModel?.timerResponse != null && NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent != null && NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.goalByLanviVex != null && NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.goalByOpponent != null) {
                    // Goals are reported from the club's side, so swap them when the club is the away team
                    if (homeTeamDoc.isMU()) {


                        // With the club at home and goals of 2 for the club and 1 for the
                        // opponent, the panel shows 2 - 1. With the club away, the same values
                        // give 1 - 2.
                        homeScore = NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent!!.goalByLanviVex
                        awayScore = NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent!!.goalByOpponent

                    } else {


                        homeScore = NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent!!.goalByOpponent
                        awayScore = NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent!!.goalByLanviVex

                    }
                    mBinding.incNxtGenAnimLayout?.let { it1 ->
                        it1.matchStatsTopSpotlightScore.text = "$homeScore - $awayScore"

                        // Each crest's description joins the score, the word by and the short club
                        // name with no spaces, so a score of 2 and a name of ABC give 2byABC.
                        mBinding.incNxtGenAnimLayout.matchStatsTopSpotlightRightImg.setContentDescription(
                            awayScore.toString() + "by" + (NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.awayTeam?.shortClubName)
                        )
                        mBinding.incNxtGenAnimLayout.matchStatsTopSpotlightLeftImg.setContentDescription(
                            homeScore.toString() + "by" + (NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.homeTeam?.shortClubName)
                        )
                    }
                }
                //endregion

                //region Timer update
                var periodAbbr =""
                // A null view model, timer response or optacontent throws here. The outer catch
                // prints the error and leaves the timer as it was, while the score already written
                // stays.
                val mTimerResponse = NextGenMainFragment.mAltLineupViewModel!!.timerResponse

                val period = mTimerResponse!!.optacontent.period
                // An empty period keeps periodAbbr empty, which sends control to the minutes
                // branch.
                if (!TextUtils.isEmpty(period)) {
                    periodAbbr = getPeriodAbbrevForFrontEnd(this@HistogramActivity, period!!).toString()
                }
                // The abbreviation is shown only while the match is live, and its content
                // description is the full period name.
                if (!TextUtils.isEmpty(periodAbbr) && CommonUtils.isMatchLive()) {
                   mBinding.incNxtGenAnimLayout?.let { it1 ->
                        it1.matchStatsTopSpotlightTimer.text = periodAbbr.uppercase(Locale.getDefault())
                        mBinding.incNxtGenAnimLayout.matchStatsTopSpotlightTimer.visibility = View.VISIBLE
                        mBinding.incNxtGenAnimLayout.matchStatsTopSpotlightTimer.setContentDescription(period)
                    }
                } else if (NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent!!.timerMinutes > 0) {
                    // Reached when there is no abbreviation or the match is not live. The clock
                    // shows CommonUtils.getPeriodTime text only when timerMinutes is above zero;
                    // otherwise the timer view keeps its earlier text and visibility.
                    mBinding.incNxtGenAnimLayout?.let { it1 ->
                        val periodTime = CommonUtils.getPeriodTime(this@HistogramActivity, NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent)
                        it1.matchStatsTopSpotlightTimer.visibility = View.VISIBLE
                        it1.matchStatsTopSpotlightTimer.text = periodTime
                        it1.matchStatsTopSpotlightTimer.setContentDescription("time elapse "+mBinding.incNxtGenAnimLayout.matchStatsTopSpotlightTimer.text)
                    }
                }
                //endregion
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Maps a period name to its short form by a case-insensitive comparison with localized string
     * resources. First half, first half of extra time, half of extra time and first-half pregame
     * share one abbreviation, and both second halves share another. Any other name returns an
     * empty string, never null.
     */
    fun getPeriodAbbrevForFrontEnd(context: Context, periodName: String): String? {
        if (periodName.equals(context.resources.getString(R.string.optaHalfTime), true)) {
            return context.resources.getString(R.string.optaHalfTimeAbbr)
        } else if (periodName.equals(
                context.resources.getString(R.string.optaFullTime),
                true
            )
        ) {
            return context.resources.getString(R.string.optaFullTimeAbbr)
        } else if (periodName.equals(
                context.resources.getString(R.string.optaFirstHalf),
                true
            ) || periodName.equals(context.resources.getString(R.string.optaFirstHalfOfET), true)
            || periodName.equals(context.resources.getString(R.string.optaHalfOfET), true)
            || periodName.equals(context.resources.getString(R.string.optaFirstHalfPregame), true)
        ) {
            return context.resources.getString(R.string.optaFirstHalfAbbr)
        } else if (periodName.equals(
                context.resources.getString(R.string.optaSecondHalf),
                true
            ) || periodName.equals(context.resources.getString(R.string.optaSecondHalfOfET), true)
        ) {
            return context.resources.getString(R.string.optaSecondHalfAbbr)
        }
        return ""
    }
    /**
     * finish() closes the activity even when super only consumed the press, for example by popping
     * a back-stack entry.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
