package com.lanvivex.ui.nextgen

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import com.lanvivex.constants.Constant
import com.lanvivex.model.momentumscreen.TeamMomentum
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.utilities.CommonUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentAltMatchstatsBinding
import io.reactivex.disposables.CompositeDisposable

class MatchStatFragment : BaseFragment<FragmentAltMatchstatsBinding>(),
    NextgenBottomPaddingListener {
    private var mMomentumSubscription: CompositeDisposable? = CompositeDisposable()

    private var matchId: String? = null

    private var mTeamMomentumResponse: TeamMomentum? = null

    private var thresholdWidthGradientView: Int? = null

    /**
     * Only the first stored sponsor entry is checked. It must exist and hold at least one
     * sponsorDetailInfo item.
     */
    fun isMatchStatsSponsorAvailable(): Boolean {
        val sponsorDocData = AppConfigPreferences.getInstance()
            .getFromPrefs(Constant.SponsorLocationType.NEXTGEN_MATCHSTATS.toString())
        if (sponsorDocData == null || sponsorDocData.size <= 0 ||
            sponsorDocData[0] == null || sponsorDocData[0].sponsorDetailInfo == null
            || sponsorDocData[0].sponsorDetailInfo.size <= 0
        ) {
            return false
        } else {
            return true
        }
    }

    /**
     * clear() disposes the pending momentum calls but keeps the container usable for new
     * subscriptions. Dropping the response means the historical path skips
     * updateSpotlightAndSponsor() unless a timer response exists.
     */
    fun resetValues() {
        if (mMomentumSubscription != null) mMomentumSubscription!!.clear()
        mTeamMomentumResponse = null
    }

    fun showTimerUI() {
        if (matchId != null && !CommonUtils.isHistoricalMatch(
                matchId
            )
        ) {
            // Nothing is shown until the timer response carries opta content
            if (NextGenMainFragment.mAltLineupViewModel?.timerResponse != null
                && NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent != null
            ) {
                // The live layout needs a non-empty period that isn't the prematch label, compared
                // ignoring case. activity!! throws if the fragment is detached.
                if (NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.period != null
                    && NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.period!!.isNotEmpty()
                    && !NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent!!.period.equals(
                        activity!!.resources.getString(
                            R.string.prematch
                        ), ignoreCase = true
                    )
                ) {
                    if (NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.period != null
                        && NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.period!!.isNotEmpty()
                    ) {
                        mBinding.incMatchStatsLoading.matchstatsPrematchParent.visibility = View.GONE
                        mBinding.linearlayoutLivematch.visibility = View.VISIBLE
                        updateSpotlightAndSponsor()
                    } else if (NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.timerMinutes!! > 0) {
                        mBinding.incMatchStatsLoading.matchstatsPrematchParent.visibility = View.GONE
                        mBinding.linearlayoutLivematch.visibility = View.VISIBLE
                        updateSpotlightAndSponsor()
                    }
                } else {
                    // Period missing, empty or prematch: keep the prematch layout on screen.
                    mBinding.momentumNestedscrollView.visibility = View.VISIBLE
                    mBinding.incMatchStatsLoading.matchstatsPrematchParent.visibility = View.VISIBLE
                    mBinding.linearlayoutLivematch.visibility = View.GONE
                }
            }
        } else {
            // A null matchId lands here too. Fixture or timer spotlight cards keep the prematch
            // layout; any other card shows the live one.
            if (NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse != null && !NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse?.contentType.isNullOrEmpty()
                && (NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse?.contentType.equals(
                    Constant.CardType.SPOTLIGHT_FIXTURE.toString(),
                    ignoreCase = true
                ) || NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse?.contentType.equals(
                    Constant.CardType.SPOTLIGHT_TIMER.toString(),
                    ignoreCase = true
                ))
            ) {
                mBinding.incMatchStatsLoading?.matchstatsPrematchParent?.visibility = View.VISIBLE
                mBinding.linearlayoutLivematch?.visibility = View.GONE
            } else {
                mBinding.incMatchStatsLoading?.matchstatsPrematchParent?.visibility = View.GONE
                mBinding.linearlayoutLivematch?.visibility = View.VISIBLE
            }

            // Updates only once timer or momentum data has arrived.
            if (NextGenMainFragment.mAltLineupViewModel?.timerResponse != null || mTeamMomentumResponse != null) {
                updateSpotlightAndSponsor()
            }
        }
    }

    /**
     * Builds the entry animation. With isThreshold false, the view slides from fromXvalue (a
     * fraction of the parent's width) to its resting place over animationduration, and the fade
     * lasts 100 ms longer: 500 ms gives a 600 ms fade. With isThreshold true there is no slide,
     * only a 300 ms fade.
     */
    fun addAnimation(
        animationduration: Long, fromXvalue: Float, isThreshold: Boolean
    ): AnimationSet {
        val set: AnimationSet = AnimationSet(false)
        var duration = 0L
        if (!isThreshold) {
            duration = animationduration
            val animation: Animation = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, fromXvalue,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f
            )
            animation.duration = duration
            animation.interpolator = AccelerateInterpolator()
            set.addAnimation(animation)
        } else {
            duration = 200
        }
        val animation1 = AlphaAnimation(0.0f, 1.0f)
        animation1.interpolator = DecelerateInterpolator()
        animation1.duration = duration + 100
        set.addAnimation(animation1)
        return set
    }

    // MOMENTUM WIDGET
    fun checkMomentumArrowAnimation(momentumDelta: Int) {
        val defaultheight =
            resources.getDimension(R.dimen.momentum_arrow_height).toInt()
        val maxheight =
            (resources.getDimension(R.dimen.momentum_arrow_height).toInt() * 2)
        // Width bands depend on thresholdWidthGradientView being set first, or the !! throws. With
        // a threshold of 100 and an arrow height of 20: widths 100–119 take the true path, 120–139
        // the false path, and anything else, including widths below 100, falls to
        // momentumArrowView().
        if (mBinding.trapezimview.layoutParams.width >= (thresholdWidthGradientView)!! &&
            mBinding.trapezimview.layoutParams.width < (thresholdWidthGradientView!! + defaultheight)
        ) {
            momentumArrowThreshold(true, momentumDelta)
        } else if (mBinding.trapezimview.layoutParams.width >= (thresholdWidthGradientView!! + defaultheight)
            &&
            mBinding.trapezimview.layoutParams.width < (thresholdWidthGradientView!! + maxheight)
        ) {
            momentumArrowThreshold(false, momentumDelta)
        } else {
            momentumArrowView()
        }
    }
}
