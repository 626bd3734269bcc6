/*
 * Fetches a match's influencer ratings through the view model shared as
 * NextGenMainFragment.mAltLineupViewModel, merges them into that model's line-up, and draws the
 * result as zoomable player circles. When data or a line-up is missing, it shows a dotted loader
 * instead. Loading starts in setupDefaults and is re-checked from onResume, setUserVisibleHint,
 * onConfigurationChanged and onLineupArrived. All of these feed onInfluencerResponse, which stores
 * the document, sets the companion flags isInfluencerAvailable and hideHistogramFromServer, and
 * calls updateInfluencerScreen. Tapping a circle opens HistogramActivity or the player profile.
 * Tooltip and collection-card prompts depend on the parent pager's position and on stored
 * preference counters.
 */
package com.lanvivex.ui.nextgen

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.animation.DotProgressBar
import com.lanvivex.customviews.tutorials.Tooltip
import com.lanvivex.errorhandling.BottomDialog
import com.lanvivex.interfaces.ZoomChangeListerner
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.model.config.SponsorDocResponse
import com.lanvivex.model.influencerandhistogram.InfluencerDoc
import com.lanvivex.model.influencerandhistogram.InfluencerResponse
import com.lanvivex.model.influencerandhistogram.InfluencersPlayers
import com.lanvivex.model.lineup.LineupAPIResponse
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.preferences.ToolTipPreferences
import com.lanvivex.ui.activity.CollectionCardActivity
import com.lanvivex.ui.activity.MatchCenterActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.base.BaseFragmentActivity
import com.lanvivex.ui.fragment.NowWrapperFragment
import com.lanvivex.ui.nextgen.NextGenMainFragment.Companion.mAltLineupViewModel
import com.lanvivex.ui.nextgen.NextGenMainFragment.Companion.mAnalyticScreenName
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenNotificationTrayFragment
import com.lanvivex.ui.playerprofile.PlayerProfileActivity
import com.lanvivex.utilities.AlternateScreenUtils
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.NetworkUtility
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentAltInfluencerBinding
import com.mu.muclubapp.databinding.FragmentNextGenBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Acts as the listener for zoom gestures, for circle taps from AlternateScreenUtils and for
 * bottom-padding changes from the notification tray.
 */
