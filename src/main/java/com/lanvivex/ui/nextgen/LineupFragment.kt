/*
 * Shows one match's lineup as a pitch of player bubbles plus lineup and substitute rows, fed by
 * the AltLineUpViewModel kept in a static field of NextGenMainFragment. Every request result goes
 * to onLineupResponse. On a first load, a formation change or an empty pitch, it rebuilds
 * everything through createViewScreen, prepareFormation and prepareList. Otherwise it patches
 * views in place through updateFormationScreen and updateLineupSubsScreen. Each player view keeps
 * a PlayerViewHolder in its tag, and each row a PlayerRowViewHolder, which clicks and updates read
 * back. Requests are added only after init has created mSubscription, and isLineupApiCallRunning
 * gates the restarts in onResume and setUserVisibleHint.
 */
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
import androidx.lifecycle.ViewModelProviders
import com.lanvivex.preferences.MatchPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import android.view.WindowManager
import com.lanvivex.ui.base.BaseFragmentActivity
import com.lanvivex.utilities.glide.GlideUtilities
import android.content.Context
import android.text.TextUtils
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.lanvivex.application.MUAppConfig
import com.lanvivex.model.lineup.TeamPlayerData
import com.mu.muclubapp.databinding.ItemLineupRowAlternateBinding
import javax.inject.Inject
import java.util.ArrayList
import java.util.Locale
import android.widget.FrameLayout
import com.lanvivex.utilities.DeviceUtility
import android.transition.Fade
import android.transition.TransitionManager
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.constants.Constant
import com.lanvivex.errorhandling.BottomDialog
import com.lanvivex.model.config.SponsorDetailInfo
import com.lanvivex.model.config.SponsorDocResponse
import com.lanvivex.model.influencerandhistogram.InfluencersPlayers
import com.lanvivex.ui.playerprofile.PlayerProfileActivity
import com.lanvivex.utilities.NetworkUtility
import java.util.HashMap
import android.content.res.Configuration

/**
 * Loads and polls the lineup data and fills the formation, lineup and substitutes views.
 */
