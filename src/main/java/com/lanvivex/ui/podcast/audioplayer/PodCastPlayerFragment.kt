/*
 * Plays one podcast episode in HomeActivity's bottom-sheet player and keeps the big and mini
 * layouts, the sheet state and a media notification in step. setupDefaults reads the episode
 * fields and expands the sheet. It either keeps the episode that the shared
 * BrightcoveAudioPlayerManager already has loaded, or attaches the manager's view, starts the
 * episode at the given position and starts AudioNotificationService. It then resumes any sleep
 * timer, observes PodcastViewModel and requests the season's episode list. The manager reports
 * back through the listener methods, which move the seek bars, the played time and the play/pause
 * icons. Tapping an up-next episode re-runs setupDefaults with that episode's bundle as the
 * arguments.
 */
package com.lanvivex.ui.podcast.audioplayer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.ManuButtonView
import com.lanvivex.database.entities.podcast.ContentPlayList
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.velmenix.AudioMultiMediaPlayListener
import com.lanvivex.managers.velmenix.BrightcoveAudioPlayerManager
import com.lanvivex.managers.velmenix.MultiMediaPlayListener
import com.lanvivex.model.podcast.PodCastAudioNotificationData
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.podcast.PodCastDBSyncListener
import com.lanvivex.ui.podcast.PodcastViewModel
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.mlttabs.MltFragment
import com.lanvivex.ui.podcast.mlttabs.PodcastDialogItemClickListner
import com.lanvivex.ui.podcast.mlttabs.PodcastFullscreenDiloag
import com.lanvivex.ui.podcast.mylibrary.PodCastMltTabsPagerAdapter
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.NetworkUtility
import com.lanvivex.utilities.ShareUtils
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentPodcastPlayerBinding
import java.io.Serializable
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * The podcast audio player of HomeActivity: a bottom sheet that is either the mini player (title,
 * play/pause, progress) or the full player (cover, seek bar, 15 s skips, my list, rating, share,
 * sleep timer, episode notes and the up-next / more tabs). The episode comes from the arguments
 * (Utils.getPodCastBundle) or, when the player is recreated, from the same keys in Preferences.
 * Playback goes through BrightcoveAudioPlayerManager.
 */