class InfluencerFragment : BaseFragment<FragmentAltInfluencerBinding>(),
    ZoomChangeListerner, AlternateScreenUtils.CircleClickListener, NextgenBottomPaddingListener {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAltInfluencerBinding {
        return FragmentAltInfluencerBinding.inflate(inflater, container, false)
    }
    val TAG = InfluencerFragment::class.java.canonicalName.toString()
    /**
     * Passed to getInfluencer when the shared view model holds no influencer document yet. Once a
     * document is stored, TAG_INFLUENCER_POLL is passed instead.
     */
    private val TAG_INFLUENCER_LOAD = "InfluencerLoad"
    var mInfluencerResponce: InfluencerResponse? = null

    /**
     * Starts from the "keyMatchId" argument. onResume and setUserVisibleHint then overwrite it
     * with the parent's matchId, which can make it null.
     */
    internal var matchId: String? = null

    private val TAG_INFLUENCER_POLL = "InfluencerPoll"


    private var alternateScreenUtils: AlternateScreenUtils? = null
    /**
     * Created in init and holds every load or poll subscription. onDestroy disposes it, and a
     * match change replaces it with a new instance, because a disposed CompositeDisposable cannot
     * take further subscriptions.
     */
    private var mInfluencerSubscription: CompositeDisposable? = null
    /**
     * Set only when the parent fragment is a NextGenMainFragment. Several methods dereference it
     * with !!, so those methods assume the fragment lives inside that parent.
     */
    var alternateFragment: NextGenMainFragment? = null

    /**
     * A cached copy of the view model's line-up, filled once in updateInfluencerScreen and never
     * refreshed here.
     */
    private var mLineUpAPIResponse: LineupAPIResponse? = null


    /**
     * Set true after the first schedule in setupDefaults. It is set false when a document with
     * data is handled or when the loader screen is shown. While it is true, onResume and
     * setUserVisibleHint start no new load, and clearSubscription does nothing.
     */
    private var isInfluencerApiCallRunning = false


    /**
     * The container must exist before scheduleDataLoadingFromServer or setUpAPICalls run, because
     * both silently skip subscribing when it is null.
     */
    override fun init() {
        mInfluencerSubscription = CompositeDisposable()
        if (mActivity != null) {
            preference =
                Preferences.getInstance(mActivity.applicationContext)
        }
    }

    override fun setupDefaults(savedInstanceStates: Bundle?) {
        // arguments!! throws if the fragment was created without a Bundle.
        if (arguments!!.getString("keyMatchId") != null) {
            matchId = arguments!!.getString("keyMatchId")
        }
        // Passing this as the listener routes circle taps to circleClicked.
        alternateScreenUtils =
            AlternateScreenUtils(mActivity, mBinding.influencerCircleLayout, this, null, null, false, false)
        if (parentFragment is NextGenMainFragment) {
            alternateFragment = parentFragment as NextGenMainFragment
        }
        // The sponsor logo's visibility set here is checked later by setUserVisibleHint before it
        // records a sponsor impression.
        AlternateScreenUtils.setSponsor(
            activity,
            mBinding.incNextgenSponsorLayout.relativelayoutSponsor,
            mBinding.incNextgenSponsorLayout.imageviewSponsorLogo, false
        )
        // showInfluencerLoaderScreen resets isInfluencerApiCallRunning to false, so the flag is
        // set true only after both calls have run.
        showInfluencerLoaderScreen()
        scheduleDataLoadingFromServer()
        isInfluencerApiCallRunning = true
    }


    override fun setupEvents() {
        mBinding.layoutMoreInfoInfluencers.setOnClickListener { showCollectionInfoScreen() }
        mBinding.layoutMoreInfo.setOnClickListener { showCollectionInfoScreen() }

        mBinding.influencerZoomLayout.addViewChangeListener(this)
    }

    /**
     * Intermediate zoom events are ignored. Circles are re-laid out only when a gesture ends, in
     * onZoomCompleted.
     */
    override fun onZoomStarted(zoom: Float, zoomx: Float, zoomy: Float) {

    }

    override fun onZooming(zoom: Float, zoomx: Float, zoomy: Float) {

    }

    /**
     * Chooses between a one-shot load and endless polling. Accessibility mode or a historical
     * match goes through setUpAPICalls. A live match polls every 15 seconds for as long as the
     * subscription lives. The view model is created on demand, scoped to this fragment, and kept
     * in NextGenMainFragment's companion, so other pages read the same instance. Any exception
     * thrown while building the chain is swallowed.
     */
    fun scheduleDataLoadingFromServer() {
        try {
            if (mAltLineupViewModel == null) {
                mAltLineupViewModel = ViewModelProviders.of(this).get(AltLineUpViewModel::class.java)
            }
            if (CommonUtils.isAccessibilityEnabled(mActivity) || CommonUtils.isHistoricalMatch(matchId)) {
                setUpAPICalls()
            } else {
                if (matchId != null) {
                    if (mInfluencerSubscription != null) {
                        // Live match: poll every 15 seconds, and retry failures after the same delay
                        mInfluencerSubscription!!.add(mAltLineupViewModel!!.getInfluencer(matchId!!, if (mAltLineupViewModel?.mInfluencerResponce == null) TAG_INFLUENCER_LOAD else TAG_INFLUENCER_POLL)
                            .subscribeOn(Schedulers.computation())
                            .repeatWhen { completed -> completed.delay(15, TimeUnit.SECONDS) }
                            .retryWhen { completed -> completed.delay(15, TimeUnit.SECONDS) }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { influencerDoc: InfluencerDoc? -> try { onInfluencerResponse(influencerDoc) } catch (e: Exception) { e.printStackTrace() } },
                                { throwable: Throwable -> try { onInfluencerFailure(throwable) } catch (e: Exception) { e.printStackTrace() } }
                            ))
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Loads influencer data once for historical or accessibility use, with no repeatWhen, so a
     * successful answer is not re-requested. Errors are turned into resubscriptions 15 seconds
     * later until take(3) has passed three of them. When that handler completes, the chain ends by
     * completing rather than by calling the error consumer.
     */
    fun setUpAPICalls(){
        if (matchId != null) {
            if (mAltLineupViewModel == null) {
                mAltLineupViewModel = ViewModelProviders.of(this).get(AltLineUpViewModel::class.java)
            }
            if (mInfluencerSubscription != null) {
                // Single load; failures are retried up to three times, 15 seconds apart
                mInfluencerSubscription!!.add(mAltLineupViewModel!!.getInfluencer(matchId!!, if (mAltLineupViewModel?.mInfluencerResponce == null) TAG_INFLUENCER_LOAD else TAG_INFLUENCER_POLL)
                    .subscribeOn(Schedulers.computation())
                    .retryWhen { completed -> completed.take(3).delay(15, TimeUnit.SECONDS) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { influencerDoc: InfluencerDoc? -> try { onInfluencerResponse(influencerDoc) } catch (e: Exception) { e.printStackTrace() } },
                        { throwable: Throwable -> try { onInfluencerFailure(throwable) } catch (e: Exception) { e.printStackTrace() } }
                    ))
            }
        }
    }
    /**
     * Casts mActivity to BaseFragmentActivity, so it only works in activities of that type.
     */
    fun showOrHideLoader(isShow: Boolean) {
        if (mActivity != null) {
            (mActivity as BaseFragmentActivity).showOrHideLoaderGifView(isShow)
        }
    }

    /**
     * clear() cancels the current subscriptions but keeps the container usable for later adds,
     * unlike the dispose() in onDestroy.
     */
    fun clearSubscription() {
        if (mInfluencerSubscription != null&& !isInfluencerApiCallRunning) {
            mInfluencerSubscription!!.clear()
        }
    }

    /**
     * Maps the final scale factor to one of four levels. For example, 1.25 gives firstZoomLevel,
     * exactly 1.3 still gives firstZoomLevel, 1.45 gives secondZoomLevel and 1.7 gives
     * ThridZoomLevel. Any factor up to 1.2, including shrinking below 1, gives defaultLevel.
     */
    override fun onZoomCompleted(mScaleFactor: Float) {
        if (mScaleFactor <= 1.2) {
            alternateScreenUtils?.updateView(AlternateScreenUtils.defaultLevel)

        } else if (mScaleFactor > 1.2 && mScaleFactor <= 1.3) {
            alternateScreenUtils?.updateView(AlternateScreenUtils.firstZoomLevel)
        } else if (mScaleFactor > 1.3 && mScaleFactor <= 1.6) {
            alternateScreenUtils?.updateView(AlternateScreenUtils.secondZoomLevel)
        } else if (mScaleFactor > 1.6) {
            alternateScreenUtils?.updateView(AlternateScreenUtils.ThridZoomLevel)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The decision works like this: with a view model but no stored document it reloads. It
        // does nothing for a historical match or a missing container. For a live match it reloads
        // only when the container is disposed or empty. A known match with no view model yet
        // always schedules a load.
        if (matchId == null || mAltLineupViewModel != null) {
            if (mAltLineupViewModel != null && mAltLineupViewModel?.mInfluencerResponce == null) {
                scheduleDataLoadingFromServer()
            } else if (mInfluencerSubscription == null || CommonUtils.isHistoricalMatch(matchId)) {
            } else if (mInfluencerSubscription!!.isDisposed || mInfluencerSubscription!!.size() == 0) {
                scheduleDataLoadingFromServer()
            }
        } else {
            scheduleDataLoadingFromServer()
        }
    }

    override fun onDestroy() {
        // Disposal is final for this container. Setting the running flag false lets a later
        // onResume or visibility change schedule again once a new container exists.
        super.onDestroy()
        if (mInfluencerSubscription != null) {
            mInfluencerSubscription!!.dispose()
        }
        isInfluencerApiCallRunning = false
    }


    override fun onResume() {
        super.onResume()
        // With no network the method shows the error dialog and returns before matchId is synced
        // or any load is checked.
        if (activity != null && !NetworkUtility.isNetworkAvailable(
                activity
            )) {
            BottomDialog.showDialog(activity, BottomDialog.ErrorType.ERRORMESSAGE,
                getString(R.string.no_internet_error),
                BottomDialog.NO_CONNECTION
            )
            return
        }
        // When the parent now points to a different match, the old subscriptions are cancelled and
        // a fresh container replaces the disposed one before the new id is taken.
        if (matchId != null && matchId != alternateFragment?.matchId) {
            mInfluencerSubscription?.clear()
            mInfluencerSubscription?.dispose()
            mInfluencerSubscription = CompositeDisposable()
            matchId = alternateFragment?.matchId
        }else{
            matchId = alternateFragment?.matchId
        }
        // This is the same reload decision as in onConfigurationChanged, skipped while a load is
        // marked as running.
        if (!isInfluencerApiCallRunning) {
            if (matchId == null || mAltLineupViewModel != null) {
                if (mAltLineupViewModel != null && mAltLineupViewModel?.mInfluencerResponce == null) {
                    scheduleDataLoadingFromServer()
                } else if (mInfluencerSubscription == null || CommonUtils.isHistoricalMatch(
                        matchId
                    )) {
                } else if (mInfluencerSubscription!!.isDisposed || mInfluencerSubscription!!.size() == 0) {
                    scheduleDataLoadingFromServer()
                }
            } else {
                scheduleDataLoadingFromServer()
            }
        }

    }

    /**
     * When the page becomes visible, it repeats onResume's network check, match sync and reload
     * decision. It then records a sponsor impression, but only when the parent's Now wrapper pager
     * shows item 1 and the sponsor logo is visible.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (activity != null && !NetworkUtility.isNetworkAvailable(activity)) {
                BottomDialog.showDialog(activity, BottomDialog.ErrorType.ERRORMESSAGE,
                    getString(R.string.no_internet_error),
                    BottomDialog.NO_CONNECTION
                )
                return
            }
            if (matchId != null && matchId != alternateFragment?.matchId) {
                mInfluencerSubscription?.clear()
                mInfluencerSubscription?.dispose()
                mInfluencerSubscription = CompositeDisposable()
                matchId = alternateFragment?.matchId
            }else{
                matchId = alternateFragment?.matchId
            }
            if (!isInfluencerApiCallRunning) {
                if (matchId == null || mAltLineupViewModel != null) {
                    if (mAltLineupViewModel != null && mAltLineupViewModel?.mInfluencerResponce == null) {
                        scheduleDataLoadingFromServer()
                    } else if (mInfluencerSubscription == null || CommonUtils.isHistoricalMatch(
                            matchId
                        )) {
                    } else if (mInfluencerSubscription!!.isDisposed || mInfluencerSubscription!!.size() == 0) {
                        scheduleDataLoadingFromServer()
                    }
                } else {
                    scheduleDataLoadingFromServer()
                }
            }
            if (alternateFragment != null && alternateFragment!!.nowWrapperFragment != null &&
                alternateFragment?.nowWrapperFragment?.viewPager != null &&
                alternateFragment?.nowWrapperFragment?.viewPager?.currentItem == 1 &&
                mBinding.incNextgenSponsorLayout.imageviewSponsorLogo != null &&
                mBinding.incNextgenSponsorLayout.imageviewSponsorLogo.visibility == View.VISIBLE
            ) {
                // Reads the sponsor list stored in app config under the INFLUENCER_FORMATION
                // location name. Only its first entry and that entry's first detail are used for
                // tracking.
                val sponsorDocResponses: ArrayList<*>? = (AppConfigPreferences.getInstance().getFromPrefs(
                    Constant.SponsorLocationType.INFLUENCER_FORMATION.toString()
                ))
                if (sponsorDocResponses != null && sponsorDocResponses.size > 0) {
                    if (sponsorDocResponses[0] != null && (sponsorDocResponses[0] as SponsorDocResponse).sponsorDetailInfo != null && (sponsorDocResponses[0] as SponsorDocResponse).sponsorDetailInfo.size > 0) {
                        val sponsorImpression: MutableMap<String, String> =
                            HashMap<String, String>();
                        sponsorImpression.putAll(
                            AlternateScreenUtils.getCommonSponsorAnalyticsData("INFLUENCERS")
                        )
                        // The impression payload adds a fixed screen label on top of the common
                        // sponsor analytics fields.
                        sponsorImpression.put(
                            "impression_data", "nextgen-influencers-screen|INFLUENCERS"
                        )
                        AnalyticsTag.setsponsorImpressionTracking(
                            sponsorImpression,
                            (sponsorDocResponses[0] as SponsorDocResponse).sponsorDetailInfo[0]
                        )
                    }
                }
            }
        }

    }


    /**
     * Handles each influencer document on the main thread. It stores the document in the view
     * model and lets the server's hideInfluencer and hideHistogram values drive the pager and tap
     * behaviour. It then merges best-mate/rival data and ratings into the line-up, home first and
     * then away. The circles are drawn only when ratings exist and the line-up has both home and
     * away players. In every other case isInfluencerAvailable stays false and the loader is shown,
     * except when the influencer is hidden.
     */
    private fun onInfluencerResponse(influencerDoc: InfluencerDoc?) {
        if (influencerDoc != null && mAltLineupViewModel != null) {
            isInfluencerApiCallRunning = false
            mAltLineupViewModel!!.mInfluencerResponce = influencerDoc
            // The !! operators throw when the flags are null. The subscribe lambdas catch that
            // exception and print it, so the rest of the handling is skipped.
            alternateFragment!!.nextgenPagerAdapter!!.hidePager(
                (influencerDoc.getHideInfluencer())!!, this
            )
            alternateFragment!!.updateTabVisibility()
            // Read by circleClicked: when true, a tap opens the player profile instead of the
            // histogram.
            hideHistogramFromServer = influencerDoc.hideHistogram!!
            if (influencerDoc.influencerJson != null && influencerDoc.influencerJson.playerRatings != null && influencerDoc.influencerJson.playerRatings[0] != null) {
                val playerRatings = influencerDoc.influencerJson.playerRatings[0]
                if (playerRatings != null) {
                    if (!playerRatings.isPlayerRatingsAvailable) {
                        isInfluencerAvailable = false
                        showInfluencerLoaderScreen()
                        return
                    }
                    // Best-mate and rival data are merged only when the first match entry carries
                    // data for both teams. Otherwise the ratings are merged without them.
                    if (influencerDoc.getBestMateRivalJson() != null && influencerDoc.getBestMateRivalJson().matchDataList != null && influencerDoc.getBestMateRivalJson().matchDataList[0] != null && influencerDoc.getBestMateRivalJson().matchDataList[0].homeTeamData != null && influencerDoc.getBestMateRivalJson().matchDataList[0].awayTeamData != null) {
                        mAltLineupViewModel!!.putBestMAteAndRivalDataInInfluencer(
                            (influencerDoc.getInfluencerJson().playerRatings[0]).homeTeamDetails,
                            influencerDoc.getBestMateRivalJson().matchDataList[0].homeTeamData
                        )
                        mAltLineupViewModel!!.putBestMAteAndRivalDataInInfluencer(
                            (influencerDoc.getInfluencerJson().playerRatings[0]).awayTeamDetails,
                            influencerDoc.getBestMateRivalJson().matchDataList[0].awayTeamData
                        )
                    }
                    // The second argument marks the side: true for home and false for away.
                    mAltLineupViewModel!!.putInfluencerDataInLineup(
                        (influencerDoc.getInfluencerJson().playerRatings[0]).homeTeamDetails, true
                    )
                    mAltLineupViewModel!!.putInfluencerDataInLineup(
                        (influencerDoc.getInfluencerJson().playerRatings[0]).awayTeamDetails, false
                    )
                    if (!influencerDoc.getHideInfluencer()) {
                        // The line-up can arrive after the ratings. In that case the loader stays
                        // up, and onLineupArrived replays the stored document later.
                        if (mAltLineupViewModel?.mLineUpAPIResponse != null && mAltLineupViewModel!!.mLineUpAPIResponse!!.getHomePlayers() != null &&
                            (mAltLineupViewModel!!.mLineUpAPIResponse!!.getAwayPlayers()?.size ?: 0) > 0 &&
                            mAltLineupViewModel!!.mLineUpAPIResponse!!.getHomePlayers()?.size!! > 0
                        ) {
                            isInfluencerAvailable = true
                            // The dot animation is stopped before the loader is hidden, so it does
                            // not keep running out of view.
                            if (dotProgressBar != null && dotProgressBar!!.isAnimationRunning) {
                                dotProgressBar?.stopAnimation()
                            }
                            mBinding.influencerZoomLayout.visibility = View.VISIBLE
                            mBinding.layoutMoreInfoInfluencers.visibility = View.VISIBLE
                            mBinding.influencerLinearlayoutLoader.visibility = View.GONE
                            updateInfluencerScreen()
                            return
                        }
                        isInfluencerAvailable = false
                        showInfluencerLoaderScreen()
                        return
                    }
                    // A server-hidden influencer leaves the views as they are and only marks the
                    // data as unavailable.
                    isInfluencerAvailable = false
                    return
                }
                isInfluencerAvailable = false
                showInfluencerLoaderScreen()
                return
            }
            isInfluencerAvailable = false
            showInfluencerLoaderScreen()
            return
        }
        // Reached when the document or the view model is null. A non-null document with
        // hideInfluencer false returns with the availability flag unchanged, and every other case
        // clears it.
        if (influencerDoc != null && influencerDoc.getHideInfluencer() != null && influencerDoc.getHideInfluencer() == false) {
            if (matchId != null && CommonUtils.isHistoricalMatch(
                    matchId
                )) {
            }
            return
        }
        isInfluencerAvailable = false
    }

    /**
     * Must only run once the view model holds a line-up with players, because both player lists
     * are read from it with !!. After drawing, the circle models are copied back into the view
     * model, so histogram requests can look players up by id.
     */
    private fun updateInfluencerScreen() {
        if (mLineUpAPIResponse == null) {
            mLineUpAPIResponse = mAltLineupViewModel!!.mLineUpAPIResponse
        }
        val homeplayers= mAltLineupViewModel!!.mLineUpAPIResponse!!.matchData.homeTeam
            .players
        val awayplayers= mAltLineupViewModel!!.mLineUpAPIResponse!!.matchData.awayTeam
            .players
        if (mLineUpAPIResponse != null) {
            alternateScreenUtils!!.loadInfluencerData(
                homeplayers, awayplayers,
                true, (mLineUpAPIResponse!!.matchData.homeTeam).isMU
            )
        }
        mAltLineupViewModel!!.combinedTeamPlayerList = (alternateScreenUtils!!.teamPlayerModels)
        mAltLineupViewModel!!.setmOrderedTeamPlayerModels(alternateScreenUtils!!.getmOrderedTeamPlayerModelsHashMap()!!)
        // This replays a histogram request from a notification that came in before any circles
        // existed.
        if (mHistogramUpdatePending) {
            pushHistogramFromNotification(mHistogramUpdatePlayerId!!)
        }
        // When a live match's histogram screen is already in front, it is told to redraw from the
        // new data.
        if (Constant.isHistogramActivityOpenedForLiveMatch && matchId != null && !CommonUtils.isHistoricalMatch(
                matchId
            ) &&
            CurrentContext.getInstance().getCurrentActivity() is HistogramActivity
        ) {
            (CurrentContext.getInstance()
                .getCurrentActivity() as HistogramActivity).onUpdateHistogramUI()
        }
    }

    /**
     * Errors only reset to the loader screen. For a historical match with no stored document, that
     * method also calls setUpAPICalls again.
     */
    private fun onInfluencerFailure(throwable: Throwable) {
        showInfluencerLoaderScreen()

    }

    /**
     * A new bar is built on every showInfluencerLoaderScreen call, and this field is replaced with
     * it.
     */
    var dotProgressBar: DotProgressBar? = null
    /** The lineup came after this page's influencer answer, which then drew nothing (it needs the lineup): it is drawn now. */
    fun onLineupArrived() {
        // The view != null check keeps the replay from touching binding views while the fragment
        // has no view.
        if (!isInfluencerAvailable && view != null) mAltLineupViewModel?.mInfluencerResponce?.let { onInfluencerResponse(it) }
    }

    /**
     * Besides switching the views, this clears isInfluencerApiCallRunning, so onResume and
     * visibility changes may schedule again.
     */
    internal fun showInfluencerLoaderScreen() {
        isInfluencerApiCallRunning = false
        if (mBinding.influencerLinearlayoutLoader != null) {
            mBinding.influencerLinearlayoutLoader.visibility = View.VISIBLE
        }
        if (mBinding.influencerZoomLayout != null) {
            mBinding.influencerZoomLayout.visibility = View.GONE
        }
        if (mBinding.layoutMoreInfoInfluencers != null) {
            mBinding.layoutMoreInfoInfluencers.visibility = View.GONE
        }
        if (activity != null) {
            dotProgressBar = DotProgressBar.Builder()
                .setMargin(1)
                .setAnimationDuration(1700)
                .setDotBackground(R.drawable.yellow_dots)
                .setMaxScale(.8f)
                .setMinScale(0.0f)
                .setNumberOfDots(3)
                .setdotRadius(10)
                .build(
                    activity
                )
        } else {
            dotProgressBar = null
        }
        if (dotProgressBar?.isAnimationRunning!!) {
        } else {
            // The loader container is emptied before the new bar is added, so only one bar is ever
            // shown.
            mBinding.dottedLoaderInfluencer.removeAllViews()
            mBinding.dottedLoaderInfluencer.addView(dotProgressBar)
            dotProgressBar?.startAnimation()
        }
        // A historical match that still has no stored document triggers another one-shot load from
        // here.
        if (matchId != null && CommonUtils.isHistoricalMatch(
                matchId
            ) && mAltLineupViewModel?.mInfluencerResponce ==null) {
            setUpAPICalls()
        }
    }
    /**
     * Records the chosen player in the view model and sets the global histogram flags before
     * starting HistogramActivity. The live-match flag is set only for non-historical matches, and
     * updateInfluencerScreen checks it to refresh an open histogram.
     */
    fun pushHistogram(teamPlayerModel: InfluencersPlayers) {
            hideTooltip()
                mAltLineupViewModel!!.isHistogramVisible = true
                mAltLineupViewModel!!.influencersPlayers = teamPlayerModel
                if (!CommonUtils.isHistoricalMatch(
                        matchId
                    )) Constant.isHistogramActivityOpenedForLiveMatch = true
                Constant.isHistogramActivityOpened = true
                val bundle = Bundle()
                bundle.putString("keyMatchId", matchId)
                bundle.putString(HistogramFragment.PLAYERID_KEY, teamPlayerModel.mPLayerId)
                val intent = Intent(mActivity, HistogramActivity::class.java)
                intent.putExtras(bundle)
                mActivity.startActivity(intent)
                mActivity.overridePendingTransition(R.anim.abc_slide_in_bottom, R.anim.abc_slide_out_bottom)
    }

    /**
     * Set while a notification asks for a player's histogram before any circles are loaded.
     * updateInfluencerScreen consumes it after the next draw.
     */
    private var mHistogramUpdatePending = false
    private var mHistogramUpdatePlayerId: String? = null
    /**
     * Opens the histogram for a player id, or queues the request when the combined player list is
     * null or empty. The list is scanned in order and only the first entry with that id opens a
     * screen. An id not in the list clears any pending request and opens nothing. The player model
     * comes from the ordered map keyed by id.
     */
    fun pushHistogramFromNotification(playerid: String) {
        if (mActivity != null) {
            // Player list not loaded yet: remember the request until the influencer data arrives
            if (mAltLineupViewModel?.combinedTeamPlayerList == null || mAltLineupViewModel?.combinedTeamPlayerList!!.isEmpty()) {
                mHistogramUpdatePending = true
                mHistogramUpdatePlayerId = playerid
            } else {
                mHistogramUpdatePending = false
                mHistogramUpdatePlayerId = null
                for (i in mAltLineupViewModel?.combinedTeamPlayerList?.indices!!) {
                    if (mAltLineupViewModel?.combinedTeamPlayerList!![i].mPLayerId.equals(playerid)) {
                        mAltLineupViewModel!!.isHistogramVisible = true
                        mAltLineupViewModel!!.influencersPlayers = mAltLineupViewModel!!.getmOrderedTeamPlayerModels()!![playerid]
                        if (!CommonUtils.isHistoricalMatch(
                                matchId
                            )) Constant.isHistogramActivityOpenedForLiveMatch = true
                        Constant.isHistogramActivityOpened = true
                        val bundle = Bundle()
                        bundle.putString("keyMatchId", matchId)
                        bundle.putString(HistogramFragment.PLAYERID_KEY, playerid)
                        val intent = Intent(mActivity, HistogramActivity::class.java)
                        intent.putExtras(bundle)
                        mActivity.startActivity(intent)
                        mActivity.overridePendingTransition(R.anim.abc_slide_in_bottom, R.anim.abc_slide_out_bottom)
                        break
                    }
                }
            }
        }
    }

    private fun hideTooltip() {
        if (Constant.isTooltipVisible)
            ManuUtils.removeToolTip(mActivity)
    }

    /**
     * When the histogram is hidden by the server, a tap goes to the player profile. When the
     * collection card has already been shown and the tooltip counter is 1, the counter is saved as
     * 5 and the tooltip removed. showInfluencerToolTip then increments it to 6, so its count == 1
     * check cannot fire again. With a null player model, only the view model and the analytics
     * event are updated.
     */
    override fun circleClicked(teamPlayerModel: InfluencersPlayers?, playerId: String) {
        if (hideHistogramFromServer) {
            openPlayerActivity(teamPlayerModel)
            return
        }
        if (Preferences.getInstance(mActivity.applicationContext).getFromPrefs(
                COLLECTION_FIRST,
                false
            ) && ToolTipPreferences().getInfluencerCount(
                "IsInfluencerShown"
            ) == 1
        ) {
            ToolTipPreferences().saveInfluencerCount(
                "IsInfluencerShown",
                5
            )
            ManuUtils.removeToolTip(mActivity)
        }
        mAltLineupViewModel?.setmPlayerID(playerId)
        mAltLineupViewModel?.influencersPlayers = teamPlayerModel
        mAltLineupViewModel?.isHistogramVisible = true
        teamPlayerModel?.let {
        pushHistogram(it)
        }
        AnalyticsTag.setButtonClick("Player bubble", mAnalyticScreenName)
    }

    /**
     * A player without a tag opens nothing. The activity starts the profile for a result with
     * request code 300, and REORDER_TO_FRONT brings an existing profile screen forward instead of
     * stacking a new one.
     */
    private fun openPlayerActivity(teamPlayerModel: InfluencersPlayers?) {
        if (teamPlayerModel != null && !TextUtils.isEmpty(teamPlayerModel.mPlayerTag)) {
            AnalyticsTag.setButtonClick("Players", "FORMATION")
            val intentPlayer = Intent(mActivity, PlayerProfileActivity::class.java)
            intentPlayer.putExtra("PlayerTag", teamPlayerModel.mPlayerTag)
            intentPlayer.putExtra("PlayerFirstName", teamPlayerModel.mPlayerFirstName)
            intentPlayer.putExtra("PlayerLastName", teamPlayerModel.mPlayerLastName)
            intentPlayer.putExtra("PlayerJerseyNo", teamPlayerModel.mPlayerJerssyNo)
            intentPlayer.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            mActivity.startActivityForResult(
                intentPlayer,
                300
            )
        }
    }

    /**
     * Set in init only when the activity is available. checkForCollectionFirstTime dereferences it
     * with !!.
     */
    internal var preference: Preferences? = null
    /**
     * Runs only while the parent reports the influencer page as current. It first records
     * COLLECTION_FIRST as true, so checkForCollectionFirstTime will not trigger again. If the
     * stored collection has documents, the first item document opens in CollectionCardActivity.
     * Otherwise, while influencers are unavailable and the notification tray is collapsed, a
     * tooltip is anchored to the info button.
     */
    private fun showCollectionInfoScreen() {
        if (alternateFragment != null) {
            if (alternateFragment!!.isCurrentScreenIsInfluencer) {
                NowWrapperFragment.isAlternateScreen = true
                preference?.saveToPrefs(
                    COLLECTION_FIRST,
                    true
                )
                val mGalleryNCollectionResponse =
                    AppConfigPreferences.getInstance().getCollectionObject("COLLECTION")
                val docModal = AppConfigPreferences.getInstance().getItemObject("GETITEM")
                if (mGalleryNCollectionResponse.getResponse().docs.size > 0) {
                    try {
                        val intent =
                            Intent(mActivity, CollectionCardActivity::class.java)
                        val bundle = Bundle()
                        bundle.putParcelable(
                            "docModal",
                            docModal.mGetItemResponse.mResponse.docs[0]
                        )
                        bundle.putInt("viewType", 0)
                        bundle.putInt("modalType", 0)
                        bundle.putString("pagename", "INFLUENCERS")
                        intent.putExtras(bundle)
                        startActivity(intent)
                        mActivity.overridePendingTransition(2130771986, 2130772051)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    if (!isInfluencerAvailable) {
                        if (alternateFragment?.notificationTrayFrag != null) {
                            val bottomSheetBehavior: BottomSheetBehavior<*>? = (alternateFragment
                                ?.notificationTrayFrag as NextgenNotificationTrayFragment)
                                .bottomSheetBehavior
                            if (bottomSheetBehavior != null && bottomSheetBehavior
                                    .state == BottomSheetBehavior.STATE_COLLAPSED
                            ) {
                                ManuUtils.showToolTip(
                                    mActivity,
                                    mBinding.influencerInfobutton,
                                    mActivity.resources
                                        .getString(R.string.fun_influencers_tooltip),
                                    Tooltip.Gravity.BOTTOM
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    companion object{
        @JvmField
        var isInfluencerAvailable : Boolean = false
        @JvmField
        var hideHistogramFromServer: Boolean = false
        @JvmField
        val COLLECTION_FIRST = "IsFirstTime"
    }
     /**
      * Shows the circle tooltip at most once, and only after the collection card has been seen.
      * Every condition must hold: this page is visible and has data, it is the current page of the
      * Now wrapper (item 1) or of the match centre, and it is the current inner tab. The circles
      * must also be drawn and selectedTab must be 2.
      */
     fun showInfluencerToolTip() {
        if (userVisibleHint) {
            // Influencers screen is the visible page either inside the Now wrapper or in the match centre
            if (isInfluencerAvailable &&
                ((alternateFragment?.nowWrapperFragment != null && alternateFragment?.nowWrapperFragment?.viewPager!!.currentItem == 1) ||
                (mActivity is MatchCenterActivity && alternateFragment?.nowWrapperFragment == null))
            ) {

                // The inner tab counts as current when there are three pages and the pager is on
                // index 2. With two pages, it must be on index 1 and that page must be this
                // fragment type.
                if ((alternateFragment!!
                        .nextgenPagerAdapter!!.count == 3 && (alternateFragment!!.mBinding as FragmentNextGenBinding).nextGenViewPager.currentItem == 2)
                ||((alternateFragment!!.nextgenPagerAdapter!!.count == 2 &&
                            (alternateFragment!!.mBinding as FragmentNextGenBinding).nextGenViewPager.currentItem == 1) &&
                            alternateFragment?.nextgenPagerAdapter?.getFragment(1) is InfluencerFragment
                            )
                ) {
                    if (mBinding.influencerCircleLayout != null && mBinding.influencerCircleLayout.childCount > 0
                    ) {
                        if (mBinding.influencerLayout != null &&
                            mBinding.influencerLayout
                                .visibility == View.VISIBLE
                        ) {
                            if (mAltLineupViewModel!!.selectedTab ==
                                2 && preference != null
                            ) {
                                // Circles carry ids counted from 0, as onInfluencerPageLoad also
                                // assumes, so id 0 is the first circle.
                                val view: View = mBinding.influencerCircleLayout.findViewById(0)
                                val preferences = ToolTipPreferences()
                                var count = preferences.getInfluencerCount("IsInfluencerShown")
                                // The counter only grows once COLLECTION_FIRST is set, and the
                                // tooltip appears only on the step from 0 to 1. For example, the
                                // first qualifying visit shows it, and every later visit finds 2,
                                // 3 and so on.
                                if (preference!!.getFromPrefs(COLLECTION_FIRST, false)) {
                                    count++
                                    preferences.saveInfluencerCount(
                                        "IsInfluencerShown",
                                        count
                                    )
                                    if (count == 1) {
                                        if (alternateFragment?.notificationTrayFrag != null) {
                                            val bottomSheetBehavior: BottomSheetBehavior<*>? =
                                                (alternateFragment?.notificationTrayFrag as NextgenNotificationTrayFragment).bottomSheetBehavior
                                            if (bottomSheetBehavior != null &&
                                                bottomSheetBehavior
                                                    .state == BottomSheetBehavior.STATE_COLLAPSED
                                            ) {
                                                ManuUtils.showToolTip(
                                                    mActivity,
                                                    view,
                                                    mActivity.resources
                                                        .getString(R.string.news_influencer_tooltip),
                                                    Tooltip.Gravity.BOTTOM
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the collection card automatically on the first qualifying visit. It requires data,
     * COLLECTION_FIRST still unset, and this page current in the Now wrapper or the match centre.
     */
    fun checkForCollectionFirstTime() {
        if (isInfluencerAvailable &&
            !preference!!.getFromPrefs(
                COLLECTION_FIRST,
                false
            ) &&
            ((alternateFragment?.nowWrapperFragment != null && alternateFragment?.nowWrapperFragment?.viewPager!!.currentItem == 1) ||
            (mActivity is MatchCenterActivity && alternateFragment?.nowWrapperFragment == null))
        ) {
            showCollectionInfoScreen()
        }
    }

    /**
     * The order matters: checkForCollectionFirstTime can set COLLECTION_FIRST before
     * showInfluencerToolTip reads it, so on a first visit the counter can already reach 1. The
     * loop then links the circles for accessibility traversal. With three circles, circle 0
     * follows the manager image view, circle 1 follows circle 0 and circle 2 follows circle 1.
     */
    fun onInfluencerPageLoad() {
        if (mActivity != null) {
            checkForCollectionFirstTime()
            showInfluencerToolTip()
            if (isInfluencerAvailable) {
                AlternateScreenUtils.startPulseAnimation()
            }
            if (mBinding.influencerCircleLayout != null) {
                val count: Int = mBinding.influencerCircleLayout.childCount
                for (i in 0 until count) {
                    val relativeLayout =
                        mBinding.influencerCircleLayout.findViewById<RelativeLayout>(i)
                    if (i == count - 1) {
                        relativeLayout.accessibilityTraversalAfter = i - 1
                    } else if (i == 0) {
                        relativeLayout.accessibilityTraversalAfter =
                            R.id.atin_fc_manager_imageview
                    } else {
                        relativeLayout.accessibilityTraversalAfter = i - 1
                    }
                }
            }
        }
    }

    /**
     * The isAdded check comes first because reading resources needs an attached fragment. Padding
     * is applied only at the bottom of the circle layout, so circles clear the notification tray.
     */
    override fun changeBottomPadding(addPadding: Boolean) {
        if (isAdded) {
            val bottomPadding: Int = if (addPadding) {
                resources.getDimension(R.dimen.padding_influencer).toInt()
            } else {
                0
            }
            if (mBinding.influencerCircleLayout != null) {
                mBinding.influencerCircleLayout.setPadding(
                    0, 0, 0,
                    bottomPadding
                )
            }

        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_alt_influencer
    }

    override fun onRestore(savedInstanceState: Bundle?) {
    }

}
