package com.lanvivex.ui.nextgen

import android.animation.LayoutTransition
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.customviews.animation.DotProgressBar
import com.lanvivex.customviews.tutorials.Tooltip
import com.lanvivex.model.lineup.LineupAPIResponse
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.preferences.ToolTipPreferences
import com.lanvivex.ui.activity.CollectionCardActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.fragment.NowWrapperFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenNotificationTrayFragment
import com.lanvivex.utilities.AlternateScreenUtils
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentAltLineupBinding
import io.reactivex.disposables.CompositeDisposable

class LineupFragment : BaseFragment<FragmentAltLineupBinding>(),
    NextgenBottomPaddingListener {

    val TAG = LineupFragment::class.java.canonicalName.toString()

    private var placeholderMU: RoundedBitmapDrawable? = null
    private var placeholderNonMU: RoundedBitmapDrawable? = null
    private var isFormation: Boolean = false
    private var isFormationImage: Boolean = false
    private var isLineupApiCallRunning: Boolean = false

    internal var matchId: String? = null
    private var mLineUpAPIResponse: LineupAPIResponse? = null
    private var mSubscription: CompositeDisposable? = null

    private var centerX: Int = 0

    private var shouldAnimateTutorial: Boolean = false

    private var dotProgressBar: DotProgressBar? = null

    companion object {
        val TAG_LINEUP_LOAD = "LineupLoad"
         val TAG_LINEUP_POLL = "LineupPoll"
    }

    private val animationDuration: Long = 500
    private val handler = Handler(Looper.getMainLooper())
    /**
     * 10000 ms gives one flip every 10 seconds.
     */
    private val FLIP_ANIMATION_DELAY: Long = 10000
    private val tooltipPreferences = ToolTipPreferences()

    // Periodically flips every formation bubble between the player image and the jersey number
    private val runnable = object : Runnable {
        override fun run() {
            // Clears any pending copy of this runnable so only one flip loop is ever queued, even
            // if it is also posted from elsewhere.
            handler.removeCallbacks(this)
            val childCount = mBinding.formationLayout?.childCount
            // Toggled before the loop so every bubble flips to the same side. It still alternates
            // when accessibility is on, even though nothing rotates then.
            isFormationImage = !isFormationImage
            if (!CommonUtils.isAccessibilityEnabled(mActivity) && childCount != null) {
                for (i in 0 until childCount) {
                    // Each child of formationLayout must carry a PlayerViewHolder tag. A missing
                    // or different tag makes this cast throw.
                    val holder = mBinding.formationLayout?.getChildAt(i)?.tag as PlayerViewHolder
                    if (isFormationImage) {
                        AlternateScreenUtils.applyRotation(
                            holder.ivPlayerImage!!,
                            holder.tvJerseyCircle!!,
                            true,
                            false
                        )
                    } else {
                        AlternateScreenUtils.applyRotation(
                            holder.ivPlayerImage!!,
                            holder.tvJerseyCircle!!,
                            false,
                            false
                        )
                    }
                }
            }
            // Reschedules itself, so the loop runs every FLIP_ANIMATION_DELAY until its callbacks
            // are removed from handler.
            handler.postDelayed(this, FLIP_ANIMATION_DELAY)
        }
    }

    private val clickListener = View.OnClickListener { view ->
        if (NextGenMainFragment.mAltLineupViewModel!!.getmInfluencerResponce() != null) {
            ManuUtils.removeToolTip(view.context)
            val holder = view.tag as PlayerViewHolder
            if (holder.playerData != null) {
                AnalyticsTag.setButtonClick("Player bubble", "FORMATION")
                // Without influencer data the player screen opens directly and the histogram path
                // is skipped.
                if (!InfluencerFragment.isInfluencerAvailable) {
                    openPlayerActivity(holder.playerData)
                    return@OnClickListener
                }
                // The histogram is shown only when the server has not hidden it and the bubble has
                // a player. When the influencer player list is still null, it falls back to the
                // player screen.
                if (!InfluencerFragment.hideHistogramFromServer && holder.playerData!!.player != null) {
                    NextGenMainFragment.mAltLineupViewModel!!.setmPlayerID(holder.playerData!!.player.playerId)
                    if (NextGenMainFragment.mAltLineupViewModel!!.influencersPlayers != null) {
                        pushHistogram(NextGenMainFragment.mAltLineupViewModel!!.influencersPlayers!!)
                        return@OnClickListener
                    }
                    openPlayerActivity(holder.playerData)
                    return@OnClickListener
                }
                openPlayerActivity(holder.playerData)
                return@OnClickListener
            }
            if (InfluencerFragment.isInfluencerAvailable && !InfluencerFragment.hideHistogramFromServer
                && holder.playerData != null
            ) {
                if (holder.playerData!!.player != null) {
                    NextGenMainFragment.mAltLineupViewModel!!.setmPlayerID(holder.playerData!!.player!!.playerId)
                    NextGenMainFragment.mAltLineupViewModel!!.influencersPlayers
                    pushHistogram(NextGenMainFragment.mAltLineupViewModel!!.influencersPlayers!!)
                    return@OnClickListener
                }
            }
        } else {
            ManuUtils.removeToolTip(view.context)
            val holder = view.tag as PlayerViewHolder
            if (holder.playerData != null) {
                AnalyticsTag.setButtonClick("Player bubble", "FORMATION")
                if (!InfluencerFragment.isInfluencerAvailable) {
                    openPlayerActivity(holder.playerData)
                }
            }
        }
    }

    override fun setupDefaults(savedInstanceStates: Bundle?) {
        // matchId stays null when the arguments carry no "keyMatchId".
        if (arguments?.getString("keyMatchId") != null) {
            matchId = arguments?.getString("keyMatchId")

        }
        if (parentFragment is NextGenMainFragment) {
            nextGenMainFragment = parentFragment as NextGenMainFragment
        }
        // The loader is shown before the first request is scheduled, so it is visible while data
        // loads.
        showLineupLoader()

        scheduleDataLoadingFromServer()
        // The flag is set after scheduling, so it stays true until something else clears it.
        isLineupApiCallRunning = true

        AlternateScreenUtils.setSponsor(
            activity,
            mBinding.incNextgenSponsorLayout.relativelayoutSponsor,
            mBinding.incNextgenSponsorLayout.imageviewSponsorLogo,
            true
        )
    }



    private val DEFAULT_VIEW_FORMATION = true
    private val DEFAULT_IMAGE_FORMATION = true


    private var nextGenMainFragment: NextGenMainFragment? = null

    fun getNextGenMainFragment(): NextGenMainFragment? {
        return nextGenMainFragment
    }

    fun setNextGenMainFragment(nextGenMainFragment: NextGenMainFragment?) {
        this.nextGenMainFragment = nextGenMainFragment
    }


    private var isLineup: Boolean = true

    fun isLineup(): Boolean {
        return isLineup
    }

    fun setLineup(lineup: Boolean) {
        isLineup = lineup
    }

    fun getMLineUpAPIResponse(): LineupAPIResponse? {
        return mLineUpAPIResponse
    }

    fun setMLineUpAPIResponse(mLineUpAPIResponse: LineupAPIResponse?) {
        this.mLineUpAPIResponse = mLineUpAPIResponse
    }

    fun getDotProgressBar(): DotProgressBar? {
        return dotProgressBar
    }

    fun setDotProgressBar(dotProgressBar: DotProgressBar?) {
        this.dotProgressBar = dotProgressBar
    }

    private fun showCollectionInfoScreen() {
        // Does nothing unless this page is currently visible to the user.
        if (userVisibleHint) {
            NowWrapperFragment.isAlternateScreen = true
            val collectionResponse =
                AppConfigPreferences.getInstance().getCollectionObject("COLLECTION")
            val itemResponse =
                AppConfigPreferences.getInstance().getItemObject("GETITEM")

            // Any exception while building the intent is printed and swallowed, and then no screen
            // opens. This includes an empty item doc list when get(0) runs.
            if (collectionResponse.response.docs.size > 0) {
                try {
                    val intent = Intent(mActivity, CollectionCardActivity::class.java)
                    val b = Bundle()
                    b.putParcelable(
                        "docModal",
                        itemResponse.getmGetItemResponse().getmResponse().docs.get(0)
                    )
                    b.putInt("viewType", 0)
                    b.putInt("modalType", 0)
                    b.putString("pagename", "FORMATION")
                    intent.putExtras(b)
                    startActivity(intent)
                    mActivity.overridePendingTransition(
                        R.anim.slide_from_right,
                        R.anim.slide_to_left
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // With no collection docs, a tooltip on the info button is shown instead. It
                // appears only while the notification tray sheet is collapsed.
                if (parentFragment != null && parentFragment is NextGenMainFragment) {
                    if ((parentFragment as NextGenMainFragment).notificationTrayFrag != null) {
                        val bottomSheetBehavior =
                            ((parentFragment as NextGenMainFragment).notificationTrayFrag as NextgenNotificationTrayFragment).bottomSheetBehavior
                        if (bottomSheetBehavior != null && bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                            ManuUtils.showToolTip(
                                mActivity,
                                mBinding.lineupInfobutton,
                                mActivity.resources.getString(R.string.move_collection),
                                Tooltip.Gravity.BOTTOM
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // isLineup is saved under the key "isInfluencerTab".
        outState.putBoolean("isInfluencerTab", isLineup)
        super.onSaveInstanceState(outState)
    }

    override fun setupEvents() {
        // The retry button is wired only when nextGenMainFragment was already set, which
        // setupDefaults does when the parent is a NextGenMainFragment.
        nextGenMainFragment?.let { mainFragment ->
            mainFragment.mBinding.errorBlankPage.errorRetryBtn.setOnClickListener {
                scheduleDataLoadingFromServer()
            }
        }
        mBinding.layoutMoreInfo.setOnClickListener {
            showCollectionInfoScreen()
        }
    }

    override fun init() {
        mSubscription = CompositeDisposable()

        // The MU placeholder is tinted app_red and the non-MU one gray. Both use the same image
        // and the same value of 4.
        placeholderMU = CommonUtils.getCircularPlaceholderImage(
            mActivity, R.drawable.placeholder,
            4, ContextCompat.getColor(mActivity, R.color.app_red)
        );
        placeholderNonMU = CommonUtils.getCircularPlaceholderImage(
            mActivity, R.drawable.placeholder,
            4, Color.GRAY
        )

        // Both start as true, so the first runnable pass switches isFormationImage to false.
        isFormation = DEFAULT_VIEW_FORMATION
        isFormationImage = DEFAULT_IMAGE_FORMATION

        // layoutTransition is null unless the layout enables layout-change animation. The
        // resulting exception is caught and only logged, so init continues.
        try {
            mBinding.formationLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            mBinding.subsLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        } catch (e: Exception) {
            LoggerUtils.d("Unable to enable the transition" + e.message)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAltLineupBinding {
        return FragmentAltLineupBinding.inflate(inflater, container, false)
    }

}