class PodCastPlayerFragment : BaseFragment<FragmentPodcastPlayerBinding>(), View.OnClickListener,
    MultiMediaPlayListener, AudioMultiMediaPlayListener, PodCastDBSyncListener, PodcastMyListListner,
    PodcastDialogItemClickListner {

    companion object {
        const val TAG = "PodCastPlayerFragment"
        /**
         * Skip step for the forward and backward buttons, in milliseconds (15 s).
         */
        private const val SKIP_MILLIS = 15000

        /** True while the player is collapsed to the mini player. */
        @JvmField
        var isInMiniPlayer = false

        /**
         * Updated in progress even while the view is gone, so getPlayedTime stays current.
         */
        private var playedTime: String? = null

        /** Played time of the current episode ("mm:ss") for analytics. */
        @JvmStatic
        fun getPlayedTime(): String? = playedTime
    }

    /**
     * The player's embed code; compared with the manager's attached id to tell whether this
     * episode is already loaded.
     */
    var audioId: String? = null
    var itemId: String? = null
    /**
     * Used as the season id in the up-next request filter.
     */
    private var mParentItemId: String? = null
    var contentType: String? = null
    var podcastHeading: String? = null
    var episodeTitle: String? = null
    var episodeDesc: String? = null
    var backgroundImgUrl: String? = null
    var podcastDuration: String? = null
    var tagArrayList: ArrayList<String> = ArrayList()
    var seriesNo: String? = null
    var seasonId: String? = null
    var episodeNumber: String? = null
    private var mSelectedSeriesShowValue: String? = null
    var isFromDeeplink = false

    /** Start position (ms) handed in by the caller, e.g. from the continue list. */
    var currentPosition = 0
    /** Last position (ms) the player reported. */
    var currentPlayPosition = 0
    var contentPlayList: ContentPlayList? = null
    var commonAnalyticsData: HashMap<String, String> = HashMap()
    /**
     * The manager's shared player view, hosted in audio_player_parent.
     */
    var brightcoveExoPlayerVideoView: BrightcoveExoPlayerVideoView? = null
    @JvmField
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    var podcastFullscreenDiloag: PodcastFullscreenDiloag? = null
    var adapter: PodCastMltTabsPagerAdapter? = null
    /**
     * Set in init; setupDefaults, observeViewModel and initiatePodCastMltAPICall all use it, so
     * init has to run before them.
     */
    lateinit var podcastViewModel: PodcastViewModel

    /**
     * Label of the chosen dialog item, passed back to the dialog when it opens again.
     */
    var selectedSleepTimer: String? = null
    /**
     * Whole minutes as text when a countdown starts; null when the timer is off or set to end of
     * episode.
     */
    var sleepTimeRemaining: String? = null
    /**
     * When true, completedPlaying clears the timer once the episode ends.
     */
    var sleepTimerEndOfEpisode = false
    private var sleepCountDownTimer: SleepCountDownTimer? = null

    /** The player's "My List" button, which HomeActivity.enableMyList taps. */
    val podcast_my_list: LinearLayout
        get() = mBinding.podcastPlayerBottom.podcastMyList

    /** Set while a my-list change of an MLT card is being saved. */
    @JvmField
    var isMyListingInProgress = false

    fun setMyListingInProgress(inProgress: Boolean) {
        isMyListingInProgress = inProgress
    }

    fun getParentItemId(): String? = mParentItemId

    fun getSelectedSeriesShowValue(): String? = mSelectedSeriesShowValue

    /**
     * With a heading of "Match Talk" this is "PODCAST PLAYER|Match Talk"; it goes to the player,
     * the analytics map and the share bundle.
     */
    val pageName: String
        get() = if (podcastHeading.isNullOrEmpty()) "PODCAST PLAYER" else "PODCAST PLAYER|$podcastHeading"

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPodcastPlayerBinding {
        return FragmentPodcastPlayerBinding.inflate(inflater, container, false)
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_podcast_player
    }

    override fun init() {
        podcastViewModel = ViewModelProviders.of(this).get(PodcastViewModel::class.java)
    }

    /** Reads a value from the arguments, else from the copy Utils.getPodCastBundle left in Preferences. */
    private fun argument(key: String): String? {
        val fromArgs = arguments?.getString(key)
        if (fromArgs != null) return fromArgs
        // A stored empty string counts as absent, so the caller gets null rather than "".
        val stored = Preferences.getInstance(ManUApplication.getInstance() as Context).getFromPrefs(key, "")
        return if (stored.isNullOrEmpty()) null else stored
    }

    override fun setupDefaults(savedInstanceState: Bundle?) {
        audioId = argument("audio_id")
        itemId = argument("podcast_item_id")
        mParentItemId = argument("podcast_parent_item_id")
        contentType = argument("podcast_content_type_id")
        podcastHeading = argument("podcast_headline")
        // Title, notes, tags, series, start position and sleep-timer values come only from the
        // arguments (the position falls back to its stored value), so a player rebuilt from
        // Preferences alone shows no title or notes.
        episodeTitle = arguments?.getString("episode_title")
        episodeDesc = arguments?.getString("episode_desc")
        backgroundImgUrl = argument("background_img_url")
        podcastDuration = argument("podcast_duration")
        arguments?.getStringArrayList("tag_list")?.let { tagArrayList = it }
        seriesNo = arguments?.getString("series_type")
        // The stored position is only the default for a missing key; with no arguments at all the
        // position is 0.
        currentPosition = arguments?.getInt("podcast_current_duration",
            Preferences.getInstance(ManUApplication.getInstance() as Context).getFromPrefs("podcast_current_duration", 0)) ?: 0
        selectedSleepTimer = arguments?.getString("sleep_timer_selected")
        sleepTimeRemaining = arguments?.getString("sleep_timer_remaining")
        sleepTimerEndOfEpisode = arguments?.getBoolean("sleep_timer_end_of_episode", false) ?: false
        // Built after itemId, contentType and the tags are read, since the map copies them.
        commonAnalyticsData = getCommonAnalyticsDataMap()

        bottomSheetBehavior = BottomSheetBehavior.from(mBinding.podcastBottomSheetParent)
        // The player always opens expanded, so the mini flag is reset to match.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        isInMiniPlayer = false
        showPlayerUi()
        // Starts on the Play icon; startedPlaying or the same-episode check below switches it.
        setPlayPauseIcon(false)

        BrightcoveAudioPlayerManager.getInstance().setActivity(activity)
        // Set before init so the manager's callbacks for this episode reach this fragment.
        BrightcoveAudioPlayerManager.getInstance().setAudioPlayerListener(this)
        // Reopening the player for the episode already loaded (both ids "A") only syncs the icon:
        // no re-init, no seek and no new notification start.
        if (audioId != null && audioId == BrightcoveAudioPlayerManager.getInstance().getAttachedVideoOnPlayerId()) {
            // The same episode is already loaded: keep playing from where it is.
            setPlayPauseIcon(BrightcoveAudioPlayerManager.getInstance().isPlaying())
        } else if (audioId != null) {
            // The view is placed first because init takes it as an argument.
            addBrightcoveVideoView()
            BrightcoveAudioPlayerManager.getInstance().init(activity, mBinding.audioPlayerParent,
                brightcoveExoPlayerVideoView, getDocs(false), this, audioId, false, false, pageName, currentPosition, true)
            // The notification service is started only when a new episode is initialised.
            startAudioNotification()
        }
        // A countdown carried in the arguments resumes with its remaining minutes; end of episode
        // needs no countdown because completedPlaying handles it. Unreadable text becomes 0, and
        // startSleepTimer then starts nothing.
        if (!sleepTimeRemaining.isNullOrEmpty() && !sleepTimerEndOfEpisode) {
            startSleepTimer(sleepTimeRemaining!!.toLongOrNull() ?: 0L)
        }
        observeViewModel()
        initiatePodCastMltAPICall()
        CurrentContext.getInstance().setCurrentFragment(this)
    }

    /** The episode's media notification (show, episode and artwork), as the live stream has one. */
    private fun startAudioNotification() {
        val host = activity ?: return
        // A one-item playlist; the service takes its title, subtitle and artwork from the first
        // item, and null fields become "".
        val episode = arrayListOf(PodCastAudioNotificationData(audioId ?: "", podcastHeading ?: "", episodeTitle ?: "", backgroundImgUrl ?: ""))
        val intent = Intent(host, AudioNotificationService::class.java)
        intent.action = "ACTION_START_FOREGROUND_SERVICE"
        // The cast picks the Serializable putExtra overload, which the service reads back with
        // getSerializableExtra.
        intent.putExtra("PodCastArray", episode as Serializable)
        // A service started this way must call startForeground soon, which the service's start
        // action does in showPlayingNotification.
        ContextCompat.startForegroundService(host, intent)
    }

    override fun setupEvents() {
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the settled states switch between mini and full player and tell
                // HomeActivity to show or hide its tab host; dragging and settling leave them
                // unchanged.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    isInMiniPlayer = true
                    mBinding.podcastMini.miniParentLayout.visibility = View.VISIBLE
                    (activity as? HomeActivity)?.switchTabHostVisibilityForPodCast(true)
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    isInMiniPlayer = false
                    mBinding.podcastMini.miniParentLayout.visibility = View.GONE
                    (activity as? HomeActivity)?.switchTabHostVisibilityForPodCast(false)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Fades the mini player out as the sheet opens: offset 0 gives alpha 1, 0.5 gives
                // 0.5, 1 gives fully transparent.
                mBinding.podcastMini.miniParentLayout.alpha = 1f - slideOffset
            }
        })
        mBinding.podcastMini.miniParentLayout.setOnClickListener { bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED }
        mBinding.podcastMini.miniPauseParent.setOnClickListener(this)
        mBinding.podcastMini.miniClose.setOnClickListener(this)
        mBinding.podcastPlayerBack.setOnClickListener(this)
        mBinding.podcastPlayerBottom.podcastAudioChevronDown.setOnClickListener(this)
        mBinding.control.audioPlayPause.setOnClickListener(this)
        mBinding.control.fastForward.setOnClickListener(this)
        mBinding.control.fastBackward.setOnClickListener(this)
        mBinding.podcastPlayerBottom.podcastAudioShare.setOnClickListener(this)
        mBinding.podcastPlayerBottom.sleepTimer.setOnClickListener(this)
        mBinding.podcastEpisodeNotes.llParent.setOnClickListener {
            showNotes(mBinding.podcastEpisodeNotes.podcastEpisodeNotesDescParent.visibility != View.VISIBLE)
        }
        mBinding.errorBlankPage.errorRetryBtn.setOnClickListener { initiatePodCastMltAPICall() }
        mBinding.control.podcastSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags update the label here; the player's own ticks set it in progress, and
                // the seek waits until the finger lifts.
                if (fromUser) mBinding.control.playedTime.text = formatTime(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The bar runs in milliseconds, since progress sets its max to the total time, so
                // the released value is the position to play from.
                seekBar?.let { BrightcoveAudioPlayerManager.getInstance().play(it.progress) }
            }
        })
    }

    override fun onRestore(savedInstanceState: Bundle?) {
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Registers this player as the current fragment only when it becomes visible while
        // attached.
        if (isVisibleToUser && isAdded) {
            CurrentContext.getInstance().setCurrentFragment(this)
        }
    }

    override fun onDestroy() {
        // Cancelled so the countdown cannot fire after the fragment is destroyed.
        sleepCountDownTimer?.cancel()
        isInMiniPlayer = false
        super.onDestroy()
    }

    //region UI
    private fun showPlayerUi() {
        mBinding.cover.podcastAudioPlayerHeading.text = podcastHeading
        mBinding.cover.textviewEpisode.text = episodeTitle
        mBinding.cover.textviewPodcastLength.text = podcastDuration
        mBinding.podcastMini.miniTitle.text = podcastHeading
        mBinding.podcastMini.miniSubtitle.text = episodeTitle
        mBinding.podcastEpisodeNotes.podcastEpisodeDescText.text = episodeDesc
        // the actions' labels and the notes' heading and show/hide button, as on the show page and the episode page
        mBinding.podcastPlayerBottom.myRateView.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_rate.toString())
        mBinding.podcastPlayerBottom.myListView.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_mylist.toString())
        mBinding.podcastPlayerBottom.shareView.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_share.toString())
        mBinding.podcastEpisodeNotes.episodeNotesHeading.text = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_episode_notes_heading.toString())
        // Passes the current visibility, so it refreshes the button's text and theme without
        // toggling the notes.
        showNotes(mBinding.podcastEpisodeNotes.podcastEpisodeNotesDescParent.visibility == View.VISIBLE)
        mBinding.podcastMini.miniParentLayout.visibility = View.GONE
        // Without an image URL both images keep whatever the layout sets.
        if (!backgroundImgUrl.isNullOrEmpty() && activity != null) {
            GlideUtilities.getInstance().loadImage(activity, backgroundImgUrl, mBinding.cover.podcastPlayerHeroImage, R.drawable.no_thumbnail_new)
            GlideUtilities.getInstance().loadImage(activity, backgroundImgUrl, mBinding.podcastMini.miniImage, R.drawable.no_thumbnail_new)
        }
        // The timer icon is lit for either timer mode, countdown or end of episode.
        mBinding.podcastPlayerBottom.sleepTimerIcon.isSelected = sleepTimerEndOfEpisode || !sleepTimeRemaining.isNullOrEmpty()
    }

    /** The notes' text shown (the button offers to hide it) or collapsed (the button offers to show it). */
    private fun showNotes(shown: Boolean) {
        mBinding.podcastEpisodeNotes.podcastEpisodeNotesDescParent.visibility = if (shown) View.VISIBLE else View.GONE
        mBinding.podcastEpisodeNotes.btnPodcastEpisodeShowHide.text = Dictionary.getInstance().getStringFromDictionary(
            (if (shown) DictionaryKeys.podcast_hide_btn else DictionaryKeys.podcast_show_btn).toString())
        mBinding.podcastEpisodeNotes.btnPodcastEpisodeShowHide.resetButtonTheme(
            (if (shown) ManuButtonView.ButtonType.PODCAST_EPISODE_NOTE_SELECTED else ManuButtonView.ButtonType.PODCAST_EPISODE_NOTE).toString())
    }

    private fun setPlayPauseIcon(isPlaying: Boolean) {
        // The full player and the mini player always show the same icon.
        val icon = if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play
        mBinding.control.playPauseIcon.setImageResource(icon)
        mBinding.podcastMini.miniPause.setImageResource(icon)
    }

    private fun formatTime(millis: Int): String {
        // Minutes do not wrap at an hour: 3,725,000 ms gives 62 minutes and 3725 % 60 = 5 seconds,
        // shown as "62:05".
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis.toLong())
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis.toLong()) % 60
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
    }

    fun hideMiniPlayer() {
        if (view != null) mBinding.podcastMini.miniParentLayout.visibility = View.GONE
        isInMiniPlayer = false
    }
    //endregion

    //region Playback
    /** Puts the audio player's view into the hidden audio_player_parent frame. */
    fun addBrightcoveVideoView() {
        // removeAllViews first keeps one player view in the frame; the view is left unplaced when
        // this fragment has no view.
        brightcoveExoPlayerVideoView = BrightcoveAudioPlayerManager.getInstance().getBrightcoveVideoView(false)
        if (brightcoveExoPlayerVideoView != null && view != null) {
            mBinding.audioPlayerParent.removeAllViews()
            mBinding.audioPlayerParent.addView(brightcoveExoPlayerVideoView, 0)
        }
    }

    /** The episode as a Doc for the player and analytics; withPosition adds the last position. */
    fun getDocs(withPosition: Boolean): Doc {
        val docData = Doc()
        docData.setHeading_t(podcastHeading)
        docData.setContentTypeText(contentType)
        docData.setAnalyticsTagList(tagArrayList)
        docData.setContentType(contentType)
        // Stamped with the current time on each call.
        docData.setUnitednowTdt(DateTimeUtility.getCurrentDateInDateFormat("yyyy-MM-dd'T'HH:mm:ss"))
        itemId?.let { docData.setItemId(it) }
        docData.playerEmbedcode = audioId
        if (withPosition) docData.setPlayedHeadtime(currentPlayPosition)
        return docData
    }

    private fun getCommonAnalyticsDataMap(): HashMap<String, String> {
        val data = HashMap<String, String>()
        // The page name goes in under both keys, and the tag entries from Utils.getCompleteTagList
        // are merged in last.
        data["&&pageName"] = pageName
        data["page_name"] = pageName
        data["container_type"] = "podcast"
        itemId?.let { data["item_id"] = it }
        contentType?.let { data["content_type"] = it }
        data.putAll(Utils.getCompleteTagList(tagArrayList, data))
        return data
    }

    private fun playPause() {
        val manager = BrightcoveAudioPlayerManager.getInstance()
        if (manager.isPlaying()) {
            pausePodcastAudio()
            // The notification service reads this flag to choose between its Play and Pause
            // buttons.
            AudioNotificationService.setClickedMediaPause(true)
        } else {
            // Re-initialises when another episode is attached or the manager has no view, resuming
            // at the last reported position; otherwise it plays the loaded one from there.
            if (audioId != manager.getAttachedVideoOnPlayerId() || manager.getBrightcoveVideoView() == null) {
                addBrightcoveVideoView()
                manager.init(activity, mBinding.audioPlayerParent, brightcoveExoPlayerVideoView, getDocs(false),
                    this, audioId, false, false, pageName, currentPlayPosition, true)
            } else {
                manager.play(currentPlayPosition)
            }
            AudioNotificationService.setClickedMediaPause(false)
            // Also tells the activity's media session to play; the safe calls do nothing when no
            // controller is set.
            activity?.let { MediaControllerCompat.getMediaController(it)?.transportControls?.play() }
            setPlayPauseIcon(true)
        }
    }

    fun pausePodcastAudio() {
        BrightcoveAudioPlayerManager.getInstance().pause()
        BrightcoveAudioPlayerManager.getInstance().setIsPlayingInMiniPlayer(false)
        if (view != null) setPlayPauseIcon(false)
    }

    private fun skip(deltaMillis: Int) {
        val total = mBinding.control.podcastSeekbar.max
        // The target is clamped to the bar's range; before the first progress call the max is 0,
        // so only the lower bound applies. Back 15 s at 10,000 ms gives −5,000, clamped to 0;
        // forward at 1,190,000 of 1,200,000 gives 1,200,000.
        val target = (currentPlayPosition + deltaMillis).coerceIn(0, if (total > 0) total else Int.MAX_VALUE)
        BrightcoveAudioPlayerManager.getInstance().play(target)
    }

    override fun progress(currentTime: Int, totaltime: Int) {
        // Stored before the view check so playPause and getPlayedTime stay current while the view
        // is gone.
        currentPlayPosition = currentTime
        playedTime = formatTime(currentTime)
        if (view == null) return
        // The max is set before the progress so the new position is not clamped by the old max.
        mBinding.control.podcastSeekbar.max = totaltime
        mBinding.control.podcastSeekbar.progress = currentTime
        mBinding.podcastMini.minimizedVideoSeekbar.max = totaltime
        mBinding.podcastMini.minimizedVideoSeekbar.progress = currentTime
        mBinding.control.playedTime.text = playedTime
        mBinding.control.totalTime.text = formatTime(totaltime)
    }
    //endregion

    //region Sleep timer
    private fun startSleepTimer(minutes: Long) {
        // Any running countdown is replaced; zero or fewer minutes only cancels it. 30 minutes
        // starts a 1,800,000 ms countdown ticking every second.
        sleepCountDownTimer?.cancel()
        sleepCountDownTimer = null
        if (minutes <= 0) return
        sleepTimeRemaining = minutes.toString()
        sleepCountDownTimer = SleepCountDownTimer(TimeUnit.MINUTES.toMillis(minutes), 1000, this)
        sleepCountDownTimer?.start()
        mBinding.podcastPlayerBottom.sleepTimerIcon.isSelected = true
    }

    private fun stopSleepTimer() {
        sleepCountDownTimer?.cancel()
        sleepCountDownTimer = null
        // Clears every timer mode, including end of episode.
        selectedSleepTimer = null
        sleepTimeRemaining = null
        sleepTimerEndOfEpisode = false
        mBinding.podcastPlayerBottom.sleepTimerIcon.isSelected = false
    }

    /** Sleep-timer choices: "n minutes" starts a timer, end of episode waits for the end, turn off stops. */
    override fun onPodcastDialogItemClick(itemName: String?, index: Int, alertType: Int?) {
        // Any other dialog type, or no item, just closes the dialog.
        if (alertType != PodcastFullscreenDiloag.alertTypeSleepTimer || itemName == null) {
            podcastFullscreenDiloag?.dismiss()
            return
        }
        val endOfEpisode = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_sleep_timer_end_of_episode.toString())
        val turnOff = Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_sleep_timer_turn_off.toString())
        // The item label is matched against the dictionary texts, so the labels must equal them
        // exactly.
        when (itemName) {
            turnOff -> stopSleepTimer()
            endOfEpisode -> {
                // The countdown is cancelled and the end-of-episode mode is left for
                // completedPlaying to clear.
                sleepCountDownTimer?.cancel()
                selectedSleepTimer = itemName
                sleepTimeRemaining = null
                sleepTimerEndOfEpisode = true
                mBinding.podcastPlayerBottom.sleepTimerIcon.isSelected = true
            }
            else -> {
                selectedSleepTimer = itemName
                sleepTimerEndOfEpisode = false
                // Takes the first run of digits in the label: "45 minutes" gives 45; a label
                // without digits gives 0, which starts no timer.
                startSleepTimer(Regex("\\d+").find(itemName)?.value?.toLongOrNull() ?: 0L)
            }
        }
        podcastFullscreenDiloag?.dismiss()
    }
    //endregion

    //region Up next / more
    /** Loads the episode data (up next and more like this) of the current season. */
    fun initiatePodCastMltAPICall() {
        // Without a network only the error page is shown; its retry button calls this again.
        if (!NetworkUtility.isNetworkAvailable(context)) {
            mBinding.errorBlankPage.podcastErrorParent.visibility = View.VISIBLE
            return
        }
        mBinding.errorBlankPage.podcastErrorParent.visibility = View.GONE
        val filter = StringBuilder()
        // A parent id "P1" gives the filter "sid:P1/0/30"; without one it is "0/30".
        if (!mParentItemId.isNullOrEmpty()) filter.append("sid:").append(mParentItemId).append("/0") else filter.append("0")
        filter.append("/30")
        podcastViewModel.getPodcastEpisodeData("PodcastPlayerAPURequestTag", filter.toString())
    }

    private fun observeViewModel() {
        podcastViewModel.podcastAPIFailure.observe(viewLifecycleOwner) {
            mBinding.errorBlankPage.podcastErrorParent.visibility = View.VISIBLE
        }
        podcastViewModel.podcastPlayerResponseEvent.observe(viewLifecycleOwner) { response ->
            if (response == null || view == null) return@observe
            MltFragment.mAnalyticsPageName = pageName
            // The tabs are built on the first response only; later responses leave them unchanged.
            // The view type and tab name values are passed as they stand.
            if (adapter == null) {
                adapter = PodCastMltTabsPagerAdapter(childFragmentManager)
                val upNext = MltFragment()
                val bundle = Bundle()
                bundle.putInt(MltFragment.podcastMltViewType, 189)
                bundle.putInt(MltFragment.podcastMltTabName, 191)
                upNext.arguments = bundle
                adapter?.addFragment(upNext, Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_episodes.toString()))
                mBinding.podcastMlttabViewPager.adapter = adapter
                mBinding.mltTabLayout1.setupWithViewPager(mBinding.podcastMlttabViewPager)
                mBinding.mltTabDivider.visibility = View.VISIBLE
            }
        }
    }

    /** An episode of the up-next list was tapped: play it in this player. */
    fun updatePlayerUiOnMltClick(podcastListItem: PodcastDoc, screenType: Int?, position: Int) {
        // Swapping the arguments makes setupDefaults read the tapped episode; its audio id differs
        // from the loaded one, so setupDefaults re-initialises the player and restarts the
        // notification.
        val bundle = Utils.getPodCastBundle(podcastListItem, ArrayList(), false)
        arguments = bundle
        pausePodcastAudio()
        // Zeroed so that a play before the new episode reports progress starts at the beginning.
        currentPlayPosition = 0
        setupDefaults(null)
    }
    //endregion

    //region My list
    /** After a history/my-list sync the stored my-list and rating state is shown again. */
    override fun onDBSyncCompleted(isUpdated: Boolean) {
        // The in-progress flag clears on every sync result, updated or not.
        isMyListingInProgress = false
        if (!isUpdated || itemId == null) return
        val uid = Ref.ObjectRef<String?>()
        // The logged-in user id when present, otherwise the logged-out user id; the stored state
        // is read on the IO dispatcher, off the main thread.
        uid.element = CommonUtils.getUserId(ManUApplication.getInstance()).takeUnless { it.isNullOrEmpty() }
            ?: CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
        GlobalScope.launch(Dispatchers.IO) { showStoredMyListAndRatedState(uid) }
    }

    override fun onDBSyncError() {
        isMyListingInProgress = false
    }

    override fun onPodcastAddedPlayList() {
        if (view != null) setMylistAddedState()
    }

    override fun onPodcastRemovedPlayList() {
        if (view == null) return
        // Restores the not-added border and icon.
        mBinding.podcastPlayerBottom.podcastMyListBorder.setBackgroundResource(R.drawable.podcast_audio_liner_bg_mylist)
        mBinding.podcastPlayerBottom.podcastMylistIcon.setImageResource(R.drawable.podcast_ic_mylist_white)
    }
    //endregion

    //region Back and close
    /** Back collapses the full player to the mini player; false when it is collapsed already. */
    fun onBackPressed(): Boolean {
        // True tells the caller the back press was used to collapse the player.
        if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            return true
        }
        return false
    }

    /** Stops the episode and removes the player (mini player's close button). */
    fun closeAudioPlayerScreen() {
        BrightcoveAudioPlayerManager.getInstance().stop()
        sleepCountDownTimer?.cancel()
        // HomeActivity removes the player with a slide-down animation.
        isInMiniPlayer = false
        (activity as? HomeActivity)?.closePodCastAudioPlayer(R.anim.anim_slide_out_down)
    }
    //endregion

    override fun onClick(v: View) {
        // Matches the tapped view by reference against the binding's views.
        when (v) {
            mBinding.control.audioPlayPause, mBinding.podcastMini.miniPauseParent -> playPause()
            mBinding.control.fastForward -> skip(SKIP_MILLIS)
            mBinding.control.fastBackward -> skip(-SKIP_MILLIS)
            mBinding.podcastMini.miniClose -> closeAudioPlayerScreen()
            mBinding.podcastPlayerBack, mBinding.podcastPlayerBottom.podcastAudioChevronDown ->
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            mBinding.podcastPlayerBottom.podcastAudioShare -> activity?.let {
                ShareUtils.shareContent(it, ShareUtils.getShareBundle(getDocs(false), pageName), "")
            }
            mBinding.podcastPlayerBottom.sleepTimer -> {
                // A new dialog on each tap, given the current choice and remaining minutes to
                // show.
                podcastFullscreenDiloag = PodcastFullscreenDiloag(this, selectedSleepTimer, sleepTimeRemaining,
                    PodcastFullscreenDiloag.alertTypeSleepTimer)
                podcastFullscreenDiloag?.show(childFragmentManager, PodcastFullscreenDiloag.podcastFullScreenDialogTag)
            }
        }
    }

    /** PIP was dismissed (PIPUtils.resumeNormalVideo): the shared player view comes back here. */
    fun onPIPDismiss() {
        addBrightcoveVideoView()
    }

    //region MultiMediaPlayListener
    override fun didVideoAttached() {
        // Places the player view only if this fragment holds none yet.
        if (brightcoveExoPlayerVideoView == null) addBrightcoveVideoView()
    }

    override fun didPlay() {
        // Forwards the start to the activity's media session, if it has a controller.
        activity?.let { MediaControllerCompat.getMediaController(it)?.transportControls?.play() }
    }

    override fun startedPlaying() {
        if (view != null) setPlayPauseIcon(true)
        // A podcast starting clears the header bar's audio-playing flag.
        Constant.IS_HEADER_BAR_AUDIO_ISPLAYING = false
    }

    override fun pausedPlaying() {
        BrightcoveAudioPlayerManager.getInstance().pause()
        if (view != null) setPlayPauseIcon(false)
    }

    override fun stoppedPlaying() {
        if (view != null) setPlayPauseIcon(false)
    }

    override fun completedPlaying() {
        if (view != null) setPlayPauseIcon(false)
        // Resetting the position makes the next play start from the beginning; an end-of-episode
        // timer has done its job and is cleared.
        currentPlayPosition = 0
        if (sleepTimerEndOfEpisode) {
            stopSleepTimer()
        }
    }

    override fun errorOccured(errorMessage: String?) {
        if (view == null) return
        setPlayPauseIcon(false)
        // Only the message text is set; the error page's visibility is left as it is.
        mBinding.errorBlankPage.errorMessTextView.text = errorMessage
        CommonUtils.catchException(TAG, errorMessage)
    }

    override fun seekStarted() {
    }

    override fun seekCompleted() {
    }

    override fun bufferingStarted() {
    }

    override fun buffering() {
    }

    override fun bufferingCompleted() {
    }

    override fun onFullScreen(isFullScreen: Boolean) {
    }

    override fun adStarted() {
    }

    override fun adSkipped() {
    }

    override fun adCompleted() {
    }
    //endregion
}
