/*
 * Runs the podcast home tab. It shows a RecyclerView of an optional hero card followed by
 * carousels, a live audio button with a sound-bar animation, and an embedded live video child
 * fragment. setupDefaults registers LiveData observers through observeViewModel, which ends by
 * requesting the home data. The hero response decides the live audio button, the EPG icon, which
 * schedule doc is current and when the next refresh timer fires. The home response rebuilds
 * podcastViewModel.podcastHomeDocs and the adapter. Each carousel response is stored in hashMap
 * under its row position. Much of the state is shared through companion fields and Constant flags,
 * which other screens also read and write.
 */
package com.lanvivex.ui.podcast.home

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.braze.Braze
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.animation.getSoundBarAnimation
import com.lanvivex.customviews.animation.soundbar.SoundBarAnimationView
import com.lanvivex.database.entities.podcast.ContentHistory
import com.lanvivex.errorhandling.BottomDialog
import com.lanvivex.interfaces.AppAlertDialogListener
import com.lanvivex.interfaces.BrightcoveMediaClickListener
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.managers.velmenix.AudioMultiMediaPlayListener
import com.lanvivex.managers.velmenix.BrightcoveAudioPlayerManager
import com.lanvivex.managers.velmenix.MultiMediaPlayListener
import com.lanvivex.model.podcast.PodCastAudioNotificationData
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.podcast.PodcastLandingScreenAPIResponse
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.preferences.Preferences
import com.lanvivex.preferences.ToolTipPreferences
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.activity.VideoModalActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.fragment.LiveVideoFragment
import com.lanvivex.ui.fragment.dialogfragment.StopCastingDialogFragment
import com.lanvivex.ui.podcast.PodCastDBSyncListener
import com.lanvivex.ui.podcast.PodCastSyncAPIResult
import com.lanvivex.ui.podcast.PodcastViewModel
import com.lanvivex.ui.podcast.hero.HeroCardListener
import com.lanvivex.ui.podcast.hero.PodCastLiveVideoFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.NetworkUtility
import com.lanvivex.utilities.PIPUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentHomePodcastBinding
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.lanvivex.ui.fragment.BrowseFragment
import com.lanvivex.ui.podcast.viewholder.PodCastCarousalViewHolder
import com.lanvivex.ui.podcast.viewholder.PodCastOrderedCaroselViewHolder
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.managers.paywall.PaywallDataValidator
import com.lanvivex.ui.fragment.NowFragment
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.TokenUtils
import java.util.Collections
import java.util.Locale
import android.graphics.drawable.Animatable
import android.view.accessibility.AccessibilityEvent
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.tutorials.Tooltip
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.ui.activity.LiveVideoPIPActivity
import com.lanvivex.ui.podcast.ViewAllPodCastFragment
import com.lanvivex.utilities.AppInstallManager
import com.lanvivex.utilities.Dictionary
import java.util.TimerTask
import android.content.Intent
import android.support.v4.media.session.MediaControllerCompat
import com.lanvivex.ui.podcast.audioplayer.AudioNotificationService
import com.lanvivex.utilities.DeepLinkUtils
import com.mu.muclubapp.databinding.FragmentPodcastLiveVideoBinding
import java.io.Serializable
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.lanvivex.preferences.AppConfigPreferences
import java.util.concurrent.TimeUnit
import android.text.TextUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.delay
import com.lanvivex.model.push.NotificationModal
import com.lanvivex.ui.activity.SingleFragmentActivity
import com.lanvivex.ui.predictions.dialog.PredictionAlertDialog

/**
 * Implements the carousel, DB sync, hero card, media player, dialog and user-info listener
 * interfaces, so the adapter, the audio player manager, the sync singleton and the dialogs all
 * call back into this one instance through `this`.
 */