class LineupFragment : BaseFragment<FragmentAltLineupBinding>(),
    NextgenBottomPaddingListener {


    /**
     * Tag passed to LoggerUtils.e when applying a response or the tutorial switch fails.
     */
    val TAG = LineupFragment::class.java.canonicalName.toString()

    /**
     * Circular placeholder with an app_red border, built once in init and used while the image of
     * a player from a team whose isMU flag is true is loading.
     */
    private var placeholderMU: RoundedBitmapDrawable? = null

    /**
     * Same placeholder with a gray border, used for players of the other team in the rows, the
     * bubbles and the poll updates.
     */
    private var placeholderNonMU: RoundedBitmapDrawable? = null

    /**
     * Chooses the bubble width in getPlayerView: the column width when true, half the screen width
     * (centerX) when false. init and clearLayout reset it to DEFAULT_VIEW_FORMATION. It is forced
     * to false while the lineup tutorial has not been shown yet, and createViewScreen toggles it
     * one second after that first build.
     */
    private var isFormation: Boolean = false

    /**
     * Which face the flip runnable shows next. The runnable inverts it before rotating, so
     * starting from true its first run passes false to applyRotation, the second true, and so on.
     * init and clearLayout reset it to DEFAULT_IMAGE_FORMATION.
     */
    private var isFormationImage: Boolean = false

    /**
     * Set to true by setupDefaults right after scheduling the first load. It is cleared when a
     * response arrives, when the loader is shown and in onDestroy. While it is true, onResume and
     * setUserVisibleHint start no new request and clearSubscription leaves the container alone.
     */
    private var isLineupApiCallRunning: Boolean = false

    /**
     * Comes from the keyMatchId argument in setupDefaults and is later replaced by the parent's
     * matchId on resume and visibility changes. A response whose matchData.FID differs from it is
     * stored but never drawn.
     */
    internal var matchId: String? = null

    /**
     * Latest response, null until the first answer and again after clearLayout or a null answer.
     * While it is null, new requests pass TAG_LINEUP_LOAD and onLineupResponse treats the next
     * answer as a full load.
     */
    @JvmField
    var mLineUpAPIResponse: LineupAPIResponse? = null

    /**
     * Holds the request subscriptions. init creates it. clearLayout and clearSubscription clear it
     * while keeping it usable, a match change replaces it with a new container, and onDestroy
     * disposes it.
     */
    private var mSubscription: CompositeDisposable? = null

    /**
     * Half the device width, written by prepareFormation before it builds any bubble, so
     * getPlayerView reads the current value when isFormation is false.
     */
    private var centerX: Int = 0

    /**
     * True only during the load that first marks the lineup tutorial as shown; createViewScreen
     * consumes it once to run the timed switch.
     */
    private var shouldAnimateTutorial: Boolean = false

    /**
     * Loader dots shown in dottedLoader. showLineupLoader builds a new one on each call, and
     * onLineupResponse stops its animation once data is drawn.
     */
    private var dotProgressBar: DotProgressBar? = null

    /**
     * Duration in milliseconds given to each Fade created for the poll updates.
     */
    private val animationDuration: Long = 500

    /**
     * Bound to the main looper, so the flip runnable touches views on the UI thread even when
     * posted from elsewhere.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * 10000 ms, i.e. ten seconds between two flips of the formation bubbles.
     */
    private val FLIP_ANIMATION_DELAY: Long = 10000

    /**
     * Remembers whether the lineup tutorial was already shown; scheduleDataLoadingFromServer reads
     * it and sets it the first time.
     */
    private val tooltipPreferences = ToolTipPreferences()

    // Periodically flips every formation bubble between the player image and the jersey number
    private val runnable = object : Runnable {
        // Removing pending copies first means each run leaves exactly one queued copy. This holds
        // even when onLineupResponse posted the runnable again on a rebuild, because those
        // duplicates are dropped here.
        override fun run() {
            handler.removeCallbacks(this)
            val childCount = mBinding.formationLayout?.childCount
            isFormationImage = !isFormationImage
            // With accessibility on, the bubbles stay still, but the runnable still reschedules
            // itself below.
            if (!CommonUtils.isAccessibilityEnabled(mActivity) && childCount != null) {
                for (i in 0 until childCount) {
                    // Every child of formationLayout must carry a PlayerViewHolder with non-null
                    // ivPlayerImage and tvJerseyCircle, as getPlayerView sets up; any other child
                    // would make the cast or the !! throw.
                    val holder = mBinding.formationLayout?.getChildAt(i)?.tag as PlayerViewHolder
                    // Both branches call applyRotation the same way except for the third argument,
                    // which mirrors the new isFormationImage value.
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
            // The loop keeps going every ten seconds until clearLayout or onDestroy removes the
            // runnable from the handler.
            handler.postDelayed(this, FLIP_ANIMATION_DELAY)
        }
    }

    /**
     * Shared by formation bubbles and both halves of lineup rows, each of which keeps a
     * PlayerViewHolder in its tag. With an influencer response, it opens the histogram when
     * influencers exist, histograms are not hidden and influencersPlayers is loaded; otherwise it
     * opens the player profile. Without one, it can only open the profile.
     */
    private val clickListener = View.OnClickListener { view ->
        if (NextGenMainFragment.mAltLineupViewModel!!.getmInfluencerResponce() != null) {
            ManuUtils.removeToolTip(view.context)
            val holder = view.tag as PlayerViewHolder
            // A holder with player data always returns inside this branch, whichever screen it
            // opens.
            if (holder.playerData != null) {
                AnalyticsTag.setButtonClick("Player bubble", "FORMATION")
                // No influencers: the tap goes straight to the player profile.
                if (!InfluencerFragment.isInfluencerAvailable) {
                    openPlayerActivity(holder.playerData)
                    return@OnClickListener
                }
                // The selected player id is stored in the shared view model before the histogram
                // opens. If influencersPlayers has not been loaded, the profile opens instead.
                if (!InfluencerFragment.hideHistogramFromServer && holder.playerData!!.player != null) {
                    NextGenMainFragment.mAltLineupViewModel!!.setmPlayerID(holder.playerData!!.player.playerId)
                    if (NextGenMainFragment.mAltLineupViewModel!!.influencersPlayers != null) {
                        pushHistogram(NextGenMainFragment.mAltLineupViewModel!!.influencersPlayers!!)
                        return@OnClickListener
                    }
                    openPlayerActivity(holder.playerData)
                    return@OnClickListener
                }
                // Histograms hidden by the server, or no player object: fall back to the profile.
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

    /**
     * The parent is looked up before showLineupLoader, because that method calls
     * updateSpotlightInfo on nextGenMainFragment. The loader is shown before the request is
     * scheduled, so the content stays hidden until the first usable answer arrives.
     */
    override fun setupDefaults(savedInstanceStates: Bundle?) {
        if (arguments?.getString("keyMatchId") != null) {
            matchId = arguments?.getString("keyMatchId")

        }
        if (parentFragment is NextGenMainFragment) {
            nextGenMainFragment = parentFragment as NextGenMainFragment
        }
        showLineupLoader()

        scheduleDataLoadingFromServer()
        // Set after scheduling, because showLineupLoader above clears the flag. From here on,
        // onResume and setUserVisibleHint do not start a second request until an answer or the
        // loader clears it again.
        isLineupApiCallRunning = true

        AlternateScreenUtils.setSponsor(
            activity,
            mBinding.incNextgenSponsorLayout.relativelayoutSponsor,
            mBinding.incNextgenSponsorLayout.imageviewSponsorLogo,
            true
        )
    }


    /**
     * Value that init and clearLayout restore isFormation to.
     */
    private val DEFAULT_VIEW_FORMATION = true

    /**
     * Value that init and clearLayout restore isFormationImage to.
     */
    private val DEFAULT_IMAGE_FORMATION = true


    /**
     * Found in setupDefaults when the parent is a NextGenMainFragment. onLineupResponse and
     * showLineupLoader dereference it with !! inside their try blocks, and onResume reads the
     * current matchId from it.
     */
    private var nextGenMainFragment: NextGenMainFragment? = null

    fun getNextGenMainFragment(): NextGenMainFragment? {
        return nextGenMainFragment
    }

    fun setNextGenMainFragment(nextGenMainFragment: NextGenMainFragment?) {
        this.nextGenMainFragment = nextGenMainFragment
    }


    /**
     * Written to the saved state under the isInfluencerTab key; changed only through setLineup.
     */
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

    /**
     * Does anything only while the page is visible to the user. If the stored collection response
     * has docs, it opens CollectionCardActivity with the first doc of the stored item response; an
     * exception, such as an empty item list, is printed and nothing opens. Otherwise, when the
     * parent's notification tray sheet is collapsed, a tooltip is shown under the info button
     * instead.
     */
    private fun showCollectionInfoScreen() {
        if (userVisibleHint) {
            NowWrapperFragment.isAlternateScreen = true
            val collectionResponse =
                AppConfigPreferences.getInstance().getCollectionObject("COLLECTION")
            val itemResponse =
                AppConfigPreferences.getInstance().getItemObject("GETITEM")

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
                if (parentFragment != null && parentFragment is NextGenMainFragment) {
                    if ((parentFragment as NextGenMainFragment).notificationTrayFrag != null) {
                        val bottomSheetBehavior =
                            ((parentFragment as NextGenMainFragment).notificationTrayFrag as NextgenNotificationTrayFragment).bottomSheetBehavior
                        // The tooltip is skipped while the tray sheet is expanded, dragging or
                        // hidden; only STATE_COLLAPSED shows it.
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

    /**
     * The key is written before the super call, so it is part of the same saved bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("isInfluencerTab", isLineup)
        super.onSaveInstanceState(outState)
    }

    /**
     * The retry listener lives on the parent's error page and is attached only when setupDefaults
     * already found the parent; each tap schedules another load. The more-info layout opens the
     * collection screen or its tooltip.
     */
    override fun setupEvents() {
        nextGenMainFragment?.let { mainFragment ->
            mainFragment.mBinding.errorBlankPage.errorRetryBtn.setOnClickListener {
                scheduleDataLoadingFromServer()
            }
        }
        mBinding.layoutMoreInfo.setOnClickListener {
            showCollectionInfoScreen()
        }
    }

    /**
     * Creates the subscription container that both request methods require, the two placeholders
     * and the default view toggles. Enabling CHANGING transitions throws when a container has no
     * LayoutTransition set; that is only logged and the rest of init is already done.
     */
    override fun init() {
        mSubscription = CompositeDisposable()

        placeholderMU = CommonUtils.getCircularPlaceholderImage(
            mActivity, R.drawable.placeholder,
            4, ContextCompat.getColor(mActivity, R.color.app_red)
        );
        placeholderNonMU = CommonUtils.getCircularPlaceholderImage(
            mActivity, R.drawable.placeholder,
            4, Color.GRAY
        )

        isFormation = DEFAULT_VIEW_FORMATION
        isFormationImage = DEFAULT_IMAGE_FORMATION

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


    // Loads the lineup from the server and keeps polling it every 15 seconds
    fun scheduleDataLoadingFromServer() {
        // On the first call ever, the tutorial flag is still unset: isFormation is forced to
        // false, the flag is saved, and shouldAnimateTutorial stays true for this one load. Any
        // exception while building the request is printed and no request is added.
        try{
            val lineupTutorialShown = tooltipPreferences.lineupTutorialShown
            shouldAnimateTutorial = lineupTutorialShown.not()
            if (!lineupTutorialShown) {
                isFormation = false
                tooltipPreferences.saveLineupTutorialShown(true)
            }
            if (NextGenMainFragment.mAltLineupViewModel == null) {
                // Created scoped to this fragment, and only if no other screen has created it yet;
                // every later access goes through the static field.
                NextGenMainFragment.mAltLineupViewModel = ViewModelProviders.of(this).get(AltLineUpViewModel::class.java)
            }
            // Accessibility mode and historical matches take the one-shot request in
            // setUpAPICalls. Otherwise a polling chain is added: repeatWhen resubscribes 15
            // seconds after each success and retryWhen 15 seconds after each error, so polling
            // runs until the container is cleared or disposed. The tag is chosen once here:
            // TAG_LINEUP_LOAD if nothing is stored yet, and every resubscription reuses that same
            // request.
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

    /**
     * Sink for every request result. The load or poll decision is taken from the previous state
     * before mLineUpAPIResponse is overwritten. Any exception while drawing is logged and leaves
     * the current views as they are.
     */
    fun onLineupResponse(lineupobject: LineupAPIResponse?) {
        try {
            isLineupApiCallRunning = false
            // Examples: nothing stored yet gives TAG_LINEUP_LOAD. Something stored and a new
            // answer with isFormationChanged true also gives TAG_LINEUP_LOAD. Something stored and
            // an unchanged answer gives TAG_LINEUP_POLL. A null answer gives TAG_LINEUP_POLL, but
            // it stops at the null check below.
            val apiCallResponse = if (mLineUpAPIResponse == null || lineupobject != null && lineupobject.isFormationChanged) TAG_LINEUP_LOAD else TAG_LINEUP_POLL
            mLineUpAPIResponse = lineupobject
            // A null answer empties the stored response and brings the loader back, so the next
            // real answer is drawn as a fresh load.
            if (mLineUpAPIResponse == null) {
                showLineupLoader()
                return
            }
            // A season id missing from the stored season filter calls
            // showOrHidePredictionTab(true) on the parent. A null filter makes the safe call yield
            // null, which is not equal to false, so nothing happens.
            if (mLineUpAPIResponse!!.optaSid != null && MatchPreferences.getInstance().seasonFilter?.contains(mLineUpAPIResponse!!.optaSid) == false) {
                nextGenMainFragment!!.showOrHidePredictionTab(true)
            }
            //If the response is not perfect don't proceed further
            if (mLineUpAPIResponse == null || mLineUpAPIResponse!!.matchData == null || mLineUpAPIResponse!!.matchData.FID == null || mLineUpAPIResponse!!.matchData.FID != matchId) return
            // The view model copy is what onResume, setUserVisibleHint and notifyOrientationChange
            // check to decide between reloading and redrawing.
            NextGenMainFragment.mAltLineupViewModel!!.setmLineUpAPIResponse(mLineUpAPIResponse!!)

            // The dots are stopped only if they are animating; the loader container itself is
            // hidden just below.
            if (dotProgressBar != null && dotProgressBar != null && dotProgressBar!!.isAnimationRunning) {
                if (dotProgressBar != null) {
                    dotProgressBar!!.stopAnimation()
                }
            }

            mBinding.lineupLoader.visibility = View.GONE
            mBinding.rootLayout.visibility = View.VISIBLE

            nextGenMainFragment!!.updateSpotlightInfo()
            // an influencer answer that came before this lineup drew nothing: the influencer page draws it now
            nextGenMainFragment!!.nextgenPagerAdapter?.getFragments()?.filterIsInstance<InfluencerFragment>()?.forEach { it.onLineupArrived() }
            // Without players on both sides the lineup screen is reset
            if (mLineUpAPIResponse!!.awayPlayers.size <= 0 || mLineUpAPIResponse!!.homePlayers.size <= 0) {
                // clearLayout also clears mSubscription, which ends the polling chain. A later
                // onResume, visibility change or retry tap finds the container empty and schedules
                // a new load.
                clearLayout()
                return
            }
            // A full rebuild happens on a load, or on a poll when the pitch has no bubbles. A
            // failure inside createViewScreen is printed, and the flip runnable is still posted
            // for each rebuild.
            if (TAG_LINEUP_LOAD == apiCallResponse || mBinding.formationLayout.childCount == 0) {
                try {
                    createViewScreen()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                handler.postDelayed(runnable, FLIP_ANIMATION_DELAY)
            }
            else if (TAG_LINEUP_POLL == apiCallResponse && mBinding.formationLayout.childCount != 0) {
                // Poll path: patch the bubbles in place, then build the lineup and substitute
                // lists if they are still empty, or patch them row by row otherwise.
                updateFormationScreen()
                val isAwayMU = mLineUpAPIResponse!!.matchData.awayTeam.isMU
                val isHomeMU = mLineUpAPIResponse!!.matchData.homeTeam.isMU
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
            LoggerUtils.e(TAG, "error applying lineup response: " + e.message)
        }
    }

    /**
     * Any error that reaches the subscriber puts the dotted loader back and hides the content.
     */
    fun onLineupFailure(error: Throwable) {
        showLineupLoader()
    }

    /**
     * Swaps the content for a freshly built dotted loader and refreshes the parent's spotlight
     * info. For a historical match with nothing stored yet, it also fires the one-shot request.
     * Exceptions are printed, leaving whatever visibility was already set.
     */
    private fun showLineupLoader() {
        try{
            isLineupApiCallRunning = false
            mBinding.lineupLoader.visibility = View.VISIBLE
            mBinding.rootLayout.visibility = View.GONE

            // 5 * 340 gives an animation duration of 1700 for three fading dots.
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
            // A newly built bar is not animating yet, so the loader container is emptied before
            // the new bar is added and started.
            if (!dotProgressBar?.isAnimationRunning!!) {
                mBinding.dottedLoader.removeAllViews()
                mBinding.dottedLoader.addView(dotProgressBar)
                if (dotProgressBar != null) {
                    dotProgressBar!!.startAnimation()
                }
            }

            nextGenMainFragment!!.updateSpotlightInfo()
            // Historical matches are never polled, so the loader is the place where a missing
            // answer gets requested again.
            if (matchId != null && CommonUtils.isHistoricalMatch(matchId) && mLineUpAPIResponse == null) {
                setUpAPICalls()
            }
        }
        catch (exception: Exception)
        {
            exception.printStackTrace()
        }
    }

    /**
     * Returns the screen to its empty state: it drops the stored response, restores both view
     * toggles, removes every player view and team label, clears pending requests and stops the
     * flip runnable. clear, unlike dispose, keeps the container usable, so later requests can
     * still be added to it.
     */
    fun clearLayout() {
        mLineUpAPIResponse = null
        isFormation = DEFAULT_VIEW_FORMATION
        isFormationImage = DEFAULT_IMAGE_FORMATION
        hideLayout()
        if (mSubscription != null && mSubscription != null) {
            mSubscription!!.clear()
        }
        handler.removeCallbacks(runnable)
    }

    /**
     * One-shot request used in accessibility mode and for historical matches. There is no
     * repeatWhen, so a successful answer is not polled again. take(3) on the error stream limits
     * the retries it drives to at most three, each delayed 15 seconds. Nothing is added before
     * init has created the container or when matchId is null.
     */
    fun setUpAPICalls() {
        if (NextGenMainFragment.mAltLineupViewModel == null) {
            NextGenMainFragment.mAltLineupViewModel = ViewModelProviders.of(this).get(AltLineUpViewModel::class.java)
        }
        if (matchId != null && mSubscription != null) {

            // Fetch the lineup, retrying failed calls after a 15 second delay
            mSubscription!!.add(
                NextGenMainFragment.mAltLineupViewModel!!.getLineUp(matchId!!,if (mLineUpAPIResponse == null){TAG_LINEUP_LOAD} else TAG_LINEUP_POLL).subscribeOn(
                    Schedulers.computation()
                ).retryWhen { errors ->
                    errors.take(3)
                        .delay(15, TimeUnit.SECONDS)
                }.observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { lineupobject: LineupAPIResponse? -> onLineupResponse(lineupobject) }
                ) { error: Throwable -> onLineupFailure(error) })
        }
    }

    private fun showOrHideLoader(isShow: Boolean) {
        if (mActivity != null) {
            (mActivity as BaseFragmentActivity).showOrHideLoaderGifView(isShow)
        }
    }


    /**
     * Builds the whole screen from the stored response. It hides the containers while filling them
     * and clears old views when the formation changed. It then sets team names and their spoken
     * descriptions, fills the pitch and both lists, and loads crests when the
     * show_alternate_team_crest flag is on. Finally it runs the one-time tutorial switch.
     */
    private fun createViewScreen() {
        mBinding.formationLayout.visibility = View.INVISIBLE
        mBinding.subsLayout.visibility = View.INVISIBLE
        mBinding.textViewHometeam.visibility = View.INVISIBLE
        mBinding.textViewAwayteam.visibility = View.INVISIBLE
        mLineUpAPIResponse ?.let {
            if (it.isFormationChanged){
                // The prepare methods only add views, so without this a rebuild after a formation
                // change would stack a second set of bubbles and rows on top of the old ones.
                hideLayout()
            }
            mBinding.textViewHometeam.text = it.matchData.homeTeam.shortClubName
            mBinding.textViewHometeam.contentDescription = mActivity.resources.getString(2131952007,mBinding.textViewHometeam.text)
            mBinding.textViewAwayteam.text = it.matchData.awayTeam.shortClubName
            mBinding.textViewAwayteam.contentDescription = mActivity.resources.getString(2131952005,mBinding.textViewAwayteam.text)
            val isAwayMU = it.matchData.awayTeam.isMU
            val isHomeMU = it.matchData.homeTeam.isMU
            // With accessibility on, the header and the starting lineup list are hidden and the
            // pitch carries the spoken order instead; the substitutes list stays visible in both
            // modes.
            if (CommonUtils.isAccessibilityEnabled(mActivity)) {
                mBinding.layoutHeader.visibility = View.GONE
            } else {
                mBinding.layoutHeader.visibility = View.VISIBLE
            }
            mBinding.formationLayout.visibility = View.VISIBLE
            mBinding.subsLayout.visibility = View.VISIBLE
            if (!CommonUtils.isAccessibilityEnabled(mActivity)) {
                mBinding.lineUpLayout.visibility = View.VISIBLE
            } else {
                mBinding.lineUpLayout.visibility = View.GONE
            }
            mBinding.textViewHometeam.visibility = View.VISIBLE
            mBinding.textViewAwayteam.visibility = View.VISIBLE
            mBinding.tvSubsHeading.visibility = View.VISIBLE
            // The pitch and the starting list come from the same home and away lists; the
            // substitute call passes true so those rows get their own accessibility ids.
            prepareFormation(
                it.homePlayers,
                it.awayPlayers,
                isAwayMU, isHomeMU,
                mBinding.formationLayout
            )
            prepareList(
                it.homePlayers, it.awayPlayers,
                isAwayMU, isHomeMU,
                mBinding.lineUpLayout,
                false
            )
            prepareList(
                it.homeSubsPlayers,
                it.awaySubsPlayers,
                isAwayMU, isHomeMU,
                mBinding.subsLayout,
                true
            )


            // Crests load only when the boolean resource is true; otherwise both crest views are
            // hidden.
            if (mActivity.resources.getBoolean(R.bool.show_alternate_team_crest)) {

                mLineUpAPIResponse ?. let {apiResponse ->
                    mBinding.imageViewTeamHome.visibility = View.VISIBLE
                    GlideUtilities.getInstance().loadCrestImage(
                        mActivity,
                        CommonUtils.getImageValue(apiResponse.matchData.homeTeam.teamCrestImage.original),
                        mBinding.imageViewTeamHome
                    )
                    mBinding.imageViewTeamAway.visibility = View.VISIBLE
                    GlideUtilities.getInstance().loadCrestImage(
                        mActivity,
                        CommonUtils.getImageValue(apiResponse.matchData.awayTeam.teamCrestImage.original),
                        mBinding.imageViewTeamAway
                    )
                }
            } else {
                mBinding.imageViewTeamAway.visibility = View.GONE
                mBinding.imageViewTeamHome.visibility = View.GONE
            }

            // Reached once, on the load that first marked the tutorial as shown. Touches are
            // blocked while isFormation is toggled one second later on the current thread's
            // looper. The finally block lifts the touch block even if the toggle throws.
            if (shouldAnimateTutorial){
                shouldAnimateTutorial = false
                // Block touches until the automatic switch to the formation view has run
                mActivity.window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )

                Handler().postDelayed({
                    try {
                        isFormation = !isFormation
                    } catch (e: Exception){
                        LoggerUtils.e(TAG, "error automatic animation to formation.")
                    } finally {
                        mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    }
                },1000)
            }
        }
    }

    @JvmField
    @Inject
    var vmFactory: ViewModelFactory? = null

    private val mLineupViewModel: LineupViewModel by viewModels<LineupViewModel>(ownerProducer = {this.requireActivity()})

    private var mMatchDayPageContainerModel: MatchDayPageContainerModel? = null

    /**
     * Tag of each lineup or substitute row. A side stays null when that team has no player at the
     * row's index, because prepareList only fills the side whose list is long enough.
     */
    inner class PlayerRowViewHolder {
        internal var homePlayer: PlayerViewHolder? = null
        internal var awayPlayer: PlayerViewHolder? = null
    }

    fun hidePaddingForNextgenNotificationTray(isLive: Boolean?) {

    }

    /**
     * Appends one row per index up to the larger team size, pairing the i-th home and i-th away
     * player. Example: 11 home and 10 away players give 11 rows, the last with only its home half
     * filled. Rows are inflated against lineUpLayout for their layout params but added to the
     * layout passed in. Nothing is removed first, so callers clear the layout beforehand.
     */
    private fun prepareList(homePlayers : ArrayList<TeamPlayerData>,
                            awayPlayers: ArrayList<TeamPlayerData>,
                            mutdAway: Boolean,
                            mutdHome: Boolean,
                            lineupLayout: LinearLayout, isSubstituteGroup : Boolean) {
        val playersListSize = Math.max(homePlayers.size, awayPlayers.size)

        for (i in 0 until playersListSize) {
            mBinding!!.tvAwaitSubsData.visibility = View.GONE
            val rowView = ItemLineupRowAlternateBinding.inflate(LayoutInflater.from(mActivity as Context?), mBinding!!.lineUpLayout as ViewGroup, false)
            val rowViewHolder = PlayerRowViewHolder()
            // Shared by the home and away entries of this row
            var substitutionStatus = ""

            if (i < homePlayers.size) {
                val homePlayerViewHolder = PlayerViewHolder()

                val response: TeamPlayerData = homePlayers[i]

                homePlayerViewHolder.tvName = rowView.tvHomeName as TextView
                homePlayerViewHolder.tvName?.text = response.player.knownName

                homePlayerViewHolder.tvJerseyNumber = rowView.tvHomeJerseyNumber as TextView
                // %02d pads single digits: jersey 7 shows as 07.
                homePlayerViewHolder.tvJerseyNumber!!.text = java.lang.String.format(Locale.getDefault(), "%02d", response.jerseyNumber)

                // Load Player image
                homePlayerViewHolder.ivPlayerImage = rowView.homePlayerImage

                // Image address is the square lineup base, the player id, .jpg and the current
                // headshot version suffix; the same pattern is used for every player image in this
                // screen.
                var imageURL: String = MUAppConfig.SQUARE_LINEUP_IMAGES+response.player.playerId+".jpg"+ ManuUtils.getPlayerHeadShotVersion()

                // Team flag picks both the placeholder and the border: manchester_red for the isMU
                // team, gray for the other.
                GlideUtilities.getInstance().loadImageFitCenterWithCircularBorder(mActivity as Context?, imageURL, homePlayerViewHolder.ivPlayerImage, if (mutdHome) placeholderMU else placeholderNonMU, if (mutdHome) ContextCompat.getColor(mActivity as Context, R.color.manchester_red) else Color.GRAY)

                // Substitution
                homePlayerViewHolder.ivSubIconFormation = rowView.ivHomeSubIcon
                homePlayerViewHolder.tvSubMinutes = rowView.textviewSubMinHome as TextView
                homePlayerViewHolder.tvSubName = rowView.tvHomeSubName as TextView
                homePlayerViewHolder.tvSubJerseyNumber = rowView.tvHomeSubJerseyNumber as TextView

                homePlayerViewHolder.isCaptainIcon=rowView.textviewCaptainHome

                homePlayerViewHolder.relative_layout_sub = rowView.relativeLayoutSubHome

                // Captains get a visible icon and a global layout listener on its tree observer,
                // built from the home holder and the row binding.
                if (response.isCaptain) {
                    homePlayerViewHolder.isCaptainIcon?.visibility = View.VISIBLE
                    homePlayerViewHolder.isCaptainIcon?.let {
                        val vto: ViewTreeObserver? = it.getViewTreeObserver()
                        if (vto != null) {

                            vto.addOnGlobalLayoutListener(TvNameLayoutListener(homePlayerViewHolder,rowView))
                        }

                    }

                } else {
                    homePlayerViewHolder.isCaptainIcon?.visibility = View.GONE
                }

                homePlayerViewHolder.singleCard = rowView.incLineupCircleView.imageviewCard1
                homePlayerViewHolder.redYellowCardIcon = rowView.incLineupCircleView.imageviewCard2
                homePlayerViewHolder.goalIcon = rowView.incLineupCircleView.imageviewGoal
                homePlayerViewHolder.goalCount = rowView.incLineupCircleView.textviewGoalNo
                homePlayerViewHolder.ownGoalCountTV = rowView.incLineupCircleView.textviewGoalOwnNo
                homePlayerViewHolder.ownGoalIcon = rowView.incLineupCircleView.imageviewGoalOwn

                // Resets and sets the card and goal icons of this half, and returns the spoken
                // description that the substitution text is appended to below.
                var mutdPlayerName =
                    handleCardGoalIconUI(
                        response,
                        homePlayerViewHolder.singleCard!!,
                        homePlayerViewHolder.redYellowCardIcon!!,
                        homePlayerViewHolder.goalIcon!!,
                        homePlayerViewHolder.goalCount!!,
                        homePlayerViewHolder.ownGoalIcon!!,
                        homePlayerViewHolder.ownGoalCountTV!!)

                // TextUtils.isEmpty covers both null and an empty string, so the substitution
                // views show only when minutes are present.
                if (!TextUtils.isEmpty(response.substitutionMins)) {

                    homePlayerViewHolder.tvSubMinutes?.visibility = View.VISIBLE
                    homePlayerViewHolder.tvSubMinutes?.text = response.substitutionMins + resources.getString(R.string.mt_short)

                    homePlayerViewHolder.ivSubIconFormation?.visibility = View.VISIBLE
                    homePlayerViewHolder.tvSubName?.visibility = View.VISIBLE
                    homePlayerViewHolder.tvSubName?.text = response.subPlayerName
                    homePlayerViewHolder.tvSubJerseyNumber?.visibility = View.VISIBLE

                    if (!TextUtils.isEmpty(response.subPlayerJerseyNo)) {
                        // A non-numeric substitute jersey number makes toInt throw. That exception
                        // leaves the following rows unbuilt and is caught by the caller of this
                        // list build.
                        homePlayerViewHolder.tvSubJerseyNumber?.text = java.lang.String.format(Locale.getDefault(), "%02d", response.subPlayerJerseyNo.toInt())
                    }

                    val substitutionIcon: Int
                    if (response.isPlayerSubOn) {
                        substitutionStatus = getString(R.string.substitutionOn)
                        substitutionIcon = R.drawable.baseline_arrow_upward_24

                    } else {
                        substitutionStatus = getString(R.string.substitutionOff)
                        substitutionIcon = R.drawable.baseline_arrow_downward_24
                    }
                    homePlayerViewHolder.ivSubIconFormation!!.setImageResource(substitutionIcon)

                    val vto = rowView.textviewSubMinHome.getViewTreeObserver()
                    if (vto != null) {
                        vto.addOnGlobalLayoutListener(TvSubLayoutListener(rowView,homePlayerViewHolder))
                    }

                } else {

                    homePlayerViewHolder.ivSubIconFormation?.visibility = View.GONE
                    homePlayerViewHolder.tvSubMinutes?.visibility = View.GONE
                    homePlayerViewHolder.tvSubName?.visibility = View.GONE
                    homePlayerViewHolder.tvSubJerseyNumber?.visibility = View.GONE

                }

                homePlayerViewHolder.playerData = response

                val homeViewElement: View = rowView.homeView
                homeViewElement.tag = homePlayerViewHolder
                homeViewElement.setOnClickListener(clickListener)


                // Only null is checked here. An empty minutes string therefore still appends the
                // substitution text, with substitutionStatus left empty because the branch above
                // did not run.
                if (response.substitutionMins != null) {

                    mutdPlayerName += substitutionStatus+response.substitutionMins+getString(R.string.minutes_sub)+getString(R.string.sub_on_mutd,response.subPlayerName,response.subPlayerJerseyNo)
                }

                homeViewElement.contentDescription = mutdPlayerName

                // Substitute home entries get ids 500 + i so screen readers can chain them. The
                // first one follows textView_noSubData and gets the home team name in front, and
                // each later one follows the previous id. Example: the entry with id 502 is read
                // after 501.
                if(isSubstituteGroup){

                    homeViewElement.id = i+500

                    if (i == 0) {
                        homeViewElement.setAccessibilityTraversalAfter(R.id.textView_noSubData)
                        homeViewElement.contentDescription = "Home Team "+mLineUpAPIResponse!!.matchData.homeTeam.teamName+" "+homeViewElement.contentDescription
                    } else if (i == homePlayers!!.size) {
                        mBinding!!.textViewAwayteam.setAccessibilityTraversalAfter(homeViewElement.id)
                    } else {
                        homeViewElement.setAccessibilityTraversalAfter(homeViewElement.id - 1)
                    }
                }

                rowViewHolder.homePlayer = homePlayerViewHolder
            }

            if (i < awayPlayers.size) {
                val awayPlayerViewHolder = PlayerViewHolder()

                val response1: TeamPlayerData = awayPlayers[i]

                awayPlayerViewHolder.tvName = rowView.tvAwayName as TextView
                awayPlayerViewHolder.tvName?.text = response1.player.knownName

                awayPlayerViewHolder.isCaptainIcon=rowView.textviewCaptain

                awayPlayerViewHolder.tvJerseyNumber = rowView.tvAwayJerseyNumber as TextView
                // Away jersey numbers are padded the same way: 4 shows as 04.
                awayPlayerViewHolder.tvJerseyNumber?.text = java.lang.String.format(Locale.getDefault(), "%02d", response1.jerseyNumber)

                // Load Player image
                awayPlayerViewHolder.ivPlayerImage = rowView.awayPlayerImage

                var imageURL: String = MUAppConfig.SQUARE_LINEUP_IMAGES+response1.player.playerId+".jpg"+ ManuUtils.getPlayerHeadShotVersion()

                GlideUtilities.getInstance().loadImageFitCenterWithCircularBorder(mActivity as Context?, imageURL, awayPlayerViewHolder.ivPlayerImage, if (mutdAway) placeholderMU else placeholderNonMU, if (mutdAway) ContextCompat.getColor(mActivity as Context, R.color.manchester_red) else Color.GRAY)

                // Substitution
                awayPlayerViewHolder.ivSubIconFormation = rowView.ivAwaySubIcon
                awayPlayerViewHolder.tvSubMinutes = rowView.textviewSubMinAway as TextView
                awayPlayerViewHolder.tvSubName = rowView.tvAwaySubName as TextView
                awayPlayerViewHolder.tvSubJerseyNumber = rowView.tvAwayJerseySubNumber as TextView

                awayPlayerViewHolder.relative_layout_sub = rowView.relativeLayoutSubAway

                if (response1.isCaptain) {
                    awayPlayerViewHolder.isCaptainIcon?.visibility = View.VISIBLE
                    awayPlayerViewHolder.isCaptainIcon?.let {

                        val vto: ViewTreeObserver? = it.getViewTreeObserver()
                        if (vto != null) {
                            vto.addOnGlobalLayoutListener(AwayTvNameLayoutListener(awayPlayerViewHolder,rowView))
                        }
                    }

                } else {
                    awayPlayerViewHolder.isCaptainIcon?.visibility = View.GONE
                }


                awayPlayerViewHolder.singleCard = rowView.incAwayLineupCircleView.imageviewCard1
                awayPlayerViewHolder.redYellowCardIcon = rowView.incAwayLineupCircleView.imageviewCard2
                awayPlayerViewHolder.goalIcon = rowView.incAwayLineupCircleView.imageviewGoal
                awayPlayerViewHolder.goalCount = rowView.incAwayLineupCircleView.textviewGoalNo
                awayPlayerViewHolder.ownGoalCountTV = rowView.incAwayLineupCircleView.textviewGoalOwnNo
                awayPlayerViewHolder.ownGoalIcon = rowView.incAwayLineupCircleView.imageviewGoalOwn


               var mutdPlayerName =  handleCardGoalIconUI(response1, awayPlayerViewHolder.singleCard!!,
                    awayPlayerViewHolder.redYellowCardIcon!!,
                    awayPlayerViewHolder.goalIcon!!,
                    awayPlayerViewHolder.goalCount!!,
                    awayPlayerViewHolder.ownGoalIcon!!,
                    awayPlayerViewHolder.ownGoalCountTV!!)

                if (!TextUtils.isEmpty(response1.substitutionMins)) {
                    awayPlayerViewHolder.tvSubMinutes?.visibility = View.VISIBLE
                    awayPlayerViewHolder.tvSubMinutes?.text = response1.substitutionMins + resources.getString(R.string.mt_short)
                    // Selecting the minutes and name labels lets them marquee when their text is
                    // too long.
                    awayPlayerViewHolder.tvSubMinutes?.isSelected = true

                    awayPlayerViewHolder.ivSubIconFormation?.visibility = View.VISIBLE
                    awayPlayerViewHolder.tvSubName?.visibility = View.VISIBLE
                    awayPlayerViewHolder.tvSubJerseyNumber?.visibility = View.VISIBLE

                    awayPlayerViewHolder.tvSubName?.text = response1.subPlayerName
                    awayPlayerViewHolder.tvSubName?.isSelected = true
                    // Unlike the home half, the away substitute jersey number is shown as given,
                    // without padding.
                    awayPlayerViewHolder.tvSubJerseyNumber?.text = response1.subPlayerJerseyNo

                    val substitutionIcon: Int
                    if (response1.isPlayerSubOn) {
                        substitutionStatus = getString(R.string.substitutionOn)
                        substitutionIcon = R.drawable.baseline_arrow_upward_24
                    } else {
                        substitutionStatus = getString(R.string.substitutionOff)
                        substitutionIcon = R.drawable.baseline_arrow_downward_24

                    }
                    awayPlayerViewHolder.ivSubIconFormation?.setImageResource(substitutionIcon)


                    val vto = rowView.textviewSubMinAway.getViewTreeObserver()
                    if (vto != null) {
                        vto.addOnGlobalLayoutListener(AwayTvSubLayoutListener(rowView,awayPlayerViewHolder))
                    }


                    rowView.tvAwaySubName.isSelected = true


                } else {


                    awayPlayerViewHolder.ivSubIconFormation?.visibility = View.GONE
                    awayPlayerViewHolder.tvSubName?.visibility = View.GONE
                    awayPlayerViewHolder.tvSubJerseyNumber?.visibility = View.GONE
                    awayPlayerViewHolder.tvSubMinutes?.visibility = View.GONE

                }

                awayPlayerViewHolder.playerData = response1

                val awayViewElement: View = rowView.awayView
                 awayViewElement.tag = awayPlayerViewHolder
                 awayViewElement.setOnClickListener(clickListener)


                if (response1.substitutionMins != null) {

                    mutdPlayerName += getString(R.string.red_subbed_off)+substitutionStatus+response1.substitutionMins+"minutes by "+getString(R.string.sub_on_mutd,response1.subPlayerName,response1.subPlayerJerseyNo)+getString(R.string.also_subbed_on_min)+response1.substitutionMins+getString(R.string.minutes_sub)

                  }


                awayViewElement.contentDescription = mutdPlayerName


                if(isSubstituteGroup) {

                    // Substitute away entries get ids 600 + i, and each is read before the next
                    // away id; example: 601 before 602. The first one gets the away team name in
                    // front of its description.
                    awayViewElement.id = i + 600

                    if(i==0) {
                        awayViewElement.contentDescription =  "Away Team "+mLineUpAPIResponse!!.matchData.awayTeam.teamName+" "+  awayViewElement.contentDescription

                    }

                    awayViewElement.setAccessibilityTraversalBefore(awayViewElement.id + 1)

                }

                rowViewHolder.awayPlayer = awayPlayerViewHolder
            }
            // The row holder in the root's tag is what updateLineupSubsScreen reads back on later
            // polls.
            rowView.root.tag = rowViewHolder
            lineupLayout.addView(rowView.root)
        }
        // Called once for the lineup list and once for the substitute list, so the later call
        // decides whether the waiting text shows.
        if (lineupLayout.childCount > 0) {
            mBinding!!.tvAwaitSubsData.visibility = View.GONE
        } else {
            mBinding!!.tvAwaitSubsData.visibility = View.VISIBLE
        }
    }

    /**
     * Blanks both team labels, hides the crests and the substitutes heading, and removes every
     * view from the pitch and both lists; the stored response is left untouched.
     */
    private fun hideLayout() {

        if(mBinding.textViewHometeam != null)
            mBinding.textViewHometeam!!.setText("")
        if(mBinding.imageViewTeamHome != null)
            mBinding.imageViewTeamHome!!.setVisibility(View.GONE)
        if(mBinding.textViewAwayteam != null)
            mBinding.textViewAwayteam!!.setText("")
        if(mBinding.imageViewTeamAway != null)
            mBinding.imageViewTeamAway!!.setVisibility(View.GONE)

        if(mBinding.formationLayout != null)
            mBinding.formationLayout!!.removeAllViews()

        if(mBinding.subsLayout != null)
            mBinding.subsLayout!!.removeAllViews()
        if(mBinding.tvSubsHeading != null)
            mBinding.tvSubsHeading!!.setVisibility(View.INVISIBLE)
        if(mBinding.lineUpLayout != null)
            mBinding.lineUpLayout!!.removeAllViews()
    }


    /**
     * Places each player on an absolute spot of the FrameLayout. Home lines start at a top offset
     * and step down, and away lines start near the bottom and step up. Each line is centred in
     * five equal columns. Line sizes come from getPositionArray, so each list may hold at most one
     * more player than the sum of its formation digits. A longer list walks past the last line and
     * throws.
     */
    private fun prepareFormation(
        playerHomeList: ArrayList<TeamPlayerData>,
        playerAwayList: ArrayList<TeamPlayerData>,
        isAwayPlayerMU: Boolean,
        isHomePlayerMU: Boolean,
        formationLayout: FrameLayout?
    ) {
        val maxPlayersInFormation = Math.max(playerHomeList.size, playerAwayList.size)
        val iHome = getPositionArray(mLineUpAPIResponse!!.matchData.homeTeam.formationUsed)
        val iToaway = getPositionArray(mLineUpAPIResponse!!.matchData.awayTeam.formationUsed)
        var XAxies = activity!!.resources.getDimension(2131166276)
        val oneSubFormation = activity!!.resources.getDimension(2131166274)

        // Away rows start near the bottom of the pitch and move upwards
        var yAxis = oneSubFormation - (activity!!.resources.getDimension(2131166278) +
                activity!!.resources.getDimension(2131165945) / 2)
        val homeLines = iHome.size
        val awayLines = iToaway.size

        val lineOffset = activity!!.resources.getDimension(2131166275)
        val awayRowsHeight = activity!!.resources.getDimension(2131166274) / 2 -
                (activity!!.resources.getDimension(2131166278) + lineOffset +
                        activity!!.resources.getDimension(2131165945) / 2)
        // Home lines share the upper half of the pitch below their start offset.
        val homeRowsHeight = activity!!.resources.getDimension(2131166274) / 2 - XAxies
        val baseSteppingHome = homeRowsHeight / homeLines
        // Away lines are spread over one gap fewer than their count, so the first and last lines
        // sit at both ends of the space.
        val steppingAway = awayRowsHeight / (awayLines - 1)

        val playerBlockHeight = (
                activity!!.resources.getDimension(2131166333)
                        + activity!!.resources.getDimension(2131165950)
                        + activity!!.resources.getDimension(2131166332)
                        + activity!!.resources.getDimension(2131166427))
        // Example: a home space of 1000 over 5 lines gives a base step of 200. With a player block
        // of 120 and a line offset of 20, the step becomes 200 + (200 - 120 - 20) / 5 = 212. The
        // steps are truncated to whole pixels when added.
        val steppingHome = baseSteppingHome + (baseSteppingHome - playerBlockHeight - lineOffset) / homeLines

        var playerHome: View?
        var playerAway: View?

        val scrWidth = DeviceUtility.getDeviceWidth(mActivity!!)
        // Stored for getPlayerView, which is called below with this value already set.
        centerX = scrWidth / 2

        // Home Team
        val homeWidthForEach =
            (scrWidth - mActivity!!.resources.getDimensionPixelSize(2131166277) * 2) / 5
        // Away Team
        val awayWidthForEach =
            (scrWidth - mActivity!!.resources.getDimensionPixelSize(2131166277) * 2) / 5

        // Centres a line within the usable width. Example: four players in 200-wide columns give
        // (1000 - 4 * 200) / 2 = 100 on each side.
        var leftPaddingHome =
            (scrWidth - mActivity!!.resources.getDimensionPixelSize(2131166277) * 2 - homeWidthForEach) / 2
        var leftPaddingAway =
            (scrWidth - mActivity!!.resources.getDimensionPixelSize(2131166277) * 2 - awayWidthForEach) / 2

        var columnHome = 0
        var indexHome = 0
        var columnAway = 0
        var indexAway = 0

        var hMargin = 0

        // Players fill lines in list order. Example with [1, 4, 4, 2]: index 0 is the lone
        // goalkeeper, indexes 1 to 4 the next line, and so on. The counters advance for both teams
        // on every index, even when one list is already exhausted.
        for (i in 0 until maxPlayersInFormation) {
            if (columnHome < iHome[indexHome]) {
                columnHome++
            } else {
                // Next Row
                indexHome++
                XAxies += steppingHome.toInt()
                leftPaddingHome = (scrWidth - mActivity!!.resources.getDimensionPixelSize(2131166277) * 2 -
                        iHome[indexHome] * homeWidthForEach) / 2
                columnHome = 1
            }

            if (columnAway < iToaway[indexAway]) {
                columnAway++
            } else {
                // Next Row
                indexAway++
                yAxis -= steppingAway.toInt()
                leftPaddingAway = (scrWidth - mActivity!!.resources.getDimensionPixelSize(2131166277) * 2 -
                        iToaway[indexAway] * awayWidthForEach) / 2
                columnAway = 1
            }

            if (playerHomeList.size > i) {
                playerHome = getPlayerView(
                    playerHomeList[i],
                    isHomePlayerMU,
                    true,
                    homeWidthForEach
                )
                val formationUsed = mLineUpAPIResponse!!.matchData.homeTeam.formationUsed
                if (i == 0) {
                    val teamName = mLineUpAPIResponse!!.matchData.homeTeam.teamName
                    // Spaced out so screen readers announce the formation digit by digit
                    playerHome!!.contentDescription = "Home Team " + teamName + " Formation used " +
                            formationUsed!!.replace("", " ") + " " + playerHome!!.contentDescription
                }
                playerHome!!.setOnClickListener(clickListener)
                // Home bubbles get ids 100 + i, and each is read after the previous one; the first
                // follows a fixed view id.
                playerHome!!.id = i + 100
                if (i == 0) {
                    playerHome!!.accessibilityTraversalAfter = 2131364335
                } else {
                    playerHome!!.accessibilityTraversalAfter = i + 99
                }

            } else {
                playerHome = null
            }
            if (playerAwayList.size > i) {
                playerAway = getPlayerView(
                    playerAwayList[i],
                    isAwayPlayerMU,
                    false,
                    awayWidthForEach
                )
                playerAway!!.setOnClickListener(clickListener)
                playerAway!!.id = i + 200
                // The last away bubble carries the away team name and formation, so that text is
                // read at the end of the away side.
                if (i == playerAwayList.size - 1) {
                    val formationUsed = mLineUpAPIResponse!!.matchData.awayTeam.formationUsed
                    val teamName = mLineUpAPIResponse!!.matchData.awayTeam.teamName
                    playerAway!!.contentDescription = "Away Team " + teamName + " Formation used " +
                            formationUsed!!.replace("", " ") + " " + playerAway!!.contentDescription
                }

            } else {
                playerAway = null
            }
            // Away columns are mirrored from the right edge. Example with width 1080, margin 40,
            // column 200 and padding 100: column 1 gets 1080 - 100 - 40 - 200 = 740 and column 4
            // gets 140.
            hMargin = scrWidth - leftPaddingAway -
                    mActivity!!.resources.getDimensionPixelSize(2131166277) -
                    columnAway * awayWidthForEach

            // Despite the name, this holds the away spot (yAxis and hMargin) and is added with the
            // away view; innerlayoutAway holds the home spot.
            val innerlayoutHome =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            innerlayoutHome.topMargin = yAxis.toInt()
            innerlayoutHome.leftMargin = hMargin
            innerlayoutHome.width = awayWidthForEach
            val innerlayoutAway =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            innerlayoutAway.topMargin = XAxies.toInt()
            // Home columns run from the left. With the same numbers, column 1 sits at 100 + 40 =
            // 140 and column 4 at 140 + 3 * 200 = 740.
            innerlayoutAway.leftMargin =
                leftPaddingHome + mActivity!!.resources.getDimensionPixelSize(2131166277) +
                        (columnHome - 1) * homeWidthForEach
            innerlayoutAway.width = homeWidthForEach

            if (playerHomeList.size > i && playerHomeList[i] != null) {
                // The spot and side are also stored on the data objects; updateLineupSubsItem and
                // updateFormationItem carry them over to the new objects of each poll.
                playerHomeList[i].setFormationParams(innerlayoutAway)
            }
            if (playerAwayList.size > i && playerAwayList[i] != null) {
                playerAwayList[i].setFormationParams(innerlayoutHome)
            }

            if (playerHomeList.size > i && playerHomeList[i] != null) {
                playerHomeList[i].setHome(true)
            }

            if (playerAwayList.size > i && playerAwayList[i] != null) {
                playerAwayList[i].setHome(false)
            }


            // getPlayerView already tagged the view with its holder; the data object is attached
            // so taps and poll updates can read it.
            if (playerHome != null) {
                val viewHolder: PlayerViewHolder = playerHome.tag as PlayerViewHolder
                viewHolder.playerData = playerHomeList[i]
                playerHome.tag = viewHolder
            }

            if (playerAway != null) {
                val viewHolder: PlayerViewHolder = playerAway.tag as PlayerViewHolder
                viewHolder.playerData = playerAwayList[i]
                playerAway.tag = viewHolder
            }

            if (formationLayout != null && playerHome != null) {
                formationLayout.addView(playerHome, innerlayoutAway)
            }
            if (formationLayout != null && playerAway != null) {
                formationLayout.addView(playerAway, innerlayoutHome)
            }
        }
    }

    /**
     * Turns a formation string into players per line, goalkeeper first. Examples: "4-2-3-1" gives
     * [1, 4, 2, 3, 1] and "343d" gives [1, 3, 1, 2, 1, 3]. prepareFormation walks these counts to
     * give each player a line and a column, and their sum bounds how many players it can place.
     */
    fun getPositionArray(formationUsed: String): ArrayList<Int> {
        // "343d" is laid out as 3-1-2-1-3
        val sdd = if (formationUsed.equals("343d")) "31213" else formationUsed
        val readingFormation = sdd.toCharArray()
        val linearLayouts = ArrayList<Int>()

        //goalKeeper
        linearLayouts.add(1)

        // keep only the positive digits, skipping separators such as -
        for (element in readingFormation) {
            val number = Character.getNumericValue(element)
            if (number > 0) {
                linearLayouts.add(number)
            }
        }

        return linearLayouts
    }

    /**
     * Builds the view of a single player for the formation / line-up, tagged with its [PlayerViewHolder].
     */
    private fun getPlayerView(
        teamPlayer: TeamPlayerData,
        isMUPlayer: Boolean,
        isHome: Boolean,
        width: Int
    ): View {
        val relativeLayout: RelativeLayout

        // Home and away bubbles come from different layouts, but both must contain every id looked
        // up below.
        if (isHome)
            relativeLayout = LayoutInflater.from(mActivity)
                .inflate(R.layout.home_player_coloumn, mBinding.formationLayout, false) as RelativeLayout
        else
            relativeLayout = LayoutInflater.from(mActivity)
                .inflate(R.layout.away_player_coloumn, mBinding.formationLayout, false) as RelativeLayout

        val tvName = relativeLayout.findViewById<TextView>(R.id.tvName)
        // Both name labels get the view model's visible name; only the bottom one stays shown at
        // the end.
        tvName.text = NextGenMainFragment.mAltLineupViewModel!!.getVisiblePlayerName(teamPlayer.player)

        val tvNameBottom = relativeLayout.findViewById<TextView>(R.id.tvNameBottom)
        tvNameBottom.text = NextGenMainFragment.mAltLineupViewModel!!.getVisiblePlayerName(teamPlayer.player)
        tvNameBottom.isSelected = true

        tvName.visibility = View.VISIBLE

        val tvJerseyNumber = relativeLayout.findViewById<TextView>(R.id.tvJerseyNumber)
        tvJerseyNumber.text = String.format(Locale.getDefault(), "%02d", teamPlayer.jerseyNumber)
        tvJerseyNumber.visibility = View.VISIBLE

        val tvJerseyCircle = relativeLayout.findViewById<ManuTextView>(R.id.tvJerseyCircle)
        // The circle gets the raw number, e.g. 7, while tvJerseyNumber gets the padded 07.
        tvJerseyCircle.text = teamPlayer.jerseyNumber.toString()

        val tvSubMinutes = relativeLayout.findViewById<TextView>(R.id.sub_minutes)
        val ivSubIconFormation = relativeLayout.findViewById<AppCompatImageView>(R.id.sub_icon_formation)
        val captainIcon = relativeLayout.findViewById<ManuTextView>(R.id.tv_captain_icon)
        if (teamPlayer.isCaptain) {
            captainIcon.visibility = View.VISIBLE
        } else {
            captainIcon.visibility = View.GONE
        }

        val singleCard = relativeLayout.findViewById<AppCompatImageView>(R.id.single_card)
        val redYellowCardIcon = relativeLayout.findViewById<AppCompatImageView>(R.id.red_yellow_card_icon)
        val goalIcon = relativeLayout.findViewById<AppCompatImageView>(R.id.goal_icon)
        val goalCount = relativeLayout.findViewById<ManuTextView>(R.id.goal_count)
        val ownGoalCountTV = relativeLayout.findViewById<ManuTextView>(R.id.own_goal_count)
        val ownGoalIcon = relativeLayout.findViewById<AppCompatImageView>(R.id.own_goal_icon)


        // The description starts with name, jersey, captain, goal and card text from
        // handleCardGoalIconUI; the substitution text is appended after it.
        var contentDescription = handleCardGoalIconUI(
            teamPlayer,
            singleCard,
            redYellowCardIcon,
            goalIcon,
            goalCount,
            ownGoalIcon,
            ownGoalCountTV
        )

        if (!TextUtils.isEmpty(teamPlayer.substitutionMins)) {
            // Minutes are followed by the single_apostrophe string here, unlike the row labels.
            tvSubMinutes.text = teamPlayer.substitutionMins + resources.getString(R.string.single_apostrophe)
            tvSubMinutes.visibility = View.VISIBLE
            ivSubIconFormation.visibility = View.VISIBLE

            val subType: String
            val icon: Int
            if (teamPlayer.isPlayerSubOn) {
                subType = getString(R.string.event_type_player_on)
                icon = R.drawable.next_icn_substitution
            } else {
                subType = getString(R.string.event_type_player_off)
                icon = R.drawable.next_icn_substitution_off
            }
            ivSubIconFormation.setImageResource(icon)

            contentDescription = contentDescription + subType + teamPlayer.substitutionMins + getString(R.string.minutes) +
                    getString(R.string.sub_desc, teamPlayer.subPlayerName,teamPlayer.subPlayerJerseyNo)

        } else {
            tvSubMinutes.visibility = View.GONE
            ivSubIconFormation.visibility = View.GONE
        }

        relativeLayout.contentDescription = contentDescription

        val ivPlayerImage = relativeLayout.findViewById<ImageView>(R.id.iv_player_image)
        val dp = relativeLayout.layoutParams
        // Bubble width follows isFormation: the column width passed in, or half the screen.
        dp.width = if (isFormation) width else centerX

        val borderColor: Int
        if (isMUPlayer) {
            // The isMU team gets an auxilaryChina image border and a white-stroked circle; the
            // other team gets gray and a black-stroked circle.
            borderColor = ContextCompat.getColor(mActivity, R.color.auxilaryChina)
            tvJerseyCircle.setBackgroundResource(R.drawable.circle_stroke_white_bg)
        } else {
            tvJerseyCircle.setBackgroundResource(R.drawable.circle_stroke_black_bg)
            borderColor = Color.GRAY
        }

        val imageUrl = MUAppConfig.SQUARE_LINEUP_IMAGES + teamPlayer.player.playerId + ".jpg" + ManuUtils.getPlayerHeadShotVersion()
        GlideUtilities.getInstance().loadImageFitCenterWithCircularBorder(
            mActivity,
            imageUrl,
            ivPlayerImage,
            if (isMUPlayer) placeholderMU else placeholderNonMU, borderColor
        )

        val circleLayout = relativeLayout.findViewById<FrameLayout>(R.id.circleLayout)

        // The final look: the name above, the jersey labels and the circle are hidden, and only
        // the image, the bottom name and the event icons remain. The circle layout is centred
        // horizontally and resized to the sum of two dimens on each side.
        tvName.visibility = View.GONE
        tvJerseyNumber.visibility = View.GONE

        val lpFrameLayout = circleLayout.layoutParams as RelativeLayout.LayoutParams
        lpFrameLayout.removeRule(RelativeLayout.ALIGN_PARENT_END)
        lpFrameLayout.addRule(RelativeLayout.CENTER_HORIZONTAL)
        lpFrameLayout.width = (resources.getDimension(R.dimen.dp_34) + resources.getDimension(R.dimen.dp_65)).toInt()
        lpFrameLayout.height = (resources.getDimension(R.dimen.dp_32).toInt() + resources.getDimension(R.dimen.dp_68)).toInt()

        tvJerseyCircle.visibility = View.GONE
        tvNameBottom.visibility = View.VISIBLE

        // The holder keeps every view that the flip runnable, the click listener and
        // updateFormationItem need, plus the isMU and isHome flags set here.
        val playerViewHolder = PlayerViewHolder()
        playerViewHolder.circleLayout = circleLayout
        playerViewHolder.ivPlayerImage = ivPlayerImage
        playerViewHolder.tvName = tvName
        playerViewHolder.tvNameBottom = tvNameBottom
        playerViewHolder.tvJerseyNumber = tvJerseyNumber
        playerViewHolder.tvJerseyCircle = tvJerseyCircle
        playerViewHolder.tvSubMinutes = tvSubMinutes
        playerViewHolder.ivSubIconFormation = ivSubIconFormation
        playerViewHolder.isCaptainIcon = captainIcon
        playerViewHolder.isMU = isMUPlayer
        playerViewHolder.isHome = isHome
        playerViewHolder.singleCard = singleCard
        playerViewHolder.redYellowCardIcon = redYellowCardIcon
        playerViewHolder.goalIcon = goalIcon
        playerViewHolder.goalCount = goalCount
        playerViewHolder.ownGoalIcon = ownGoalIcon
        playerViewHolder.ownGoalCountTV = ownGoalCountTV
        relativeLayout.tag = playerViewHolder

        return relativeLayout
    }

    /**
     * Matches bubbles to new data by order. prepareFormation adds the home view before the away
     * view for each index, so separate counters pair the n-th home bubble with homePlayers[n]. The
     * new lists must be at least as long as the drawn ones, or the lookup throws into the caller's
     * catch.
     */
    private fun updateFormationScreen() {
        val noOfChild = mBinding.formationLayout.childCount
        val homePlayerData = mLineUpAPIResponse!!.homePlayers
        val awayPlayerData = mLineUpAPIResponse!!.awayPlayers
        var mHomePlayerIndex = 0
        var mAwayPlayerIndex = 0
        for (i in 0 until noOfChild) {
            val tempChild = mBinding.formationLayout.getChildAt(i) as RelativeLayout
            val mPlayerViewHolder = tempChild.tag as PlayerViewHolder

            val mPlayer: TeamPlayerData

            if (mPlayerViewHolder.isHome) {
                mPlayer = homePlayerData[mHomePlayerIndex]
                mHomePlayerIndex++
            } else {
                mPlayer = awayPlayerData[mAwayPlayerIndex]
                mAwayPlayerIndex++
            }

            val fade = Fade()
            fade.duration = animationDuration
            // Each bubble gets its own Fade, which collects only the views whose content changed.
            updateFormationItem(mPlayer, mPlayerViewHolder, fade, false)
        }
    }

    /**
     * Starts one delayed fade on both list containers, then patches each existing row from the
     * same index of the new lists. Rows with no matching player get null for that side. Rows are
     * never added or removed here, so a grown list keeps its old row count until the next rebuild.
     */
    private fun updateLineupSubsScreen(
        homePlayers: ArrayList<TeamPlayerData>?,
        awayPlayers: ArrayList<TeamPlayerData>?,
        mSubLinearLayout: LinearLayout
    ) {
        val noOfChild = mSubLinearLayout.childCount
        if (awayPlayers != null && homePlayers != null) {
            val fade = Fade()
            fade.duration = animationDuration
            TransitionManager.beginDelayedTransition(mBinding.lineUpLayout as ViewGroup?, fade)
            TransitionManager.beginDelayedTransition(mBinding.subsLayout as ViewGroup?, fade)
            for (i in 0 until noOfChild) {
                val hPlayer: TeamPlayerData?
                val aPlayer: TeamPlayerData?

                val tempChild = mSubLinearLayout.getChildAt(i) as LinearLayout
                val mPlayerViewHolder = tempChild.tag as PlayerRowViewHolder

                hPlayer = if (homePlayers.size > i) {
                    homePlayers[i]
                } else {
                    null
                }

                aPlayer = if (awayPlayers.size > i) {
                    awayPlayers[i]
                } else {
                    null
                }

                updateLineupSubsItem(hPlayer, aPlayer, mPlayerViewHolder, fade)
            }
        }
    }

    /**
     * Syncs one lineup row with fresh home and away data. Views are touched only when their
     * content differs, and only changed views are added to the fade. Both row holders must be
     * non-null, and null away data leaves the away views as they are.
     */
    private fun updateLineupSubsItem(
        newHomePlayerData: TeamPlayerData?,
        newAwayPlayerData: TeamPlayerData?,
        child: PlayerRowViewHolder,
        fade: Fade?
    ) {
        // UI Update for Home Player
        newHomePlayerData?.formationParams = child.homePlayer?.playerData?.formationParams
        // Placement and side are copied from the previous data, which keeps them across polls.
        newHomePlayerData?.isHome = child.homePlayer?.playerData!!.isHome
        child.homePlayer?.playerData = newHomePlayerData

        val jerseyNumber = if (TextUtils.isEmpty(newHomePlayerData?.jerseyNumber.toString())) "" else String.format(
            Locale.getDefault(),
            "%02d",
            newHomePlayerData?.jerseyNumber
        )
        // Only changed labels are rewritten and added to the fade; unchanged ones stay as they
        // are.
        if (child.homePlayer?.tvJerseyNumber?.text != jerseyNumber) {
            child.homePlayer?.tvJerseyNumber?.text = jerseyNumber
            fade!!.addTarget(child.homePlayer?.tvJerseyNumber)
        }

        // A new name means a new player at this row, so the image is reloaded too. The isMU team
        // gets a clr_main_background_color border here.
        if (child.homePlayer?.tvName?.text != newHomePlayerData?.player?.knownName) {
            child.homePlayer?.tvName?.text = newHomePlayerData?.player?.knownName
            fade!!.addTarget(child.homePlayer?.tvName)
            val playerImgUrl =
                MUAppConfig.SQUARE_LINEUP_IMAGES + newHomePlayerData?.player?.playerId + ".jpg" + ManuUtils.getPlayerHeadShotVersion()

            GlideUtilities.getInstance().loadImageFitCenterWithCircularBorder(
                mActivity,
                playerImgUrl,
                child.homePlayer?.ivPlayerImage,
                if (child.homePlayer!!.isMU) placeholderMU else placeholderNonMU,
                if (child.homePlayer!!.isMU) ContextCompat.getColor(
                    mActivity,
                    R.color.clr_main_background_color
                ) else Color.GRAY
            )
        }

        newHomePlayerData?.let {
            handleCardGoalIconUI(it,
                child.homePlayer!!.singleCard!!,
                child.homePlayer!!.redYellowCardIcon!!,
                child.homePlayer!!.goalIcon!!,
                child.homePlayer!!.goalCount!!,
                child.homePlayer!!.ownGoalIcon!!,
                child.homePlayer!!.ownGoalCountTV!!
            )
        }

        // Animate the minutes label only when it was empty before this update
        var triggerAnim = false
        if (newHomePlayerData?.substitutionMins != null) {

            // The label is compared with the minutes plus the min string; a match leaves it
            // untouched.
            if (child.homePlayer?.tvSubMinutes?.text != newHomePlayerData.substitutionMins.toString() +
                resources.getString(
                    R.string.min
                )
            ) {

                triggerAnim =
                    child.homePlayer?.tvSubMinutes?.text.isNullOrBlank() || child.homePlayer?.tvSubMinutes?.text?.isEmpty() == true
                child.homePlayer?.tvSubMinutes?.text =
                    newHomePlayerData.substitutionMins.toString() + resources.getString(R.string.min)
                child.homePlayer?.tvSubMinutes?.visibility = View.VISIBLE

            }


            // The icon, name and jersey number are only set when they become visible. While they
            // stay visible, later polls do not rewrite the substitute name or number.
            if (child.homePlayer?.ivSubIconFormation?.visibility != View.VISIBLE) {
                child.homePlayer?.ivSubIconFormation?.visibility = View.VISIBLE
                fade!!.addTarget(child.homePlayer!!.ivSubIconFormation)
            }

            if (child.homePlayer?.tvSubName?.visibility != View.VISIBLE) {
                child.homePlayer?.tvSubName?.visibility = View.VISIBLE
                child.homePlayer?.tvSubName?.text = newHomePlayerData.subPlayerName
                fade!!.addTarget(child.homePlayer!!.tvSubName)
            }

            if (child.homePlayer!!.tvSubJerseyNumber?.visibility != View.VISIBLE) {
                child.homePlayer!!.tvSubJerseyNumber?.visibility = View.VISIBLE

                if (!TextUtils.isEmpty(newHomePlayerData.subPlayerJerseyNo)) {
                    child.homePlayer!!.tvSubJerseyNumber?.apply {
                        text = String.format(
                            Locale.getDefault(),
                            "%02d",
                            newHomePlayerData.subPlayerJerseyNo.toInt()
                        )
                    }
                }
                fade!!.addTarget(child.homePlayer!!.tvSubJerseyNumber)
            }

            // The arrow icon is reset on every poll from the on or off flag.
            val iconResId =
                if (newHomePlayerData.isPlayerSubOn) R.drawable.substitution_in_icon
                else R.drawable.substitution_out_icon
            child.homePlayer?.ivSubIconFormation?.setImageResource(iconResId)


            if (triggerAnim)
                child.homePlayer?.tvSubMinutes?.viewTreeObserver?.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            child.homePlayer?.tvSubMinutes?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        }
                    }
                )
        } else {
            // No minutes: all four substitution views of the home half are hidden.
            child.homePlayer?.ivSubIconFormation?.visibility = View.GONE
            child.homePlayer?.tvSubName?.visibility = View.GONE
            child.homePlayer?.tvSubJerseyNumber?.visibility = View.GONE
            child.homePlayer?.tvSubMinutes?.visibility = View.GONE
        }


        // UI Update for Away Player
        if (newAwayPlayerData == null) return
        newAwayPlayerData.formationParams = child.awayPlayer?.playerData?.formationParams
        newAwayPlayerData.isHome = child.awayPlayer!!.playerData!!.isHome
        child.awayPlayer?.playerData = newAwayPlayerData

        newAwayPlayerData.let {
            handleCardGoalIconUI(it,
                child.awayPlayer!!.singleCard!!,
                child.awayPlayer!!.redYellowCardIcon!!,
                child.awayPlayer!!.goalIcon!!,
                child.awayPlayer!!.goalCount!!,
                child.awayPlayer!!.ownGoalIcon!!, child.awayPlayer!!.ownGoalCountTV!!)
        }

        val jerseyNumberA = if (TextUtils.isEmpty(newAwayPlayerData.jerseyNumber.toString())) "" else String.format(
            Locale.getDefault(),
            "%02d",
            newAwayPlayerData.jerseyNumber
        )
        if (child.awayPlayer?.tvJerseyNumber?.text != jerseyNumberA) {
            child.awayPlayer?.tvJerseyNumber?.text = jerseyNumberA
            fade?.addTarget(child.awayPlayer!!.tvJerseyNumber)
        }

        // As on the home side, a new name reloads the image with the matching placeholder and
        // border.
        if (child.awayPlayer?.tvName?.text != newAwayPlayerData.player.knownName) {
            child.awayPlayer?.tvName?.text = newAwayPlayerData.player.knownName
            fade?.addTarget(child.awayPlayer!!.tvName)
            val playerImgUrl =
                MUAppConfig.SQUARE_LINEUP_IMAGES + newAwayPlayerData.player.playerId + ".jpg" + ManuUtils.getPlayerHeadShotVersion()

            GlideUtilities.getInstance().loadImageFitCenterWithCircularBorder(
                mActivity,
                playerImgUrl,
                child.awayPlayer!!.ivPlayerImage,
                if (child.awayPlayer!!.isMU) placeholderMU else placeholderNonMU,
                if (child.awayPlayer!!.isMU) ContextCompat.getColor(
                    mActivity,
                    R.color.clr_main_background_color
                ) else Color.GRAY
            )
        }

        var triggerAway = false
        if (newAwayPlayerData.substitutionMins != null) {

            if (child.awayPlayer?.tvSubMinutes?.text != newAwayPlayerData.substitutionMins.toString() +
                resources.getString(
                    R.string.min
                )
            ) {

                triggerAway =
                    child.awayPlayer?.tvSubMinutes?.text.isNullOrBlank() || child.awayPlayer?.tvSubMinutes?.text?.isEmpty() == true
                child.awayPlayer?.tvSubMinutes?.text =
                    newAwayPlayerData.substitutionMins.toString() + resources.getString(R.string.min)
                child.awayPlayer?.tvSubMinutes?.visibility = View.VISIBLE

            }


            if (child.awayPlayer?.ivSubIconFormation?.visibility != View.VISIBLE) {
                child.awayPlayer?.ivSubIconFormation?.visibility = View.VISIBLE
                fade?.addTarget(child.awayPlayer?.ivSubIconFormation)
            }

            if (child.awayPlayer?.tvSubName?.visibility != View.VISIBLE) {
                child.awayPlayer?.tvSubName?.visibility = View.VISIBLE
                child.awayPlayer?.tvSubName?.text = newAwayPlayerData.subPlayerName
                fade?.addTarget(child.awayPlayer!!.tvSubName)
            }

            if (child.awayPlayer?.tvSubJerseyNumber?.visibility != View.VISIBLE) {
                child.awayPlayer?.tvSubJerseyNumber?.visibility = View.VISIBLE

                if (!TextUtils.isEmpty(newAwayPlayerData.subPlayerJerseyNo)) {
                    child.awayPlayer!!.tvSubJerseyNumber?.apply {
                        text = String.format(
                            Locale.getDefault(),
                            "%02d",
                            newAwayPlayerData.subPlayerJerseyNo.toInt()
                        )
                    }
                }

                fade?.addTarget(child.awayPlayer?.tvSubJerseyNumber)
            }


            if (triggerAway)
                child.awayPlayer?.tvSubMinutes?.viewTreeObserver?.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            child.awayPlayer?.tvSubMinutes?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        }
                    }
                )

            val iconResId =
                if (newAwayPlayerData.isPlayerSubOn) R.drawable.substitution_in_icon
                else R.drawable.substitution_out_icon
            child.awayPlayer?.ivSubIconFormation?.setImageResource(iconResId)

        } else {
            // No minutes: the away substitution views are hidden.
            child.awayPlayer?.ivSubIconFormation?.visibility = View.GONE
            child.awayPlayer?.tvSubName?.visibility = View.GONE
            child.awayPlayer?.tvSubJerseyNumber?.visibility = View.GONE
            child.awayPlayer?.tvSubMinutes?.visibility = View.GONE
        }

    }

    /**
     * Carries lineup params, formation params and side from the previous data onto the new object
     * before swapping it into the holder, so positions survive polls. It then refreshes the card
     * and goal icons, the jersey labels, the name and image, and the substitution indicators.
     * Changed labels and the newly shown icon are added to the given fade.
     */
    private fun updateFormationItem(
        formationList: TeamPlayerData,
        viewHolder: PlayerViewHolder,
        fade: Fade?,
        isSubstitute_position: Boolean
    ) {
        formationList.lineupParams = viewHolder.playerData!!.lineupParams
        formationList.formationParams = viewHolder.playerData!!.formationParams
        /**
         * set is_home with the previous model property
         */
        formationList.isHome = viewHolder.playerData!!.isHome
        viewHolder.playerData = formationList
        // For Red Yellow Icon CardUI Handling
        handleCardGoalIconUI(
            formationList,
            viewHolder.singleCard!!,
            viewHolder.redYellowCardIcon!!,
            viewHolder.goalIcon!!,
            viewHolder.goalCount!!,
            viewHolder.ownGoalIcon!!,
            viewHolder.ownGoalCountTV!!
        )
        // The circle holds the raw number and is rewritten only when it differs.
        if (viewHolder.tvJerseyCircle!!.text != formationList.jerseyNumber.toString()) {
            viewHolder.tvJerseyCircle!!.text = formationList.jerseyNumber.toString()
        }
        if (viewHolder.tvJerseyNumber!!.text != formationList.jerseyNumber.toString()) {
            viewHolder.tvJerseyNumber!!.text = String.format(
                Locale.getDefault(),
                "%02d",
                formationList.jerseyNumber
            )
            fade!!.addTarget(viewHolder.tvJerseyNumber)
        }
        // A name change means a different player, so the image is reloaded with a color_card
        // border for the isMU team.
        if (viewHolder.tvName!!.text != formationList.player.knownName) {
            viewHolder.tvName!!.text = formationList.player.knownName
            fade!!.addTarget(viewHolder.tvName)
            val sbPlayerImageURL =
                StringBuilder(MUAppConfig.SQUARE_LINEUP_IMAGES).append(formationList.player.playerId)
            sbPlayerImageURL.append(".").append("jpg").append(ManuUtils.getPlayerHeadShotVersion())
            GlideUtilities.getInstance()
                .loadImageFitCenterWithCircularBorder(
                    this.mActivity as Context,
                    sbPlayerImageURL.toString(),
                    viewHolder.ivPlayerImage,
                    if (viewHolder.isMU) placeholderMU else placeholderNonMU,
                    if (viewHolder.isMU) ContextCompat.getColor(mActivity as Context, R.color.color_card) else Color.GRAY
                )
        }
        //show sub-out-min text - tvsubminutes:
        if(formationList.substitutionMins != null){
            // Minutes use the sub_mins suffix on the pitch.
            if(viewHolder.tvSubMinutes?.text?:null  != formationList.substitutionMins + resources.getString(R.string.sub_mins)){
                viewHolder.tvSubMinutes?.setText(formationList.substitutionMins + resources.getString(R.string.sub_mins))
                viewHolder.tvSubMinutes?.visibility = View.VISIBLE
            }

            //sub-in or sub out Icon : ivSubIconFormation
            if(viewHolder.ivSubIconFormation?.visibility != View.VISIBLE)  {
                viewHolder.ivSubIconFormation?.visibility = View.VISIBLE
                fade!!.addTarget(viewHolder.ivSubIconFormation)
            }

            val iconId = if(formationList.isPlayerSubOn) R.drawable.ic_sub_in_arrow else R.drawable.ic_sub_out_arrow
            viewHolder.ivSubIconFormation?.setImageResource(iconId)

        }else {
            // No minutes: the icon and the minutes label are hidden. The name and jersey labels
            // are not touched.
            viewHolder.ivSubIconFormation?.visibility = View.GONE
            viewHolder.tvSubMinutes?.visibility =View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        if (activity != null) {
            // Without a network, the bottom dialog is shown and nothing is loaded or restarted.
            if (!NetworkUtility.isNetworkAvailable(activity as Context)) {
                BottomDialog.showDialog(activity as Context,BottomDialog.ErrorType.ERRORMESSAGE,getString(R.string.oops_no_connection),BottomDialog.NO_CONNECTION)
                return
            }
        }
        // The match changed, so pending requests for the old match are dropped first. A fresh
        // empty container replaces the disposed one, so the later size check schedules a fresh load.
        if (matchId != null && matchId != nextGenMainFragment?.matchId) {
            mSubscription?.clear()
            mSubscription?.dispose()
            mSubscription = CompositeDisposable()
            matchId = nextGenMainFragment?.matchId
        } else {
            matchId = nextGenMainFragment?.matchId
        }
        // While a request is flagged as running, nothing new starts. The second branch restarts
        // polling after clearLayout, clearSubscription or a match change emptied the container.
        // Historical matches are skipped there because they are fetched once.
        if (!isLineupApiCallRunning) {
            // Load when there is no lineup data yet, otherwise only when no live request is pending
            if (matchId != null && NextGenMainFragment.mAltLineupViewModel == null
                || NextGenMainFragment.mAltLineupViewModel != null && NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse() == null
            ) {
                scheduleDataLoadingFromServer()
            } else if (mSubscription != null && !CommonUtils.isHistoricalMatch(
                    matchId
                ) && (mSubscription!!.isDisposed || mSubscription!!.size() == 0)
            ) {
                scheduleDataLoadingFromServer()
            }
        }
    }

    /**
     * Runs the same match check and restart logic as onResume whenever the pager changes
     * visibility. Without a network it only shows the dialog, and the sponsor impression below can
     * still be logged.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (activity != null && !NetworkUtility.isNetworkAvailable(activity as Context)) {
            BottomDialog.showDialog(activity as Context,BottomDialog.ErrorType.ERRORMESSAGE,getString(R.string.oops_no_connection),BottomDialog.NO_CONNECTION)
        } else {
            if (matchId != null && matchId != nextGenMainFragment?.matchId) {
                mSubscription?.clear()
                mSubscription?.dispose()
                mSubscription = CompositeDisposable()
                matchId = nextGenMainFragment?.matchId
            } else {
                matchId = nextGenMainFragment?.matchId
            }

            if (!isLineupApiCallRunning) {
                if (matchId != null && NextGenMainFragment.mAltLineupViewModel == null
                    || NextGenMainFragment.mAltLineupViewModel != null && NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse() == null
                ) {
                    scheduleDataLoadingFromServer()
                } else if (mSubscription != null && !CommonUtils.isHistoricalMatch(
                        matchId
                    ) && (mSubscription!!.isDisposed || mSubscription!!.size() == 0)
                ) {
                    scheduleDataLoadingFromServer()
                }
            }
        }
        if (isVisibleToUser) {
            // When the sponsor logo is visible on a shown page, one impression is logged for the
            // first detail of the LINEUP sponsor doc. It falls back to INFLUENCER_FORMATION when
            // LINEUP has no details.
            if(mBinding.incNextgenSponsorLayout.imageviewSponsorLogo!=null&&
                mBinding.incNextgenSponsorLayout.imageviewSponsorLogo.visibility == View.VISIBLE){
                val sponsorArray: ArrayList<*>? = AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.LINEUP.toString())
                var sponsorDocResponse: SponsorDocResponse? = null
                if(sponsorArray != null && sponsorArray.size>0 && sponsorArray[0] != null){
                    sponsorDocResponse = sponsorArray[0] as SponsorDocResponse
                }
                if(sponsorDocResponse == null || sponsorDocResponse.sponsorDetailInfo ==null || sponsorDocResponse.sponsorDetailInfo.size<=0 ){
                    val sponsorArrayinfluencer =AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.INFLUENCER_FORMATION.toString())
                    if(sponsorArrayinfluencer!=null && sponsorArrayinfluencer.size>0 && sponsorArrayinfluencer[0] != null){
                        sponsorDocResponse = sponsorArrayinfluencer[0] as SponsorDocResponse
                    }
                }
                if(sponsorDocResponse!=null && sponsorDocResponse.sponsorDetailInfo != null &&sponsorDocResponse.sponsorDetailInfo.size>0 ){
                    val map: MutableMap<String, String> = HashMap<String,String>()
                    map.putAll(AlternateScreenUtils.getCommonSponsorAnalyticsData("FORMATION"))
                    map["impression_data"] = "nextgen-lineup-screen|FORMATION"
                    AnalyticsTag.setsponsorImpressionTracking(map,sponsorDocResponse.sponsorDetailInfo[0] as SponsorDetailInfo)
                }
            }
        }
    }

    /**
     * Stops pending requests unless one is still flagged as running; the container stays usable.
     */
    fun clearSubscription() {
        if(mSubscription!=null && !isLineupApiCallRunning) mSubscription!!.clear()
    }

    /**
     * A disposed container disposes anything added to it later, so no new request survives after
     * this. The flip runnable is removed so it stops touching views.
     */
    override fun onDestroy() {
        super.onDestroy()
        mSubscription!!.dispose()
        handler.removeCallbacks(runnable)
        isLineupApiCallRunning=false
    }

    /**
     * Needs a player with a playerTag that is not blank after trimming. The profile is started
     * through the activity with request code 300, so its result goes to the activity rather than
     * to this fragment.
     */
    private fun openPlayerActivity(doc: TeamPlayerData?) {

        if (doc?.player == null) return
        if (null == doc.player.playerTag) return
        if (doc.player.playerTag.trim { it <= ' ' }.isNotEmpty()) {
            AnalyticsTag.setButtonClick("Players","FORMATION")
            val intent =
                Intent(mActivity as Context, PlayerProfileActivity::class.java)
            intent.putExtra("PlayerTag", doc.player.playerTag)
            intent.putExtra("PlayerFirstName", doc.player.firstName)
            intent.putExtra("PlayerLastName", doc.player.lastName)
            intent.putExtra("PlayerJerseyNo", doc.jerseyNumber)
            intent.putExtra("noRevealAnimation", true)
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            mActivity.startActivityForResult(
                intent,
                300
            )

        }
    }

    /**
     * Removes a visible tooltip and marks the histogram as visible in the shared view model. It
     * sets the global opened flags, and the live flag only for matches that are not historical. It
     * then starts HistogramActivity with the match id and player id, sliding up.
     */
    fun pushHistogram(teamPlayerModel: InfluencersPlayers){
        hideTooltip()
        NextGenMainFragment.mAltLineupViewModel!!.isHistogramVisible= true
        NextGenMainFragment.mAltLineupViewModel!!.influencersPlayers =teamPlayerModel
        if(!CommonUtils.isHistoricalMatch(matchId)){
            Constant.isHistogramActivityOpenedForLiveMatch=true
        }
        Constant.isHistogramActivityOpened = true
        val bundle = Bundle()
        bundle.putString("keyMatchId", matchId)
        bundle.putString(HistogramFragment.PLAYERID_KEY,teamPlayerModel.getmPLayerId())
        val intent = Intent(mActivity as Context, HistogramActivity::class.java)
        intent.putExtras(bundle)
        mActivity.startActivity(intent)
        mActivity.overridePendingTransition(R.anim.slide_up, R.anim.no_animation)
    }


    // View holder classes to hold player layout components
    inner class PlayerViewHolder {
        internal var tvName: TextView? = null
        internal var tvNameBottom: TextView? = null
        internal var tvSubName: TextView? = null
        internal var tvSubMinutes: TextView? = null
        internal var tvSubJerseyNumber: TextView? = null
        internal var tvJerseyNumber: TextView? = null
        internal var tvJerseyCircle: ManuTextView? = null
        internal var circleLayout: FrameLayout? = null
        internal var ivPlayerImage: ImageView? = null
        /**
         * Data currently drawn by this holder. Polls replace it, and the click listener reads it.
         */
        internal var playerData: TeamPlayerData? = null
        /**
         * Picks the placeholder and border color when a poll reloads the player image.
         */
        internal var isMU: Boolean = false
        /**
         * Set only by getPlayerView; updateFormationScreen uses it to pick whether a bubble reads
         * from the home or away list.
         */
        internal var isHome: Boolean = false
        internal var isCaptainIcon: ManuTextView? = null
        internal var ivSubIconFormation: AppCompatImageView? = null
        internal var singleCard: AppCompatImageView? = null
        internal var redYellowCardIcon: AppCompatImageView? = null
        internal var goalIcon: AppCompatImageView? = null
        internal var goalCount: ManuTextView? = null
        internal var ownGoalIcon: AppCompatImageView? = null
        internal var ownGoalCountTV: ManuTextView? = null

        internal var relative_layout_sub: RelativeLayout? = null
    }

    /**
     * Only calls into ManuUtils when the global tooltip flag says one is visible.
     */
    private fun hideTooltip() {
        if (Constant.isTooltipVisible) {
            ManuUtils.removeToolTip(mActivity as Context?)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_alt_lineup
    }

    override fun onRestore(savedInstanceState: Bundle?) {
    }

    /**
     * Sets the scroll view's bottom padding to standard_min, plus the drawer minimum height
     * truncated to whole pixels when addPadding is true. Example: 8 + 56.7 becomes 8 + 56 = 64.
     * Nothing happens while the fragment is not added.
     */
    override fun changeBottomPadding(addPadding: Boolean) {
        if(isAdded) {
            var scrollviewBottomPadding = resources?.getDimension(R.dimen.standard_min)

            if (addPadding) {
                scrollviewBottomPadding =
                    scrollviewBottomPadding!! + resources?.getDimension(R.dimen.nextgen_bottom_drawer_minimum_height)!!.toInt()
            }
            mBinding.scrollview.setPadding(
                0,
                0,
                0,
                scrollviewBottomPadding!!.toInt()
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        notifyOrientationChange()
    }

    fun notifyOrientationChange() {
        // Redraw the already loaded lineup if there is one, otherwise reload it from the server
        if (NextGenMainFragment.mAltLineupViewModel != null && NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse() != null) {
            // Flagging the stored response as changed makes onLineupResponse take the load path.
            // createViewScreen then clears and redraws every view for the new screen width.
            NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()!!.setHasFormationChanged(true)
            onLineupResponse(NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse())
        } else {
           // Without stored data, the pitch is emptied and a new load is scheduled.
           mBinding.formationLayout?.removeAllViewsInLayout()
           scheduleDataLoadingFromServer()
        }

    }

    /**
     * Resets then sets the card and goal icons from the player's event lists and builds the spoken
     * description. The description starts with name and jersey, adds the captain text, goal and
     * own goal counts, then card text. Example: two goals and one own goal show the goal icon with
     * 2 and the own-goal icon without a count. They append "2" plus lineup_goals and "1" plus
     * lineup_own_goal.
     */
    fun handleCardGoalIconUI(
        teamPlayer: TeamPlayerData, singleCardIcon: AppCompatImageView,
        redYellowCardIcon: AppCompatImageView,
        goalIcon: AppCompatImageView, goalCountTV: ManuTextView,
        ownGoalIcon: AppCompatImageView,
        ownGoalCountTV: ManuTextView
    ): String {
        var goalCount = 0
        var ownGoal = 0
        var cardGoalContDesc: String
        // Description including the yellow card, returned when no red card follows
        var yellowCardContDesc = ""
        var hasRedCard = false
        var hasYellowCard = false

        cardGoalContDesc = resources.getString(
            R.string.lineup_player_content_desc,
            NextGenMainFragment.mAltLineupViewModel!!.getVisiblePlayerName(teamPlayer.player),
            teamPlayer.jerseyNumber.toString()
        )
        if (teamPlayer.isCaptain)
            cardGoalContDesc += resources.getString(R.string.lineup_captain)
        // Reset all the icons to GONE before applying the player's match events
        singleCardIcon.visibility = View.GONE
        redYellowCardIcon.visibility = View.GONE
        goalIcon.visibility = View.GONE
        goalCountTV.visibility = View.GONE
        ownGoalIcon.visibility = View.GONE
        ownGoalCountTV.visibility = View.GONE

        if (teamPlayer.listOfGoals != null) {
            for (events in teamPlayer.listOfGoals) {
                val matchEvents = events.type

                // Goals and penalties both count as goals and share one icon.
                if (matchEvents == Constant.MatchEventTypesLineup.Goal.toString()) {
                    goalIcon.visibility = View.VISIBLE
                    goalCount++
                } else if (matchEvents == Constant.MatchEventTypesLineup.Penalty.toString()) {
                    goalIcon.visibility = View.VISIBLE
                    goalCount++
                } else if (matchEvents == Constant.MatchEventTypesLineup.OwnGoal.toString()) {
                    ownGoalIcon.visibility = View.VISIBLE
                    ownGoal++
                }
            }
        }

        // The count label shows only from two goals up; a single goal shows the icon alone.
        if (goalCount > 0) {
            if (goalCount > 1) {
                goalCountTV.visibility = View.VISIBLE
                goalCountTV.text = goalCount.toString()
            } else
                goalCountTV.visibility = View.GONE

            if (goalCount > 1)
                cardGoalContDesc += goalCount.toString() + resources.getString(R.string.lineup_goals)
            if (goalCount == 1)
                cardGoalContDesc += goalCount.toString() + resources.getString(R.string.lineup_goal)
        } else {
            goalCountTV.visibility = View.GONE
        }
        if (ownGoal > 0) {
            if (ownGoal > 1) {
                ownGoalCountTV.visibility = View.VISIBLE
                ownGoalCountTV.text = ownGoal.toString()
            } else
                ownGoalCountTV.visibility = View.GONE
            if (ownGoal > 1)
                cardGoalContDesc += ownGoal.toString() + resources.getString(R.string.lineup_own_goals)
            if (ownGoal == 1)
                cardGoalContDesc += ownGoal.toString() + resources.getString(R.string.lineup_own_goal)
        } else {
            ownGoalCountTV.visibility = View.GONE
        }

        // A yellow card shows the single card icon. A snapshot of the description so far, with the
        // yellow text appended, is kept for the case without a red card.
        if (teamPlayer.listOfYellowCards != null) {
            for (yellowEvents in teamPlayer.listOfYellowCards) {
                val matchEvents = yellowEvents.type

                if (matchEvents == Constant.MatchEventTypesLineup.Yellow.toString()) {
                    redYellowCardIcon.visibility = View.GONE
                    singleCardIcon.visibility = View.VISIBLE
                    singleCardIcon.setImageResource(R.drawable.ic_card)
                    yellowCardContDesc = cardGoalContDesc + resources.getString(R.string.lineup_has) +
                        yellowEvents.type + resources.getString(R.string.lineup_card)
                    hasYellowCard = true
                }
            }
        }

        if (teamPlayer.listOfRedCard != null) {
            for (redEvents in teamPlayer.listOfRedCard) {
                val matchEvents = redEvents.type
                if (matchEvents == Constant.MatchEventTypesLineup.Red.toString()) {
                    // Yellow followed by red: show the combined yellow-red icon
                    if (hasYellowCard) {
                        singleCardIcon.visibility = View.GONE
                        redYellowCardIcon.visibility = View.VISIBLE
                        redYellowCardIcon.setImageResource(R.drawable.ic_yellow_red_card)
                        cardGoalContDesc = yellowCardContDesc + resources.getString(R.string.lineup_has) +
                            redEvents.type + resources.getString(R.string.lineup_card)
                    }
                    // Red only: show the single red card icon
                    else {
                        redYellowCardIcon.visibility = View.GONE
                        singleCardIcon.visibility = View.VISIBLE
                        singleCardIcon.setImageResource(R.drawable.ic_red_card_new)
                        cardGoalContDesc += resources.getString(R.string.lineup_has) +
                            redEvents.type + resources.getString(R.string.lineup_card)
                    }
                    hasRedCard = true

                } else if (matchEvents == Constant.MatchEventTypesLineup.SecondYellow.toString()) {
                    singleCardIcon.visibility = View.GONE
                    redYellowCardIcon.visibility = View.VISIBLE
                    redYellowCardIcon.setImageResource(R.drawable.ic_yellow_red_card)
                    cardGoalContDesc += resources.getString(R.string.lineup_second_yellow_card) +
                        Constant.MatchEventTypesLineup.Yellow + resources.getString(R.string.lineup_card)
                    hasRedCard = true
                }
            }

        }

        // Example: a yellow and no red returns the yellow snapshot. Any Red or SecondYellow
        // returns the accumulated description, which already holds the card text.
        if (hasYellowCard && !hasRedCard) {
            return yellowCardContDesc
        } else {
            return cardGoalContDesc
        }

    }


    /**
     * Tags passed to getLineUp and compared in onLineupResponse to tell a full load from a poll.
     */
    companion object {
        val TAG_LINEUP_LOAD = "LineupLoad"

         val TAG_LINEUP_POLL = "LineupPoll"

    }
}
