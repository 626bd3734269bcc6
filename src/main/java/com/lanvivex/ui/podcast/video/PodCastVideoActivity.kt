/*
 * Plays one podcast video or EPG schedule item full screen in the player held by the
 * BrightcovePlayerManager singleton, with episode notes, cast, a transcript link and a horizontal
 * clip list. onCreate copies intent extras into fields and reads the saved resume position from
 * content history on an IO coroutine. Back on the UI thread it calls initializeVideo, which
 * attaches a fresh video view and starts the manager through onMediaPlay. The clip list comes from
 * extras, PodcastViewModel or the EPG schedule response, and completion and dialog callbacks send
 * the next accessible clip through updateParentFragment and updateVideoUiOnCardClick. Play
 * positions go to history on pause, back, destroy and clip switches, and much state lives in
 * static flags on other classes.
 */
package com.lanvivex.ui.podcast.video

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.lanvivex.constants.Constant
import com.lanvivex.interfaces.AppAlertDialogListener
import com.lanvivex.interfaces.BrightcoveMediaClickListener
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.interfaces.OnCardClickListener
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.managers.velmenix.MultiMediaPlayListener
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.podcast.epgshedule.EpgSheduleAPIResponse
import com.lanvivex.ui.activity.LiveVideoPIPActivity
import com.lanvivex.ui.podcast.PodCastDBSyncListener
import com.lanvivex.ui.podcast.PodcastViewModel
import com.lanvivex.ui.podcast.mlttabs.PodcastUpNextListner
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.NetworkUtility
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ActivityPodcastVideoBinding
import java.util.ArrayList
import java.util.Timer
import retrofit2.Callback
import android.content.Intent
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.ManuButtonView
import com.lanvivex.customviews.animation.makeTextUnderline
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.entities.podcast.ContentHistory
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.activity.Transcript
import com.lanvivex.ui.activity.VideoModalActivity
import com.lanvivex.ui.fragment.LiveVideoFragment
import com.lanvivex.utilities.AnimUtils
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.brightcove.player.pictureinpicture.PictureInPictureManager
import com.brightcove.player.view.BaseVideoView
import com.lanvivex.braze.analytics.BrazeAnalytics
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.paywall.PaywallDataValidator
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.model.unitednow.mainlisting.VideoDetails
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.PIPUtils
import com.lanvivex.utilities.ShareUtils
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.lanvivex.ui.podcast.home.PodCastHomeFragment
import android.content.Context
import android.os.Looper
import com.lanvivex.database.Converters
import com.lanvivex.database.DatabaseOperations
import com.lanvivex.database.daos.podcast.ContentHistoryDao
import com.lanvivex.database.entities.UserInfo
import com.lanvivex.model.unitednow.cards.commondata.Celumimagesvariant
import com.lanvivex.model.unitednow.cards.commondata.ImageDetailsItem
import com.lanvivex.ui.podcast.PodCastSyncAPIResult
import java.util.concurrent.TimeUnit
import com.lanvivex.networkinterface.repository.PodcastRepository
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.predictions.dialog.PredictionAlertDialog
import java.util.Date
import java.util.TimerTask
import retrofit2.Call
import android.view.accessibility.AccessibilityEvent
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList
import com.lanvivex.ui.podcast.epgschedule.EPGFragment

/**
 * Implements the player, card, up-next, sync, dialog and user-info listener interfaces so other
 * components can call back into this screen. It also implements Retrofit's Callback, so the EPG
 * schedule request made in getEpgShedule reports to onResponse and onFailure. Many of the
 * overrides near the end have empty bodies.
 */