class PodCastHomeFragment : BaseFragment<FragmentHomePodcastBinding>(),
    PodcastCarouselDataRequestListner, PodCastDBSyncListener, HeroCardListener,
    MultiMediaPlayListener,
    AudioMultiMediaPlayListener, BrightcoveMediaClickListener, AppAlertDialogListener,
    GetUserInfoObject {


    /**
     * Assigned in setupDefaults. setUpScheduleAPICall and onSheduleListener check isInitialized
     * because timers and visibility callbacks can fire before setupDefaults has run.
     */
    lateinit var podcastViewModel: PodcastViewModel

    /**
     * Created on first use by showSnoozeToast and then reused, so each new toast can cancel the
     * pending hide left by the previous one.
     */
    private var snoozeHandler: Handler? = null

    /**
     * The header live audio button, looked up in setupDefaults. The hero observer, pausedPlaying,
     * endLiveAudio and switchLiveAudioIcon each switch its visibility.
     */
    private var liveAudioParentLayout: LinearLayout? = null

    /**
     * The first doc of the hero response's audio stream list. A non-empty audiostreamid_t on it is
     * the condition that liveAudioEnableDisable and switchLiveAudioIcon test before they do
     * anything.
     */
    var podcastAudioResponse: PodcastDoc? = null

    /**
     * Non-MUTV visit counter used by showToolTip. It is overwritten with the stored count straight
     * after each save.
     */
    var mNumberoFVisit: Int = 0

    /**
     * MUTV visit counter used by showMutvToolTip. It is incremented, saved, then re-read from
     * preferences.
     */
    var mNumberoFVisitForMutv: Int = 0

    var tooltipPreferences: ToolTipPreferences = ToolTipPreferences()

    /**
     * The server's UTC time, used as "now" in every time-slot and countdown check. It is seeded
     * from preferences in setupDefaults and then taken from each hero response.
     */
    var awsServerTime: String? = null

    /**
     * Maps a carousel row position to the docs loaded for that row. It is passed to the adapter
     * and to the ordered view holders, so its keys must track row positions. Anything that shifts
     * rows must clear it or replace it.
     */
    var hashMap: HashMap<Int, List<PodcastDoc>> = HashMap()

    /**
     * The continue-listening history reduced to podcast items. It is filled in the background in
     * setupDefaults and passed to createPodcastHomeScreenList and to the adapter.
     */
    var podCastContinueList: List<ContentHistory> = ArrayList()

    /**
     * The player view obtained from the audio player manager. addBrightcoveVideoView places it in
     * audioPlayerParent, and didVideoAttached adds one only while this is null.
     */
    var brightcoveExoPlayerVideoView: BrightcoveExoPlayerVideoView? = null

    /**
     * The single pending java.util.Timer that refreshes the hero data at the next schedule
     * boundary. stopTimer cancels it and sets it to null.
     */
    var timerEpg: Timer? = null


    fun getLiveAudioParentLayout(): LinearLayout? {
        return liveAudioParentLayout
    }

    fun setLiveAudioParentLayout(liveAudioParentLayout: LinearLayout?) {
        this.liveAudioParentLayout = liveAudioParentLayout
    }


    @JvmField var podcastResult: PodcastLandingScreenAPIResponse? = null

    fun getPodcastResult(): PodcastLandingScreenAPIResponse? {
        return podcastResult
    }

    fun setPodcastResult(podcastResult: PodcastLandingScreenAPIResponse?) {
        this.podcastResult = podcastResult
    }


    /**
     * The hero doc, marked with carouselType 110. The home observer puts it back at row 0 whenever
     * no live video fragment exists.
     */
    var podcastHeroDoc: PodcastDoc? = null

    /**
     * The hero doc from the last button tap. ButtonClickListnerAfterCastStop reads it once casting
     * has been stopped.
     */
    var podcastDocobj: PodcastDoc? = null


    /**
     * Shared with the scroll listener and showLiveStreamBottomBar, which both read positions from
     * it.
     */
    var linearLayoutManager: LinearLayoutManager? = null

    /**
     * Looked up through the activity, not this fragment's root view, so it stays null when the
     * activity layout has no such view. Every use is null-guarded or uses the safe-call operator.
     */
    var dynamicLayout: RecyclerView? = null

    /**
     * The child fragment held in framelayout_live_video_container under
     * PodCastLiveVideoFragment.TAG. It is null when no live video is shown, and most live video
     * code branches on that.
     */
    var podcastLiveVideoFragment: PodCastLiveVideoFragment? = null

    /**
     * True after a positive scroll dy and false after a negative one. A zero dy keeps the previous
     * value. Only showLiveStreamBottomBar reads it.
     */
    var isScrollingUP: Boolean = false

    /**
     * The doc chosen by the hero observer as the current live, preview or VOD item. Access checks,
     * refreshLiveVideo and the login and subscription dialog callbacks all read it.
     */
    var podcastLiveDocOnSchedule: PodcastDoc? = null

    /**
     * Counts down to the live stream end and calls endLiveAudio when it finishes.
     * startLiveStreamCounter replaces it, and onDestroy cancels it.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * May be null when the context supplies no animation view. Every use goes through a safe call.
     */
    var soundBarAnimation: SoundBarAnimationView? = null

    /**
     * Index of the last show-of-shows row with a showCardType, as found by applyFeatureComponent.
     * It is not reset between calls, so a stale index can theme a row in a later list.
     */
    private var showPos: Int = 0

    var podCastHomeScreenAdapter: PodCastHomeScreenAdapter? = null

    /**
     * Pull-to-refresh. The requests are fired first. hashMap is then emptied so every carousel
     * reloads. The adapter keeps the current rows until the home response rebuilds them. A DB sync
     * and a content-card refresh follow.
     */
    private var onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        if (NetworkUtility.isNetworkAvailable(mActivity)) {
            setUpAPICall()
            hashMap = HashMap()
            podcastViewModel.podcastHomeDocs?.let { podcastHomeDocs ->
                podCastHomeScreenAdapter?.setCarousalList(podcastHomeDocs)
            }
            PodCastSyncAPIResult.getInstance().setPodCastDBSyncListener(this)
            PodCastSyncAPIResult.getInstance().startPodCastGetSYncAPI()
            Braze.getInstance(ManUApplication.getInstance()).requestContentCardsRefresh()
        } else {
            // Offline: the spinner is stopped by hand, because no response will arrive to stop it,
            // and the no-connection dialog is shown.
            mBinding.podcastHomeSwipeRefreshLayout.isRefreshing = false
            BottomDialog.showDialog(
                mActivity,
                BottomDialog.ErrorType.ERRORMESSAGE,
                getString(2131953048),
                BottomDialog.NO_CONNECTION
            )
        }
    }


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomePodcastBinding {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        return FragmentHomePodcastBinding.inflate(inflater, container, false)
    }


    /**
     * Setup order matters. observeViewModel must register its observers before any request is
     * sent, and the continue list loads in the background while those requests are in flight.
     */
    override fun setupDefaults(savedInstanceStates: Bundle?) {

        refreshPodCastLogo()

        // Any earlier children of the container are removed first, so running setup again does not
        // stack a second sound bar.
        soundBarAnimation = requireContext().getSoundBarAnimation()
        mBinding.linearLayout.removeAllViews()
        if (soundBarAnimation != null)
            mBinding.linearLayout.addView(soundBarAnimation)

        // Empty when no server time was stored. The hero response replaces it before any slot
        // check runs.
        awsServerTime = Preferences.getInstance(ManUApplication.getInstance())
            .getFromPrefs("awsServerTime", "")

        dynamicLayout = activity?.findViewById(R.id.rlv_home_data)
        liveAudioParentLayout = mRootView.findViewById(R.id.llLiveAudioParent)
        // Scoped to this fragment, so the list of rows survives configuration changes but is not
        // shared with sibling fragments.
        podcastViewModel = ViewModelProviders.of(this).get(PodcastViewModel::class.java)
        linearLayoutManager = LinearLayoutManager(activity)
        dynamicLayout?.layoutManager = linearLayoutManager
        dynamicLayout?.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW)

        // observeViewModel ends with initiatePodCastHomeAPICall, so the first home and hero
        // requests start here.
        observeViewModel()
        // Fall back to the logged-out user id when no user is signed in
        var GUID: String?
        if (CommonUtils.getUserId(ManUApplication.getInstance()).isNullOrEmpty())
            // Signed-out users have their history stored under the logged-out id, so the same id
            // is used for the lookup below.
            GUID = CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
        else
            GUID = CommonUtils.getUserId(ManUApplication.getInstance())

        // Runs on an IO thread. Reading the continue list waits on the database before the home
        // data is requested again with the filtered podcast history.
        GlobalScope.launch(Dispatchers.IO) {
            loadContinueFromDB()
            HomeParser.getInstance(ManUApplication.getInstance())?.getGlobalContinueList(GUID)?.let { list ->
                globalPodcastContinueList = list
                // Example: for entries of type podcast, video and podcast, podCastContinueList
                // keeps the two podcast entries, while globalPodcastContinueList keeps all three.
                podCastContinueList = list.filter {  it.contentTypeId == Constant.MEDIA_TYPE_PODCAST }
                // refreshPodcastHome is a non-null Boolean, so this let block runs whatever its
                // value and then sets it to false at the end.
                refreshPodcastHome?.let {
                    if (NetworkUtility.isNetworkAvailable(getActivity() as Context)) {
                        // Posts initiatePodCastHomeAPICall to the main thread. This sends a
                        // further home request on top of the one observeViewModel already started,
                        // now that podCastContinueList is filled.
                        loadHomeTabData()
                    } else {
                        Coroutines.main {
                            mBinding.podcastHomeSwipeRefreshLayout.isRefreshing = false
                            // Offline: an empty adapter is attached so the RecyclerView has one
                            // before the error dialog is shown.
                            podCastHomeScreenAdapter = PodCastHomeScreenAdapter(ManUApplication.getInstance() as Context, ArrayList(), null, hashMap, podcastViewModel.getAwsServerTime() ?: "", this@PodCastHomeFragment, this@PodCastHomeFragment, this@PodCastHomeFragment, null, childFragmentManager)
                            dynamicLayout?.adapter = podCastHomeScreenAdapter
                            BottomDialog.showDialog(
                                mActivity as Context,
                                BottomDialog.ErrorType.ERRORMESSAGE,
                                getString(R.string.doc_load_error),
                                BottomDialog.NO_CONNECTION
                            )
                        }
                    }
                    // Once false, the next onResume sets it back to true and refreshes only the
                    // hero card. Resumes after that reload the whole screen.
                    refreshPodcastHome = false
                }
            }
        }
        BrightcoveAudioPlayerManager.getInstance().activity = activity
        // Registers this fragment so that didPlay, pausedPlaying and didVideoAttached report the
        // live audio player's state to this screen.
        BrightcoveAudioPlayerManager.getInstance().setAudioPlayerListener(this)

        mBinding.hamburgerMenu?.setOnClickListener {

            // Marks a tap on the library button in the companion state before the parent pager is
            // moved to page 0 and any live video is closed.
            isButtonTapped = true
            AnalyticsTag.setSwipeButtonClick(
                AnalyticsTag.TAG_MY_LIBRARY,
                CommonUtils.analyticsStringForUser(context), "tap"
            )

            (parentFragment as PodCastMainFragment?)?.mBinding?.podcastViewPager?.currentItem = 0
            closePodCastLiveVideoFragment()

        }

         // The EPG icon hides the activity's tab host, enables the EPG page in the parent and
         // moves the pager to page 2. It also records the visit, so the tooltip steps treat the
         // EPG icon as seen.
         mBinding.imgEpgShedular?.setOnClickListener(View.OnClickListener {
        if (mActivity is HomeActivity){
        (mActivity as HomeActivity).switchTabHostVisibility(false)
        }
        (parentFragment as PodCastMainFragment).enableEpg()
        (parentFragment as PodCastMainFragment?)?.mBinding?.podcastViewPager?.currentItem = 2

        ToolTipPreferences.getInstance().putBoolean("IsMutvEpgIconVisited", true)

         })

        // Live audio toggle. An open picture-in-picture window is closed first, and casting must
        // not be in progress, or the stop-casting dialog is shown instead.
        liveAudioParentLayout?.setOnClickListener {

            if (PIPUtils.isPIPAvailable()) {
                PIPUtils.closePIPmodeIfAvailable()
            }


            if (!VideoModalActivity.isVideoCastingInProgress && !LiveVideoFragment.isLiveVideoCasting)
            {
                val docModel = Doc()
                // The subscription check applies only when audio is about to start. A request to
                // stop audio that is playing skips it.
                if (!Constant.IS_HEADER_BAR_AUDIO_ISPLAYING) {
                    docModel.contentTypeText = "liveaudio"
                    docModel.contentaccessT = docModel.getContentAccessType(docModel)
                    docModel.contentaccessT =
                        CommonUtils.getContentAccessTypeMarket(docModel.contentaccessT)
                    docModel.containerType = "mutv-hero"
                    // A synthetic live audio Doc with the mutv-hero container is built only so
                    // that its market access type can be checked. If the check returns false, the
                    // handler returns and the audio state is left unchanged.
                    if (!CommonUtils.checkSubscription(
                            activity,
                            docModel,
                            -1,
                            196,
                            CommonUtils.analyticsStringForUser(context)
                        )
                    ) {
                        return@setOnClickListener
                    }
                }
                //if podcast audio is playing, stop it before playing live audio
                if (BrightcoveAudioPlayerManager.getInstance() != null && BrightcoveAudioPlayerManager.getInstance().isPlaying && !Constant.IS_HEADER_BAR_AUDIO_ISPLAYING)
                    // A podcast episode that is playing is paused before live audio starts, so the
                    // two never play together.
                    pausePodcastAudio()

                liveAudioEnableDisable()
            } else {
                StopCastingDialogFragment(this).show(mActivity.fragmentManager, "StopCastingDialogFragment")
            }

        }

        // Does nothing until podcastAudioResponse holds an audio stream id. After that it matches
        // the icon to IS_HEADER_BAR_AUDIO_ISPLAYING.
        switchLiveAudioIcon(true)

        setSoundBarAnimation(false)

    }

    override fun setupEvents() {

        // Search works only when the host is HomeActivity. It opens the browse fragment, hides the
        // podcast mini player and records the visit, so the search tooltip step is skipped from
        // then on.
        mBinding.imgSearch.setOnClickListener {
            var mBundle = Bundle()
            mBundle.putBoolean(BrowseFragment.isFromUnitedNow_key, false)
            if(activity is HomeActivity){
                (activity as HomeActivity).callBrowseFragment(mBundle,com.mu.muclubapp.R.id.browseFragment,false)
                (mActivity as HomeActivity).hidePodCastMiniPlayer(true)
                AnalyticsTag.setSwipeButtonClick("podcastSearch", CommonUtils.analyticsStringForUser(context),"tap")
                ToolTipPreferences.getInstance().putBoolean(
                    "IsPodcastSearchVisited", true)
            }


         }


        mBinding.podcastErrorBlankPage.errorRetryBtn.setOnClickListener { view ->
            initiatePodCastHomeAPICall()
        }

        CommonUtils.setPullToRefreshViewIcon(mActivity,mBinding.podcastHomeSwipeRefreshLayout)
        mBinding.podcastHomeSwipeRefreshLayout.setOnRefreshListener(onRefreshListener)
        mBinding.podcastHomeSwipeRefreshLayout.setProgressViewOffset(false,0, mActivity.resources.getDimensionPixelOffset(
            2131166972))
        mBinding.podcastHomeSwipeRefreshLayout.isEnabled = true
        CommonUtils.updateSwipeRefreshIconColor(mBinding.podcastHomeSwipeRefreshLayout)

        //Refresh the carousels at the visible edges once scrolling stops
        dynamicLayout?.let { dynamicView ->
            dynamicView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    // Only the sign of dy is used, to record the scroll direction for the live
                    // video bottom bar.
                    scrollDirectionDetector(dy)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {

                            // With false, the bottom bar ignores direction and is placed by list
                            // position alone.
                            setLiveStreamBottomBarVisibility(false)

                            //first visible item of the list
                           if((linearLayoutManager?.findFirstVisibleItemPosition()?:0)>0){
                               if (dynamicLayout?.findViewHolderForLayoutPosition(
                                       linearLayoutManager?.findFirstVisibleItemPosition()
                                           ?: 0
                                   ) is PodCastOrderedCaroselViewHolder) {
                                   (dynamicLayout?.findViewHolderForLayoutPosition(
                                       linearLayoutManager?.findFirstVisibleItemPosition()
                                           ?: 0
                                   ) as PodCastOrderedCaroselViewHolder).updateData(
                                       requireContext(),
                                       (dynamicLayout?.findViewHolderForLayoutPosition(
                                           linearLayoutManager?.findFirstVisibleItemPosition()
                                               ?: 0
                                       ) as PodCastOrderedCaroselViewHolder).mpodCastHomeListItemAdapter,
                                       podcastViewModel?.podcastHomeDocs!!, hashMap,this@PodCastHomeFragment
                                   )
                               } else if (dynamicLayout?.findViewHolderForLayoutPosition(
                                       linearLayoutManager?.findFirstVisibleItemPosition()
                                           ?: 0
                                   ) is PodCastCarousalViewHolder) {
                                   (dynamicLayout?.findViewHolderForLayoutPosition(
                                       linearLayoutManager?.findFirstVisibleItemPosition()
                                           ?: 0
                                   ) as PodCastCarousalViewHolder).mBinding?.carousalList?.adapter?.notifyDataSetChanged()
                               }
                            }

                            //first completely visible item of the list
                            if((linearLayoutManager?.findFirstCompletelyVisibleItemPosition()?:0)>0){
                                if (dynamicLayout?.findViewHolderForLayoutPosition(
                                        linearLayoutManager?.findFirstCompletelyVisibleItemPosition()
                                            ?: 0
                                    ) is PodCastOrderedCaroselViewHolder) {
                                    (dynamicLayout?.findViewHolderForLayoutPosition(
                                        linearLayoutManager?.findFirstCompletelyVisibleItemPosition()
                                            ?: 0
                                    ) as PodCastOrderedCaroselViewHolder).updateData(
                                        requireContext(),
                                        (dynamicLayout?.findViewHolderForLayoutPosition(
                                            linearLayoutManager?.findFirstCompletelyVisibleItemPosition()
                                                ?: 0
                                        ) as PodCastOrderedCaroselViewHolder).mpodCastHomeListItemAdapter,
                                        podcastViewModel?.podcastHomeDocs!!, hashMap,this@PodCastHomeFragment
                                    )
                                } else if (dynamicLayout?.findViewHolderForLayoutPosition(
                                        linearLayoutManager?.findFirstCompletelyVisibleItemPosition()
                                            ?: 0
                                    ) is PodCastCarousalViewHolder) {
                                    (dynamicLayout?.findViewHolderForLayoutPosition(
                                        linearLayoutManager?.findFirstCompletelyVisibleItemPosition()
                                            ?: 0
                                    ) as PodCastCarousalViewHolder).mBinding?.carousalList?.adapter?.notifyDataSetChanged()
                                }
                            }

                            //last visible item of the list
                            if((linearLayoutManager?.findLastVisibleItemPosition()?:0)>0){
                                if (dynamicLayout?.findViewHolderForLayoutPosition(
                                        linearLayoutManager?.findLastVisibleItemPosition() ?: 0
                                    ) is PodCastOrderedCaroselViewHolder) {
                                    (dynamicLayout?.findViewHolderForLayoutPosition(
                                        linearLayoutManager?.findLastVisibleItemPosition() ?: 0
                                    ) as PodCastOrderedCaroselViewHolder).updateData(
                                        requireContext(),
                                        (dynamicLayout?.findViewHolderForLayoutPosition(
                                            linearLayoutManager?.findLastVisibleItemPosition() ?: 0
                                        ) as PodCastOrderedCaroselViewHolder).mpodCastHomeListItemAdapter,
                                        podcastViewModel?.podcastHomeDocs!!, hashMap,this@PodCastHomeFragment
                                    )
                                } else if (dynamicLayout?.findViewHolderForLayoutPosition(
                                        linearLayoutManager?.findLastVisibleItemPosition() ?: 0
                                    ) is PodCastCarousalViewHolder) {
                                    (dynamicLayout?.findViewHolderForLayoutPosition(
                                        linearLayoutManager?.findLastVisibleItemPosition() ?: 0
                                    ) as PodCastCarousalViewHolder).mBinding?.carousalList?.adapter?.notifyDataSetChanged()
                                }
                            }

                            //last completely visible item of the list
                            if((linearLayoutManager?.findLastCompletelyVisibleItemPosition()?:0)>0){
                                if (dynamicLayout?.findViewHolderForLayoutPosition(
                                        linearLayoutManager?.findLastCompletelyVisibleItemPosition()
                                            ?: 0
                                    ) is PodCastOrderedCaroselViewHolder) {
                                    (dynamicLayout?.findViewHolderForLayoutPosition(
                                        linearLayoutManager?.findLastCompletelyVisibleItemPosition()
                                            ?: 0
                                    ) as PodCastOrderedCaroselViewHolder).updateData(
                                        requireContext(),
                                        (dynamicLayout?.findViewHolderForLayoutPosition(
                                            linearLayoutManager?.findLastCompletelyVisibleItemPosition()
                                                ?: 0
                                        ) as PodCastOrderedCaroselViewHolder).mpodCastHomeListItemAdapter,
                                        podcastViewModel?.podcastHomeDocs!!, hashMap,this@PodCastHomeFragment
                                    )
                                } else if (dynamicLayout?.findViewHolderForLayoutPosition(
                                        linearLayoutManager?.findLastCompletelyVisibleItemPosition()
                                            ?: 0
                                    ) is PodCastCarousalViewHolder) {
                                    (dynamicLayout?.findViewHolderForLayoutPosition(
                                        linearLayoutManager?.findLastCompletelyVisibleItemPosition()
                                            ?: 0
                                    ) as PodCastCarousalViewHolder).mBinding?.carousalList?.adapter?.notifyDataSetChanged()
                                }
                            }
                        }
                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            // While a fling settles, the bottom bar uses the recorded direction.
                            setLiveStreamBottomBarVisibility(true)
                        }
                    }
                }
            })
        }

    }

    /**
     * Binds the LiveData to this fragment's own lifecycle, so each observer stays registered until
     * the fragment is destroyed and is not removed when its view goes away.
     */
    fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) =
        liveData.observe(this, Observer(body))

    private fun observeViewModel() {
        // Any failure of the main request shows the oops screen with the server error message,
        // because true means the network was available.
        observe(podcastViewModel.podcastAPIFailure) { showOopsScreen(true) }
        // A failed ordered-carousel request reports its row as a string. That row is flagged as
        // failed and its holder is rebound, so the row can show its failed state.
        observe(podcastViewModel.podcastOrderedAPIFailure) { position: String? ->
            mBinding.podcastHomeSwipeRefreshLayout.setRefreshing(false)
            if (position != null) {
                try {
                    Log.d("FAILURE", position)
                    // A non-numeric string throws NumberFormatException, and a row index past the
                    // list end also throws. Both are caught and logged, and -1 is ignored.
                    val intPosition = position.toInt()
                    if (intPosition > -1) {
                        val doc = podcastViewModel.podcastHomeDocs?.get(intPosition)
                        doc?.isCarouselDataLoadingFailed = true
                        podcastViewModel.podcastHomeDocs!!.set(intPosition, doc!!)
                        val viewHolder =
                            dynamicLayout?.findViewHolderForLayoutPosition(intPosition)
                        if (viewHolder is PodCastOrderedCaroselViewHolder) viewHolder.updateData(
                            requireContext(),
                            viewHolder.mpodCastHomeListItemAdapter, podcastViewModel.podcastHomeDocs!!, hashMap,
                            this
                        )
                    }
                } catch (e: Exception) {
                    Log.d("FAILURE", "Exception $e")
                }
            } else {
                Log.d("FAILURE", "Null")
            }
        }
        // Hero response. It drives the live audio button, the EPG icon, the choice of
        // podcastLiveDocOnSchedule, the refresh timers and whether the hero row or the live video
        // is shown.
        observe(podcastViewModel.podcastHeroResponseEvent) { result: PodcastLandingScreenAPIResponse? ->
            mBinding.podcastHomeSwipeRefreshLayout.setRefreshing(false)
            if (result == null) return@observe
            // Every `!!` below that meets null throws into the catch at the end. That skips all
            // later steps, including the EPG icon and the hero card update.
            try {
                podcastResult = result
                awsServerTime = result.awsServerUtcTime
                LoggerUtils.e(
                    "Mutv AWS Server ",
                    "$awsServerTime" + "outside ===== " + awsServerTime
                )
                val endTime =
                    Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("awsServerTime", "")
                LoggerUtils.e("Mutv AWS Server ", "$awsServerTime ===== $endTime")
                // When compareDates(stored, response) returns true, the stored server time is kept
                // and written back. Otherwise the response time stays in use and is not saved
                // here.
                val isEndAfterStart =
                    DateTimeUtility.compareDates(
                        endTime,
                        result.awsServerUtcTime
                    )
                if (isEndAfterStart) {
                    awsServerTime = endTime
                    Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("awsServerTime", awsServerTime)
                }
                // The adapter receives the whole response before any of it is checked.
                podCastHomeScreenAdapter?.setMutvHeroResponse(result)
                // Without hero docs the handler stops here. isHeroCardAvailable, the live audio
                // button and the EPG icon keep their previous state.
                if (result.podcastMutvHeroResponse == null || result.podcastMutvHeroResponse?.response == null || result.podcastMutvHeroResponse?.response?.podcastDoc == null || result.podcastMutvHeroResponse?.response?.podcastDoc?.size!! <= 0
                ) {
                    return@observe
                }
                // Cleared here and set again at the hero card step only when one of the four flags
                // below is true.
                isHeroCardAvailable = false
                run {
                    // Live audio is offered only to MUTV users whose first hero doc enables it.
                    if (result.podcastMutvHeroResponse?.response?.podcastDoc!![0].ismutvaudioenabled!! && ManuUtils.isMuTvUser) {
                        var isSchedule = false
                        run {
                            var i = 0
                            // Every live slot is scanned, and one active slot is enough. A missing
                            // epgLiveStreamResponse list counts as no active slot.
                            while (i < (result.epgLiveStreamResponse?.response?.podcastDoc?.size ?: 0)) {
                                if (Utils.isActiveTimeSlot(
                                        result.epgLiveStreamResponse?.response?.podcastDoc!![i].startDate!!,
                                        result.epgLiveStreamResponse?.response?.podcastDoc!![i].endDate!!, awsServerTime!!
                                    )
                                ) {
                                    isSchedule = true
                                }
                                i++
                            }
                        }
                        // Records the audio stream doc's video stream id when it has one.
                        // Otherwise the previous value stays.
                        if (result.podcastAudioStreamResponse != null && result.podcastAudioStreamResponse?.response != null && result.podcastAudioStreamResponse?.response?.podcastDoc != null && result.podcastAudioStreamResponse?.response?.podcastDoc!!.size > 0) if (!result.podcastAudioStreamResponse?.response?.podcastDoc!![0].videostreamid_t.isNullOrEmpty()
                        ) reminderLiveVideoId =
                            result.podcastAudioStreamResponse?.response?.podcastDoc!![0].videostreamid_t!!
                        // The button is shown only when all of these hold: the audio doc has an
                        // audio stream id, the EPG live list is non-empty, the first EPG doc
                        // enables audio, and at least one slot is active now.
                        if (result.podcastAudioStreamResponse != null &&
                            result.podcastAudioStreamResponse?.response != null &&
                            result.podcastAudioStreamResponse?.response?.podcastDoc != null &&
                            result.podcastAudioStreamResponse?.response?.podcastDoc!!.size > 0 && !result.podcastAudioStreamResponse?.response?.podcastDoc!![0].audiostreamid_t.isNullOrEmpty() && result.epgLiveStreamResponse != null && result.epgLiveStreamResponse?.response != null && (result.epgLiveStreamResponse?.response?.podcastDoc?.size ?: 0) > 0 && result.epgLiveStreamResponse?.response?.podcastDoc?.get(0)?.enableAudioMutv!! && isSchedule
                        ) {
                            // A STOP tag is left by endLiveAudio when the live stream countdown
                            // ended. The button stays hidden, and the NowFragment icon gets the
                            // same tag.
                            if (mBinding.liveAudioIcon.getTag() != null && mBinding.liveAudioIcon.getTag() == "STOP") {
                                liveAudioParentLayout?.setVisibility(View.GONE)
                                NowFragment.live_audio_icon.setTag("STOP")
                                setSoundBarAnimation(false)
                            } else {
                                liveAudioParentLayout?.setVisibility(View.VISIBLE)
                            }
                            podcastAudioResponse = result.podcastAudioStreamResponse?.response?.podcastDoc!![0]
                            switchLiveAudioIcon(false)
                            // A pending live audio deep link is consumed once. The flag is cleared
                            // before the simulated tap, so the click handler cannot run it again.
                            if (Constant.OPEN_MUTV_AUDIO_DEEPLINK && liveAudioParentLayout != null && liveAudioParentLayout?.getVisibility() == View.VISIBLE) {
                                Constant.OPEN_MUTV_AUDIO_DEEPLINK = false
                                if (liveAudioParentLayout != null) liveAudioParentLayout?.performClick()
                            }
                        } else {
                            liveAudioParentLayout?.setVisibility(View.GONE)
                            setSoundBarAnimation(false)
                        }
                    } else {
                        liveAudioParentLayout?.setVisibility(View.GONE)
                        setSoundBarAnimation(false)
                        if (Constant.IS_FROM_HEADER_AUDIO != null && Constant.IS_FROM_HEADER_AUDIO == "podcast_home") {
                            Constant.IS_FROM_HEADER_AUDIO = ""
                            if (BrightcoveAudioPlayerManager.getInstance()
                                    .isInitialised && BrightcoveAudioPlayerManager.getInstance()
                                    .isPlaying
                            ) {
                                BrightcoveAudioPlayerManager.getInstance().stop()
                                if (mActivity != null && mActivity is HomeActivity) {
                                    (mActivity as HomeActivity).stopAudioNotificationService()
                                }
                            }
                        }
                    }
                }
                // The EPG icon shows only for MUTV users whose first hero doc has isenableepg_b
                // set to true. Every other branch hides it and clears
                // OPEN_EPG_FROM_PUSH_NOTIFICATION, so a pending push cannot open the EPG later.
                if (ManuUtils.isMuTvUser) {
                    if (result.podcastMutvHeroResponse == null) {
                        mBinding.imgEpgShedular.setVisibility(View.GONE)
                        HomeActivity.OPEN_EPG_FROM_PUSH_NOTIFICATION = false
                    } else if (result.podcastMutvHeroResponse?.response == null) {
                        mBinding.imgEpgShedular.setVisibility(View.GONE)
                        HomeActivity.OPEN_EPG_FROM_PUSH_NOTIFICATION = false
                    } else if (result.podcastMutvHeroResponse?.response?.podcastDoc == null) {
                        mBinding.imgEpgShedular.setVisibility(View.GONE)
                        HomeActivity.OPEN_EPG_FROM_PUSH_NOTIFICATION = false
                    } else if (result.podcastMutvHeroResponse?.response?.podcastDoc?.size!! <= 0
                    ) {
                        mBinding.imgEpgShedular.setVisibility(View.GONE)
                        HomeActivity.OPEN_EPG_FROM_PUSH_NOTIFICATION = false
                    } else if (result.podcastMutvHeroResponse?.response?.podcastDoc!![0].isenableepg_b == true) {
                        //epg
                        mBinding.imgEpgShedular.setVisibility(View.VISIBLE)
                        (parentFragment as PodCastMainFragment).enableEpg()
                        // A push notification that asked for the EPG is answered now that the EPG
                        // page exists.
                        if (HomeActivity.OPEN_EPG_FROM_PUSH_NOTIFICATION) {
                            switchTab(parentFragment as PodCastMainFragment)
                        }
                    } else {
                        mBinding.imgEpgShedular.setVisibility(View.GONE)
                        HomeActivity.OPEN_EPG_FROM_PUSH_NOTIFICATION = false
                    }
                } else {
                    mBinding.imgEpgShedular.setVisibility(View.GONE)
                    HomeActivity.OPEN_EPG_FROM_PUSH_NOTIFICATION = false
                }
                // Each flag records one way the hero card can be filled. If any of them is true,
                // isHeroCardAvailable becomes true at the hero card step.
                var isEPGEnable = false
                var isPastPreview = false
                var isFuturePreview = false
                var isUpdateFeatureComp = false
                // EPG container: every active slot in epgScheduleLiveResponse becomes the
                // scheduled doc, so the last active one wins. A timer is then set for the start of
                // the second schedule entry, whichever slot matched.
                if (result.podcastMutvHeroResponse?.response?.podcastDoc!![0].containerType!! == "EPG") {
                    if (result.epgScheduleLiveResponse != null && result.epgScheduleLiveResponse?.response != null && result.epgScheduleLiveResponse?.response?.podcastDoc!!.size > 0) {
                        //if epg flow
                        var isSchedule = false
                        for (i in result.epgScheduleLiveResponse?.response?.podcastDoc!!.indices) {
                            if (Utils.isActiveTimeSlot(
                                    result.epgScheduleLiveResponse?.response?.podcastDoc!![i].startDate!!,
                                    result.epgScheduleLiveResponse?.response?.podcastDoc!![i].endDate!!, awsServerTime!!
                                )
                            ) {
                                isSchedule = true

                                //Epg flow higlighted card different
                                podcastLiveDocOnSchedule = result.epgScheduleLiveResponse?.response?.podcastDoc!![i]
                                // Converts the doc's access type to the market type so the access
                                // checks further down compare like with like.
                                podcastLiveDocOnSchedule = setContentAccessMarket(podcastLiveDocOnSchedule!!)
                                isUpdateFeatureComp = true

                                //call timer for future schedule
                                if (result.epgScheduleLiveResponse?.response?.podcastDoc!!.isNotEmpty() && result.epgScheduleLiveResponse?.response?.podcastDoc!!.size > 1) {
                                    if (Utils.isFutureProgram(
                                            result.epgScheduleLiveResponse?.response?.podcastDoc!![1].startDate!!, awsServerTime!!
                                        )
                                    ) {
                                        setupScheduleTimer(result.epgScheduleLiveResponse?.response?.podcastDoc!![1].startDate!!)
                                    }
                                }
                            }
                        }
                        // With no active slot, a timer is set for the first entry's start if it
                        // lies in the future, so the hero card refreshes when that entry begins.
                        if (!isSchedule && result.epgScheduleLiveResponse?.response?.podcastDoc!!.size > 0
                        ) {
                            //start timer
                            if (Utils.isFutureProgram(
                                    result.epgScheduleLiveResponse?.response?.podcastDoc!![0].startDate!!, awsServerTime!!
                                )
                            ) {
                                setupScheduleTimer(result.epgScheduleLiveResponse?.response?.podcastDoc!![0].startDate!!)
                            }
                        }
                        isEPGEnable = false
                    }
                } else if (result.podcastMutvHeroResponse?.response?.podcastDoc!![0].containerType!! == "VOD") {
                    var isSchedule = false
                    if (result.epgLiveStreamResponse != null && result.epgLiveStreamResponse?.response != null && result.epgLiveStreamResponse?.response?.podcastDoc!!.size > 0) {
                        //if epg flow
                        var i = 0
                        while (i < result.epgLiveStreamResponse?.response?.podcastDoc!!.size) {
                            if (Utils.isActiveTimeSlot(
                                    result.epgLiveStreamResponse?.response?.podcastDoc!![i].startDate!!,
                                    result.epgLiveStreamResponse?.response?.podcastDoc!![i].endDate!!, awsServerTime!!
                                )
                            ) {
                                if (result.epgLiveStreamResponse?.response?.podcastDoc!![0].enableVideoMutv!!
                                ) {
                                    isSchedule = true
                                    isEPGEnable = true
                                    podcastLiveDocOnSchedule = result.epgLiveStreamResponse?.response?.podcastDoc!![i]
                                    podcastLiveDocOnSchedule = setContentAccessMarket(podcastLiveDocOnSchedule!!)
                                    //single epg flow

                                    //call timer on end for epg
                                    setupScheduleTimer(
                                        result.epgLiveStreamResponse?.response?.podcastDoc!![i].endDate!!
                                    )
                                }
                            }
                            i++
                        }
                        // No live slot: a timer is set for the first entry's start if it lies in
                        // the future.
                        if (!isSchedule) {
                            //start timer
                            if (Utils.isFutureProgram(
                                    result.epgLiveStreamResponse?.response?.podcastDoc!![0].startDate!!, awsServerTime!!
                                )
                            ) {
                                setupScheduleTimer(result.epgLiveStreamResponse?.response?.podcastDoc!![0].startDate!!)
                            }
                        }
                    }
                    //if no epg checking vod mapping
                    if (!isSchedule && result.podcastvodResponse != null && result.podcastvodResponse?.response != null && result.podcastvodResponse?.response?.podcastDoc!!.size > 0
                    ) {
                        //vod hero flow
                        podcastLiveDocOnSchedule = result.podcastvodResponse?.response?.podcastDoc?.get(0)!!
                        podcastLiveDocOnSchedule = setContentAccessMarket(podcastLiveDocOnSchedule!!)
                        isPastPreview = true
                    }
                    if (result.epgLiveStreamPreviewResponse != null &&
                        result.epgLiveStreamPreviewResponse?.response != null &&
                        result.epgLiveStreamPreviewResponse?.response?.podcastDoc!!.size > 0
                    ) {
                        // The loop walks the preview response checked by the guard. The last
                        // slot for which
                        // isActiveTimeSlotForPreview is false overrides any doc chosen above.
                        // isFuturePreview is set even when no slot matches.
                        for (i in result.epgLiveStreamPreviewResponse?.response?.podcastDoc!!.indices) {
                            if (!Utils.isActiveTimeSlotForPreview(
                                    result.epgLiveStreamPreviewResponse?.response?.podcastDoc!![i].startDate!!,
                                    awsServerTime!!
                                )
                            ) {
                                podcastLiveDocOnSchedule = result.epgLiveStreamPreviewResponse?.response?.podcastDoc!![i]
                            }
                        }
                        //for future preview
                        isFuturePreview = true
                    }
                }
                // A hero card is considered only for MUTV users whose first hero doc is a
                // PODCASTHERO with ismutvheroenabled set.
                if (ManuUtils.isMuTvUser && result.podcastMutvHeroResponse?.response?.podcastDoc!![0].contentTypeText!! == Constant.CardType.PODCASTHERO.toString() &&
                    result.podcastMutvHeroResponse?.response?.podcastDoc!![0].ismutvheroenabled!!
                ) {
                    if (isEPGEnable || isPastPreview || isFuturePreview || isUpdateFeatureComp) {
                        isHeroCardAvailable = true
                    }
                    if (isHeroCardAvailable) {
                        // The labelled block lets the access-check branches return early. They
                        // skip closing the video and rebuilding the hero row, but still reach the
                        // deep-link check after the block.
                        run liveVideo@{
                            // With a live video already showing and a doc chosen, the video is
                            // updated in place after access checks instead of the hero row being
                            // rebuilt. This applies to the EPG container or an active VOD slot.
                            if (isLiveVideoVisible && podcastLiveVideoFragment != null
                                && podcastLiveVideoFragment!!.isAdded && podcastLiveDocOnSchedule != null) {
                                if (result.podcastMutvHeroResponse?.response?.podcastDoc!![0].containerType!! == "EPG" || isEPGEnable) {
                                    // A REGISTERED doc needs a signed-in user. The converted doc
                                    // is stashed in Constant.subscriptionCardDoc with position -1,
                                    // where deepLinkHeroCard and the dialog callbacks read it
                                    // later. The registration dialog is shown and the video is
                                    // paused.
                                    val isUserLoggedIn = CommonUtils.checkUserIsLoggedIn(mActivity)
                                    var isBquPurchased = PaywallDataValidator.getInstance().checkPurchasedSubscription()
                                    //checking contentaccess with account
                                    if (podcastLiveDocOnSchedule?.contentaccessT
                                            .equals(
                                                Constant.ContentAccessType.REGISTERED
                                                    .toString()
                                            ) && !isUserLoggedIn
                                    ){
                                        Constant.subscriptionCardDoc.doc = Utils.convertPodCastDocToDoc(podcastLiveDocOnSchedule!!)
                                        Constant.subscriptionCardDoc.position = -1
                                        Constant.subscriptionCardDoc.viewType = 0
                                        Utils.showRegistrationDialog(
                                            mActivity, activity?.supportFragmentManager, this
                                        )
                                        if (BrightcovePlayerManager.getInstance().isPlaying){
                                            BrightcovePlayerManager.getInstance().pause()
                                        }
                                        return@liveVideo
                                    } else if (podcastLiveDocOnSchedule?.contentaccessT
                                            .equals(
                                                Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION
                                                    .toString()
                                            ) && !isBquPurchased
                                    ) {
                                        // An ACCOUNT_SUBSCRIPTION doc needs a purchased
                                        // subscription. The doc is stashed the same way, the
                                        // subscription dialog is shown and the video is paused.
                                        Constant.subscriptionCardDoc
                                            .doc = Utils.convertPodCastDocToDoc(
                                            podcastLiveDocOnSchedule!!
                                        )
                                        Constant.subscriptionCardDoc.position = -1
                                        Constant.subscriptionCardDoc.viewType = 0
                                        Utils.showSubsrictionDialog(
                                            mActivity, activity?.supportFragmentManager!!, this
                                        )
                                        if (BrightcovePlayerManager.getInstance().isPlaying){
                                            BrightcovePlayerManager.getInstance().pause()
                                        }
                                        return@liveVideo
                                    } else if (podcastLiveDocOnSchedule?.contentaccessT
                                            .equals(
                                                Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION
                                                    .toString()
                                            ) && isBquPurchased
                                    ) {
                                        // A subscribed user with video already playing keeps
                                        // playing. The playing doc receives the new access type
                                        // and is synced.
                                        if (BrightcovePlayerManager.getInstance().isPlaying){
                                            //live video of a subscribed user: copy the content access value to the playing doc
                                            val doc =
                                                BrightcovePlayerManager.getInstance().getCurrentVideoDoc()
                                            doc?.setContentaccessT(podcastLiveDocOnSchedule?.contentaccessT)
                                            BrightcovePlayerManager.getInstance().callSyncApi()
                                        }
                                    }
                                    // The live video is refreshed with the chosen doc, and 2000 ms
                                    // later its card is updated.
                                    podcastLiveDocOnSchedule?.let { podcastLiveVideoFragment?.refreshLiveVideo(it) }
                                    Handler().postDelayed({
                                                              podcastLiveVideoFragment?.updateVideocard(
                                    false)
                                                          }, 2000)
                                    return@liveVideo
                                }
                            }
                            // In every other case any visible live video is closed and the hero
                            // doc goes into the list as row 0.
                            if (podcastLiveVideoFragment != null && isLiveVideoVisible) {
                                podcastLiveVideoFragment!!.closeLiveVideoFragment()
                            }
                            // 110 is the value this class uses to mark the hero row. The home
                            // observer checks row 0 for it, and onButtonClickListner reacts to it.
                            result.podcastMutvHeroResponse?.response?.podcastDoc!![0].carouselType = 110
                            // With a list and an adapter already built, an existing hero row 0 is
                            // replaced in place. Otherwise the hero row is inserted at the top.
                            if (podcastViewModel.podcastHomeDocs != null && podcastViewModel.podcastHomeDocs!!.isNotEmpty() && podCastHomeScreenAdapter != null) {
                                if (podcastViewModel.podcastHomeDocs!![0].contentTypeText!! == Constant.CardType.PODCASTHERO.toString()
                                ) {
                                    LoggerUtils.e(
                                        "Mutv ",
                                        "refresh Hero Card 2"
                                    )
                                    podcastHeroDoc = result.podcastMutvHeroResponse?.response?.podcastDoc!![0]
                                    podcastViewModel.podcastHomeDocs?.set(0, podcastHeroDoc!!)
                                    dynamicLayout?.getAdapter()!!.notifyItemChanged(0)
                                    Preferences.getInstance(requireContext()).saveToPrefs("UpdateView", "true")
                                } else {
                                    if (result.podcastMutvHeroResponse?.response?.podcastDoc != null && result.podcastMutvHeroResponse?.response?.podcastDoc!!.isNotEmpty()
                                    ) {
                                        LoggerUtils.e(
                                            "Mutv ",
                                            "refresh Hero Card 3"
                                        )
                                        podcastHeroDoc = result.podcastMutvHeroResponse?.response?.podcastDoc!![0]
                                        podcastViewModel.podcastHomeDocs!!.add(0, podcastHeroDoc!!)
                                        // every row moves down one: the items kept by position belong to the row above now
                                        hashMap.clear()
                                        dynamicLayout?.getAdapter()!!.notifyDataSetChanged()
                                    } else if (dynamicLayout != null &&
                                        dynamicLayout?.getAdapter() != null
                                    ) {
                                        dynamicLayout?.getAdapter()!!.notifyDataSetChanged()
                                    }
                                }
                            } else {
                                // No list yet. The new list stays empty here, and the hero docs
                                // reach the adapter through its third argument. The home response
                                // later rebuilds the list with podcastHeroDoc at row 0.
                                LoggerUtils.e("Mutv ", "refresh Hero Card 1")
                                podcastViewModel.podcastHomeDocs = ArrayList()
                                podcastHeroDoc = result.podcastMutvHeroResponse?.response?.podcastDoc!![0]
                                applyFeatureComponent()
                                podCastHomeScreenAdapter =
                                    if (podcastViewModel.podcastHomeDocs != null) PodCastHomeScreenAdapter(
                                        activity,
                                        podcastViewModel.podcastHomeDocs!!,
                                        result.podcastMutvHeroResponse?.response?.podcastDoc!!,
                                        hashMap, podcastViewModel.getAwsServerTime()!!, this,
                                        this, this,
                                        podcastResult!!, getChildFragmentManager()
                                    ) else null
                                dynamicLayout?.setAdapter(podCastHomeScreenAdapter)
                                dynamicLayout?.setHasFixedSize(true)
                            }
                        }
                        // A pending MUTV video deep link is consumed once, only after the hero
                        // card has been handled.
                        if (mActivity is HomeActivity &&
                            Constant.OPEN_MUTV_VIDEO_DEEPLINK
                        ) {
                            Constant.OPEN_MUTV_VIDEO_DEEPLINK = false
                            (mActivity as HomeActivity).playVideoMutvLiveAfterRegSub()
                        }
                    } else {
                        isHeroCardAvailable = false
                        if (podcastLiveVideoFragment != null && isLiveVideoVisible) {
                            podcastLiveVideoFragment!!.closeLiveVideoFragment()
                        }
                    }
                } else {
                    isHeroCardAvailable = false
                    if (podcastLiveVideoFragment != null && isLiveVideoVisible) {
                        podcastLiveVideoFragment!!.closeLiveVideoFragment()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Home response. It rebuilds the row list from scratch and attaches a new adapter every
        // time.
        observe(podcastViewModel.podcastHomeResponseEvent) { podcastLandingScreenAPIResponse: PodcastLandingScreenAPIResponse? ->
            mBinding.podcastHomeSwipeRefreshLayout.setRefreshing(false)
            if (podcastLandingScreenAPIResponse != null) {
                try {
                    // hashMap is not cleared here, so its entries keep the row positions of the
                    // previous build.
                    podcastViewModel.podcastHomeDocs = ArrayList()

                    //Hero card goes first when no live video fragment is shown
                    if (podcastHeroDoc != null && podcastLiveVideoFragment == null) {
                        if (podcastViewModel.podcastHomeDocs != null) podcastViewModel.podcastHomeDocs?.add(
                            0,
                            podcastHeroDoc!!
                        )
                    }
                    // With the hero at row 0, the carousels are inserted from index 1. Example: a
                    // hero and five carousels give rows 0 to 5. Without a hero row, the list is
                    // replaced by the carousels when the carousel response has docs. A null size
                    // throws into the catch and shows the oops screen.
                    if (podcastViewModel.podcastHomeDocs != null && podcastViewModel.podcastHomeDocs!!.size > 0 && podcastViewModel.podcastHomeDocs!![0].carouselType == 110) {
                        podcastViewModel.podcastHomeDocs!!
                            .addAll(
                                1,
                                podcastViewModel.createPodcastHomeScreenList(
                                    podcastLandingScreenAPIResponse, podCastContinueList
                                )
                            )
                    } else if (podcastLandingScreenAPIResponse.podcastCarouselResponse?.response?.podcastDoc
                            ?.size?.toInt()!! > 0
                    ) podcastViewModel.podcastHomeDocs = podcastViewModel.createPodcastHomeScreenList(
                        podcastLandingScreenAPIResponse, podCastContinueList
                    )
                    // A non-empty list hides the loader, applies theme flags and refreshes the
                    // public key before a new adapter is attached. podcastResult may still be null
                    // if the hero response has not arrived.
                    if (podcastViewModel.podcastHomeDocs != null && podcastViewModel.podcastHomeDocs!!.isNotEmpty()) {
                        hideLoader()
                        applyFeatureComponent()
                        if (mActivity != null) {
                            TokenUtils.getInstance()
                                .getPublicKeyApiCall(mActivity as FragmentActivity, true, false, null)
                        }
                        podCastHomeScreenAdapter =
                            if (podcastViewModel.podcastHomeDocs != null) PodCastHomeScreenAdapter(
                                activity,
                                podcastViewModel.podcastHomeDocs!!,
                                podcastLandingScreenAPIResponse.podcastCarouselResponse?.response?.podcastDoc!!,
                                hashMap, podcastViewModel.getAwsServerTime()!!, this,
                                this, this,
                                podcastResult, getChildFragmentManager()
                            ) else null
                        dynamicLayout?.setAdapter(podCastHomeScreenAdapter)
                        dynamicLayout?.setHasFixedSize(true)
                        // With a hero card, row 1 is rebound. Otherwise row 0 is rebound.
                        if (isHeroCardAvailable) {
                            if (dynamicLayout != null && dynamicLayout!!.adapter != null) dynamicLayout!!.adapter!!
                                .notifyItemChanged(1)
                            if (mActivity is HomeActivity &&
                                Constant.OPEN_MUTV_VIDEO_DEEPLINK
                            ) {
                                LoggerUtils.d("EPGIntent", "called from deeplink MUTV_LIVE_VIDEO_TEMPLATE")
                                Constant.OPEN_MUTV_VIDEO_DEEPLINK = false
                                (mActivity as HomeActivity).playVideoMutvLiveAfterRegSub()
                            }
                        } else {
                            if (dynamicLayout != null && dynamicLayout!!.adapter != null) dynamicLayout!!.adapter!!
                                .notifyItemChanged(0)
                        }
                        // Starts a background refresh of the continue list and gives the adapter
                        // the list already loaded, when it has entries.
                        updateContinueList()
                        if (podCastContinueList.isNotEmpty()) podCastHomeScreenAdapter?.setContinueList(
                            podCastContinueList
                        )
                    } else {
                        showOopsScreen(true)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    showOopsScreen(true)
                }
            } else {
                showOopsScreen(true)
            }
        }
        // Carousel response. It stores the loaded docs under their row in hashMap and rebinds that
        // row.
        observe(podcastViewModel.podcastCarouselResponseEvent) { carouselResponse ->
            if (carouselResponse != null) {
                try {
                    // The row comes from carouselInedx on the first doc of the first group, tried
                    // in the order season, series, language. With none of these groups the
                    // position stays 0. Example: a season group whose first doc has carouselInedx
                    // 3 fills row 3.
                    var position = 0
                    if (carouselResponse.podcastPlayerupnextResponse?.grouped != null) {
                        if (carouselResponse.podcastPlayerupnextResponse?.grouped?.seasonS != null && carouselResponse.podcastPlayerupnextResponse?.grouped?.seasonS?.groups != null &&
                            carouselResponse.podcastPlayerupnextResponse?.grouped?.seasonS?.groups!!.isNotEmpty()
                        ) position = carouselResponse.podcastPlayerupnextResponse?.grouped?.seasonS?.groups!![0].doclist!!.docs!![0].carouselInedx!!
                        else if (carouselResponse.podcastPlayerupnextResponse?.grouped?.series != null && carouselResponse.podcastPlayerupnextResponse?.grouped?.series?.groups != null &&
                            carouselResponse.podcastPlayerupnextResponse?.grouped?.series?.groups!!.isNotEmpty()
                        ) position = carouselResponse.podcastPlayerupnextResponse?.grouped?.series?.groups!![0].doclist!!.docs!![0].carouselInedx!!
                        else if (carouselResponse.podcastPlayerupnextResponse?.grouped?.language != null && carouselResponse.podcastPlayerupnextResponse?.grouped?.language?.groups != null &&
                            carouselResponse.podcastPlayerupnextResponse?.grouped?.language?.groups!!.isNotEmpty()
                        ) position = carouselResponse.podcastPlayerupnextResponse?.grouped?.language?.groups!![0].doclist!!.docs!![0].carouselInedx!!
                        val doc =
                            if (podcastViewModel.podcastHomeDocs != null) podcastViewModel.podcastHomeDocs!![position] else null
                        // A successful load clears any failed flag set earlier by
                        // podcastOrderedAPIFailure for this row.
                        doc?.isCarouselDataLoadingFailed = false
                        podcastViewModel.podcastHomeDocs!!.set(position, doc!!)
                        // A null up-next result is stored as an empty list, so the row never
                        // gets null. The docs are kept even when the row is not laid out now (its
                        // holder being bound again): the row is then bound again and shows them.
                        hashMap[position] = Utils.getPodCastUpNext(carouselResponse) ?: ArrayList()
                        val viewHolder = dynamicLayout?.findViewHolderForLayoutPosition(position)
                        // If no ordered holder is on screen for the row (not laid out, or another
                        // type), the adapter rebinds it from hashMap. An ordered holder is updated
                        // directly.
                        if (viewHolder !is PodCastOrderedCaroselViewHolder) podCastHomeScreenAdapter?.notifyItemChanged(position)
                        if (viewHolder is PodCastOrderedCaroselViewHolder) {
                            viewHolder.updateData(
                                requireContext(), viewHolder.mpodCastHomeListItemAdapter,
                                podcastViewModel.podcastHomeDocs!!, hashMap, this
                            )
                            // The season filter is built from the series-number facet if present,
                            // otherwise from the season-string facet.
                            var seasonList: ArrayList<String?>? = null
                            if (carouselResponse.facetResponse?.facetCount?.facetFieled?.seriesnumbercombined_s != null && carouselResponse.facetResponse
                                    ?.facetCount?.facetFieled?.seriesnumbercombined_s!!
                                    .isNotEmpty()
                            ) seasonList =
                                CommonUtils
                                    .podcastSeasonSeriresLits(carouselResponse.facetResponse
                                    ?.facetCount?.facetFieled?.seriesnumbercombined_s as MutableList<String?>) as ArrayList<String?>
                            else if (carouselResponse.facetResponse
                                    ?.facetCount?.facetFieled?.seasonstringcombined_s != null && carouselResponse.facetResponse
                                    ?.facetCount?.facetFieled?.seasonstringcombined_s!!.isNotEmpty()
                            ) seasonList =
                                CommonUtils
                                    .podcastSeasonSeriresLits(carouselResponse.facetResponse
                                    ?.facetCount?.facetFieled?.seasonstringcombined_s as MutableList<String?>) as ArrayList<String?>
                            var numFound = 0
                            if (carouselResponse.getCarousalResponse
                                    ?.response?.podcastDoc?.size != null
                            ) numFound =
                                carouselResponse.getCarousalResponse
                                ?.response?.podcastDoc?.size!!
                            // A case-insensitive "desc" sort order on the first carousel doc
                            // reverses the season list. Example: S1, S2, S3 becomes S3, S2, S1.
                            if (numFound > 0 && !carouselResponse.getCarousalResponse
                                    ?.response?.podcastDoc!![0].carouselsortorder.isNullOrEmpty() && carouselResponse.getCarousalResponse
                                    ?.response?.podcastDoc!![0].carouselsortorder!!
                                    .lowercase(Locale.getDefault()).equals("desc")
                            ) {
                                if (seasonList != null) Collections.reverse(seasonList)
                            }
                            if (seasonList != null) viewHolder.setSeasonList(seasonList as ArrayList<String>)
                            viewHolder.setMaxCarouselListSize(
                                Utils.getMaxCarouselSize(carouselResponse)!!
                            )
                        }
                    } else {
                        position = carouselResponse.podcastPlayerupnextResponse?.carouselResponse?.podcastDoc?.get(0)?.carouselInedx!!
                        val doc =
                            if (podcastViewModel.podcastHomeDocs != null) podcastViewModel.podcastHomeDocs!![position] else null
                        doc?.isCarouselDataLoadingFailed = false
                        podcastViewModel.podcastHomeDocs!!.set(position, doc!!)
                        hashMap[position] = carouselResponse.podcastPlayerupnextResponse
                            ?.carouselResponse?.podcastDoc as MutableList<PodcastDoc>
                        val viewHolder = dynamicLayout?.findViewHolderForLayoutPosition(position)
                        if (viewHolder !is PodCastOrderedCaroselViewHolder) podCastHomeScreenAdapter?.notifyItemChanged(position)
                        if (viewHolder is PodCastOrderedCaroselViewHolder) {
                            viewHolder.updateData(
                                requireContext(), viewHolder.mpodCastHomeListItemAdapter,
                                podcastViewModel.podcastHomeDocs!!, hashMap, this
                            )
                            var seasonList: ArrayList<String?>? = null
                            if (carouselResponse.facetResponse?.facetCount?.facetFieled?.seriesnumbercombined_s != null && carouselResponse.facetResponse
                                    ?.facetCount?.facetFieled?.seriesnumbercombined_s!!.isNotEmpty()
                            ) seasonList =
                                CommonUtils
                                    .podcastSeasonSeriresLits(carouselResponse.facetResponse
                                    ?.facetCount?.facetFieled?.seriesnumbercombined_s as MutableList<String?>) as ArrayList<String?>
                            else if (carouselResponse.facetResponse
                                    ?.facetCount?.facetFieled?.seasonstringcombined_s != null && carouselResponse.facetResponse
                                    ?.facetCount?.facetFieled?.seasonstringcombined_s!!.isNotEmpty()
                            ) seasonList =
                                CommonUtils
                                    .podcastSeasonSeriresLits(carouselResponse.facetResponse
                                    ?.facetCount?.facetFieled?.seasonstringcombined_s as MutableList<String?>) as ArrayList<String?>
                            var numFound = 0
                            if (carouselResponse.getCarousalResponse
                                    ?.response?.podcastDoc?.size != null
                            ) numFound =
                                carouselResponse.getCarousalResponse
                                ?.response?.podcastDoc?.size!!
                            if (numFound > 0 && !carouselResponse.getCarousalResponse
                                    ?.response?.podcastDoc!![0].carouselsortorder.isNullOrEmpty() && carouselResponse.getCarousalResponse
                                    ?.response?.podcastDoc!![0].carouselsortorder!!
                                    .lowercase(Locale.getDefault()).equals("desc")
                            ) {
                                if (seasonList != null) Collections.reverse(seasonList)
                            }
                            if (seasonList != null) viewHolder.setSeasonList(seasonList as ArrayList<String>)
                            viewHolder.setMaxCarouselListSize(
                                Utils.getMaxCarouselSize(carouselResponse)!!
                            )
                        }
                    }
                } catch (e: Exception) {
                    LoggerUtils.e("PODCAST Ordered", "Exception")
                    e.printStackTrace()
                }
            }
        }
        // First home and hero request, sent only after every observer above is registered.
        initiatePodCastHomeAPICall()
    }

    /**
     * Deep link into a show. A view-all screen already on top is removed first, and the deep link
     * flag is cleared in every case. The row matching HomeActivity's podcastDoc is then opened.
     * findItemIndex gives 0 when no row matches.
     */
    fun checkNMoveToViewAllScreenRedirection() {
        if (Constant.IS_MUTV_SHOW_DEEPLIINK) {
            (CurrentContext.getInstance().getCurrentFragment() as? ViewAllPodCastFragment)?.let { fragment ->
                activity?.supportFragmentManager?.beginTransaction()?.remove(fragment)
                    ?.commit()
            }
        }
        Constant.IS_MUTV_SHOW_DEEPLIINK = false
        if (activity != null) {
            (activity as HomeActivity).podcastDoc?.let {
                val itemdId = (activity as HomeActivity).podcastDoc?.itemdId
                val itemIndex = itemdId?.let { id -> findItemIndex(id) }
                (activity as HomeActivity).getPodCastHomeViewAllClick(
                    itemIndex!!
                )
            }
        }
    }

    fun getShowPos(): Int {
        return showPos
    }

    fun setShowPos(showPos: Int) {
        this.showPos = showPos
    }


    /**
     * Sets applyTheme on rows in one pass with index i. A show-of-shows carousel that has a
     * showCardType sets showPos to its index and is themed, and the row straight after showPos is
     * themed. Rows whose showCardType is PODCASTAUDIO or PODCASTVIDEO are themed too. Example: if
     * the show-of-shows row is at index 2, rows 2 and 3 are themed.
     */
    private fun applyFeatureComponent() {
        // Use the getter to access the podcast data
        val podcastDataList = podcastViewModel.podcastHomeDocs
        var i = 0
        podcastDataList?.forEach { data ->
            // Check if the contentType matches the given condition
            if (data.contentTypeText.equals(Constant.CardType.PODCAST_SHOWOFSHOWS_CAROUSEL.toString())
            ) {
                if (!data.showCardType.isNullOrEmpty()) {
                    showPos = i
                    data.applyTheme = true
                }
            }
            // The row after showPos is themed only if showPos is above 0. That is either set
            // earlier in this pass or left from a previous call.
            if (showPos > 0 && (i) == showPos + 1)
                data.applyTheme = true

            // Update the themeable property to true if showCardType matches certain conditions
            if (data.showCardType.equals(Constant.CardType.PODCASTAUDIO.toString()) ||
                data.showCardType.equals(Constant.CardType.PODCASTVIDEO.toString()) ) {
                data.applyTheme = true
            }
            if (showPos < 0 && data.showCardType.isNullOrEmpty()) {
                data.applyTheme = false
            }
            i++

        }
    }

    /**
     * Schedules a hero refresh at a schedule boundary. Nothing is scheduled when the date does not
     * parse or the delta to server time is not positive. Example: a delta of 150000 ms requests
     * hero data 2.5 minutes later, and that response may schedule the next timer.
     */
    private fun setupScheduleTimer(scheduleDate: String?) {

        scheduleDate?.let {
            // Parse the epg start date
            val startdate = Utils.sheduleStartDate(it)
            // Calculate the time difference between the AWS server time and the epg start date
            val sheduleTime: Long = Utils.sheduleTimeDelta(it, awsServerTime)!!
            if (startdate != null && sheduleTime > 0){
                val minutes = sheduleTime/1000/60
                LoggerUtils.e(
                    "Mutv Hero epg startdate:"
                    , startdate.toString()+" : AWS Server Time : "+awsServerTime )
                LoggerUtils.e(
                    "Mutv Hero epg SheduleTime ms :",
                    sheduleTime.toString())

                // Cancel any existing timer
                if (timerEpg != null){
                    stopTimer()
                }
                // After stopTimer the field is null, so a fresh Timer is made. A cancelled
                // java.util.Timer cannot schedule again.
                if (timerEpg == null)
                    timerEpg = Timer()

                val ts: TimerTask = object : TimerTask() {
                    override fun run() {
                        LoggerUtils.e("Mutv Hero epg timer completed ms :", sheduleTime.toString())
                        // TimerTask runs on the timer's own thread, so the request is posted to
                        // the UI thread. It is dropped when the fragment has no activity.
                        activity?.runOnUiThread { setUpScheduleAPICall() }
                    }
                }
                //Run the timer with a delay of the epg schedule time
                timerEpg?.schedule(ts, (sheduleTime))
            }
        }

    }

    private fun initiatePodCastHomeAPICall() {
        // The loader is shown before the requests go out. Offline, the oops screen shows the
        // dictionary's no-network text.
        if (NetworkUtility.isNetworkAvailable(context)) {
            showLoader()
            setUpAPICall()
        } else {
            showOopsScreen(false)
        }
    }

    /** Loads the home (hero and carousels) from the server; called off the main thread. */
    private fun loadHomeTabData() {
        Coroutines.main { initiatePodCastHomeAPICall() }
    }

    /** Reads the continue-listening list of the current (or logged-out) user from the database. */
    private fun loadContinueFromDB() {
        val userRef: String? = if (CommonUtils.getUserId(ManUApplication.getInstance()).isNullOrEmpty())
            CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
        else
            CommonUtils.getUserId(ManUApplication.getInstance())
        loadPodCastContinueList(userRef, this)
    }

    /**
     * The hero data is requested only while no live video is visible. A visible live video instead
     * has its card updated and playback resumed. The home data is requested in either case.
     */
    fun setUpAPICall() {
        if(!isLiveVideoVisible)
            podcastViewModel.getPodcastVODHeroData("PodcastVODHeroAPIRequestTag")
        else {
            if (podcastLiveVideoFragment != null) {
                podcastLiveVideoFragment?.updateVideocard(false)
                podcastLiveVideoFragment?.resumeLiveVideoOnFragmentVisible()
            }
        }
        podcastViewModel.getPodcastHomeData("PodcastHomeAPIRequestTag")
    }

    internal fun setUpScheduleAPICall() {
        // Refresh the hero card data once the view model is ready
        if (::podcastViewModel.isInitialized)
            podcastViewModel.getPodcastVODHeroData("PodcastVODHeroAPIRequestTag")

    }

    fun enableAccesibility() {
        if (mBinding.mainContent != null) {
            mBinding.mainContent.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            // The focus event makes accessibility services move to the restored content.
            mBinding.mainContent.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    fun blockViewFromAccessibility() {
        if (mBinding.mainContent != null) {
            mBinding.mainContent.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            // The second assignment replaces the first, so the whole subtree is hidden from
            // accessibility services, descendants included.
            mBinding.mainContent.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }

    }

    fun updateContinueList() {
        val userRef: String? = if (CommonUtils.getUserId(ManUApplication.getInstance()).isNullOrEmpty())
            CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
        else
            CommonUtils.getUserId(ManUApplication.getInstance())
        // Refresh the continue-listening list for the current user off the main thread
        GlobalScope.launch(Dispatchers.IO) {
            this@PodCastHomeFragment.updateContinueList(userRef)
        }
    }

    private fun showLoader() {
        // The error container doubles as the loading screen. The container and loader are shown,
        // the list and oops layout are hidden, and an animated drawable is started.
        mBinding.podcastErrorBlankPage.podcastErrorParent.visibility =
            View.VISIBLE
        mBinding.podcastErrorBlankPage.podcastImgLoader.visibility =
            View.VISIBLE
        mBinding.podcastHomeSwipeRefreshLayout.visibility = View.GONE
        mBinding.podcastErrorBlankPage.podcastBlankOopsErrorLayout.visibility =
            View.GONE
        val anim = mBinding.podcastErrorBlankPage.podcastImgLoader.drawable
        if (anim is Animatable) {
            anim.start()
        }
    }

    private fun hideLoader() {
        // The loader drawable is not stopped here. Hiding its parent is enough to take it off
        // screen.
        mBinding.podcastErrorBlankPage.podcastErrorParent.visibility =
            View.GONE
        mBinding.podcastHomeSwipeRefreshLayout.visibility = View.VISIBLE
    }

    private fun showOopsScreen(networdAvailable: Boolean) {
        // Shares the container with the loader, so the loader is hidden and the oops layout shown
        // in its place.
        mBinding.podcastErrorBlankPage.podcastErrorParent.visibility =
            View.VISIBLE
        mBinding.podcastErrorBlankPage.podcastBlankOopsErrorLayout.visibility =
            View.VISIBLE
        mBinding.podcastErrorBlankPage.podcastImgLoader.visibility =
            View.GONE
        mBinding.podcastHomeSwipeRefreshLayout.visibility = View.GONE
        //Server error message when the network is available, otherwise the no-network message
        if (networdAvailable)
            mBinding.podcastErrorBlankPage.errorMessTextView.text =
                this.resources.getString(R.string.wc_err_msg)
        else
            mBinding.podcastErrorBlankPage.errorMessTextView.text =
                Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_no_nw_txt.toString())
    }

    /**
     * Called by the adapter when a carousel row needs its items. The row position travels as a
     * string, and the answer returns through podcastCarouselResponseEvent or
     * podcastOrderedAPIFailure.
     */
    override fun onPodcastCarouselDataRequest(itemId: String, position: String) {

        podcastViewModel.getPodcastCarouselData("PodcastCarouselAPIRequestTag", position, itemId)
    }

    /**
     * Same reload as pull-to-refresh minus the DB sync, plus a logo and audio icon update. Offline
     * it does nothing.
     */
    fun refreshPodCastHomeScreen() {
        if (NetworkUtility.isNetworkAvailable(mActivity)) {
            refreshPodCastLogo()
            switchLiveAudioIcon(false)
            setUpAPICall()
            hashMap = HashMap()
            val podcastDataList = podcastViewModel.podcastHomeDocs
            podcastDataList?.also { getPodcastHomeDocsList ->
                podCastHomeScreenAdapter?.setCarousalList(getPodcastHomeDocsList)
            }
        }
    }

    private fun refreshPodCastLogo() {
        // MUTV users get the plain logo with 25 px padding when the beta badge is hidden by
        // config, and the beta icon otherwise. Other users get the sign-up image.
        if (ManuUtils.isMuTvUser) {
            if (ManuUtils.getAppConfig().getAppConfigResponse().isHideMutvBeta) {
                mBinding.mutvPodcastLogo.setImageDrawable(resources.getDrawable(R.drawable.mutv_logo_podcast))
                mBinding.mutvPodcastLogo.setPadding(25, 25, 25, 25)
                mBinding.mutvPodcastLogo.contentDescription =
                    resources.getString(R.string.mutv_logo_main_menu_desc)
            } else {
                mBinding.mutvPodcastLogo.setImageDrawable(resources.getDrawable(R.drawable.mutv_beta_icon_podcast))
                mBinding.mutvPodcastLogo.contentDescription =
                    resources.getString(R.string.mutv_logo_desc)
            }
        } else {
            mBinding.mutvPodcastLogo.setImageDrawable(resources.getDrawable(R.drawable.mutv_signup))
            mBinding.mutvPodcastLogo.contentDescription = resources.getString(R.string.signUp_now)
        }
    }

    /**
     * After a DB sync, HomeActivity's library is updated twice, first with true and then with
     * false.
     */
    override fun onDBSyncCompleted(isUpdated: Boolean) {
        if (mActivity != null) {
            if (mActivity is HomeActivity) {
                (mActivity as HomeActivity).updateMyListPodcast(true)
                (mActivity as HomeActivity).updateMyListPodcast(false)
            }
        }
    }

    /**
     * On becoming visible it stops the app-level prediction result API and starts a podcast DB
     * sync. In explore mode it also shows tooltips after 500 ms and refreshes the hero card unless
     * the PIP activity is open. On becoming hidden it calls onPause directly, so a playing live
     * video is paused.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {

            if (ManUApplication.getInstance() != null && ManUApplication.getInstance().predictionResultAPIApplevel != null) {
                ManUApplication.getInstance().predictionResultAPIApplevel.stopPredictionResultAPI()
            }

            PodCastSyncAPIResult.getInstance().setPodCastDBSyncListener(this)
            PodCastSyncAPIResult.getInstance().startPodCastGetSYncAPI()

            if (Constant.isExplore) {
                if (Constant.shouldShowTooltip) {
                    Handler().postDelayed({
                        showToolTip()
                    }, 500)
                }
                if (!LiveVideoPIPActivity.isPIPActivityOpened) {
                    setUpScheduleAPICall()
                }
            }
            switchLiveAudioIcon(false)
        } else {
            onPause()
        }
    }


    /**
     * For an install that has been updated (install time differs from last update time), the
     * library tooltip is shown once with first-visit or repeat text, and the method returns
     * without counting the visit. Otherwise the visit is counted and the count picks a step.
     * Counts above 4 show nothing.
     */
    private fun showMutvToolTip() {
        if (mBinding.hamburgerMenu != null && mBinding.hamburgerMenu.visibility == View.VISIBLE) {
            val appInstallManager = AppInstallManager(ManUApplication.getInstance())
            if (appInstallManager.getAppInstallTime() != appInstallManager.getAppLastUpdateTime()) {
                if (!tooltipPreferences.getToolTipState("isSecondTimeMylist") && userVisibleHint) {
                    var toolTipText = ""
                    if (tooltipPreferences.getToolTipState("isFirstTimeMylist")) {
                        // show second Time visit tip
                        toolTipText = resources.getString(R.string.mylist_tooltip_first_time)
                    } else {
                        // first time tooltip
                        toolTipText = resources.getString(R.string.mylist_tooltip)
                    }
                    ManuUtils.showToolTip(
                        mActivity,
                        mBinding.hamburgerMenu as View,
                        toolTipText,
                        Tooltip.Gravity.BOTTOM
                    )
                    tooltipPreferences.saveToolTipState("isFirstTimeMylist", true)
                    tooltipPreferences.saveToolTipState("isSecondTimeMylist", true)
                    return
                }
            }
        }
        // The value saved is this instance's counter plus one. The count used below is whatever
        // getMutvPodcastCount then returns.
        ToolTipPreferences.getInstance().saveMUTVPodcastCount("mutvVisitediInc",++mNumberoFVisitForMutv);
        mNumberoFVisitForMutv = tooltipPreferences.getMutvPodcastCount("mutvVisitediInc")

        when (mNumberoFVisitForMutv) {
            1 -> {
                showFirstTimeVisitedToolTips()
            }

            2 -> {
                // On the second visit the search step is reached only after the beta induction and
                // the first library tip have been seen. Otherwise the first step is repeated.
                if (tooltipPreferences.getBoolean("IsMutvBetaInductionVisited") && tooltipPreferences.getToolTipState(
                        "isFirstTimeMylist"
                    )
                )
                    showSecondTimeVisitedToolTips()
                else
                    showFirstTimeVisitedToolTips()
            }

            3 -> {
                if (tooltipPreferences.getBoolean("IsPodcastSearchVisited"))
                    showThirdTimeVisitedtoolTips()
                else
                    showSecondTimeVisitedToolTips()
            }

            4 -> {
                // On the fourth visit, with the EPG icon visible, the feedback step follows once
                // the EPG icon is marked visited. Otherwise the EPG tip is shown first. With the
                // icon hidden, the feedback step is used.
                if (mBinding.imgEpgShedular != null && mBinding.imgEpgShedular.visibility == View.VISIBLE) {
                    if (tooltipPreferences.getBoolean("IsMutvEpgIconVisited")) {
                        showFifthTimeVisitedToolTips()
                    } else {
                        showThirdTimeVisitedtoolTips()
                    }
                } else
                    showFifthTimeVisitedToolTips()
            }
        }
    }


    /**
     * Tooltip priority. First comes the live audio tip, once, when its icon is visible and the
     * beta induction was seen. Next, for MUTV users, the beta modal on first run and the MUTV
     * sequence after that. Other users follow a visit count: 1 library, 2 search, 3 EPG or search,
     * 5 feedback or EPG. Count 4 and counts above 5 show nothing.
     */
    fun showToolTip() {
        try {
              if (mBinding.liveAudioIconParent != null && mBinding.liveAudioIconParent.visibility == View.VISIBLE && (!tooltipPreferences.getBoolean("IsLiveAudioPodcastShown")) && tooltipPreferences.getBoolean("IsMutvBetaInductionVisited")) {
                  ManuUtils.showToolTip(mActivity, mBinding.liveAudioIconParent, mActivity.resources.getString(R.string.podcast_live_audio_top_ditto_tooltip), Tooltip.Gravity.BOTTOM)
                  tooltipPreferences.putBoolean("IsLiveAudioPodcastShown", true)
            } else if (ManuUtils.isMuTvUser) {
                if (!tooltipPreferences.getBoolean("IsMutvBetaInductionVisited")) {
                    if(ManuUtils.isMuTvUser)
                    // The modal reports back through onPrimaryButtonClickListener. Its final
                    // branch marks the induction visited and calls showToolTip again, moving on to
                    // the next step.
                    CommonUtils.showMutvBetaModalDialog(activity,activity?.supportFragmentManager,this)
                    tooltipPreferences.putBoolean("IsMutvBetaInductionVisited", true)
                } else {
                    showMutvToolTip()
                }
            } else {
                ToolTipPreferences.getInstance().saveToolTipStatePodcastHome("podcastVisitedInc", ++mNumberoFVisit)
                mNumberoFVisit = tooltipPreferences.getPodcastHomeCount("podcastVisitedInc")
                if (mNumberoFVisit == 1) {
                    showFirstTimeVisitedToolTips()
                } else if(mNumberoFVisit==2){
                    showSecondTimeVisitedToolTips()
                } else if(mNumberoFVisit==3){
                    if(tooltipPreferences.getBoolean("IsPodcastSearchVisited")==true){
                        showThirdTimeVisitedtoolTips()
                    }else{
                        showSecondTimeVisitedToolTips()
                    }

                }
                else if (mNumberoFVisit == 5) {
                    if (tooltipPreferences.getBoolean("IsMutvEpgIconVisited") == true) {
                        showFifthTimeVisitedToolTips()
                    }
                    else{
                        showThirdTimeVisitedtoolTips()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showFifthTimeVisitedToolTips() {
        // The feedback modal appears once, only for MUTV users. The flag is saved right after it
        // is shown.
        if (tooltipPreferences.getBoolean("IsMutvBetaFeedbackVisited")==false && ManuUtils.isMuTvUser) {
            CommonUtils.showMutvFeedbackModalDialog(activity,activity?.supportFragmentManager,this)
            ToolTipPreferences.getInstance().putBoolean("IsMutvBetaFeedbackVisited", true)
        }
    }

    private fun showFirstTimeVisitedToolTips(){
        // The library tip appears once, and only while the hamburger button is visible and the
        // fragment is visible to the user.
        if (mBinding.hamburgerMenu != null && mBinding.hamburgerMenu.visibility == View.VISIBLE && (!tooltipPreferences.getToolTipState("isFirstTimeMylist"))) {
            if (userVisibleHint) {
                tooltipPreferences.saveToolTipState("isFirstTimeMylist", true)
                ManuUtils.showToolTip(mActivity, mBinding.hamburgerMenu, resources.getString(R.string.podcast_hamburger_menu_tooltip), Tooltip.Gravity.BOTTOM)
            }
        }
    }


    // show tooltip for MUTv EPG icon
    private fun showThirdTimeVisitedtoolTips() {
        if (mBinding.imgEpgShedular != null && mBinding.imgEpgShedular.visibility ==View.VISIBLE && (!tooltipPreferences.getBoolean("IsMutvEpgIconVisited"))) {
            ManuUtils.showToolTip(mActivity, mBinding.imgEpgShedular, resources.getString(R.string.podcast_epg_icon_tooltip), Tooltip.Gravity.BOTTOM)
            ToolTipPreferences.getInstance().putBoolean("IsMutvEpgIconVisited", true)
        }
    }

    private fun  showSecondTimeVisitedToolTips(){

        // The search tip appears once. A tap on search sets the same flag, so after such a tap
        // this tip is never shown.
        if (tooltipPreferences.getBoolean("IsPodcastSearchVisited")==false) {
            ManuUtils.showToolTip(mActivity, mBinding.imgSearch, resources.getString(R.string.podcast_search_tooltip), Tooltip.Gravity.BOTTOM)
            ToolTipPreferences.getInstance().putBoolean("IsPodcastSearchVisited", true)
        }
    }


    override fun onResume() {
        super.onResume()
        // All resume work happens only in explore mode.
        if (Constant.isExplore) {
            if (podcastLiveVideoFragment != null && isLiveVideoVisible) {
                // A live stream that was played on another screen closes this embedded video, and
                // the flag is reset. Otherwise the embedded video resumes.
                if (LiveVideoFragment.isLiveStreamPlayed) {
                    podcastLiveVideoFragment?.closeLiveVideoFragment()
                    LiveVideoFragment.isLiveStreamPlayed = false
                } else {
                    podcastLiveVideoFragment?.resumeLiveVideoOnFragmentVisible()
                }
            }
            if (podcastViewModel != null) {
                // The full reload runs when the flag is true. Otherwise the flag is set to true
                // and only the hero card is refreshed, unless the PIP activity is open.
                if (refreshPodcastHome) {
                    setUpAPICall()
                } else {
                    refreshPodcastHome = true
                    if(!LiveVideoPIPActivity.isPIPActivityOpened) {
                        setUpScheduleAPICall()
                    }
                }
            }

            if (this.mActivity != null) {
                TokenUtils.getInstance().getPublicKeyApiCall(this.mActivity as FragmentActivity, true, false,null)
            }
        }
    }

    /**
     * Swaps the hero row for the embedded live video. Clearing linearLayout also removes the
     * sound-bar view from it. The podcast player is un-minimised, and the fragment is added in
     * expand mode.
     */
    fun resumeMUTV(podcastDoc: PodcastDoc?){
        if(podCastHomeScreenAdapter != null){
            if (podCastHomeScreenAdapter?.itemCount!! > 0) {
                podCastHomeScreenAdapter?.removeHeroView(0)
            }
        }
        dynamicLayout?.adapter?.notifyDataSetChanged()
        mBinding.linearLayout?.removeAllViews()
        DeepLinkUtils.mHomeActivity.minimizePodcastPlayer(false)
        addLiveVideoFragment(podcastDoc,true)

    }


    /**
     * Shows the live video child fragment. isLiveVideoVisible is set only when not expanding from
     * PIP.
     */
    fun addLiveVideoFragment(doc: PodcastDoc?, isPIPExpand: Boolean) {
        if(!isPIPExpand){
            isLiveVideoVisible = true
        }
        PodCastLiveVideoFragment.isPodcastLiveStreamPlaying = true

        val arguments = Bundle()
        arguments.putParcelable("PODCAST_DOC", doc)
        arguments.putBoolean("IS_PIP_EXPAND", isPIPExpand)

        mBinding.framelayoutLiveVideoContainer.visibility = View.VISIBLE
        val fm = this.childFragmentManager
        val fragmentLiveVideo = fm.findFragmentByTag(PodCastLiveVideoFragment.TAG)
        // An existing child fragment with the tag is reused: it gets the new arguments, its
        // description is shown, playback resumes if the user had stopped it, and the player goes
        // fullscreen.
        if (fragmentLiveVideo is PodCastLiveVideoFragment) {
            LoggerUtils.d("EPGIntent","1st if videoID"+doc?.mediaId)
            podcastLiveVideoFragment = fragmentLiveVideo as PodCastLiveVideoFragment
            podcastLiveVideoFragment?.arguments = arguments

            //show description when the video is shown on video container fragment
            (podcastLiveVideoFragment?.mBinding as FragmentPodcastLiveVideoBinding?)?.layoutLiveDescription?.visibility = View.VISIBLE

            if (podcastLiveVideoFragment?.isLiveStreamStoppedByUser == true) {
                if (!BrightcovePlayerManager.getInstance().isPlaying()) {
                    BrightcovePlayerManager.getInstance().play()
                }
            }
            BrightcovePlayerManager.getInstance().setFullscreen(true)
        } else {
            LoggerUtils.d("EPGIntent","1st else"+doc?.mediaId)
            // Otherwise a new fragment is added to the container under the shared tag, which the
            // reuse branch and closePodCastLiveVideoFragment look up.
            podcastLiveVideoFragment = PodCastLiveVideoFragment()
            podcastLiveVideoFragment?.arguments = arguments
            val ft = fm.beginTransaction()
            ft.add(R.id.framelayout_live_video_container, podcastLiveVideoFragment!!, PodCastLiveVideoFragment.TAG)
            ft.commit()

        }


    }


    /**
     * Needs both the live video fragment and the layout manager. Without them the call is ignored.
     */
    fun setLiveStreamBottomBarVisibility(isScrollPlus: Boolean) {
        if (podcastLiveVideoFragment != null && linearLayoutManager != null) {
            showLiveStreamBottomBar(isScrollPlus)
        }
    }


    /**
     * @param isScrollPlus : whether the scroll direction is taken into account
     * the method for show/hide bottom bar of Live Video
     */
    private fun showLiveStreamBottomBar(isScrollPlus: Boolean) {
        // offset is the top of the first visible row and turns negative once that row is partly
        // scrolled off.
        val firstVisibleItemPosition = linearLayoutManager!!.findFirstVisibleItemPosition()

        val offset = if (linearLayoutManager!!.findViewByPosition(firstVisibleItemPosition) != null) linearLayoutManager!!.findViewByPosition(firstVisibleItemPosition)!!.top else 0
        // Direction mode shows the bar when not scrolling up while row 0's top sits at or below 0,
        // and hides it when scrolling up. In any other case it is left as it is.
        if (isScrollPlus) {
            if (!isScrollingUP && offset >= 0 && firstVisibleItemPosition == 0) {
                podcastLiveVideoFragment?.showBottomLayout()
            } else if (isScrollingUP) {
                podcastLiveVideoFragment?.hideBottomLayout()
            }
        } else if (offset < 0 || firstVisibleItemPosition > 0) {
            podcastLiveVideoFragment?.hideBottomLayout()
        } else {
            podcastLiveVideoFragment?.showBottomLayout()
        }
        if (dynamicLayout != null) {
            if ( dynamicLayout != null) {
                dynamicLayout!!.clipToPadding = false
            }
        }
    }

    /**
     * @param i : to Detect Scroll Direction
     */
    private fun scrollDirectionDetector(i: Int) {
        if (i < 0) {
            isScrollingUP = false
        } else if (i > 0) {
            isScrollingUP = true
        }
    }


    internal fun startAudioNotification() {
        // Needs the notification data filled by setAudioData. The header icon is marked ON, and
        // the foreground service is started with that data only when it is not already running.
        if (arrayListPodCast != null && arrayListPodCast.isNotEmpty()) {
            NowFragment.live_audio_icon.tag = "ON"
            Constant.IS_FROM_HEADER_BAR = true
            if (!AudioNotificationService.isRunning()) {
                val audioServiceIntent = Intent(mActivity, AudioNotificationService::class.java)
                audioServiceIntent.action = "ACTION_START_FOREGROUND_SERVICE"
                if (arrayListPodCast != null && arrayListPodCast.isNotEmpty()) {
                    audioServiceIntent.putExtra("PodCastArray", arrayListPodCast as Serializable)
                }
                ContextCompat.startForegroundService(mActivity, audioServiceIntent)
            }
        }


    }

    override fun didVideoAttached() {

        // The player view is added only once, the first time the player reports it is attached.
        if (brightcoveExoPlayerVideoView == null) {
            addBrightcoveVideoView()

        }
    }

    override fun didPlay() {
        // Reacts only after playback has really started. It tells the media session to play, sets
        // the global playing flag, shows the pause icon and starts the sound bar.
        if (BrightcoveAudioPlayerManager.getInstance().mPlayingStarted) {
            if (requireActivity() != null) {
                MediaControllerCompat.getMediaController(requireActivity())
                    .getTransportControls().play();
            } else if (activity != null) {
                val controller: MediaControllerCompat = MediaControllerCompat.getMediaController(activity!!)
                controller.getTransportControls().play()
            }
            Constant.IS_HEADER_BAR_AUDIO_ISPLAYING = true


             mBinding.liveAudioIcon?.setImageResource(R.drawable.ic_pause)


            setSoundBarAnimation(true)

        }
    }

    override fun pausedPlaying() {
        // Reacts only when the player reports paused. It pauses the media session, clears the
        // playing flag, and hides the button if the live stream ended (STOP tag). The play icon
        // returns and the sound bar stops.
        if (BrightcoveAudioPlayerManager.getInstance().isPaused) {
            if (requireActivity() != null) {
                val controller: MediaControllerCompat = MediaControllerCompat.getMediaController(requireActivity())
                controller.getTransportControls().pause()
            } else if (activity != null) {
                val controller: MediaControllerCompat = MediaControllerCompat.getMediaController(activity!!)
                controller.getTransportControls().pause()
            }


            Constant.IS_HEADER_BAR_AUDIO_ISPLAYING = false

            if (mBinding.liveAudioIcon?.tag != null && mBinding.liveAudioIcon?.tag == "STOP") {
                liveAudioParentLayout?.visibility = View.GONE
                setSoundBarAnimation(false)
            }

            mBinding.liveAudioIcon?.setImageResource(R.drawable.ic_play)


            setSoundBarAnimation(false)


        }
    }

    internal fun addBrightcoveVideoView() {
        // A fresh player view is taken from the audio manager, cleared and put at index 0 of
        // audioPlayerParent, behind the container's other children.
        brightcoveExoPlayerVideoView = BrightcoveAudioPlayerManager.getInstance().getBrightcoveVideoView(false)
        if (brightcoveExoPlayerVideoView != null && mBinding.audioPlayerParent != null) {
            brightcoveExoPlayerVideoView!!.clear()
            mBinding.audioPlayerParent.addView(brightcoveExoPlayerVideoView, 0)
            mBinding.audioPlayerParent.tag = 0
        }
    }


    override fun onMediaPlayCLicked(position: Int) {
        TODO("Not yet implemented")
    }

    override fun onButtonClickListner(cardType: Int, position: Int, doc: Any?) {
        // Only hero cards (type 110) with a video stream id open live video. The doc is kept
        // first, so the cast-stop path can reuse it after the stop-casting dialog.
        if (cardType == 110) {
            val objDoc: PodcastDoc? = doc as PodcastDoc?
            if (objDoc?.videostreamid_t.isNullOrEmpty()) return
            podcastDocobj = objDoc
            if (VideoModalActivity.isVideoCastingInProgress || LiveVideoFragment.isLiveVideoCasting) {
                val stopCastingDialogFragment = StopCastingDialogFragment(this)
                stopCastingDialogFragment.show(
                    mActivity.fragmentManager, "StopCastingDialogFragment"
                )
                return
            }
            LoggerUtils.d(
                "EPGIntent", "buttonClicked"
                        + podcastDocobj?.videostreamid_t
            )
            LoggerUtils.d(
                "EPGIntent", "buttonClicked"
                        + objDoc?.videostreamid_t
            )
            // The tapped hero row is removed before the live video fragment takes its place at the
            // top.
            podCastHomeScreenAdapter?.removeHeroView(position)
            dynamicLayout?.adapter?.notifyDataSetChanged()
            addLiveVideoFragment(objDoc, false)
        }
    }

    /**
     * Continues a hero tap after casting has stopped, using the doc kept by onButtonClickListner
     * and row 0.
     */
    fun ButtonClickListnerAfterCastStop() {
        podCastHomeScreenAdapter?.removeHeroView(0)
        dynamicLayout?.adapter?.notifyDataSetChanged()
        addLiveVideoFragment(podcastDocobj, false)
    }

    /**
     * After registration or subscription, opens the doc stashed in Constant.subscriptionCardDoc in
     * place of the row stored with it.
     */
    fun deepLinkHeroCard() {
        if (Constant.subscriptionCardDoc.doc != null) {
            LoggerUtils.d("EPGIntent", "subscriptionCardDoc is not null" + Constant.subscriptionCardDoc.doc)
            podCastHomeScreenAdapter?.removeHeroView(Constant.subscriptionCardDoc.position)
            dynamicLayout?.adapter?.notifyDataSetChanged()
            addLiveVideoFragment(
                Utils.convertDocToPodcastDoc(
                    Constant.subscriptionCardDoc.doc!!
                ), false
            )
        }
    }


    override fun onMoreInfoClicked(position: Int, isclicked: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onMediaPlay(
        videoViewParent: FrameLayout?,
        brightcoveExoPlayerVideoView: BrightcoveExoPlayerVideoView?,
        doc: Any?,
        multiMediaPlayListener: MultiMediaPlayListener?,
        embedcode: String?
    ) {

        // The audio player is started only when both an embed code and a doc are given. Otherwise
        // the call is ignored.
        if (embedcode != null && doc != null) {
            BrightcoveAudioPlayerManager.getInstance().init(
                activity as HomeActivity,
                videoViewParent,
                brightcoveExoPlayerVideoView!!,
                doc,
                this,
                embedcode,
                false,
                false,
                "getPageName()",
                0,
                true
            )
        }

    }

    override fun onMediaComplete(position: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Shows the live audio ON or OFF toast from the dictionary and announces it for accessibility.
     * It hides after snoozeToastTime seconds from app config, 5 by default, which gives 5000 ms. A
     * pending hide is cancelled first, so each toast restarts the wait.
     */
    private fun showSnoozeToast(isForSnooze: Boolean) {
        mBinding.incLiveMatchToast.liveMatchToast.visibility = View.VISIBLE
        mBinding.incLiveMatchToast.liveMatchToast.setBackgroundResource(R.drawable.toast_for_grey_bg)
        if (isForSnooze) {
            activity?.apply {
                val msg = Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.liveAudioONToastMessage.toString())
                mBinding.incLiveMatchToast.liveMatchToast.text = msg
                mBinding.incLiveMatchToast.liveMatchToast.contentDescription = msg
            }
        } else {
            activity?.apply {
                val msg = Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.liveAudioOFFToastMessage.toString())
                mBinding.incLiveMatchToast.liveMatchToast.text = msg
                mBinding.incLiveMatchToast.liveMatchToast.contentDescription = msg
            }
        }
        mBinding.incLiveMatchToast.liveMatchToast.sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
        val snoozeTimer = AppConfigPreferences.getInstance()
            .getIntFromPrefs("snoozeToastTime", 5)

        if (snoozeHandler == null) snoozeHandler = Handler()
        snoozeHandler?.removeCallbacksAndMessages(null)
        snoozeHandler?.postDelayed({
            if (null != mBinding.incLiveMatchToast.liveMatchToast)
                mBinding.incLiveMatchToast.liveMatchToast.visibility = View.GONE
        }, TimeUnit.SECONDS.toMillis(snoozeTimer.toLong()))

    }

    override fun onPause() {
        super.onPause()
        // Without a live video fragment nothing is paused. Otherwise HomeActivity is told whether
        // live video was playing, so it can be resumed later.
        if (podcastLiveVideoFragment == null) return
        if (BrightcovePlayerManager.getInstance().isPlaying) {
            HomeActivity.wasPodCastLivePlaying = true
            BrightcovePlayerManager.getInstance()
                .pause()
            podcastLiveVideoFragment?.pausedPlaying()
        } else {
            HomeActivity.wasPodCastLivePlaying = false
        }
    }

    fun closePodCastLiveVideoFragment() {
        try {
            val fragmentManager: FragmentManager = childFragmentManager
            val fragment: Fragment? =
                fragmentManager.findFragmentByTag(PodCastLiveVideoFragment.TAG)
            val ft: FragmentTransaction = fragmentManager.beginTransaction()
            // With no tagged fragment the `!!` throws into the catch and the field keeps its
            // value. commitAllowingStateLoss lets the removal go through after state has been
            // saved.
            ft.remove(fragment!!).commitAllowingStateLoss()
            podcastLiveVideoFragment = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both timers are cancelled so no refresh or endLiveAudio call reaches a destroyed
        // fragment.
        stopTimer()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    private fun stopTimer() {
        if (timerEpg != null) {
            LoggerUtils.d("AudioIconEPG Stream HERO epg scheduler stopped11")
            // purge drops the cancelled tasks from the timer's queue, and clearing the field lets
            // setupScheduleTimer create a new timer.
            timerEpg?.cancel()
            timerEpg?.purge()
            timerEpg = null
        }
    }

    override fun onSheduleListener(timer: Timer?) {
        // Refreshes the hero data on a schedule callback once the view model exists.
        if (::podcastViewModel.isInitialized) {
            LoggerUtils.d("AudioIconEPG Stream HERO Api call")
            setUpScheduleAPICall()
        }
    }

    fun setSoundBarAnimation(isVisible: Boolean) {
        // Showing the bar colours it and starts the animation on the next frame, after layout. It
        // also pauses a playing embedded live video, so audio and video never play together.
        if (isVisible) {
            mBinding.linearLayout?.visibility = View.VISIBLE

            soundBarAnimation?.setIndicatorColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.audio_indicator_color
                )
            )
            soundBarAnimation?.post {
                soundBarAnimation?.startAnimation()

                if (isLiveVideoVisible) {
                    if (BrightcovePlayerManager.getInstance() != null)
                        if (BrightcovePlayerManager.getInstance().isPlaying) {
                            BrightcovePlayerManager.getInstance().pause()
                        }
                }
            }
        } else {
            mBinding.linearLayout?.visibility = View.GONE

            // Stopping is posted as well, so it runs after any start that is still queued.
            soundBarAnimation?.post { soundBarAnimation?.stopAnimation() }
        }
    }

    /**
     * This method will update the behaviour of audio icon.
     */
    private fun liveAudioEnableDisable() {

        val isDataPopulatedAtPositionAudio = (podcastAudioResponse != null
                && podcastAudioResponse?.audiostreamid_t != null
                && podcastAudioResponse?.audiostreamid_t?.isNotEmpty()!!)

        if (isDataPopulatedAtPositionAudio) {
            val epgLiveResponse = podcastResult?.epgLiveStreamResponse?.response?.podcastDoc

            if (!epgLiveResponse.isNullOrEmpty()) {
                // Starts the countdown from server time to the first EPG slot's end. Example: a
                // server time 600 s before the end gives a 600000 ms countdown. A null or
                // unparseable server time throws, and this click path has no catch.
                val livestreamStartTime = parseLiveVideoTime(awsServerTime!!)!!
                val livestreamEndTime = parseLiveVideoTime(podcastResult?.epgLiveStreamResponse?.response?.podcastDoc?.get(0)?.endDate)
                startLiveStreamCounter(livestreamStartTime, livestreamEndTime)
            }

            // Runs on the main thread after 200 ms in GlobalScope, so it is not tied to this
            // fragment's lifecycle.
            GlobalScope.launch(Dispatchers.Main) {
                delay(200L)
                BrightcoveAudioPlayerManager.getInstance().setActivity(activity)

                // Start branch. It sets the icon, sound bar and ON toast, and sets the global
                // flags; IS_FROM_HEADER_AUDIO lets the hero observer stop this audio later. Any
                // live video is paused and its fragment closed.
                if (!Constant.IS_HEADER_BAR_AUDIO_ISPLAYING) {
                    mBinding.liveAudioIcon?.setImageResource(R.drawable.ic_audio_pause)

                    setSoundBarAnimation(true)
                    showSnoozeToast(true)
                    Constant.IS_HEADER_BAR_AUDIO_ISPLAYING = true
                    Constant.IS_FROM_HEADER_AUDIO = "podcast_home"
                    if (BrightcovePlayerManager.getInstance().isPlaying) {
                        BrightcovePlayerManager.getInstance().pause()
                    }
                    if (podcastLiveVideoFragment != null && podcastLiveVideoFragment!!.isAdded()) {
                        podcastLiveVideoFragment?.closeLiveVideoFragment()
                    }

                    // The player is set up again when it is not initialised, is playing something
                    // (such as an episode), is in the mini player, or has no notification service.
                    // Otherwise the existing stream resumes. Setup needs podcastAudioDescResponse,
                    // filled by setAudioData.
                    if (!BrightcoveAudioPlayerManager.getInstance().isInitialised ||
                        BrightcoveAudioPlayerManager.getInstance().isPlaying || BrightcoveAudioPlayerManager.getInstance().isPlayingInMiniPlayer ||
                        !AudioNotificationService.isRunning()
                    ) {

                        if (podcastAudioResponse != null &&
                            podcastAudioResponse?.audiostreamid_t != null && podcastAudioResponse?.audiostreamid_t?.isNotEmpty()!!
                        ) {
                            addBrightcoveVideoView()
                            BrightcoveAudioPlayerManager.getInstance().init(
                                mActivity, mBinding.audioPlayerParent, brightcoveExoPlayerVideoView!!, Utils.convertPodCastDocToDoc(
                                    podcastAudioDescResponse!!
                                ), this@PodCastHomeFragment, podcastAudioResponse?.audiostreamid_t!!,
                                false, false,
                                CommonUtils.analyticsStringForUser(context), 0, true, true
                            )
                            startAudioNotification()
                        }
                    } else {
                        BrightcoveAudioPlayerManager.getInstance().play()

                        if (requireActivity() != null)
                            MediaControllerCompat.getMediaController(requireActivity()).transportControls.play()
                        else if (activity != null) MediaControllerCompat.getMediaController(activity!!).transportControls.play()
                    }

                    if (podcastAudioDescResponse != null) {
                        Utils.sendAudioButtonclick(
                            podcastAudioDescResponse!!,
                            "mutv-hero",
                            CommonUtils.analyticsStringForUser(context),
                            "Start Audio"
                        )
                    }
                } else {
                    // Stop branch. It clears the flag, shows the play icon and OFF toast, stops a
                    // playing stream together with its notification, and resumes an embedded live
                    // video whose description is still on screen.
                    Constant.IS_HEADER_BAR_AUDIO_ISPLAYING = false
                    mBinding.liveAudioIcon?.setImageResource(R.drawable.ic_audio_play)
                    setSoundBarAnimation(false)
                    showSnoozeToast(false)

                    if (podcastAudioDescResponse != null) {
                        Utils.sendAudioButtonclick(
                            podcastAudioDescResponse!!,
                            "mutv-hero",
                            CommonUtils.analyticsStringForUser(context),
                            "Stop Audio"
                        )
                    }

                    if (BrightcoveAudioPlayerManager.getInstance().isInitialised && BrightcoveAudioPlayerManager.getInstance().isPlaying) {
                        BrightcoveAudioPlayerManager.getInstance().stop()
                        if (mActivity != null && mActivity is HomeActivity) {
                            (mActivity as HomeActivity).stopAudioNotificationService()
                        }
                    }
                    var liveDescriptionLayout: LinearLayout? = null
                    val liveVideoFragment = (childFragmentManager.findFragmentByTag(PodCastLiveVideoFragment.TAG))
                    if (liveVideoFragment is PodCastLiveVideoFragment) {
                        liveDescriptionLayout = liveVideoFragment.mBinding?.layoutLiveDescription
                    }

                    // Resume the live video if its description is still on screen
                    if (liveDescriptionLayout != null && BrightcovePlayerManager.getInstance().isInitialised && !BrightcovePlayerManager.getInstance().isPlaying && liveDescriptionLayout.visibility == View.VISIBLE) {
                        BrightcovePlayerManager.getInstance().play()
                    }
                }
            }
        } else {
            liveAudioParentLayout?.visibility = View.GONE
        }
    }

    /**
     * Starts a countdown until the live stream end time.
     */
    @Synchronized
    fun getCountDownTimer(
        serverTime: Date?,
        liveStreamEndTime: Date?
    ): CountDownTimer? {
        // Returns a started 1 s ticking timer that calls endLiveAudio on finish, or null when
        // either date is null or the end is not after server time. Example: an end 30 minutes
        // after server time gives 1800000 ms.
        return try {
            var millisInFuture: Long = 0
            if (serverTime != null && liveStreamEndTime != null) {
                millisInFuture = liveStreamEndTime.time - serverTime.time
            }
            if (millisInFuture > 0) {
                object : CountDownTimer(millisInFuture, 1000) {

                    override fun onTick(millisUntilFinished: Long) {
                        //timer is ON
                    }

                    override fun onFinish() {
                        endLiveAudio()

                    }
                }.start()
            } else null
        } catch (e: Exception) {
            LoggerUtils.d(e.message)
            null
        }
    }

    /**
     * Stops the live audio and hides its controls.
     */
    fun endLiveAudio() {
        mBinding.liveAudioIcon?.tag = "STOP"
                setSoundBarAnimation(false)
                if (liveAudioParentLayout != null) liveAudioParentLayout?.visibility = View.GONE

        if (BrightcoveAudioPlayerManager.getInstance() != null)
            BrightcoveAudioPlayerManager.getInstance().stop()

    }


    /**
     * Restarts the countdown to the live stream end.
     */
    fun startLiveStreamCounter(startDate: Date?, dateEnd: Date?) {
        // Any running countdown is cancelled before a new one replaces it. A null end date leaves
        // the current timer running.
        if (dateEnd != null) {
            if (countDownTimer != null) {
                countDownTimer?.cancel()
                countDownTimer = null
                countDownTimer = getCountDownTimer(startDate, dateEnd)
            } else {
                countDownTimer = getCountDownTimer(startDate, dateEnd)
            }
        }
    }

    /**
     * This method will parse string to dates
     */
    fun parseLiveVideoTime(datetoParse: String?): Date? {
        // Parses the value as UTC with the pattern yyyy-MM-dd'T'HH:mm:ss. parse(String) stops
        // after the seconds, so a trailing Z or fractional seconds is ignored. Null, empty or
        // unparseable input gives null.
        if (!TextUtils.isEmpty(datetoParse)) {
            try {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                return simpleDateFormat.parse(datetoParse!!)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        }
        return null
    }

    /**
     * Runs only once an audio stream id is known. The button shows for MUTV users only, and after
     * 200 ms this icon and the NowFragment icon get the ON or OFF image, tag and sound bar that
     * match the global playing flag.
     */
    private fun switchLiveAudioIcon(isFirstTime : Boolean) {

        podcastAudioResponse?.audiostreamid_t?.let {
            if (ManuUtils.isMuTvUser) {
                liveAudioParentLayout?.visibility = View.VISIBLE
            } else {
                liveAudioParentLayout?.visibility = View.GONE
            }

            GlobalScope.launch(Dispatchers.Main) {
                delay(200)
                if (Constant.IS_HEADER_BAR_AUDIO_ISPLAYING) {
                    if (mBinding.liveAudioIcon != null && NowFragment.live_audio_icon != null ) {
                        mBinding.liveAudioIcon.setImageResource(R.drawable.audio_on)
                        mBinding.liveAudioIcon.tag = "ON"
                        NowFragment.live_audio_icon.tag = "ON"
                        setSoundBarAnimation(true)
                    }
                } else {
                    if (mBinding.liveAudioIcon != null && NowFragment.live_audio_icon != null) {
                        mBinding.liveAudioIcon.setImageResource(R.drawable.audio_off)
                        mBinding.liveAudioIcon.tag = "OFF"
                        NowFragment.live_audio_icon.tag = "OFF"
                        setSoundBarAnimation(false)
                    }

                }
            }
            }
        }


    fun pausePodcastAudio(){

        // Leaving the mini player and flagging the notification service keeps their paused state
        // in line with the player.
        BrightcoveAudioPlayerManager.getInstance().pause()
        BrightcoveAudioPlayerManager.getInstance().playingInMiniPlayer = false
        if (AudioNotificationService.isRunning()) {
            AudioNotificationService.setClickedMediaPause(true)
        }
    }


    fun refreshHeroCard(){
        if(dynamicLayout != null && dynamicLayout!!.adapter != null){
            // Rebinds every row, not just the hero row.
            dynamicLayout!!.adapter!!.notifyDataSetChanged()
        }
    }


    override fun onPrimaryButtonClickListener(requestCode: Int) {
        // The scheduled doc is relabelled as mutv-hero before it is converted for login analytics
        // or the subscription check.
        podcastLiveDocOnSchedule?.containerType = "mutv-hero"
        if (requestCode == PredictionAlertDialog.ALERT_TYPE_LOGIN) {
            CommonUtils.handleLoginButton(this, activity)
            // The login branch needs podcastLiveDocOnSchedule, which the hero observer sets before
            // it shows the registration dialog.
            var doc = Utils.convertPodCastDocToDoc(podcastLiveDocOnSchedule!!)
            var source = CommonUtils.analyticsStringForUser(context)
            var title = context?.resources?.getString(R.string.title_log_in_manu)
            CommonUtils.setCbrCbsBenefitsAnalyticsTag(doc, source, title,podcastLiveDocOnSchedule?.containerType,null)
        } else if (requestCode == PredictionAlertDialog.ALERT_TYPE_SUBSCRIPTION) {
            // The subscription check uses the scheduled doc, or else the doc stashed in
            // Constant.subscriptionCardDoc with its row.
            if(podcastLiveDocOnSchedule != null) {
                CommonUtils.checkSubscription(activity, Utils.convertPodCastDocToDoc(podcastLiveDocOnSchedule!!), 0, 112,"")
            }else {
                if(Constant.subscriptionCardDoc.doc != null) {
                    CommonUtils.checkSubscription(
                        activity,
                        Constant.subscriptionCardDoc.doc,
                        Constant.subscriptionCardDoc.position,
                        112,
                        ""
                    )
                }
            }

            } else {
            var preferences = ToolTipPreferences()
            // The feedback modal opens the in-app feedback screen when the config URL contains
            // sendfeedback, ignoring case, and treats any other URL as a deep link. An empty URL
            // opens nothing.
            if (requestCode == PredictionAlertDialog.ALERT_TYPE_MUTV_BETA_FEEDBACK_MODAL) {
                preferences.putBoolean("IsMutvBetaFeedbackVisited", true)
                var feedbackurl =
                    ManuUtils.getAppConfig().appConfigResponse.mutvfeedbackurl
                if (!feedbackurl.isNullOrEmpty()) {
                    val url = ManuUtils.getAppConfig().appConfigResponse.mutvfeedbackurl
                    val clickAction:String= url!!.lowercase()
                    if(clickAction.contains("sendfeedback")){
                        val intent = Intent(activity, SingleFragmentActivity::class.java)
                        intent.putExtra("fragmentType", SingleFragmentActivity.TYPE_FEEDBACK)
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        startActivityForResult(intent,1)
                    }
                    else {
                        var notificationModel = NotificationModal()
                        notificationModel.cta = url
                        DeepLinkUtils.getInstance().openDeeplinkPages(
                            url,
                            notificationModel,
                            false,
                            activity,
                            false
                        )
                    }

                }
            } else {
                // Any other request code comes from the beta induction modal. It is marked
                // visited, and showToolTip is called again to move on to the next tooltip.
                preferences.putBoolean("IsMutvBetaInductionVisited", true)
                showToolTip()
            }

        }
    }

    override fun onSecondaryClickListener(requestCode: Int) {
        // Marks feedback as visited for any request code and closes a shown live video. Dismissing
        // the registration or subscription dialog also lands here.
        val preferences = ToolTipPreferences()
        preferences.putBoolean("IsMutvBetaFeedbackVisited", true)
        if (isLiveVideoVisible &&
            podcastLiveVideoFragment != null && podcastLiveVideoFragment!!.isAdded) {
            podcastLiveVideoFragment?.closeLiveVideoFragment()
        }
    }

    fun switchTab(podCastMainFragment: PodCastMainFragment) {
        // The live parent fragment is used in place of the argument when there is one.
        var podCastMainFragment: PodCastMainFragment? = podCastMainFragment
        if (parentFragment != null)
            podCastMainFragment = parentFragment as PodCastMainFragment?
        if (podCastMainFragment != null && ManuUtils.isMuTvUser) {
            if (HomeActivity.OPEN_EPG_FROM_PUSH_NOTIFICATION) {
                // childCount counts the pager's currently attached page views. With more than 2,
                // page 2 is opened and the push flag handed on to the schedule screen. Otherwise
                // the flag waits for a later call.
                val tabs = podCastMainFragment.mBinding?.podcastViewPager?.childCount!!
                if (tabs > 2) {
                    HomeActivity.OPEN_EPG_FROM_PUSH_NOTIFICATION = false
                    Constant.OPEN_EPG_SCHEDULE_ITEM_FROM_PUSH = true
                    podCastMainFragment.mBinding?.podcastViewPager?.currentItem = 2
                }
            }
        }
    }

    override fun onUserInfo(user: String?) {
        refreshLiveFragment()
    }


    /**
     * Falls back to the stashed dialog doc when no scheduled doc is set. It then refreshes the
     * live video and updates its card after 2000 ms.
     */
    fun refreshLiveFragment() {

        podcastLiveDocOnSchedule?: let{
            if(Constant.subscriptionCardDoc.doc != null)
                podcastLiveDocOnSchedule =
                    Utils.convertDocToPodcastDoc(Constant.subscriptionCardDoc.doc!!)
        }

        podcastLiveDocOnSchedule?.let {
            podcastLiveVideoFragment?.refreshLiveVideo(it)
            val handler = Handler()
            handler.postDelayed(Runnable {
                podcastLiveVideoFragment?.updateVideocard(false)
            }, 2000)
        }
    }

    fun findItemIndex(itemId: String): Int? {
        // Example: rows with ids h, a, b give 2 for b and 0 for z. A missing row and the top row
        // both give 0.
        return podcastViewModel?.podcastHomeDocs?.indices!!.firstOrNull { itemId == podcastViewModel?.podcastHomeDocs!![it].itemdId }
            ?: 0
    }

    fun setContentAccessMarket(podcastDoc: PodcastDoc?): PodcastDoc {
        // Round-trips through Doc. A missing access type is derived from the doc, mapped to the
        // market type, and the doc converted back. A null argument throws at the `!!`.
        var currentItem = podcastDoc!!
        val doc = Utils.convertPodCastDocToDoc(currentItem)
        if (doc != null) {
            if (doc.contentaccessT == null || doc.contentaccessT!!.isEmpty()) {
                doc.contentaccessT = doc.getContentAccessType(doc)
            }
        }
        if (doc.contentaccessT != null) {
            doc.contentaccessT = CommonUtils.getContentAccessTypeMarket(doc.contentaccessT)
        }
        currentItem = Utils.convertDocToPodcastDoc(doc)

        return currentItem
    }

    fun scrollToTop() {
        // Scrolls smoothly, so the scroll listener sees settling and idle states and refreshes the
        // edge rows.
        if (dynamicLayout != null) {
            dynamicLayout!!.smoothScrollToPosition(0)
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_home_podcast

    /**
     * The remaining player and sync callbacks are left empty. This screen reacts to didPlay,
     * pausedPlaying and didVideoAttached.
     */
    override fun startedPlaying() {
    }

    override fun completedPlaying() {
    }

    override fun adStarted() {
    }

    override fun adCompleted() {
    }

    override fun adSkipped() {
    }

    override fun buffering() {
    }

    override fun bufferingCompleted() {
    }

    override fun seekStarted() {
    }

    override fun seekCompleted() {
    }

    override fun bufferingStarted() {
    }

    override fun errorOccured(message: String?) {
    }

    override fun onDBSyncError() {
    }

    override fun onTertiaryButtonClickListener(requestCode: Int) {
        //Not required
    }

    override fun stoppedPlaying() {
    }

    override fun progress(playedTime: Int, totalTime: Int) {
    }

    override fun init() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onRestore(savedInstanceState: Bundle?) {
    }

    override fun onFullScreen(enabled: Boolean) {
    }


    /**
     * Process-wide state shared by every instance of this fragment and readable from other
     * classes.
     */
    companion object {
        var isButtonTapped: Boolean = false

        /**
         * Reset and set again by the hero observer, and read by the home observer to choose which
         * row to rebind.
         */
        var isHeroCardAvailable: Boolean = false

        /**
         * Set by addLiveVideoFragment outside PIP expand. It decides whether setUpAPICall
         * refreshes the hero or the embedded video.
         */
        var isLiveVideoVisible: Boolean = false

        /**
         * Set by setAudioData. liveAudioEnableDisable uses it for player setup and start and stop
         * analytics.
         */
        var podcastAudioDescResponse: PodcastDoc? = null

        /**
         * Holds at most one item after setAudioData. startAudioNotification passes it to the
         * foreground service.
         */
        var arrayListPodCast: ArrayList<PodCastAudioNotificationData> = ArrayList()

        var reminderLiveVideoId: String = ""

        /**
         * Starts true so the first resume after a fresh start reloads everything. setupDefaults
         * and onResume flip it.
         */
        var refreshPodcastHome: Boolean = true

        /**
         * The unfiltered continue list, of every content type, loaded by setupDefaults.
         */
        var globalPodcastContinueList: List<ContentHistory> = ArrayList()

        fun getLiveAudioMediaID(): String {
            // Reads the first notification item, so it throws when called before setAudioData has
            // filled the list.
            val podCastAudioNotificationData =  arrayListPodCast[0] as PodCastAudioNotificationData
            return podCastAudioNotificationData.audioId;
        }


        fun setAudioData(podcastDoc: PodcastDoc,podCastAudioNotificationData: PodCastAudioNotificationData){
            // Replaces the list contents with the single new item and shares the matching doc
            // through podcastAudioDescResponse.
            if(arrayListPodCast.size > 0)
                arrayListPodCast.clear()
            arrayListPodCast.add(podCastAudioNotificationData)
            podcastAudioDescResponse = podcastDoc
        }

    }
}
