package com.lanvivex.ui.podcast.video

import android.content.Intent
import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.ManuButtonView
import com.lanvivex.customviews.animation.makeTextUnderline
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.entities.podcast.ContentHistory
import com.lanvivex.interfaces.AppAlertDialogListener
import com.lanvivex.interfaces.BrightcoveMediaClickListener
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.interfaces.OnCardClickListener
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.managers.velmenix.MultiMediaPlayListener
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.podcast.epgshedule.EpgSheduleAPIResponse
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.activity.Transcript
import com.lanvivex.ui.activity.VideoModalActivity
import com.lanvivex.ui.fragment.LiveVideoFragment
import com.lanvivex.ui.podcast.PodCastDBSyncListener
import com.lanvivex.ui.podcast.PodcastViewModel
import com.lanvivex.ui.podcast.mlttabs.PodcastUpNextListner
import com.lanvivex.utilities.AnimUtils
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ActivityPodcastVideoBinding
import retrofit2.Callback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class PodCastVideoActivity : AppCompatActivity(), OnCardClickListener, MultiMediaPlayListener, BrightcoveMediaClickListener,
    PodcastUpNextListner, PodCastDBSyncListener, AppAlertDialogListener,GetUserInfoObject, Callback<EpgSheduleAPIResponse> {
    private var itemId: String? = null
    private var mFullscreenFramelayout: FrameLayout? = null
    private var videoId: String? = null
    private var videoDimension: String? = null
    private var videoTranscript: String? = null
    private var currentPosition: Int = 0
    private var heading: String? = null
    private var episodeNo: String? = null
    private var publishedDate: String? = null
    private var episodeNumber: String? = null
    private var seriesNo: String? = null
    private var seriesType: String? = null
    private var seasonId: String? = null
    private var backgroundImgUrl: String? = null

    private var emojiS: String? = null
    private var isFromHomePodCast: Boolean = false
    private var gigyaUidOrLoggedOutUid: String? = null

    private var  isLiveVideo = false
    private var  isEPGItem = false
    private var  parentItemId: String? = null
    private var  contentType: String? = null
    private var  podCastDoc: PodcastDoc? = null
    private var handler: Handler? = null
    private var blink: Animation? = null
    private var awsServerTime: String? = null
    private var arguments: Bundle? = null

    private var tagArrayList: ArrayList<String?>? = ArrayList()
    private var clipsList: ArrayList<PodcastDoc>? = ArrayList()

    /**
     * Watches the system auto-rotate setting and re-applies the video orientation when it changes.
     */
    private val rotationObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            CommonUtils.handleVideoOrientation(this@PodCastVideoActivity)
        }
    }
    private var onRefreshListener: SwipeRefreshLayout.OnRefreshListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding =  ActivityPodcastVideoBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)
        Preferences.getInstance(this).saveToPrefs("setupGoogleIMA",true)
        // Falls back to the logged-out id when the user id is null or empty, so the history lookup
        // has an id for guests too.
        gigyaUidOrLoggedOutUid = if (CommonUtils.getUserId(ManUApplication.getInstance()).isNullOrEmpty())
            CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
        else
            CommonUtils.getUserId(ManUApplication.getInstance())

        mFullscreenFramelayout = findViewById(R.id.podcast_fullscreen)

        awsServerTime = Preferences.getInstance(ManUApplication.getInstance())
            .getFromPrefs("awsServerTime", "")

        // The blink animation is loaded at most once per instance.
        if (blink == null) {
            blink = AnimationUtils.loadAnimation(this, R.anim.blink)
        }

        handler = Handler()

        // This activity is registered as the current activity before the view model and player
        // manager are set up.
        CurrentContext.getInstance().setCurrentActivity(this)
        /**
         * Initialize podcast viewmodel
         */
        setPodcastViewModel(ViewModelProviders.of(this).get(PodcastViewModel::class.java))
        arguments = intent.extras
        LoggerUtils.d("EPGIntent", "arguments before>>$arguments")
        if (arguments != null) {
            LoggerUtils.d("EPGIntent", "arguments after>>$arguments")

            // tagArrayList keeps its initial empty list when no tag_list extra is present, so the
            // tag lookups below never receive null from this path.
            if (arguments?.getStringArrayList("tag_list") != null) tagArrayList =
                arguments?.getStringArrayList("tag_list")
            episodeNo = ManuUtils.getContentPodcastTag(tagArrayList, "Episode/")
            episodeNumber = ManuUtils.getContentPodcastTag(tagArrayList, "Episode/")
            seriesNo = ManuUtils.getContentPodcastTag(tagArrayList, "Series/")
            seriesType = ManuUtils.getContentPodcastTag(tagArrayList, "SeriesType/")
            heading = arguments?.getString("podcast_headline", "")
            if (arguments?.getString("background_img_url") != null) backgroundImgUrl =
                arguments?.getString("background_img_url")

            // Nonseasonal series, matched case-insensitively, take their season from the "Series
            // Number/" tag. Every other type, including an empty one, uses "Season/".
            if (!seriesType.isNullOrEmpty() && seriesType?.lowercase().equals("nonseasonal")
            ) {
                seasonId = ManuUtils.getContentPodcastTag(tagArrayList, "Series Number/")
            } else {
                seasonId = ManuUtils.getContentPodcastTag(tagArrayList, "Season/")
            }
            podCastDoc = arguments?.getParcelable("podcast_doc")
            // An image variant on the podcast doc overrides any background_img_url passed in the
            // extras.
            if (podCastDoc?.getCelumimagesvariantS() != null) backgroundImgUrl = podCastDoc?.getCelumimagesvariantS()?.let {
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
                // Only a positive intent position replaces the default of 0, so a missing or zero
                // extra leaves currentPosition at 0.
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
            // A missing transcript becomes an empty string, which hides the transcript link at the
            // visibility check below.
            if (arguments?.getString("podcast_video_transcript") != null) videoTranscript =
                arguments?.getString("podcast_video_transcript")!!
            else videoTranscript = ""
            /**
             * Check if it is EPG and is it live or not?
             */
            if (!podCastDoc?.getContentTypeText().isNullOrEmpty() && podCastDoc?.getContentTypeText()
                    ?.equals(Constant.CardType.EPG_SHEDULE.toString()) == true || isEPGItem
            ) {
                // Live needs the doc itself to be an EPG schedule with schedule type exactly
                // "Live". The isEPGItem extra alone never sets isLiveVideo.
                if (!podCastDoc?.getContentTypeText().isNullOrEmpty() && podCastDoc?.getContentTypeText()
                        ?.equals(Constant.CardType.EPG_SHEDULE.toString()) == true && podCastDoc?.getScheduleType()
                        .equals("Live")
                ) isLiveVideo = true

                // The horizontal clips list and hideLoader run only for EPG items that carry an
                // item_list extra.
                if (arguments?.getParcelableArrayList<Parcelable>("item_list") != null) {
                    clipsList = arguments?.getParcelableArrayList("item_list")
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
        mBinding?.podcastEpisodeNotes?.textViewTranscript?.makeTextUnderline(
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.ViewTranscript.toString())
        )
        if (videoTranscript.isNullOrEmpty()) mBinding?.podcastEpisodeNotes?.textViewTranscript?.visibility =
            View.GONE
        else mBinding?.podcastEpisodeNotes?.textViewTranscript?.visibility = View.VISIBLE
        mBinding?.podcastEpisodeNotes?.btnPodcastEpisodeShowHide?.text =
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.podcast_show_btn.toString())
        mBinding?.podcastEpisodeNotes?.episodeNotesHeading!!.text =
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.podcast_episode_notes_heading.toString())

        mBinding?.swipeRefreshLayout?.setOnRefreshListener(onRefreshListener)
        CommonUtils.setPullToRefreshViewIcon(this, mBinding?.swipeRefreshLayout!!)
        mBinding?.swipeRefreshLayout?.isEnabled = true
        CommonUtils.updateSwipeRefreshIconColor(mBinding?.swipeRefreshLayout!!)
        mBinding?.swipeRefreshLayout?.setProgressViewOffset(
            false,
            0,
            resources?.getDimensionPixelOffset(R.dimen.dimen_60)!!)
        // The cast requires videoParent's layout params to be FrameLayout.LayoutParams and throws
        // otherwise. The top margin equal to the status bar height keeps the video below it.
        val layoutParamsForVideoContainer = mBinding?.videoParent?.layoutParams as FrameLayout.LayoutParams
        layoutParamsForVideoContainer.setMargins(0, DeviceUtility.getStatusBarHeight(this), 0, 0)
        mBinding?.videoParent?.layoutParams = layoutParamsForVideoContainer

        BrightcovePlayerManager.getInstance().setActivity(this)

        // The sensor is enabled first, then the orientation is applied at once rather than waiting
        // for the next rotation change.
        BrightcovePlayerManager.getInstance().enableOrientationSensor(true)
        CommonUtils.handleVideoOrientation(this)
        // Clears the shared live-stream flag because this screen now drives the player.
        LiveVideoFragment.isLiveStreamPlaying = false


        mBinding?.bottomLayout?.bottomParent?.setBackgroundColor(ContextCompat.getColor(this, R.color.black))

        // Runs on the IO dispatcher so the database reads stay off the main thread. The chosen
        // start position comes back to the UI through runOnUiThread before the player is
        // initialised.
        GlobalScope.launch(Dispatchers.IO) {
            var currentPositions = 0
            val mCurrentUserInfo = gigyaUidOrLoggedOutUid?.let {
                AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao().getUserInfoByGigyaID(
                    it
                )
            }
            var contentHistory: ContentHistory? = null
            // History lookup needs all three of user, item id and video id. If any is null,
            // contentHistory stays null and the intent position is used.
            if (mCurrentUserInfo != null && itemId != null && videoId != null) {
                contentHistory = AppDatabase.getInstance(ManUApplication.sInstance).ContentHistoryDao()
                    .getContentHistoryData(itemId!!, mCurrentUserInfo.uId, videoId!!)
            }
            // A stored play position wins only when it was saved under the current app language.
            // Otherwise, or when no history row exists, the position from the intent is used. For
            // example, history of 120 in a different language with an intent value of 45 resumes
            // at 45.
            currentPositions = if (contentHistory != null) {
                if (contentHistory.language == LocaleUtility.getAppLanguage()) {
                    contentHistory.playPosition.toInt()
                } else {
                    currentPosition
                }
            } else {
                currentPosition
            }
            // Shared across all instances through the companion object and written from the
            // background thread before the video is initialised on the UI thread.
            PodCastVideoCurrentPosition = currentPositions
            // Clamps a negative stored or intent position to 0 so playback never starts before the
            // beginning.
            if (PodCastVideoCurrentPosition < 0)
                PodCastVideoCurrentPosition = 0

            runOnUiThread {
                LoggerUtils.d("EPGIntent", "arguments videoId::2>>$videoId")
                // Without a video_id extra no player is initialised, but the rest of the screen
                // still loads.
                if (videoId != null) {
                    initializeVideo()
                    // Fullscreen is forced and accessibility disabled only while nothing is
                    // casting. During a cast the player stays inline.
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
        // With notifyForDescendants true, any change to the auto-rotate setting calls
        // rotationObserver, which re-applies the video orientation.
        contentResolver?.registerContentObserver(
            Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
            true, rotationObserver
        )
        // Episode notes start expanded, so the button starts with the hide label and the selected
        // theme.
        mBinding?.podcastEpisodeNotes?.podcastEpisodeNotesDescParent?.visibility = View.VISIBLE
        mBinding?.podcastEpisodeNotes?.btnPodcastEpisodeShowHide?.text =
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.podcast_hide_btn.toString())
        mBinding?.podcastEpisodeNotes?.btnPodcastEpisodeShowHide?.resetButtonTheme(ManuButtonView.ButtonType.PODCAST_EPISODE_NOTE_SELECTED.toString())
        setEpgViewText()
        mBinding?.podcastEpisodeNotes?.llParent?.setOnClickListener {
            val mParams: MutableMap<String, String> = HashMap()
            mParams["container_type"] = "episode notes"
            AnalyticsTag.setButtonClickContainer(
                mBinding?.podcastEpisodeNotes?.btnPodcastEpisodeShowHide?.text.toString(),
                commonAnalyticsData as Map<String?, Any?>?
            )
            // Toggles on current visibility. Visible notes collapse and get the show label, and
            // hidden ones expand and get the hide label. contentDescription is updated each time
            // so screen readers announce the next action.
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
        mBinding?.podcastEpisodeNotes?.textViewTranscript?.setOnClickListener {
            // Playback is paused before the transcript opens so audio does not continue behind it.
            BrightcovePlayerManager.getInstance().pause()
            val gotoTranscript = Intent(this@PodCastVideoActivity, Transcript::class.java)
            gotoTranscript.putExtra("transcript", videoTranscript)
            // REORDER_TO_FRONT brings an existing Transcript instance forward instead of stacking
            // a new one.
            gotoTranscript.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            startActivity(gotoTranscript)
            overridePendingTransition(R.anim.left_to_right, R.anim.fade_out_anim)
        }
        // Leaving fullscreen and re-enabling accessibility undoes what the playback start did,
        // before the activity goes back.
        mBinding?.podcastControlClose?.setOnClickListener {
            BrightcovePlayerManager.getInstance().setFullscreen(false)
            enableAccessibility()
            onBackPressed()
        }
        // The schedule timer starts only for EPG items whose doc has a non-empty end date.
        if (isEPGItem && !podCastDoc?.getEndDate().isNullOrEmpty()) {
            podCastDoc?.getEndDate()?.let { setupScheduleTimer(it) }
        }
        observeViewModel()
    }

    companion object {
        @JvmField
        var PodCastVideoCurrentPosition: Int = 0
    }

}