class PodCastVideoActivity : AppCompatActivity(), OnCardClickListener, MultiMediaPlayListener,
    BrightcoveMediaClickListener, PodcastUpNextListner, PodCastDBSyncListener,
    AppAlertDialogListener, GetUserInfoObject, Callback<EpgSheduleAPIResponse> {


    private var mBrightcoveExoPlayerVideoView: BrightcoveExoPlayerVideoView? = null

    /**
     * One-shot timer created by setupScheduleTimer that refreshes the EPG text when a schedule
     * slot ends. stopTimer cancels and nulls it, and onDestroy calls stopTimer so no task fires
     * after the activity is gone.
     */
    var timerEpg: Timer? = null

    /**
     * Image url saved into history rows as bgImgUrl. It starts from the extras and is replaced by
     * the crop image of the doc in onCreate and of each VIDEO clip chosen in updateParentFragment.
     * insertOrUpdatePodCastHistory fills it lazily when it is still empty.
     */
    var backgroundImgUrl: String? = null

    /**
     * Content id of the current item. Together with the user's uId and videoId it is the lookup
     * key for content history, and it also feeds analytics and the bottom bar.
     * updateVideoUiOnCardClick replaces it with the new clip's itemdId.
     */
    var itemId: String? = null

    private var isFromHomePodCast: Boolean = false

    /**
     * Passed to BrightcovePlayerManager.init. It is true for an EPG doc whose scheduleType is
     * "Live" or when a live stream id is chosen, and false when a media id is chosen.
     */
    var isLiveVideo: Boolean = false

    /**
     * Records that onPause paused a playing video, so setUserVisibleHint called from onResume
     * restarts it once and then clears the flag.
     */
    private var wasPlaying: Boolean = false

    /**
     * Set by onBackPressed after it has written the history row, so the onPause that follows
     * finishing skips a second write.
     */
    var onbackPressCalled: Boolean = false

    lateinit var mBinding: ActivityPodcastVideoBinding

    lateinit var podcastViewModel: PodcastViewModel

    var episodeNo: String? = null

    /**
     * Series tag value parsed in onCreate; it becomes the "series" part of the episode filter
     * built by getPodCastEpisodeFilter.
     */
    var seriesNo: String? = null

    /**
     * Transcript text handed to the Transcript activity. An empty value hides the transcript link,
     * both in onCreate and after a clip switch.
     */
    var videoTranscript: String? = null

    /**
     * The item now shown. It starts from the "podcast_doc" extra and is later replaced by the
     * first episode of the API response, by a clip chosen in updateVideoUiOnCardClick or by the
     * active EPG slot in onResponse. The EPG checks across the class read its contentTypeText.
     */
    var podCastDoc: PodcastDoc? = null

    var publishedDate: String? = null

    /**
     * Key passed to UserInfoDao.getUserInfoByGigyaID. It falls back to the logged-out id when no
     * user id is stored, so the history lookup still has a key without a login.
     */
    var gigyaUidOrLoggedOutUid: String? = null

    var emojiS: String? = null

    /**
     * Guard that keeps a single EPG schedule request in flight. getEpgShedule sets it, and both
     * Retrofit callbacks clear it.
     */
    var apiScheduleCallled: Boolean = false

    /**
     * True when the extras carry the EPG_SHEDULE flag. Such items skip the episode API, share the
     * app-config share url, get dialogs instead of checkSubscription when a clip is gated, and get
     * the schedule timer.
     */
    private var isEPGItem: Boolean = false

    /**
     * Tracks whether the pull-to-refresh spinner is showing, so closePullToRefresh and the 2 s
     * timeout only close a refresh that is still in progress.
     */
    var isSwipeRefreshRunning = false

    /**
     * Intent extras kept after onCreate so later code, such as onShareClick reading
     * "destination_url", can still read them.
     */
    var arguments: Bundle? = null

    /**
     * Content type id from the extras, replaced by the clip's contentTypeText on a switch. It is
     * stored in history rows and sent to analytics.
     */
    var contentType: String? = null

    val TAG = "PodCastVideoActivity"


    // Follows changes of the system auto-rotate setting
    private val rotationObserver = object : ContentObserver(Handler()) {
        // Ignored while the live PiP activity is open. With auto-rotate on, the player's
        // orientation sensor is enabled and the orientation unlocked. With it off, the sensor is
        // disabled; where the portrait_only resource is true the player leaves fullscreen and the
        // screen is pinned to its current orientation, and elsewhere it is pinned to portrait.
        override fun onChange(selfChange: Boolean) {
            if (!LiveVideoPIPActivity.isPIPActivityOpened) {
                val autoRotationEnable = CommonUtils.isDeviceAutoRotateEnable(this@PodCastVideoActivity)
                if (autoRotationEnable) {
                    BrightcovePlayerManager.getInstance().enableOrientationSensor(true)
                    CommonUtils.unlockOrientation(this@PodCastVideoActivity)
                } else {
                    BrightcovePlayerManager.getInstance().enableOrientationSensor(false)
                    val portrait = resources.getBoolean(R.bool.portrait_only)
                    if (portrait) {
                        if (BrightcovePlayerManager.getInstance().isInFullScreen()) {
                            BrightcovePlayerManager.getInstance().setFullscreen(false)
                            enableAccessibility()
                        }
                        requestedOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        } else {
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        }
                    } else {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }
            }
        }
    }

    /**
     * Refresh runs only with a network and for items that are not EPG schedules; EPG items and
     * offline refreshes clear the spinner at once. Otherwise observeViewModel registers observers
     * and starts the episode request, and the delayed task stops the spinner after 2000 ms if no
     * response has closed it first.
     */
    private var onRefreshListener: SwipeRefreshLayout.OnRefreshListener =
        SwipeRefreshLayout.OnRefreshListener {
            if (NetworkUtility.isNetworkAvailable(this@PodCastVideoActivity)) {
                if (!podCastDoc?.contentTypeText.isNullOrEmpty()
                    && podCastDoc?.contentTypeText?.equals(Constant.CardType.EPG_SHEDULE.toString())!!
                ) {
                    isSwipeRefreshRunning = false
                    mBinding.swipeRefreshLayout.isRefreshing = isSwipeRefreshRunning
                } else {
                    isSwipeRefreshRunning = true
                    observeViewModel()
                    Handler().postDelayed({ //Stopping the animation after 2 seconds
                        if (isSwipeRefreshRunning) {
                            closePullToRefresh()
                        }
                    }, 2000)
                }
            } else {
                isSwipeRefreshRunning = false
                mBinding.swipeRefreshLayout.isRefreshing = isSwipeRefreshRunning
            }
        }

    /**
     * Fullscreen container found by id. setFullScreenCloseIcon wires the close button only when
     * this lookup succeeded, and stoppedPlaying hides the container.
     */
    var mFullscreenFramelayout: FrameLayout? = null

    /**
     * Server time string used as "now" for EPG timing. It is loaded from the "awsServerTime"
     * preference and replaced from each schedule response.
     */
    var awsServerTime: String? = null

    /**
     * While true, onConfigurationChanged locks the screen in portrait instead of following the
     * sensor; onPodcastUpNextPlay clears it.
     */
    private var isUpNextDialogShowing: Boolean = false

    /**
     * Blink animation for the EPG live dot, loaded once in onCreate and started by setEpgViewText.
     */
    var blink: Animation? = null

    /**
     * Start position from the "podcast_current_duration" extra, kept only when positive. It is the
     * resume position when no history row in the app language exists, and it is reset to 0 on a
     * clip switch.
     */
    var currentPosition: Int = 0

    var handler: Handler? = null

    /**
     * Media id or stream id that the manager plays. The startup coroutine only starts playback
     * when it is non-null, and it is part of the history key.
     */
    var videoId: String? = null

    /**
     * Season tag used in the episode filter and to pick clips from the response. It is read from
     * "Series Number/" for nonseasonal series and from "Season/" otherwise.
     */
    var seasonId: String? = null

    var seriesType: String? = null

    var tagArrayList: ArrayList<String> = ArrayList()

    /**
     * Dimension string from the extras or the clip's metadata. It is passed to CardRatio to size
     * the video container before the view is attached.
     */
    var videoDimension: String? = null

    /**
     * Headline used in the page name for analytics and as the title of history rows.
     */
    var heading: String? = null

    /**
     * Episode tag sent as the "epNo" part of the episode filter.
     */
    var episodeNumber: String? = null

    /**
     * Clips shown in the horizontal list and walked by the up-next logic. It is filled from the
     * extras for EPG items, rebuilt from each episode response, and trimmed or replaced by the EPG
     * response, where in-place edits are followed by notifyDataSetChanged.
     */
    var clipsList: ArrayList<PodcastDoc> = ArrayList()

    /**
     * Index in clipsList of the clip last chosen, -1 before any. Up-next searches begin at this
     * index plus one, and the dialog callbacks use it to find the gated clip. A search that finds
     * nothing sets it back to -1.
     */
    var upnextDocPosition: Int = -1

    /**
     * Parent content id, stored as parentContentId in history rows.
     */
    var parentItemId: String? = null

    /**
     * Order matters here. The binding and view model must exist before the extras are parsed,
     * because setCast and the EPG branch write into views. videoId and currentPosition must be set
     * before the IO coroutine reads them. observeViewModel runs last because its request uses
     * seasonId, seriesNo and episodeNumber taken from the extras.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =  ActivityPodcastVideoBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)
        Preferences.getInstance(this).saveToPrefs("setupGoogleIMA",true)
        // Uses the stored user id when present and the logged-out id otherwise.
        gigyaUidOrLoggedOutUid = if (CommonUtils.getUserId(ManUApplication.getInstance()).isNullOrEmpty())
            CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
        else
            CommonUtils.getUserId(ManUApplication.getInstance())

        mFullscreenFramelayout = findViewById(R.id.podcast_fullscreen)

        awsServerTime = Preferences.getInstance(ManUApplication.getInstance())
            .getFromPrefs("awsServerTime", "")

        if (blink == null) {
            blink = AnimationUtils.loadAnimation(this, R.anim.blink)
        }

        handler = Handler()

        // Registers this activity as current; history writes and the dialog flows later fetch it
        // through CurrentContext.
        CurrentContext.getInstance().setCurrentActivity(this)
        /**
         * Initialize podcast viewmodel
         */
        podcastViewModel = ViewModelProviders.of(this).get(PodcastViewModel::class.java)
        // Every extra below is optional. Fields keep their defaults when a key is missing, and the
        // whole block is skipped when the intent has no extras.
        arguments = intent.extras
        LoggerUtils.d("EPGIntent", "arguments before>>$arguments")
        if (arguments != null) {
            LoggerUtils.d("EPGIntent", "arguments after>>$arguments")

            // The tag list feeds the Episode/, Series/, SeriesType/ and Season/ lookups below;
            // without this extra the empty default list is used.
            if (arguments?.getStringArrayList("tag_list") != null) tagArrayList =
                arguments?.getStringArrayList("tag_list")!!
            episodeNo = ManuUtils.getContentPodcastTag(tagArrayList, "Episode/")
            episodeNumber = ManuUtils.getContentPodcastTag(tagArrayList, "Episode/")
            seriesNo = ManuUtils.getContentPodcastTag(tagArrayList, "Series/")
            seriesType = ManuUtils.getContentPodcastTag(tagArrayList, "SeriesType/")
            heading = arguments?.getString("podcast_headline", "")
            if (arguments?.getString("background_img_url") != null) backgroundImgUrl =
                arguments?.getString("background_img_url")

            // Example: a SeriesType/NonSeasonal tag lowercases to "nonseasonal", so the season id
            // comes from the "Series Number/" tag. Any other or missing series type reads
            // "Season/".
            if (!seriesType.isNullOrEmpty() && seriesType?.lowercase().equals("nonseasonal")
            ) {
                seasonId = ManuUtils.getContentPodcastTag(tagArrayList, "Series Number/")
            } else {
                seasonId = ManuUtils.getContentPodcastTag(tagArrayList, "Season/")
            }
            podCastDoc = arguments?.getParcelable("podcast_doc")
            // A doc that carries an image variant overrides the extras url with its crop image.
            if (podCastDoc?.celumimagesvariantS != null) backgroundImgUrl = podCastDoc?.celumimagesvariantS?.let {
                getBackgroundImage(
                    it
                )
            }
            setCast()
            if (arguments?.getString("video_id") != null) {
                videoId = arguments?.getString("video_id", "")
                LoggerUtils.d("EPGIntent", "arguments videoId::1>>$videoId")
            }
            if (arguments?.getString("episode_desc") != null) mBinding?.podcastEpisodeNotes?.podcastEpisodeDescText?.text =
                arguments?.getString("episode_desc", "")
            if (arguments?.getString("podcast_emoji") != null) emojiS =
                arguments?.getString("podcast_emoji", "")
            if (arguments?.getString("podcast_published_date") != null) publishedDate =
                arguments?.getString("podcast_published_date", "")
            if (arguments != null) {
                // Only a positive saved duration replaces the default 0, so a missing extra or a
                // value of 0 leaves currentPosition unchanged.
                val tempCurrentPisition = arguments?.getInt("podcast_current_duration", 0)!!
                if (tempCurrentPisition > 0) currentPosition = tempCurrentPisition
            }
            if (arguments?.getString("podcast_item_id") != null) itemId =
                arguments?.getString("podcast_item_id")

            if (arguments != null) isEPGItem =
                arguments?.getBoolean(Constant.CardType.EPG_SHEDULE.toString(), false)!!
            if (arguments?.getString("podcast_parent_item_id") != null) parentItemId =
                arguments?.getString("podcast_parent_item_id")
            if (arguments?.getString("podcast_content_type_id") != null) contentType =
                arguments?.getString("podcast_content_type_id")
            if (arguments != null) isFromHomePodCast = arguments!!.getBoolean("PODCAST_FROM_HOME", false)
            if (arguments != null) isFromHomePodCast = arguments!!.getBoolean("PODCAST_FROM_HOME", false)
            if (arguments?.getString("video_dimension") != null) videoDimension =
                arguments?.getString("video_dimension")!!
            // A missing transcript becomes "" so the transcript link is hidden below.
            if (arguments?.getString("podcast_video_transcript") != null) videoTranscript =
                arguments?.getString("podcast_video_transcript")!!
            else videoTranscript = ""
            /**
             * Check if it is EPG and is it live or not?
             */
            if (!podCastDoc?.contentTypeText.isNullOrEmpty() && podCastDoc?.contentTypeText
                    ?.equals(Constant.CardType.EPG_SHEDULE.toString()) == true || isEPGItem
            ) {
                // Live only when the doc itself is an EPG schedule whose scheduleType is exactly
                // "Live"; the isEPGItem flag on its own leaves isLiveVideo false.
                if (!podCastDoc?.contentTypeText.isNullOrEmpty() && podCastDoc?.contentTypeText
                        ?.equals(Constant.CardType.EPG_SHEDULE.toString()) == true && podCastDoc?.scheduleType
                        .equals("Live")
                ) isLiveVideo = true

                // EPG items receive their clip list in the extras and show it at once with the
                // loader hidden, since initiatePodCastMltAPICall requests no clips for them.
                if (arguments?.getParcelableArrayList<Parcelable>("item_list") != null) {
                    clipsList = arguments?.getParcelableArrayList("item_list")!!
                    mBinding?.podcastList?.layoutManager = LinearLayoutManager(
                        this@PodCastVideoActivity, LinearLayoutManager.HORIZONTAL, false
                    )
                    mBinding?.podcastList?.adapter = PodCastVideoClipsAdapter(
                        this,
                        clipsList!!, this@PodCastVideoActivity, "podcast stories"
                    )
                    hideLoader()
                }
            } else isLiveVideo = false
        }
        // The transcript label text comes from the dictionary and is drawn underlined.
        mBinding?.podcastEpisodeNotes?.textViewTranscript?.makeTextUnderline(
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.ViewTranscript.toString())
        )
        if (videoTranscript.isNullOrEmpty()) mBinding?.podcastEpisodeNotes?.textViewTranscript?.visibility =
            View.GONE
        else mBinding?.podcastEpisodeNotes?.textViewTranscript?.visibility = View.VISIBLE
        // The "show" text set here is replaced by the "hide" text further down, because the notes
        // panel is made visible before the screen appears.
        mBinding?.podcastEpisodeNotes?.btnPodcastEpisodeShowHide?.text =
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.podcast_show_btn.toString())
        mBinding?.podcastEpisodeNotes?.episodeNotesHeading!!.text =
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.podcast_episode_notes_heading.toString())

        mBinding?.swipeRefreshLayout?.setOnRefreshListener(onRefreshListener)
        // The pull-to-refresh icon, its colour and a progress offset from 0 to dimen_60 pixels are
        // applied before the user can pull.
        CommonUtils.setPullToRefreshViewIcon(this, mBinding?.swipeRefreshLayout!!)
        mBinding?.swipeRefreshLayout?.isEnabled = true
        CommonUtils.updateSwipeRefreshIconColor(mBinding?.swipeRefreshLayout!!)
        mBinding?.swipeRefreshLayout?.setProgressViewOffset(
            false,
            0,
            resources?.getDimensionPixelOffset(R.dimen.dimen_60)!!)
        // Pushes the video container below the status bar by the status bar's height. The cast
        // requires the container's layout params to be FrameLayout ones.
        val layoutParamsForVideoContainer = mBinding?.videoParent?.layoutParams as FrameLayout.LayoutParams
        layoutParamsForVideoContainer.setMargins(0, DeviceUtility.getStatusBarHeight(this), 0, 0)
        mBinding?.videoParent?.layoutParams = layoutParamsForVideoContainer

        // The manager is bound to this activity before any init, so its callbacks and fullscreen
        // changes target this screen.
        BrightcovePlayerManager.getInstance().setActivity(this)

        BrightcovePlayerManager.getInstance().enableOrientationSensor(true)
        CommonUtils.handleVideoOrientation(this)
        // Marks the live stream as not playing while this screen owns the player.
        LiveVideoFragment.isLiveStreamPlaying = false


        mBinding?.bottomLayout?.bottomParent?.setBackgroundColor(ContextCompat.getColor(this, R.color.black))

        // History is read off the main thread. The stored position wins only when the row was
        // saved in the current app language; otherwise the extras position is used. Example: a row
        // at 120000 in the same language gives 120000, and a finished row stored as -500 is
        // clamped to 0 below.
        GlobalScope.launch(Dispatchers.IO) {
            var currentPositions = 0
            val mCurrentUserInfo = gigyaUidOrLoggedOutUid?.let {
                AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao().getUserInfoByGigyaID(
                    it
                )
            }
            var contentHistory: ContentHistory? = null
            // The lookup needs all three key parts. Without a user row, an itemId or a videoId,
            // the extras position is used.
            if (mCurrentUserInfo != null && itemId != null && videoId != null) {
                contentHistory = AppDatabase.getInstance(ManUApplication.sInstance).ContentHistoryDao()
                    .getContentHistoryData(itemId!!, mCurrentUserInfo.uId, videoId!!)
            }
            currentPositions = if (contentHistory != null) {
                if (contentHistory.language == LocaleUtility.getAppLanguage()) {
                    contentHistory.playPosition.toInt()
                } else {
                    currentPosition
                }
            } else {
                currentPosition
            }
            // Published through the companion field and never left negative.
            PodCastVideoCurrentPosition = currentPositions
            if (PodCastVideoCurrentPosition < 0)
                PodCastVideoCurrentPosition = 0

            // Player views must be created on the UI thread. Fullscreen is entered right away
            // unless a cast session is running, and the page behind the video is hidden from
            // accessibility while it is.
            runOnUiThread {
                LoggerUtils.d("EPGIntent", "arguments videoId::2>>$videoId")
                if (videoId != null) {
                    initializeVideo()
                    if (!(VideoModalActivity.isVideoCastingInProgress ||
                                LiveVideoFragment.isLiveVideoCasting)
                    ) {
                        BrightcovePlayerManager.getInstance()
                            .setFullscreen(true)
                        disableAccessibility()
                    }
                }
            }
        }


        setBottommBarValues()

        AnalyticsTag.setAnalyticTag(pageName)
        // Watches the auto-rotate setting, including descendant URIs, until onDestroy unregisters
        // the observer.
        contentResolver?.registerContentObserver(
            Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
            true, rotationObserver
        )
        // The notes start expanded, so the panel is visible and the button shows the "hide" text
        // with the selected theme.
        mBinding?.podcastEpisodeNotes?.podcastEpisodeNotesDescParent?.visibility = View.VISIBLE
        mBinding?.podcastEpisodeNotes?.btnPodcastEpisodeShowHide?.text =
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.podcast_hide_btn.toString())
        mBinding?.podcastEpisodeNotes?.btnPodcastEpisodeShowHide?.resetButtonTheme(ManuButtonView.ButtonType.PODCAST_EPISODE_NOTE_SELECTED.toString())
        setEpgViewText()
        // Toggles the notes panel. The analytics event is sent first, using the button label from
        // before the toggle. A visible panel collapses and switches to the "show" text, the
        // unselected theme and the "show" content description; a hidden panel expands and switches
        // back.
        mBinding?.podcastEpisodeNotes?.llParent?.setOnClickListener {
            val mParams: MutableMap<String, String> = HashMap()
            mParams["container_type"] = "episode notes"
            AnalyticsTag.setButtonClickContainer(
                mBinding?.podcastEpisodeNotes?.btnPodcastEpisodeShowHide?.text.toString(),
                getCommonAnalyticsData() as Map<String, String>
            )
            if (mBinding?.podcastEpisodeNotes != null && mBinding?.podcastEpisodeNotes
                    ?.podcastEpisodeNotesDescParent != null && mBinding?.podcastEpisodeNotes?.podcastEpisodeNotesDescParent?.visibility == View.VISIBLE
            ) {
                AnimUtils.collapse(mBinding?.podcastEpisodeNotes?.podcastEpisodeNotesDescParent)
                mBinding?.podcastEpisodeNotes?.btnPodcastEpisodeShowHide?.text =
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.podcast_show_btn.toString())
                mBinding?.podcastEpisodeNotes?.btnPodcastEpisodeShowHide
                    ?.resetButtonTheme(ManuButtonView.ButtonType.PODCAST_EPISODE_NOTE.toString())
                mBinding?.podcastEpisodeNotes?.episodeNotesHeadingParent
                    ?.background = ContextCompat.getDrawable(this, R.color.round_corner_bg)
                mBinding?.podcastEpisodeNotes?.llParent?.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.round_corner_bg
                    )
                )
                mBinding?.podcastEpisodeNotes?.btnPodcastEpisodeShowHide?.contentDescription =
                    resources?.getString(R.string.show_option)

            } else {
                AnimUtils.expand(mBinding?.podcastEpisodeNotes?.podcastEpisodeNotesDescParent)
                mBinding?.podcastEpisodeNotes?.btnPodcastEpisodeShowHide?.text =
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.podcast_hide_btn.toString())
                mBinding?.podcastEpisodeNotes?.btnPodcastEpisodeShowHide
                    ?.resetButtonTheme(ManuButtonView.ButtonType.PODCAST_EPISODE_NOTE_SELECTED.toString())
                mBinding?.podcastEpisodeNotes?.episodeNotesHeadingParent?.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.round_corner_bg
                    )
                )
                mBinding?.podcastEpisodeNotes?.llParent?.background = ContextCompat.getDrawable(
                    this,
                    R.color.round_corner_bg
                )
                mBinding?.podcastEpisodeNotes?.btnPodcastEpisodeShowHide?.contentDescription =
                    resources?.getString(R.string.hide_option)
            }
        }
        // Pauses playback before opening the transcript. REORDER_TO_FRONT brings an existing
        // Transcript activity forward instead of stacking a new one.
        mBinding?.podcastEpisodeNotes?.textViewTranscript?.setOnClickListener {
            BrightcovePlayerManager.getInstance().pause()
            val gotoTranscript = Intent(this@PodCastVideoActivity, Transcript::class.java)
            gotoTranscript.putExtra("transcript", videoTranscript)
            gotoTranscript.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(gotoTranscript)
            overridePendingTransition(R.anim.left_to_right, R.anim.fade_out_anim)
        }
        // Leaves fullscreen and restores accessibility before running the normal back path.
        mBinding?.podcastControlClose?.setOnClickListener {
            BrightcovePlayerManager.getInstance().setFullscreen(false)
            enableAccessibility()
            onBackPressed()
        }
        // For EPG items the timer is armed at the slot's end date, so the EPG text refreshes when
        // that time passes.
        if (isEPGItem && !podCastDoc?.endDate.isNullOrEmpty()) {
            podCastDoc?.endDate?.let { setupScheduleTimer(it) }
        }
        observeViewModel()
    }

    private var brightcoveExoPlayerVideoView: BrightcoveExoPlayerVideoView? = null

    /**
     * Prefers the doc's cast string and falls back to the "People/" tags, hiding the line when
     * both are empty. Example: a cast of "A, B" shows the dictionary podcast_cast label followed
     * by ": A, B".
     */
    private fun setCast() {
        val cast = if (podCastDoc?.cast.isNullOrEmpty()) ManuUtils.getContentPodcastPeopleTag(tagArrayList,
            "People/"
        ) else podCastDoc?.cast
        if (cast.isNullOrEmpty()) {
            mBinding.podcastEpisodeNotes.podcastEpisodeCast.visibility = View.GONE
        } else {
            mBinding.podcastEpisodeNotes.podcastEpisodeCast.visibility = View.VISIBLE
            mBinding.podcastEpisodeNotes.podcastEpisodeCast.text = Dictionary.getInstance().getStringFromDictionary(
                DictionaryKeys.podcast_cast.toString()
            ) + ": " + cast
        }
    }

    /**
     * A throwaway Doc only carries the dimension so CardRatio can size the container. The old
     * video view is then replaced, any playing video paused, and onMediaPlay starts the manager
     * with the current docs. With videoId null only the sizing and the view swap happen.
     */
    private fun initializeVideo() {
        val doc = Doc()
        doc.videoDetails = VideoDetails()
        doc.videoDetails.dimension = videoDimension
        CardRatio.getInstance(this).setVideoPlayerHeight(mBinding.framelayoutPodcastVideo, doc.videoDetails, true)
        addBrightcoveVideoView()
        if (BrightcovePlayerManager.getInstance() != null && BrightcovePlayerManager.getInstance().isPlaying) {
            BrightcovePlayerManager.getInstance().pause()
        }
        if (videoId != null) onMediaPlay(
            mBinding.framelayoutPodcastVideo,
            brightcoveExoPlayerVideoView,
            docs,
            this,
            videoId
        )
    }

    /**
     * Landscape hides the page from accessibility, and other orientations restore it. When the
     * up-next dialog is showing the screen is locked in portrait; otherwise, with auto-rotate on,
     * fullscreen follows the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Handle orientation change
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                disableAccessibility()
            }
            else -> {
                enableAccessibility()
            }
        }
        if (isUpNextDialogShowing) CommonUtils.lockOrientationInPortrait(this@PodCastVideoActivity) else if (CommonUtils.isDeviceAutoRotateEnable(
                CurrentContext.getInstance().currentActivity
            )
        ) {
            getCurrentOrientationChanges(newConfig.orientation)
        }
    }

    /**
     * Portrait leaves fullscreen and shows the system bars; landscape enters fullscreen and hides
     * the status bar. Errors from the manager or the window are only logged, so a failed switch
     * keeps the previous state.
     */
    private fun getCurrentOrientationChanges(orientation: Int) {
        when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                try {
                    BrightcovePlayerManager.getInstance().isFullscreen = false
                    enableAccessibility()
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                } catch (e: Exception) {
                    LoggerUtils.e("Video Player issue ==>", "" + e.toString())
                }
            }

            Configuration.ORIENTATION_LANDSCAPE -> {
                try {
                    BrightcovePlayerManager.getInstance().isFullscreen = true
                    disableAccessibility()
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                } catch (e: Exception) {
                    LoggerUtils.e("Video Player issue ==>", "" + e.toString())
                }
            }
        }
    }

    /**
     * Builds a Doc for the bottom action bar, always flagged as opened in a modal and as search.
     * Example: an itemId of "123" becomes the VIDEO card type string followed by "123". A missing
     * emoji falls back to a resource string before ManuUtils fills the bar.
     */
    private fun setBottommBarValues() {
        val doc = Doc()
        doc.contentTypeText = contentType
        doc.contentType = contentType
        doc.openedInModal = true
        doc.search = true
        doc.updatedDate = publishedDate
        itemId?.apply { doc.itemId = Constant.CardType.VIDEO.toString() + this }
        if (emojiS.isNullOrEmpty()) {
            this.emojiS = this.resources?.getString(2131952004)
        }
        if (!this.emojiS.isNullOrEmpty()) {
            doc.emojiS = this.emojiS
        }
        ManuUtils(mBinding.podcastVideoParent.rootView, this).setValues(this, 63, doc, 0)
    }

    /**
     * Detaches any previous view, gets a view from the manager and clears it, then inserts it at
     * index 0 so it draws beneath the container's other children. The container's tag is set to 0.
     */
    private fun addBrightcoveVideoView() {
        if (brightcoveExoPlayerVideoView != null && mBinding.framelayoutPodcastVideo != null) {
            mBinding.framelayoutPodcastVideo.removeView(brightcoveExoPlayerVideoView)
            brightcoveExoPlayerVideoView = null
        }
        brightcoveExoPlayerVideoView = BrightcovePlayerManager.getInstance().getBrightcoveVideoView(false)
        if (brightcoveExoPlayerVideoView != null && mBinding.framelayoutPodcastVideo != null) {
            brightcoveExoPlayerVideoView?.clear()
            mBinding.framelayoutPodcastVideo.addView(brightcoveExoPlayerVideoView, 0)
            mBinding.framelayoutPodcastVideo.tag = 0
        }
    }

    /**
     * Nothing happens when object is null. The share url is picked in this order: for EPG items
     * the app-config share url; otherwise the "destination_url" extra, then the doc's
     * destination_url. Any exception is logged and the share is dropped.
     */
    override fun onShareClick(position: Int, `object`: Any?) {
        if (`object` != null) {
            try {
                val doc = docs
                if (isEPGItem) {
                    doc.destinationUrl = ManuUtils.getAppConfig().getAppConfigResponse().mutvShareDestUrl
                } else {
                    if (!arguments?.getString("destination_url").isNullOrEmpty()) {
                        doc.destinationUrl = arguments?.getString("destination_url")
                    } else if (podCastDoc != null && !podCastDoc?.destination_url.isNullOrEmpty()) {
                        doc.destinationUrl = podCastDoc?.destination_url
                    }
                }
                val shareintent = ShareUtils.getShareBundle(doc, pageName)
                ShareUtils.shareContent(this, shareintent, "")
                AnalyticsTag.setButtonClickContainer("Share", getCommonAnalyticsData())
            } catch (e: Exception) {
                LoggerUtils.e("PodcastVideo", "PodcastVideo" + e.message)
            }
        }
    }

    /**
     * Only reports the emoji click to analytics.
     */
    override fun onLikeClick(position: Int, `object`: Any?) {
        AnalyticsTag.mylistButtonClick(
            AnalyticsEvent.EventType.EVENT_EMOJI_CLICK.toString(),
            getCommonAnalyticsData(),
            ""
        )
    }

    /**
     * The passed parent and object are not used: the manager gets the binding's container and a
     * fresh docs. The view, listener and embed code are asserted non-null, so a null one throws.
     * isCastShadowPlay is true only for non-EPG items with the video feature flag on. The view is
     * then registered for picture-in-picture with this activity.
     */
    override fun onMediaPlay(
        videoViewParent: FrameLayout,
        brightcoveExoPlayerVideoView: BrightcoveExoPlayerVideoView?,
        `object`: Any,
        multiMediaPlayListener: MultiMediaPlayListener?,
        embedcode: String?
    ) {
        val isCastShadowPlay = !isEPGItem && BrazeAnalytics.videoFeatureFlag(applicationContext)
        BrightcovePlayerManager.getInstance().init(
            this,
            mBinding.framelayoutPodcastVideo,
            brightcoveExoPlayerVideoView!!,
            docs,
            multiMediaPlayListener!!,
            embedcode!!,
            isLiveVideo,
            isCastShadowPlay,
            pageName
        )
        PictureInPictureManager.getInstance().registerActivity(this@PodCastVideoActivity, brightcoveExoPlayerVideoView as BaseVideoView?)
    }

    /**
     * Rebuilt on every read from the current fields, so after a clip switch it carries the new
     * heading, itemId and videoId. unitednowTdt is stamped with the current time in
     * yyyy-MM-dd'T'HH:mm:ss.
     */
    private val docs: Doc
        get() {
            val doc = Doc()
            doc.heading_t = heading
            doc.contentTypeText = contentType
            doc.analyticsTagList = tagArrayList
            doc.contentType = contentType
            doc.openedInModal = true
            doc.updatedDate = publishedDate
            doc.unitednowTdt = DateTimeUtility.getCurrentDateInDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            itemId?.apply { doc.itemId = this }
            doc.emojiS = resources?.getString(2131952004)
            doc.selectedemojiT = null
            doc.contentaccessT = podCastDoc?.contentaccessT
            doc.playerEmbedcode = videoId
            return doc
        }

    /**
     * The close icon is shown on attach only when the video feature flag is on; didPlay shows it
     * regardless of the flag.
     */
    override fun didVideoAttached() {
        if (BrazeAnalytics.videoFeatureFlag(applicationContext)) setFullScreenCloseIcon()
    }

    override fun didPlay() {
        setFullScreenCloseIcon()
    }

    /**
     * Pausing reveals the fullscreen close button.
     */
    override fun pausedPlaying() {
        mBinding.fsCloseButton?.visibility = View.VISIBLE
    }

    override fun stoppedPlaying() {
        mFullscreenFramelayout?.visibility = View.GONE
    }

    /**
     * In normal-video PiP the activity just finishes. Otherwise the finished item is marked
     * complete in history, and the next clip after upnextDocPosition is looked up. Registered
     * content needs a login and subscription content a purchase; without them the clip goes into
     * Constant.subscriptionCardDoc, and EPG items get a dialog while others go to
     * checkSubscription. An EPG clip only updates isLiveVideo. Other clips play in place when they
     * have a media id; otherwise the screen closes.
     */
    override fun completedPlaying() {
        val shouldAutoPlayVideo = CommonUtils.checkUserIsLoggedIn(this@PodCastVideoActivity)
        val subscription = PaywallDataValidator.getInstance().checkPurchasedSubscription()
        if (VideoModalActivity.isNormalVideoInPiP) {
            this@PodCastVideoActivity.finishAndClearValues()
            return
        }
        if (itemId != null) {
            deletePodCastHistory(itemId?:"")
        }
        // Example: 3 clips with upnextDocPosition -1 search from index 0; at position 2 the check
        // 3 < 3 fails and nothing plays next.
        if (clipsList != null && !clipsList.isEmpty() && upnextDocPosition + 1 < clipsList.size) {
            upnextDocPosition = getUpNextDocPosition(this@PodCastVideoActivity, clipsList, upnextDocPosition + 1)
            if (upnextDocPosition != -1) {
                clipsList[upnextDocPosition]?.containerType = "video-episode"
                // Fills a missing access type from the converted doc, then maps it to its market
                // variant before the comparisons below.
                if (clipsList[upnextDocPosition].contentaccessT.isNullOrEmpty()) clipsList[upnextDocPosition].contentaccessT =
                    CommonUtils.getContentAccessType(Utils.convertPodCastDocToDoc(clipsList[upnextDocPosition]))
                if (clipsList[upnextDocPosition].contentaccessT != null) clipsList[upnextDocPosition].contentaccessT =
                    CommonUtils.getContentAccessTypeMarket(clipsList[upnextDocPosition].contentaccessT)
                if (clipsList[upnextDocPosition].contentaccessT
                        .equals(Constant.ContentAccessType.REGISTERED.toString())
                    && !shouldAutoPlayVideo
                ) {
                    Constant.subscriptionCardDoc.doc = Utils.convertPodCastDocToDoc(clipsList[upnextDocPosition])
                    Constant.subscriptionCardDoc.position = upnextDocPosition
                    Constant.subscriptionCardDoc.viewType = 0
                    if (isEPGItem) {
                        Utils.showRegistrationDialog(this@PodCastVideoActivity, this@PodCastVideoActivity.supportFragmentManager,
                            this@PodCastVideoActivity
                        )
                    } else {
                        CommonUtils.checkSubscription(this@PodCastVideoActivity, Constant.subscriptionCardDoc.doc, 0,
                            33,
                            ""
                        )
                    }
                    return
                } else if (clipsList[upnextDocPosition].contentaccessT
                        .equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString())
                    && !subscription
                ) {
                    Constant.subscriptionCardDoc.doc = Utils.convertPodCastDocToDoc(clipsList[upnextDocPosition])
                    Constant.subscriptionCardDoc.position = upnextDocPosition
                    Constant.subscriptionCardDoc.viewType = 0
                    if (isEPGItem) {
                        Utils.showSubsrictionDialog(this@PodCastVideoActivity, this@PodCastVideoActivity.supportFragmentManager,
                            this@PodCastVideoActivity
                        )
                    } else {
                        CommonUtils.checkSubscription(this@PodCastVideoActivity, Constant.subscriptionCardDoc.doc, 0,
                            33,
                            ""
                        )
                    }
                    return
                } else {
                    if (!clipsList[upnextDocPosition].contentTypeText.isNullOrEmpty() && clipsList[upnextDocPosition].contentTypeText?.equals(
                            Constant.CardType.EPG_SHEDULE.toString()
                        ) == true
                    ) {
                        isLiveVideo = clipsList[upnextDocPosition].scheduleType.equals("Live")
                        return
                    }
                    // Clips with a podcast media id, or with a plain media id, play in place; a
                    // clip with neither closes the screen through onBackPressed.
                    if (clipsList[upnextDocPosition].podcastMetaDatadetails != null
                        && clipsList[upnextDocPosition].podcastMetaDatadetails!!.videoMetaData != null
                        && !clipsList[upnextDocPosition].podcastMetaDatadetails!!.videoMetaData?.mediaId.isNullOrEmpty()
                    ) {
                        updateParentFragment(
                            clipsList[upnextDocPosition],
                            upnextDocPosition
                        )
                    } else if (clipsList[upnextDocPosition].mediaId.isNullOrEmpty()) {
                        LoggerUtils.d("EPGIntent", "free to view 1>>")
                        onBackPressed()
                    } else updateParentFragment(
                        clipsList[upnextDocPosition], upnextDocPosition
                    )
                    return
                }
            }
        }
    }

    /**
     * Saves the position only mid-video (between 0 and the duration), not after onBackPressed has
     * already saved it, and not while PiP is available. The same PiP check keeps playback running
     * instead of pausing.
     */
    override fun onPause() {
        if (!onbackPressCalled && BrightcovePlayerManager.getInstance().getCurrentDuration() > 0
            && BrightcovePlayerManager.getInstance().getCurrentDuration() < BrightcovePlayerManager.getInstance().getDuration()
            && !PIPUtils.isPIPAvailable()
        ) {
            insertOrUpdatePodCastHistory(BrightcovePlayerManager.getInstance().getCurrentDuration())
        }
        if (BrightcovePlayerManager.getInstance().isPlaying && !PIPUtils.isPIPAvailable()) {
            BrightcovePlayerManager.getInstance().pause()
            wasPlaying = true
        }
        super.onPause()
    }

    /**
     * Restarts through a full initializeVideo rather than a resume, so the player is rebuilt from
     * the current fields.
     */
    fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser && wasPlaying && !BrightcovePlayerManager.getInstance().isPlaying) {
            initializeVideo()
            wasPlaying = false
        }
    }

    /**
     * Closes the spinner only while a refresh is marked as running.
     */
    private fun closePullToRefresh() {
        if(isSwipeRefreshRunning) {
            if(mBinding.swipeRefreshLayout != null) {
                isSwipeRefreshRunning = false
                mBinding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }


    /**
     * Closes any other PiP window first. EPG items that need registration finish when no user is
     * logged in, and any item that needs an account subscription finishes without a purchase.
     * Otherwise fullscreen is left and a video paused by onPause restarts.
     */
    override fun onResume() {
        super.onResume()
        VideoModalActivity.isExitFromPiP = false
        if (PIPUtils.isPIPAvailable()) {
            PIPUtils.closePIPmodeIfAvailable()
            LiveVideoPIPActivity.isNoisyFocusRegistered = false
        } else {
            LiveVideoPIPActivity.isPIPActivityInvoked = false
        }
        var isUsrLogin = CommonUtils.checkUserIsLoggedIn(this)
        var hasPurchasedPack = PaywallDataValidator.getInstance().checkPurchasedSubscription()
        if(isEPGItem && podCastDoc?.contentaccessT.equals(Constant.ContentAccessType.REGISTERED.toString())) {
            if(!isUsrLogin){
                finish()
                return
            }
        }
        if (podCastDoc?.contentaccessT.equals(Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString()) && !hasPurchasedPack) {
            finish()
        } else {
            LoggerUtils.d("EPGIntent", "free to view 2>>")
            if (BrightcovePlayerManager.getInstance() != null && BrightcovePlayerManager.getInstance().isInFullScreen) {
                BrightcovePlayerManager.getInstance().setFullscreen(false)
            }
            setUserVisibleHint(true)
        }
    }

    /**
     * Cancels the EPG timer and resets the shared position, then saves a mid-video position before
     * stopping the player. The rotation observer is unregistered last.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "PIPMode onDestroy-------stopTimer()")
        stopTimer()
        PodCastVideoCurrentPosition =0

        if(BrightcovePlayerManager.getInstance().currentDuration > 0 && BrightcovePlayerManager.getInstance().currentDuration < BrightcovePlayerManager.getInstance().duration) {
            insertOrUpdatePodCastHistory(BrightcovePlayerManager.getInstance().currentDuration)
        }
        if (BrightcovePlayerManager.getInstance().isPlaying) {
            BrightcovePlayerManager.getInstance().stop()
            mFullscreenFramelayout?.visibility = View.GONE
            enableAccessibility()
        }
        if (PIPUtils.currentPIPActivity is PodCastVideoActivity) {
            VideoModalActivity.isNormalVideoOpened=false
        }

        if (rotationObserver != null) contentResolver.unregisterContentObserver(rotationObserver)
    }

    /**
     * Order: reopen the app's launch activity when back comes from a PiP window and the modal is
     * not in the foreground; leave landscape fullscreen; mark back as called and save a mid-video
     * position; stop the player unless a cast is running; then set result 192, clear the home
     * refresh flag and finish.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (VideoModalActivity.isPipOnBackPress && PIPUtils.currentPIPActivity is PodCastVideoActivity) {
            if (!VideoModalActivity.isVideoModalinForeground) {
                startActivity(packageManager.getLaunchIntentForPackage(packageName))
            }
            VideoModalActivity.isPipOnBackPress = false
        }

        if (BrightcovePlayerManager.getInstance().isInFullScreen
            && resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
            && resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            BrightcovePlayerManager.getInstance().setFullscreen(false)
            enableAccessibility()
        }

        // Set before saving, so the onPause that follows finishing does not save again.
        onbackPressCalled = true
        if(BrightcovePlayerManager.getInstance().currentDuration > 0 && BrightcovePlayerManager.getInstance().currentDuration < BrightcovePlayerManager.getInstance().duration) {
            insertOrUpdatePodCastHistory(BrightcovePlayerManager.getInstance().currentDuration)
        }
        // An expanded live stream is flagged as not stopped by the user. The player stops in both
        // branches unless a cast is running.
        if (LiveVideoFragment.isLiveStreamAvailable && !LiveVideoFragment.isLiveStreamCollapsed) {
            if (!VideoModalActivity.isVideoCastingInProgress && !LiveVideoFragment.isLiveVideoCasting) {
                BrightcovePlayerManager.getInstance().stop()
            }
            LiveVideoFragment.isLiveStreamStoppedByUser = false
        } else if (!VideoModalActivity.isVideoCastingInProgress && !LiveVideoFragment.isLiveVideoCasting) {
            BrightcovePlayerManager.getInstance().stop()
        }
        PodCastVideoCurrentPosition = 0
        setResult(192, Intent())
        overridePendingTransition(R.anim.no_animation, R.anim.slide_out_right)
        PodCastHomeFragment.refreshPodcastHome = false
        super.onBackPressed()
        BrightcovePlayerManager.getInstance().cleanIMAComponent()
        finish()
    }

    /**
     * On failure the spinner closes, and an existing list stays visible or the error panel
     * appears. On success the first episode doc becomes current, taking its image fields from the
     * previous doc when it lacks them. clipsList is then rebuilt from the VIDEO clips plus the
     * first VIDEO up-next item. Example: clips [VIDEO, AUDIO, VIDEO] and up-next [AUDIO, VIDEO]
     * give three entries.
     */
    private fun observeViewModel() {
        observe(podcastViewModel.podcastAPIFailure) {
            closePullToRefresh()
            if (clipsList != null && clipsList.isNotEmpty()) {
                hideLoader()
            } else {
                showOopsScreen(true)
            }
        }
        observe(podcastViewModel.podcastPlayerResponseEvent) { responseItem ->
            if (responseItem != null) {
                try {
                    closePullToRefresh()
                    hideLoader()
                    if(responseItem?.episodeResponse?.response?.podcastDoc!=null && responseItem?.episodeResponse?.response?.podcastDoc!!.isNotEmpty()){
                        var podcastDoc=responseItem.episodeResponse?.response?.podcastDoc?.get(0)
                        if(podcastDoc?.celumimagesvariantS ==null && this.podCastDoc?.celumimagesvariantS!=null && podcastDoc != null){
                            podcastDoc.celumimagesvariantS = this.podCastDoc?.celumimagesvariantS
                        }
                        if(podcastDoc?.celumMetaDatadetails ==null && this.podCastDoc?.celumMetaDatadetails!=null && podcastDoc != null){
                            podcastDoc.celumMetaDatadetails = this.podCastDoc?.celumMetaDatadetails
                        }
                        this.podCastDoc=podcastDoc
                    }

                    // The list is rebuilt from scratch, so clips that came from the extras are
                    // dropped once a response arrives.
                    clipsList = ArrayList<PodcastDoc>()
                    val podCastClips = Utils.getPodCastClips(responseItem, seasonId)
                    if (podCastClips != null) {
                        for (doc in podCastClips) {
                            if (doc.contentTypeText.equals(Constant.CardType.VIDEO.toString())) {
                                clipsList!!.add(doc)
                            }
                        }
                    }
                    var podCastUpNext = Utils.getPodCastUpNext(responseItem, seasonId)
                    if (podCastUpNext != null && podCastUpNext!!.isNotEmpty()) {
                        for(i in 0 until podCastUpNext.size){
                            if(podCastUpNext?.get(i)?.contentTypeText.equals(Constant.CardType.VIDEO.toString())){
                                clipsList!!.add(podCastUpNext?.get(i)!!)
                                break
                            }
                        }
                    }
                    // An empty rebuilt list shows the error panel instead of a new adapter.
                    if (clipsList != null && clipsList!!.size>0) {
                        mBinding.podcastList?.layoutManager = LinearLayoutManager(
                            this@PodCastVideoActivity,
                            LinearLayoutManager.HORIZONTAL, false
                        )
                        mBinding.podcastList?.adapter = PodCastVideoClipsAdapter(
                            this, clipsList, this, "podcast stories"
                        )
                    }else{
                        showOopsScreen(true)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    showOopsScreen(true)
                }
            }else{
                showOopsScreen(true)
            }
        }
        // The request starts only after both observers are registered.
        initiatePodCastMltAPICall()

    }

    /**
     * EPG items make no episode request here; their list comes from the extras or the schedule
     * response. When offline the no-network text is shown; when online, a non-EPG item shows the
     * shimmer and requests episodes with the filter.
     */
    private fun initiatePodCastMltAPICall() {
        if (NetworkUtility.isNetworkAvailable(this)) {
            if (!isEPGItem) {
                showLoader()
                val podcatFltr = getPodCastEpisodeFilter(seasonId, seriesNo, episodeNumber)
                if (podcatFltr != null) {
                    podcastViewModel.getPodcastEpisodeData(
                        "PodcastPlayerAPURequestTag", podcatFltr
                    )
                } else {
                    showOopsScreen(true)
                }
            }
        }else{
            showOopsScreen(false)
        }
    }

    /**
     * Helper that observes LiveData with this activity as the lifecycle owner, so the observers
     * stop with its lifecycle.
     */
    fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T?) -> Unit) =
        liveData.observe(this, androidx.lifecycle.Observer(body))

    /**
     * Joins the non-empty parts with "~". Example: sid "3", series "2" and episode "5" give
     * "sid:3~series:2~epNo:5". With no sid the result starts with "~series:", and with all parts
     * empty it returns "".
     */
    private fun getPodCastEpisodeFilter(
        sid: String?,
        series: String?,
        episodeNo: String?
    ): String? {
        val sb = StringBuilder()
        if (sid != null && sid.isNotEmpty()) {
            sb.append("sid:").append(sid)
        }
        if (series != null && series.isNotEmpty()) {
            sb.append("~series:").append(series)
        }
        if (episodeNo != null && episodeNo.isNotEmpty()) {
            sb.append("~epNo:").append(episodeNo)
        }
        return sb.toString()
    }

    /**
     * Hides the list, its title and the error panel, and runs the shimmer while episodes load.
     */
    private fun showLoader() {
        mBinding.podcastList?.setVisibility(View.GONE)
        mBinding.upNextTitle?.setVisibility(View.GONE)
        mBinding.shimmerFrameLayout?.setVisibility(View.VISIBLE)
        mBinding.shimmerFrameLayout?.startShimmer()
        mBinding.podcastVideoErrorParent?.setVisibility(View.GONE)
    }

    /**
     * Reverses showLoader and also sets the up-next title from the dictionary.
     */
    private fun hideLoader() {
        mBinding.mainContent?.setVisibility(View.VISIBLE)
        mBinding.podcastList?.setVisibility(View.VISIBLE)
        mBinding.upNextTitle?.setVisibility(View.VISIBLE)
        mBinding.upNextTitle?.setText(Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.epgschedule_upnext.toString()))
        mBinding.podcastVideoErrorParent?.setVisibility(View.GONE)
        mBinding.shimmerFrameLayout?.setVisibility(View.GONE)
        mBinding.shimmerFrameLayout?.stopShimmer()
    }

    /**
     * The panel appears after 500 ms, while its text is set at once. isLoaded true shows the
     * general network error and false shows the no-network text; tapping the panel retries the
     * request.
     */
    private fun showOopsScreen(isLoaded: Boolean) {
        Handler().postDelayed({
            mBinding.podcastVideoErrorParent?.setVisibility(View.VISIBLE)
            mBinding.shimmerFrameLayout?.stopShimmer()
        }, 500)
        if (isLoaded) {
            mBinding?.podcastVideoErrorMessTextView?.setText(resources.getString(R.string.general_network_error_txt));
        } else {
            mBinding?.podcastVideoErrorMessTextView?.setText(Dictionary.getInstance().getStringFromDictionary(
                DictionaryKeys.podcast_no_nw_txt.toString())
            )
        }
        mBinding?.podcastVideoErrorParent?.setOnClickListener {
            initiatePodCastMltAPICall()
        }
    }

    /**
     * Method for update parent fragment
     *
     * @param podcastListItem whose value is not null
     * @param position        contain position of the selected item
     */
     fun updateParentFragment(podcastListItem: PodcastDoc, position: Int) {
        if (podcastListItem.sheduleMetaData?.vidoeFile?.mediaId.isNullOrEmpty()
            && podcastListItem.mediaId.isNullOrEmpty()
        ) {
            return
        }
        if (podcastListItem.contentTypeText.equals(
                Constant.CardType.VIDEO.toString(),
                ignoreCase = false
            )
        ) {
            this.backgroundImgUrl =
                if (podcastListItem.celumimagesvariantS != null)
                    getBackgroundImage(podcastListItem.celumimagesvariantS!!)
                else
                    null
            updateVideoUiOnCardClick(podcastListItem, position)
            if (!BrightcovePlayerManager.getInstance()!!.isInFullScreen()) {
                BrightcovePlayerManager.getInstance()!!.setFullscreen(true)
                disableAccessibility()
            }
        } else {
            podcastListItem.isFromHome = false
            if ((this.podCastDoc != null) && !this.podCastDoc!!.contentTypeText.isNullOrEmpty()
                && this.podCastDoc?.contentTypeText?.equals(
                    Constant.CardType.EPG_SHEDULE.toString()
                )!!
            ) {
                if (this.podCastDoc?.scheduleType.equals("Live", false)) {
                    return
                }
                if (BrightcovePlayerManager.getInstance()!!.isInFullScreen()) {
                    BrightcovePlayerManager.getInstance()!!.setFullscreen(false)
                    enableAccessibility()
                }
                if (podcastListItem.sheduleMetaData != null) {
                    if (podcastListItem.sheduleMetaData?.vidoeFile != null
                        && podcastListItem.sheduleMetaData?.vidoeFile?.mediaId != null
                    ) {
                        podcastListItem.mediaId =
                            podcastListItem.sheduleMetaData?.vidoeFile?.mediaId
                    }
                    // The empty catch means a failure while copying metadata leaves the remaining
                    // fields as they were.
                    try {
                        if (podcastListItem.sheduleMetaData?.itemId != null) {
                            podcastListItem.itemdId =
                                podcastListItem.sheduleMetaData?.itemId
                        }
                        if (podcastListItem.sheduleMetaData?.title != null) {
                            podcastListItem.shortHeadline =
                                podcastListItem.sheduleMetaData?.title
                        }
                        if (podcastListItem.sheduleMetaData?.description != null) {
                            podcastListItem.description =
                                if (podcastListItem.sheduleMetaData != null) podcastListItem.sheduleMetaData!!.description else null
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
            // Non-video clips are handed to Utils.deeplinkPodCast with an empty list.
            Utils.deeplinkPodCast(this, podcastListItem, ArrayList(), false)
        }
    }

    /**
     * Method for update video userinterface on card clicked
     *
     * @param podcastDoc     The video object containing the details of the video.
     * @param upnextDocPosition contain position of un-next item
     */
    private fun updateVideoUiOnCardClick(podcastDoc: PodcastDoc, upnextDocPosition: Int) {
        if (BrightcovePlayerManager.getInstance()!!.getCurrentDuration() > 0 &&
            BrightcovePlayerManager.getInstance()!!
                .getCurrentDuration() < BrightcovePlayerManager.getInstance()!!.getDuration()
        ) {
            insertOrUpdatePodCastHistory(
                BrightcovePlayerManager.getInstance()!!.getCurrentDuration()
            )
        }
        if ((BrightcovePlayerManager.getInstance() != null) && BrightcovePlayerManager.getInstance()
                ?.isPlaying()!!
        ) {
            BrightcovePlayerManager.getInstance()?.pause()
        }
        Handler().postDelayed({
            this.podCastDoc = podcastDoc
            // EPG items show the schedule description and copy schedule metadata onto the doc;
            // other items show the teaser and are not live.
            if (!podcastDoc.contentTypeText.isNullOrEmpty() &&
                this.podCastDoc?.contentTypeText?.equals(
                    Constant.CardType.EPG_SHEDULE.toString()
                )!!
            ) {
                if (podCastDoc?.scheduleType.equals("Live", false)) {
                    this.isLiveVideo = true
                }
                if (podcastDoc.sheduleMetaData != null) {
                    if (podcastDoc.sheduleMetaData?.vidoeFile != null
                        && podcastDoc.sheduleMetaData?.vidoeFile?.mediaId != null
                    ) {
                        podcastDoc.mediaId =
                            podcastDoc.sheduleMetaData?.vidoeFile?.mediaId
                    }
                    try {
                        if (podcastDoc.sheduleMetaData?.itemId != null) {
                            podcastDoc.itemdId =
                                podcastDoc.sheduleMetaData?.itemId
                        }
                        if (podcastDoc.sheduleMetaData?.title != null) {
                            podcastDoc.shortHeadline =
                                podcastDoc.sheduleMetaData?.title
                        }
                        if (podcastDoc.sheduleMetaData?.description != null) {
                            podcastDoc.description = podcastDoc.sheduleMetaData?.description
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
                mBinding.podcastEpisodeNotes.podcastEpisodeDescText.setText(
                    podcastDoc.description
                )
            } else {
                this.isLiveVideo = false
                mBinding.podcastEpisodeNotes.podcastEpisodeDescText.setText(
                    podcastDoc.teaser
                )
            }
            if (!podcastDoc.videofiletranscript.isNullOrEmpty()) {
                this.videoTranscript = podcastDoc.videofiletranscript
            } else {
                this.videoTranscript = ""
            }
            if (!this.videoTranscript.isNullOrEmpty()) {
                mBinding.podcastEpisodeNotes.textViewTranscript.setVisibility(View.VISIBLE)
            } else {
                mBinding.podcastEpisodeNotes.textViewTranscript.setVisibility(View.GONE)
            }
            if (!podcastDoc.contentTypeText.isNullOrEmpty() &&
                podcastDoc.contentTypeText?.equals(Constant.CardType.EPG_SHEDULE.toString())!! &&
                podcastDoc.videostreamid_t != null
            ) {
                this.isLiveVideo = true
                this.videoId = podcastDoc.videostreamid_t
                LoggerUtils.d("EPGIntent", "arguments videoId::3>>" + this.videoId)
            } else if (podcastDoc.podcastMetaDatadetails?.videoMetaData != null) {
                this.isLiveVideo = false
                this.videoId =
                    podcastDoc.podcastMetaDatadetails?.videoMetaData?.mediaId
                LoggerUtils.d("EPGIntent", "arguments videoId::4>>" + this.videoId)
            } else if (!podcastDoc.mediaId.isNullOrEmpty()) {
                this.isLiveVideo = false
                this.videoId = podcastDoc.mediaId
                LoggerUtils.d("EPGIntent", "arguments videoId::5>>" + this.videoId)
            }
            this.contentType = podcastDoc.contentTypeText
            this.heading = podcastDoc.shortHeadline
            this.itemId = podcastDoc.itemdId
            this.upnextDocPosition = upnextDocPosition
            // Both positions go to 0 so the new clip starts from the beginning.
            PodCastVideoCurrentPosition = 0
            this.currentPosition = 0
            this.videoDimension = podcastDoc.celumMetaDatadetails?.dimesnion
            val castStr = podcastDoc.cast
            if (!castStr.isNullOrEmpty()) {
                mBinding.podcastEpisodeNotes.podcastEpisodeCast.setVisibility(View.VISIBLE)
                mBinding.podcastEpisodeNotes.podcastEpisodeCast.setText(
                    Dictionary.getInstance()
                        .getStringFromDictionary(DictionaryKeys.podcast_cast.toString()) + ": " + castStr
                )
            } else {
                mBinding.podcastEpisodeNotes.podcastEpisodeCast.setVisibility(View.GONE)
            }
            setEpgViewText()
            initializeVideo()
            // When already fullscreen, the fullscreen layout is applied again for the new view.
            if (BrightcovePlayerManager.getInstance()!!.isInFullScreen()) {
                BrightcovePlayerManager.getInstance()!!.setFullScreenLayout()
            }
        }, 500)
    }

    /**
     * Method - to play the next accessible item of the clips list
     *
     */
    override fun onPodcastUpNextPlay() {
        if (!clipsList.isNullOrEmpty() &&
            upnextDocPosition + 1 < clipsList.size
        ) {
            isUpNextDialogShowing = false
            val upnextPosition = getUpNextDocPosition(this, clipsList, upnextDocPosition + 1)
            upnextDocPosition = upnextPosition
            if (upnextPosition != -1) {
                updateParentFragment(clipsList[upnextPosition], upnextDocPosition)
            }
        }
    }

    /**
     * Method for get common analytics data
     *
     * @return common map
     */
    private fun getCommonAnalyticsData(): HashMap<String, String> {
        val commonMap = HashMap<String, String>()
        commonMap["&&pageName"] = pageName
        commonMap["page_name"] = pageName

        if (itemId != null) {
            commonMap["item_id"] = itemId!!
        }
        if (contentType != null) {
            commonMap["content_type"] = contentType!!
        }
        commonMap["container_type"]="video-episode"
        // created_datetime is added only when a published date is known.
        if (publishedDate != null) {
            commonMap["created_datetime"] = publishedDate!!
        }
        commonMap.putAll(Utils.getCompleteTagList(tagArrayList, commonMap))
        return commonMap
    }

    /**
     * Method for get page name
     *
     * @return heading
     */
    private val pageName: String
        get() {
            return if (!heading.isNullOrEmpty()) {
                "MUTV VIDEO EPISODE|" + heading
            } else "MUTV VIDEO EPISODE"
        }

    /**
     * Method for get unnext document position
     *
     * @param context       The Context from which the method is called.
     * @param docList       The list from which to find the next document.
     * @param startPosition The starting position of un-next item
     * @return The position of the next document with allowed content, or -1 if none found.
     */
    private fun getUpNextDocPosition(
        context: Context?,
        docList: ArrayList<PodcastDoc>?,
        startPosition: Int
    ): Int {
        if (docList != null && docList.size > 0) {
            for (i in startPosition until docList.size) {
                val tempDoc: PodcastDoc = docList.get(i)
                try {
                    if (CommonUtils.checkContentAccess(
                            Utils.convertPodCastDocToDoc(tempDoc),
                            context
                        )
                    ) return i
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return -1
    }

    /**
     * Writes only for the English app language and for VIDEO or EPG schedule docs. On IO it looks
     * up the row by itemId, the user's uId and videoId. An existing row is re-dated, filled when
     * its content type or tag list is empty, and marked finished when under 10 s remain. A new row
     * is created only when more than 10 s remain. A sync starts 100 ms later on the main thread.
     */
    private fun insertOrUpdatePodCastHistory(currentPositionVideo: Int) {
        if (LocaleUtility.getAppLanguage().equals(LocaleUtility.ENGLISH_LANG_CODE) && podCastDoc != null) {
            if (podCastDoc?.contentTypeText.isNullOrEmpty() || !((podCastDoc?.contentTypeText.equals(Constant.CardType.EPG_SHEDULE.toString()))
                            || podCastDoc?.contentTypeText.equals(Constant.CardType.VIDEO.toString()))
            ) {
                return
            }
            var tempLang: String? = podCastDoc?.language

            // Fills the image lazily from the doc's crop variant.
            if (backgroundImgUrl.isNullOrEmpty()) {
                backgroundImgUrl = podCastDoc?.celumimagesvariantS?.let { getBackgroundImage(it) }
            }

            GlobalScope.launch(Dispatchers.IO) {

                val historyDate = DateTimeUtility.getCurrentDate()
                val postHistoryDateInUTC = DateTimeUtility.getUTCDate(historyDate)

                val userInfo: UserInfo? =
                    gigyaUidOrLoggedOutUid?.let {
                        AppDatabase.getInstance(ManUApplication.sInstance!!).UserInfoDao()
                            .getUserInfoByGigyaID(it)
                    }
                var podCastDataFromDatabase: ContentHistory? = null
                if (userInfo != null && itemId != null && videoId != null) {
                    val contentHistoryDao: ContentHistoryDao =
                        AppDatabase.getInstance(ManUApplication.getInstance()!!).ContentHistoryDao()
                    podCastDataFromDatabase =
                        contentHistoryDao.getContentHistoryData(itemId!!, userInfo.uId, videoId!!)
                }
                if (podCastDataFromDatabase != null) {

                    podCastDataFromDatabase.historyDt = postHistoryDateInUTC
                    // Older entries may lack these fields, so fill them in from the current item
                    val findContentType = podCastDataFromDatabase.contentTypeId
                    var findTagList = podCastDataFromDatabase.tagList
                    if (findContentType.isNullOrEmpty() || findTagList.isNullOrEmpty()) {
                        podCastDataFromDatabase.mediaId = videoId
                        podCastDataFromDatabase.contentTypeId = contentType
                        podCastDataFromDatabase.parentContentId = parentItemId
                        podCastDataFromDatabase.contentUrl = podCastDoc?.destination_url
                        if (backgroundImgUrl != null) {
                            podCastDataFromDatabase.bgImgUrl = backgroundImgUrl
                        }
                        podCastDataFromDatabase.title = heading
                        podCastDataFromDatabase.totalDuration =
                            BrightcovePlayerManager.getInstance().duration
                        podCastDataFromDatabase.tagList = Converters.fromArrayLisr(tagArrayList)
                        if (tempLang.isNullOrEmpty())
                            tempLang = LocaleUtility.getAppLanguage();
                        podCastDataFromDatabase.language = tempLang
                        podCastDataFromDatabase.geoCode = Preferences.getInstance(ManUApplication.sInstance)?.getFromPrefs("ISO_COUNTRY_CODE", "all")

                    }
                    podCastDataFromDatabase.publishedDt = podCastDoc?.published_tdt

                    // Counts whole seconds remaining. Example: a total of 600000 ms at 595000 ms
                    // gives 600 - 595 = 5, so the row is marked finished with -500 and queued for
                    // sync. At 500000 ms, 100 s remain and the real position is stored.
                    var videoFinishedStatusCalculationASPerHours =
                        TimeUnit.MILLISECONDS.toSeconds(podCastDataFromDatabase.totalDuration.toLong()) -
                                TimeUnit.MILLISECONDS.toSeconds(currentPositionVideo.toLong())
                    // Less than 10 seconds left counts as finished
                    if (videoFinishedStatusCalculationASPerHours < 10) {
                        podCastDataFromDatabase.playPosition = -500
                        podCastDataFromDatabase.postSyncRequired = true
                    } else {
                        podCastDataFromDatabase.playPosition = currentPositionVideo
                    }
                    if (backgroundImgUrl != null) {
                        podCastDataFromDatabase.bgImgUrl = backgroundImgUrl
                    }
                    podCastDataFromDatabase.teaser = podCastDoc?.teaser
                    podCastDataFromDatabase.contentAccess = podCastDoc?.contentaccessT
                    DatabaseOperations.getSInstance()?.insertOrUpdatePodcastHistory(
                        CurrentContext.getInstance().currentActivity, podCastDataFromDatabase, true
                    )
                } else {
                    // A new row is made only when more than 10 s remain, so exactly 10 s left
                    // writes nothing. The row is flagged for sync and uses userInfoId 0 when no
                    // user row exists.
                    if (TimeUnit.MILLISECONDS.toSeconds(BrightcovePlayerManager.getInstance().duration.toLong()) - TimeUnit.MILLISECONDS.toSeconds(currentPositionVideo.toLong()) > 10) {
                        val podcastHistoryData = ContentHistory()
                        podcastHistoryData.userInfoId = userInfo?.uId ?: 0
                        podcastHistoryData.mediaId = videoId
                        podcastHistoryData.contentId = itemId
                        podcastHistoryData.contentTypeId = contentType
                        podcastHistoryData.parentContentId = parentItemId
                        podcastHistoryData.contentUrl = podCastDoc?.destination_url
                        if (backgroundImgUrl != null) {
                            podcastHistoryData.bgImgUrl = backgroundImgUrl
                        }
                        podcastHistoryData.title = heading
                        podcastHistoryData.playPosition = currentPositionVideo
                        podcastHistoryData.totalDuration =
                            BrightcovePlayerManager.getInstance().duration
                        podcastHistoryData.historyDt = postHistoryDateInUTC
                        podcastHistoryData.tagList = Converters.fromArrayLisr(tagArrayList)
                        podcastHistoryData.publishedDt = podCastDoc?.published_tdt
                        if (tempLang.isNullOrEmpty())
                            tempLang = LocaleUtility.getAppLanguage();
                        podcastHistoryData.language = tempLang
                        podcastHistoryData.geoCode = Preferences.getInstance(ManUApplication.sInstance)?.getFromPrefs("ISO_COUNTRY_CODE", "all")
                        podcastHistoryData.postSyncRequired = true
                        podcastHistoryData.teaser = podCastDoc?.teaser
                        podcastHistoryData.contentAccess = podCastDoc?.contentaccessT
                        DatabaseOperations.getSInstance()?.insertOrUpdatePodcastHistory(
                            CurrentContext.getInstance().currentActivity, podcastHistoryData, false
                        )
                    }
                }
                // The sync listener and request are posted to the main looper 100 ms after the
                // write.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({

                    PodCastSyncAPIResult.getInstance().setPodCastDBSyncListener(this@PodCastVideoActivity)
                    PodCastSyncAPIResult.getInstance().startPodCastGetSYncAPI()

                }, 100)


            }
        }
    }

    /**
     * The row is kept rather than removed: it is re-dated, its position set to -500, the value
     * that insertOrUpdatePodCastHistory also writes for a finished video, and it is flagged for
     * sync, after which a sync starts on the main thread. Nothing happens without a user row, a
     * videoId or an existing entry.
     */
    private fun deletePodCastHistory(itemId: String) {
        GlobalScope.launch(Dispatchers.IO) {


            val userInfo: UserInfo? =
                gigyaUidOrLoggedOutUid?.let {
                    AppDatabase.getInstance(ManUApplication.sInstance!!).UserInfoDao()
                        .getUserInfoByGigyaID(it)
                }
            var podCastDataFromDatabase: ContentHistory? = null
            if (userInfo != null && videoId != null) {
                val contentHistoryDao: ContentHistoryDao =
                    AppDatabase.getInstance(ManUApplication.getInstance()!!).ContentHistoryDao()
                podCastDataFromDatabase =
                    contentHistoryDao.getContentHistoryData(itemId, userInfo.uId, videoId!!)
            }
            if (podCastDataFromDatabase != null) {
                podCastDataFromDatabase.historyDt =
                    DateTimeUtility.getUTCDate(DateTimeUtility.getCurrentDate())
                podCastDataFromDatabase.playPosition = -500
                podCastDataFromDatabase.postSyncRequired = true
                DatabaseOperations.getSInstance()?.insertOrUpdatePodcastHistory(
                    CurrentContext.getInstance().currentActivity, podCastDataFromDatabase, true
                )
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    PodCastSyncAPIResult.getInstance().setPodCastDBSyncListener(this@PodCastVideoActivity)
                    PodCastSyncAPIResult.getInstance().startPodCastGetSYncAPI()
                }
            }
        }
    }

    /**
     * Returns the url of the first "imagecrop" entry that yields one. CardRatio picks a url for a
     * 120dp square, with the crop's original url as the fallback. Returns "" when there is no
     * variant, no crop entry or no url.
     */
    private fun getBackgroundImage(celumImagesVariant: Celumimagesvariant?): String {
        var backgroundImage: String? = ""
        if (celumImagesVariant != null && celumImagesVariant.imageDetails!!.isNotEmpty()) {
            for (i in celumImagesVariant.imageDetails!!.indices) {
                if (celumImagesVariant.imageDetails[i]?.name.equals("imagecrop")) {
                    var scaledWidth: Float
                    var scaledHeight: Float
                    val resources = resources
                    if (resources != null) {
                        scaledWidth = resources.getDimension(R.dimen.dimen_120dp)
                        scaledHeight = resources.getDimension(R.dimen.dimen_120dp)
                        backgroundImage = CardRatio.getInstance(this)
                            .getAbsoluteImageRatio(
                                (celumImagesVariant.imageDetails[i] as ImageDetailsItem).cropUrl,
                                scaledWidth,
                                scaledHeight
                            )
                    }
                    if (backgroundImage.isNullOrEmpty()) {
                        backgroundImage =
                            (celumImagesVariant.imageDetails[i] as ImageDetailsItem).cropUrl!!.original
                    }

                    if (!backgroundImage.isNullOrEmpty()) {
                        return backgroundImage
                    }
                }
            }
        }
        return ""

    }

    /**
     * Resets the shared flags. When this activity is the registered PiP activity, the player is
     * stopped and destroyed, the registration cleared, and isExitFromPiP set so
     * onPictureInPictureModeChanged finishes the activity when it leaves PiP.
     */
    override fun onStop() {
        super.onStop()
        resetValues()
        if(PIPUtils.currentPIPActivity is PodCastVideoActivity){
            BrightcovePlayerManager.getInstance().stopVideo()
            BrightcovePlayerManager.getInstance().destroy()
            PIPUtils.currentPIPActivity = null
            VideoModalActivity.isExitFromPiP = true
        }
    }

    /**
     * Resumes the normal video through PIPUtils when a PiP or normal video is open, clears the
     * open flags when this activity is the PiP one, and marks the video modal as not in the
     * foreground.
     */
    private fun resetValues() {
        if (LiveVideoPIPActivity.isPIPActivityOpened || VideoModalActivity.isNormalVideoOpened) {
            PIPUtils.resumeNormalVideo()
        }

        if (PIPUtils.currentPIPActivity is PodCastVideoActivity) {
            VideoModalActivity.isNormalVideoOpened = false
            LiveVideoPIPActivity.isPIPActivityInvoked = false
        }
        VideoModalActivity.isVideoModalinForeground = false
    }

    /**
     * Records the leave hint for a normal video in PiP. With the live PiP open, it registers the
     * noisy receiver and allows pushes.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (VideoModalActivity.isNormalVideoInPiP) {
            VideoModalActivity.isUserhintcalled = true
            VideoModalActivity.isVideoModalinForeground = false
        }
        if (LiveVideoPIPActivity.isPIPActivityOpened) {
            CommonUtils.initNoisyReceiver()
            LiveVideoPIPActivity.receivepushifPIPavilable = true
        }
    }


    /**
     * On leaving PiP it flags back as coming from PiP, leaves fullscreen, shows the close button
     * and finishes when onStop has flagged an exit. On entering PiP it hides the fullscreen close
     * button and marks the modal as in the foreground unless a leave hint started the change.
     * Every change is forwarded to the PiP manager.
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        VideoModalActivity.isNormalVideoInPiP = isInPictureInPictureMode
        if (!isInPictureInPictureMode) {
            VideoModalActivity.isPipOnBackPress = true
            BrightcovePlayerManager.getInstance().setFullscreen(false)
            enableAccessibility()
            mBinding.podcastControlClose.visibility = View.VISIBLE
            if (VideoModalActivity.isExitFromPiP) {
                finishAndClearValues()
            }
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        } else {

            VideoModalActivity.isPipOnBackPress = false
            if (mBinding.fsCloseButton != null) mBinding.fsCloseButton?.visibility = View.GONE
            if (VideoModalActivity.isUserhintcalled || LiveVideoPIPActivity.isUserLeaveHintcalled) {
            } else {
                VideoModalActivity.isVideoModalinForeground = true
            }
        }
        PictureInPictureManager.getInstance().onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    /**
     * The flags are set before entering, so callbacks during the transition see PiP as open.
     */
    fun openPodCastVideoInPIP() {
        LiveVideoPIPActivity.isPIPActivityInvoked = true
        LiveVideoPIPActivity.isPIPActivityOpened = true
        VideoModalActivity.isNormalVideoInPiP = true
        PIPUtils.enterPictureInPictureMode(this)
    }

    /**
     * Unregisters from the PiP manager, clears the flags, hands the player back to the parent
     * activity, calls HomeActivity.onResume directly when that is the parent, and removes the
     * task.
     */
    fun finishAndClearValues() {
        PictureInPictureManager.getInstance().unregisterActivity(this)
        VideoModalActivity.isNormalVideoInPiP = false
        VideoModalActivity.isNormalVideoOpened = false
        LiveVideoPIPActivity.isPIPActivityOpened = false
        VideoModalActivity.isVideoModalinForeground = false

        resetValues()
        BrightcovePlayerManager.getInstance().activity = CurrentContext.getInstance().parentActivity
        if (CurrentContext.getInstance().parentActivity is HomeActivity) {
            (CurrentContext.getInstance().parentActivity as HomeActivity).onResume()
        }
        finishAndRemoveTask()
    }


    /**
     * Tags the gated clip and leaves fullscreen, then handles login or subscription. For
     * subscription the clip at upnextDocPosition is used, or else the stored subscriptionCardDoc.
     */
    override fun onPrimaryButtonClickListener(requestCode: Int) {
        if (upnextDocPosition != -1) {
            clipsList[upnextDocPosition].containerType = "video-episode"
        }

        if (BrightcovePlayerManager.getInstance().isInFullScreen) {
            BrightcovePlayerManager.getInstance().setFullscreen(false)
        }
        if (requestCode == PredictionAlertDialog.ALERT_TYPE_LOGIN) {
            CommonUtils.handleLoginButton(this, this)
            if (upnextDocPosition != -1) {
                CommonUtils.setCbrCbsBenefitsAnalyticsTag(
                    Utils.convertPodCastDocToDoc(clipsList[upnextDocPosition]),
                    pageName,
                    resources?.getString(R.string.watchVideo),
                    clipsList[upnextDocPosition].containerType,
                    null
                )
            }
        } else if (requestCode == PredictionAlertDialog.ALERT_TYPE_SUBSCRIPTION) {
            if (upnextDocPosition != -1) {
                CommonUtils.checkSubscription(
                    this,
                    Utils.convertPodCastDocToDoc(clipsList[upnextDocPosition]),
                    0,
                    194,
                    ""
                )
            }
            else if (Constant.subscriptionCardDoc.doc != null) {
                CommonUtils.checkSubscription(
                    this, Constant.subscriptionCardDoc.doc, Constant.subscriptionCardDoc.position,
                    33, ""
                )
            }
        }
    }

    /**
     * Declining the dialog closes the screen.
     */
    override fun onSecondaryClickListener(requestCode: Int) {
        finish()
    }

    /**
     * Retries the gated item once user info arrives: the clip at upnextDocPosition when it is in
     * range, otherwise the stored subscriptionCardDoc converted back to a PodcastDoc.
     */
    override fun onUserInfo(user: String) {

        if(upnextDocPosition >= 0 && clipsList.size > upnextDocPosition){
            updateParentFragment(clipsList.get(upnextDocPosition), upnextDocPosition)
            return
        }
        if(Constant.subscriptionCardDoc.doc != null){
            updateParentFragment(Utils.convertDocToPodcastDoc(Constant.subscriptionCardDoc.doc!!), Constant.subscriptionCardDoc.position)
        }
    }

    /**
     * Wires the fullscreen close button to the normal back path.
     */
    private fun setFullScreenCloseIcon() {
        if (mFullscreenFramelayout != null) {
            mBinding.fsCloseButton?.visibility = View.VISIBLE
            mBinding.fsCloseButton?.setOnClickListener { view -> this.onBackPressed() }
        }
    }

    /**
     * The delay in ms comes from Utils.sheduleTimeDelta against awsServerTime, and only a positive
     * delay with a parsable date arms the timer. An existing timer is cancelled first, so one task
     * is pending at most. The task runs on the Timer thread and posts to the UI thread to rewrite
     * views. Callers pass the slot's end date.
     */
    private fun setupScheduleTimer(startDateString: String?) {
        if (startDateString != null) {

            val sheduleStartDate: Date? =
                startDateString?.let { Utils.sheduleStartDate(startDateString) }
            var sheduleTime = Utils.sheduleTimeDelta(startDateString, awsServerTime)!!
            if (sheduleStartDate != null && sheduleTime > 0L) {
                LoggerUtils.e("Mutv Video Modal SheduleTime ms :", sheduleTime.toString())
                if (timerEpg != null) stopTimer();
                if (timerEpg == null) timerEpg = Timer()
                // Refreshes the EPG details once the scheduled programme starts
                var timerTask = object : TimerTask() {
                    override fun run() {
                        if (sheduleTime > 0L) runOnUiThread { setEpgViewText() }
                    }
                }
                timerEpg?.schedule(timerTask, sheduleTime)
            }
        }
    }

    /**
     * EPG docs get the "playing on" heading, the live icon, the schedule title and description, a
     * blinking dot and a "date · season · episode" line; other docs hide the block and stop the
     * animation. Example: date D, season S and episode E give "D · S · E". Season and episode are
     * appended only when the date text is non-empty.
     */
    private fun setEpgViewText() {
        val containerTypeText = podCastDoc?.contentTypeText
        if (!containerTypeText.isNullOrEmpty() &&
            podCastDoc?.contentTypeText == Constant.CardType.EPG_SHEDULE.toString()
        ) {
            mBinding.podcastEpisodeNotes.episodeNotesHeading.setText(
                Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.epg_playing_on_mutv
                    .toString()))
            mBinding.podcastEpisodeNotes.epgSheduleInfo.visibility = (View.VISIBLE)

            mBinding.podcastEpisodeNotes.epgTitleIcon?.setImageResource(R.drawable.ic_mutv_live)
            mBinding.podcastEpisodeNotes.epgTitle?.text =
                podCastDoc?.sheduleMetaData?.title
            mBinding.podcastEpisodeNotes.podcastEpisodeDescText.text =
                podCastDoc?.sheduleMetaData?.description

            mBinding.podcastEpisodeNotes.epgLiveVideoDot.visibility = View.VISIBLE
            if (blink != null) {
                mBinding.podcastEpisodeNotes.epgLiveVideoDot?.startAnimation(blink);
            }

            // Nonseasonal series use the raw "Series Number/" tag, and others the formatted
            // "Season/" tag.
            var seasonName =
                ManuUtils.getContentPodcastTag(podCastDoc?.taglist, "SeriesType/")
            seasonName =
                if (!seasonName.isNullOrEmpty() && seasonName.lowercase() == "nonseasonal")
                    ManuUtils.getContentPodcastTag(podCastDoc?.taglist, "Series Number/")
                else
                    Utils.getFormatedSeasonName(
                        ManuUtils.getContentPodcastTag(
                            podCastDoc?.taglist,
                            "Season/"
                        )
                    )

            var episode = ManuUtils.getContentPodcastTag(
                podCastDoc?.taglist,
                "Episode/"
            )

            var dateText = DateTimeUtility.getMatchTimeMatches(podCastDoc?.startDate?.let{
                podCastDoc?.startDate
            })
            dateText = if (dateText.isNullOrEmpty()) "" else dateText

            if (!dateText.isNullOrEmpty() && seasonName.trim().isNotEmpty())
                dateText += " \u00B7 " + seasonName.trim()

            if (!episode.isNullOrEmpty() && !dateText.isNullOrEmpty())
                dateText += " \u00B7 " + episode

            mBinding.podcastEpisodeNotes.epgSeriesSeason.text = dateText
        }else{
            mBinding.podcastEpisodeNotes.epgSheduleInfo.visibility = (View.GONE)
            mBinding.podcastEpisodeNotes.epgLiveVideoDot?.let {
                mBinding.podcastEpisodeNotes.epgLiveVideoDot.clearAnimation()
            }
        }


    }

    /**
     * cancel discards the scheduled task and ends the Timer thread. A cancelled Timer cannot
     * schedule again, so nulling it lets setupScheduleTimer create a fresh one.
     */
    private fun stopTimer() {
        if (timerEpg != null) {
            LoggerUtils.d("AudioIconEPG Stream HERO epg scheduler stopped00")
            timerEpg?.cancel()
            timerEpg?.purge()
            timerEpg = null
        }
    }


    /**
     * A call made while a request is pending returns at once.
     */
    fun getEpgShedule(reqTag: String) {
        if (apiScheduleCallled) {
            return
        }
        apiScheduleCallled = true
        val call: Call<EpgSheduleAPIResponse>? = PodcastRepository().getInstance().getEpgSheduleData(reqTag)
        call?.enqueue(this)
    }

    /**
     * Server time comes first from the Date header. For a successful response tagged
     * EpgAPIRequestTag it comes from the body, or from the stored preference when compareDates
     * says so. The list is then trimmed and refilled, and the slot active at that time becomes
     * current. Gated slots open dialogs and pause the player; free slots play through
     * updateVideoUiOnCardClick.
     */
    override fun onResponse(call: Call<EpgSheduleAPIResponse>, response: retrofit2.Response<EpgSheduleAPIResponse>) {
        apiScheduleCallled = false
        var s: String? = null
        val body: EpgSheduleAPIResponse? = response.body()
        response.headers().get("Date")?.let { date ->
            s = Utils.convertHeaderDateToUTC(date)
        }
        this.awsServerTime = s
        if (response.isSuccessful && body != null && call.request().header(
                "mTag"
            )
                .equals("EpgAPIRequestTag", ignoreCase = false)
        ) {
            this.awsServerTime = body.awsServerUtcTime!!
            val fromPrefs = Preferences.getInstance(
                ManUApplication.getInstance(),
            ).getFromPrefs("awsServerTime", "")
            val compareDates = DateTimeUtility.compareDates(
                fromPrefs,
                body.awsServerUtcTime!!,
            )
            if (compareDates) {
                this.awsServerTime = fromPrefs
                Preferences.getInstance(
                    ManUApplication.getInstance(),
                ).saveToPrefs(
                    "awsServerTime",
                    this.awsServerTime,
                )
            }
            if (clipsList != null && !clipsList.isEmpty() && clipsList[0].startDate != null && podCastDoc?.endDate != null) {
                // Drop the first clip when it starts exactly where the current schedule ends
                if (clipsList[0].startDate.equals(
                        podCastDoc?.endDate,
                        ignoreCase = false,
                    )
                ) {
                    clipsList.removeAt(0)
                    Handler(Looper.getMainLooper()).post {
                        mBinding.podcastList?.adapter?.notifyDataSetChanged()
                    }
                }
            }
            val arrayList: ArrayList<PodcastDoc>? =
                body.epgSheduleResponse?.response?.epgDoc
            val todayEpgSheduleList =
                Utils.getTodayEpgSheduleList(arrayList, Utils.utcDatetoDatedayFormat(awsServerTime)[0])
            val todayFutureEpgScheduleList: ArrayList<PodcastDoc> =
                Utils.getTodayFutureEpgScheduleList(todayEpgSheduleList, awsServerTime)
            val clipsToAdd = ArrayList<PodcastDoc>()
            // The refill runs only while fewer than MAX clips are listed. Candidates are today's
            // remaining slots followed by the next date's schedule, and the list is replaced by
            // the first MAX only when there are more candidates than MAX. Example: with a MAX of
            // 5, 7 candidates give the first 5, while 4 leave the list as it is.
            if (clipsList.size < EPGFragment.MAX_EPG_ON_VIDEO_MODAL_SCREEN) {
                val epgSheduleList =
                    Utils.getEpgSheduleList(arrayList, Utils.utcDatetoDatedayFormat(awsServerTime)[1])
                if (todayFutureEpgScheduleList != null && !todayFutureEpgScheduleList.isEmpty()) {
                    clipsToAdd.addAll(todayFutureEpgScheduleList)
                }
                if (epgSheduleList != null && !epgSheduleList.isEmpty()) {
                    clipsToAdd.addAll(epgSheduleList)
                }
                val maxClips = EPGFragment.MAX_EPG_ON_VIDEO_MODAL_SCREEN
                if (maxClips < clipsToAdd.size) {
                    if (clipsList != null && !clipsList.isEmpty()) {
                        clipsList.clear()
                    }
                    for (clip in 0..<maxClips) {
                        clipsList.add(clipsToAdd[clip])
                    }
                    Handler(Looper.getMainLooper()).post {
                        mBinding.podcastList?.adapter?.notifyDataSetChanged()
                    }
                }
            }
            // Every active slot in today's list becomes current in turn, so the last active one
            // wins.
            val iterator = todayEpgSheduleList.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                val isActiveTimeSlot = Utils.isActiveTimeSlot(
                    next.startDate!!,
                    next.endDate!!,
                    awsServerTime!!,
                )
                if (isActiveTimeSlot) {
                    podCastDoc = next
                    setupScheduleTimer(
                        next.endDate!!,
                    )
                    if (podCastDoc != null) {
                        // A live stream id from the audio stream response comes first and marks
                        // the slot live; otherwise a schedule or plain media id plays as
                        // on-demand.
                        if (body.podcastAudioStreamResponse != null && body.podcastAudioStreamResponse?.response != null && !body.podcastAudioStreamResponse?.response
                                ?.podcastDoc.isNullOrEmpty() && body.podcastAudioStreamResponse?.response
                                ?.podcastDoc?.get(0)?.videostreamid_t != null
                        ) {
                            videoId =
                                body.podcastAudioStreamResponse?.response?.podcastDoc?.get(0)?.videostreamid_t
                            podCastDoc?.videostreamid_t = videoId
                            isLiveVideo = true
                        } else if (podCastDoc?.sheduleMetaData?.vidoeFile?.mediaId != null) {
                            videoId =
                                next.sheduleMetaData?.vidoeFile?.mediaId
                            isLiveVideo = false
                        } else if (podCastDoc?.mediaId != null) {
                            videoId = next.mediaId
                            isLiveVideo = false
                        }

                        // Registered slots need a login and subscription slots a purchase. A gated
                        // doc is stored for the dialog and the player is paused. Outside
                        // fullscreen, non-EPG screens go to checkSubscription; otherwise a dialog
                        // is shown.
                        val userIsLoggedIn = CommonUtils.checkUserIsLoggedIn(this)
                        val checkPurchasedSubscription =
                            PaywallDataValidator.getInstance().checkPurchasedSubscription()
                        podCastDoc?.containerType = "video-episode"
                        if (podCastDoc?.contentaccessT.equals(
                                Constant.ContentAccessType.REGISTERED.toString(),
                                ignoreCase = false,
                            ) &&
                            !userIsLoggedIn
                        ) {
                            setEpgViewText()
                            Constant.subscriptionCardDoc.doc = Utils.convertPodCastDocToDoc(
                                podCastDoc!!,
                            )
                            Constant.subscriptionCardDoc.position = upnextDocPosition
                            Constant.subscriptionCardDoc.viewType = 0
                            if (!BrightcovePlayerManager.getInstance()
                                    .isInFullScreen && !isEPGItem
                            ) {
                                CommonUtils.checkSubscription(
                                    this,
                                    Utils.convertPodCastDocToDoc(podCastDoc!!),
                                    0,
                                    33,
                                    "",
                                )
                            } else {
                                Utils.showRegistrationDialog(
                                    this,
                                    supportFragmentManager,
                                    this,
                                )
                            }
                            if (BrightcovePlayerManager.getInstance().isPlaying) {
                                BrightcovePlayerManager.getInstance().pause()
                            }
                        } else if (podCastDoc?.contentaccessT.equals(
                                Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString(),
                                ignoreCase = false,
                            ) &&
                            !checkPurchasedSubscription
                        ) {
                            setEpgViewText()
                            Constant.subscriptionCardDoc.doc = Utils.convertPodCastDocToDoc(
                                podCastDoc!!,
                            )
                            Constant.subscriptionCardDoc.position = upnextDocPosition
                            Constant.subscriptionCardDoc.viewType = 0
                            if (!BrightcovePlayerManager.getInstance()
                                    .isInFullScreen && !isEPGItem
                            ) {
                                CommonUtils.checkSubscription(
                                    this,
                                    Utils.convertPodCastDocToDoc(podCastDoc!!),
                                    0,
                                    33,
                                    "",
                                )
                            } else {
                                Utils.showSubsrictionDialog(
                                    this,
                                    supportFragmentManager,
                                    this,
                                )
                            }
                            if (BrightcovePlayerManager.getInstance().isPlaying) {
                                BrightcovePlayerManager.getInstance().pause()
                            }
                        } else {
                            updateVideoUiOnCardClick(podCastDoc!!, upnextDocPosition)
                            LoggerUtils.d("EPGIntent", "free to view 3>>")
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the guard so a later call can retry; the failure is only logged.
     */
    override fun onFailure(call: Call<EpgSheduleAPIResponse>, t: Throwable) {
        apiScheduleCallled = false
        LoggerUtils.e("EPG ", " EPG SHEDULE API fail${t.message}")
    }

    /**
     * Card clicks from the list adapter have no effect in this method.
     */
    override fun onCardClick(cardType: Int, position: Int, obj: Any?) {
    }

    override fun onHashTagClick(cardType: Int, position: Int, obj: Any?) {
    }

    override fun onLineupTeamCLicked(
        cardType: Int,
        position: Int,
        matchData: MatchDataList,
        tag: String?,
    ) {
    }

    /**
     * Runs only when all three containers exist. It marks them important again and sends focus
     * events so screen readers pick them up.
     */
    fun enableAccessibility() {
        if (mBinding.videoParent != null && mBinding.bottomLayout != null && mBinding.layoutMood != null) {
            mBinding.videoParent.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            mBinding.bottomLayout.bottomParent.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            mBinding.layoutMood.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            mBinding.videoParent.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            mBinding.bottomLayout.bottomParent.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            mBinding.layoutMood.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    /**
     * Leaves the containers at NO_HIDE_DESCENDANTS, so screen readers skip them and their children
     * while the video is fullscreen.
     */
    private fun disableAccessibility() {
        if (mBinding.videoParent != null && mBinding.bottomLayout != null && mBinding.layoutMood != null) {
            mBinding.videoParent.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            mBinding.bottomLayout.bottomParent.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            mBinding.layoutMood.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            mBinding.videoParent.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            mBinding.bottomLayout.bottomParent.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            mBinding.layoutMood.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }
    }

    /**
     * The player event callbacks from here on have empty bodies; playback state is handled in the
     * non-empty overrides above.
     */
    override fun adCompleted() {
    }

    override fun adSkipped() {
    }

    override fun adStarted() {
    }

    override fun buffering() {
    }

    override fun bufferingCompleted() {
    }

    override fun bufferingStarted() {
    }

    override fun errorOccured(message: String?) {
    }

    override fun onFullScreen(enabled: Boolean) {
    }

    override fun onMediaComplete(event: Int) {
    }

    override fun onMediaPlayCLicked(position: Int) {
    }

    override fun seekCompleted() {
    }

    override fun seekStarted() {
    }

    /**
     * Public hook that redraws the clip list when an adapter is attached.
     */
    fun refreshPodcastVideoActivityList() {
        if (mBinding.podcastList != null && mBinding.podcastList.adapter != null) {
            mBinding.podcastList.adapter?.notifyDataSetChanged()
        }
    }

    override fun startedPlaying() {
    }

    override fun onPodcastUpNextCancel() {
    }

    override fun onFinishCountDownTimer() {
    }

    override fun onTertiaryButtonClickListener(requestCode: Int) {
    }

    override fun onDBSyncCompleted(isUpdated: Boolean) {
    }

    override fun onDBSyncError() {
    }

    override fun onMoreInfoClicked(position: Int, isclicked: Boolean) {

    }

    override fun onSwitchItemChanged(state: Boolean, matchId: String?, obj: Any?) {
    }

    override fun onSnoozeButtonClick(eventId: Int) {

    }


    companion object {
        @JvmField
        var PodCastVideoCurrentPosition: Int = 0

    }
}
