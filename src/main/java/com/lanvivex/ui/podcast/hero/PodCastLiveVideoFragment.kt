/*
 * Shows a podcast hero video, live or on demand, above a podcast home screen by driving the
 * app-wide Brightcove player manager singleton and reacting to its playback callbacks.
 * setupDefaults reads a PodcastDoc from the arguments and converts it to a Doc. It then fills the
 * text views and sponsor, and starts playback through initializeVideoCard, updateVideocard,
 * addVelmenixPlayerSkinLayout, playLiveVideo and onMediaPlay. Player callbacks switch progress
 * spinners and stopped-state controls, and update two user flags and the companion playing flag.
 * closeLiveVideoFragment stops the player after two short delays and asks the parent
 * PodCastHomeFragment to remove this fragment, and several methods cast the parent to that type.
 */
package com.lanvivex.ui.podcast.hero

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Transformation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import com.brightcove.player.pictureinpicture.PictureInPictureManager
import com.brightcove.player.view.BaseVideoView
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.lanvivex.application.Init
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.interfaces.BrightcoveMediaClickListener
import com.lanvivex.interfaces.OnCardClickListener
import com.lanvivex.managers.analytics.AnalyticsEvent
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.velmenix.BrightcoveAudioPlayerManager
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.managers.velmenix.MultiMediaPlayListener
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.config.SponsorDetailInfo
import com.lanvivex.model.config.SponsorDocResponse
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList
import com.lanvivex.model.unitednow.mainlisting.VideoDetails
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.activity.LiveVideoPIPActivity
import com.lanvivex.ui.activity.VideoModalActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.fragment.LiveVideoFragment
import com.lanvivex.ui.fragment.NowFragment
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.home.PodCastHomeFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.NetworkUtility
import com.lanvivex.utilities.PIPUtils
import com.lanvivex.utilities.ShareUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentPodcastLiveVideoBinding

/**
 * Acts as the player's MultiMediaPlayListener, so the manager calls back into this instance for
 * attach, play, pause, buffering, ads, errors and completion. Most members read mDoc, which only
 * exists once a PodcastDoc has been supplied.
 */
class PodCastLiveVideoFragment : BaseFragment<FragmentPodcastLiveVideoBinding>(),
    MultiMediaPlayListener, BrightcoveMediaClickListener, View.OnClickListener, OnCardClickListener {

    companion object {
        /**
         * Static, so every instance and other screens share it. onMediaPlay and startedPlaying set
         * it to true, and setupDefaults and stoppedPlaying set it to false.
         */
        @JvmField
        var isPodcastLiveStreamPlaying: Boolean = false

        /**
         * Reads the singleton player manager, so the result reflects fullscreen for whatever video
         * the manager currently holds, not only this fragment's.
         */
        @JvmStatic
        fun isFullscreenMode(): Boolean {
            return BrightcovePlayerManager.getInstance().isInFullScreen
        }

        /**
         * Static guard that closeLiveVideoFragment sets so repeated close requests do nothing.
         * stoppedPlaying also checks it to skip the stopped-state UI. didPlay and pausedPlaying
         * reset it.
         */
        @JvmField
        var isLiveStreamClosedByUser: Boolean = false
        const val TAG = "PodCastLiveVideoFragment"
    }


    private var manuUtils: ManuUtils? = null
    /**
     * Doc built from mPodcastDoc by Utils.convertPodCastDocToDoc. Player, description and
     * analytics code read it, often with !!, so it must be assigned before those paths run.
     */
    private var mDoc: Doc? = null
    var mPodcastDoc: PodcastDoc? = null
    private var mTextViewTime: ManuTextView? = null
    private var liveViewDotBottom: View? = null
    private var mBottomLayoutParent: RelativeLayout? = null
    private var mFullscreenFramelayout: FrameLayout? = null
    private var brightcoveExoPlayerVideoView: BrightcoveExoPlayerVideoView? = null
    /**
     * Embed code stored by initializeVideoCard each time the card is set up.
     */
    private var previousEmbedCode: String? = ""
    /**
     * Whether the bottom panel is expanded. hideBottomLayout and showBottomLayout use it to avoid
     * animating twice, and addPortraitBottomLayout uses it to pick the panel's visibility.
     */
    private var isBottomVisible: Boolean = true
    /**
     * True after a pause or a close and false again on didPlay. While it is true, updateVideocard
     * will not start playback, and onConfigurationChanged shows the stopped state.
     */
    var isLiveStreamStoppedByUser: Boolean = false


    /**
     * Configuration captured in setupDefaults and after each configuration change. pausedPlaying
     * and stoppedPlaying read its orientation with !!.
     */
    var currentOrientation: Configuration? = null

    /**
     * Stop/play overlay owned by the host activity, looked up by id rather than through this
     * fragment's binding.
     */
    var relativelayoutStopState: RelativeLayout? = null
    /**
     * Close button inside the activity's fullscreen frame. It is only assigned in hideProgressBar,
     * so it stays null until the first didPlay.
     */
    var close_video_fs: FrameLayout? = null
    private var linearLayoutBottom: LinearLayout? = null
    /**
     * Set by updateDescription: true for EPG schedule docs and false for VIDEO docs. It is passed
     * to the player init as the live flag, and it selects the share URL and the default head time.
     */
    var isLiveVideoInMUTV: Boolean = false
    /**
     * Read from the IS_PIP_EXPAND argument. When true, updateVideocard does not force fullscreen
     * after starting playback.
     */
    var isPIPExpand: Boolean = false
    /**
     * Blink animation for the live dot, loaded once in setupBottomLayoutView and reused on later
     * rebuilds.
     */
    var blink: Animation? = null

    override fun getLayoutResource(): Int {
        return R.layout.fragment_podcast_live_video
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentPodcastLiveVideoBinding {
        return FragmentPodcastLiveVideoBinding.inflate(inflater, container, false)
    }

    override fun init() {}
    /**
     * Order matters here. Activity views and arguments are read first, then mDoc is built, then
     * updateDescription runs, which writes mDoc!!.playerEmbedcode and sets isLiveVideoInMUTV. Only
     * after that come the head time, sponsor and playback. Without a PodcastDoc the screen is
     * locked to portrait, keep-screen-on is cleared, and no player work happens.
     */
    override fun setupDefaults(savedInstanceState: Bundle?) {
        currentOrientation = resources.configuration
        relativelayoutStopState = mActivity.findViewById(R.id.rlt_livevideo_stop)

        mBinding.layoutLiveDescription?.visibility = View.VISIBLE

        mFullscreenFramelayout = mActivity.findViewById(R.id.frmlyt_livevideo_full_screen)

        // A missing or null PODCAST_DOC argument leaves any value already held in the public
        // mPodcastDoc untouched.
        if (arguments?.getParcelable<PodcastDoc>("PODCAST_DOC") != null) {
            mPodcastDoc = arguments?.getParcelable("PODCAST_DOC")
        }
        arguments?.let {
            isPIPExpand = arguments?.getBoolean("IS_PIP_EXPAND") ?: false
        }


        // Cleared before playback is attempted. onMediaPlay sets it again once the host activity
        // qualifies.
        isPodcastLiveStreamPlaying = false
        if (mPodcastDoc != null) {
            mDoc = mPodcastDoc?.let { Utils.convertPodCastDocToDoc(it) }
        } else {
            CommonUtils.lockOrientationInPortrait(mActivity)
            setKeepScreenOnFlag(false)
            return
        }

        updateDescription(mPodcastDoc)
        LoggerUtils.d("Mutv Hero video id: " + mPodcastDoc?.videostreamid_t)
        // isLiveVideoInMUTV was just set by updateDescription, so this only applies to EPG
        // schedule docs.
        if (isLiveVideoInMUTV) {
            BrightcovePlayerManager.getInstance().setDefaultHeadTime()
        }
        configureSponsor()
        // Passing true asks updateVideocard to enter fullscreen after starting, unless the
        // fragment was opened with IS_PIP_EXPAND.
        initializeVideoCard(true)
    }

    override fun setupEvents() {
        // The inline close button goes through the same delayed close path as onPause and
        // completion.
        mBinding.closeLiveVideo?.setOnClickListener {
            closeLiveVideoFragment()
        }

    }

    override fun onRestore(savedInstanceState: Bundle?) {}

    /**
     * Leaving the screen tears the video down unless the picture-in-picture activity is open, in
     * which case the player keeps running there.
     */
    override fun onPause() {
        super.onPause()
        // If PIP enabled keep on playing video.
        if (!LiveVideoPIPActivity.isPIPActivityOpened) {
            closeLiveVideoFragment()
        }
    }

    /**
     * Two nested 200 ms delays. The outer one checks the shared closed flag on the UI thread, and
     * the inner one stops the player and updates the parent. Both user flags are set before the
     * inner delay. So when onPause and completedPlaying both request a close, only the first outer
     * runnable to run does the work, and later ones see isLiveStreamClosedByUser and return.
     */
    fun closeLiveVideoFragment() {
        // Posted on the main looper, so the runnable runs on the UI thread whichever thread calls
        // this.
        Handler(Looper.getMainLooper()).postDelayed({
            if (mActivity != null && !isLiveStreamClosedByUser) {
                mActivity.runOnUiThread {
                    // If PIP enabled keep on playing video.
                    if (!LiveVideoPIPActivity.isPIPActivityOpened) {
                        // Restores the activity orientation first when the player was fullscreen,
                        // before fullscreen is switched off below.
                        if (BrightcovePlayerManager.getInstance().isInFullScreen) {
                            CommonUtils.handleVideoOrientation(mActivity)

                        }


                        isLiveStreamStoppedByUser = true
                        isLiveStreamClosedByUser = true
                        BrightcovePlayerManager.getInstance().setFullscreen(false)
                        // This no-argument Handler is created inside runOnUiThread, so it binds to
                        // the main looper.
                        Handler().postDelayed({
                            // The player is only stopped and destroyed while HomeActivity is the
                            // current activity. If another activity such as the PiP one is in
                            // front, the shared player is left alone.
                            if (CurrentContext.getInstance().currentActivity is HomeActivity) {
                                BrightcovePlayerManager.getInstance().stop()
                                BrightcovePlayerManager.getInstance().destroy()
                            }

                            // The parent removes this fragment, refreshes its hero card, clears
                            // the shared visibility flag and reloads its data, in that order.
                            if (parentFragment != null) {

                                (parentFragment as PodCastHomeFragment).closePodCastLiveVideoFragment()
                                (parentFragment as PodCastHomeFragment).refreshHeroCard()
                                PodCastHomeFragment.isLiveVideoVisible = false
                                (parentFragment as PodCastHomeFragment).setUpAPICall()

                            }
                        }, 200)


                    }
                }
            }
        }, 200)
    }

    /**
     * Only two content types are handled. EPG_SHEDULE with schedule metadata is treated as live,
     * using the schedule title, description and start time. VIDEO is treated as on demand, using
     * headline, teaser and duration. Any other type leaves the views and isLiveVideoInMUTV
     * unchanged. The embed code prefers videostreamid_t and falls back to mediaId. When both are
     * empty, the embed code from the conversion is kept. mDoc must already be set because of the
     * !!.
     */
    fun updateDescription(mPodcastDoc: PodcastDoc?) {
        if (mPodcastDoc != null && mPodcastDoc.sheduleMetaData != null && mPodcastDoc.contentTypeText
                .equals(Constant.CardType.EPG_SHEDULE.toString(), false)
        ) {
            isLiveVideoInMUTV = true
            if (!mPodcastDoc.videostreamid_t.isNullOrEmpty())
                mDoc!!.playerEmbedcode = mPodcastDoc.videostreamid_t
            else if (!mPodcastDoc.mediaId.isNullOrEmpty()) {
                mDoc!!.playerEmbedcode = mPodcastDoc.mediaId
            }

            mBinding.title.text = mPodcastDoc.sheduleMetaData?.title
            mBinding.title.isSelected = true
            mBinding.description.text =
                mPodcastDoc.sheduleMetaData?.description
            val category = mPodcastDoc.category
            // The start date is formatted by DateTimeUtility.getMatchTimeMatches for the time part
            // of the line below the title.
            var time = DateTimeUtility.getMatchTimeMatches(mPodcastDoc.startDate)

            // Joins time and category with a spaced bullet. For example, time "19:30" and category
            // "Live" give "19:30  •  Live". With no time, the text starts with the separator, as
            // in "  •  Live". With neither, it is empty.
            var htmlTextDestination = ""
            if (!time.isNullOrEmpty()) {
                htmlTextDestination = "" + time
            }
            if (!category.isNullOrEmpty()) {
                htmlTextDestination = "$htmlTextDestination  •  $category"
            }
            mBinding.matchTime.text = htmlTextDestination
        } else if (mPodcastDoc != null && mPodcastDoc.contentTypeText
                .equals(Constant.CardType.VIDEO.toString(), false)
        ) {
            // On-demand VIDEO docs are not live, so the player gets false for its live flag and no
            // default head time is set.
            isLiveVideoInMUTV = false
            if (!mPodcastDoc.videostreamid_t.isNullOrEmpty())
                mDoc!!.playerEmbedcode = mPodcastDoc.videostreamid_t
            else if (!mPodcastDoc.mediaId.isNullOrEmpty()) {
                mDoc!!.playerEmbedcode = mPodcastDoc.mediaId
            }

            mBinding.title.text = mPodcastDoc.shortHeadline
            mBinding.description.text =
                mPodcastDoc.teaser
            val category = mPodcastDoc.category
            // The celum duration is reformatted by CommonUtils.convertHHMMSStoHMS and may be null
            // or empty. In that case only the category is shown.
            var time = CommonUtils.convertHHMMSStoHMS(mPodcastDoc.celumMetaDatadetails?.duration)

            var htmlTextDestination = ""
            if (!time.isNullOrEmpty()) {
                htmlTextDestination = "" + time
            }
            if (!category.isNullOrEmpty()) {
                htmlTextDestination = "$htmlTextDestination  •  $category"
            }
            mBinding.matchTime.text = htmlTextDestination

        }

    }


    /**
     * Synchronized on this fragment instance. It shows the container and sizes it, which also
     * rebuilds the portrait bottom panel. It then sets startAutoPlaying, because updateVideocard
     * will not play without that flag.
     */
    @Synchronized
    fun initializeVideoCard(isFullScreen: Boolean) {
        mBinding.framelayoutVideoContainer.visibility = View.VISIBLE
        setVideoPlayerSize(mDoc!!.videoDetails)
        previousEmbedCode = mDoc!!.playerEmbedcode
        mDoc!!.state.startAutoPlaying = true
        updateVideocard(isFullScreen)
    }

    /**
     * Replaces the doc and refreshes description, sponsor and bottom panel. It does not touch the
     * player, so the playing stream keeps running until something calls updateVideocard or
     * onClick.
     */
    fun refreshLiveVideo(podcastDoc: PodcastDoc) {
        mPodcastDoc = podcastDoc
        LoggerUtils.e("Mutv ", "refreshLiveVideo")
        mDoc = mPodcastDoc?.let { Utils.convertPodCastDocToDoc(it) }
        updateDescription(mPodcastDoc)

        configureSponsor()
        addPortraitBottomLayout()
    }

    /**
     * Playback starts only with a network, a Doc, startAutoPlaying set, the video not completed
     * and no user stop. The player view is then rebuilt, any playing video is paused, and the new
     * one is started.
     */
    fun updateVideocard(isFullScreen: Boolean) {
        if (NetworkUtility.isNetworkAvailable(context) && mDoc != null) {
            if (mDoc!!.state.startAutoPlaying && !mDoc!!.state.videoCompleted
                && !isLiveStreamStoppedByUser
            ) {

                addVelmenixPlayerSkinLayout()
                if (BrightcovePlayerManager.getInstance().isPlaying) {
                    BrightcovePlayerManager.getInstance().pause()
                }

                // When the manager is already in fullscreen, its fullscreen layout is prepared
                // before the new video starts.
                if (BrightcovePlayerManager.getInstance().isInFullScreen) {
                    BrightcovePlayerManager.getInstance().setFullScreenLayout()
                }
                playLiveVideo()

                if (!isPIPExpand && isFullScreen)
                    BrightcovePlayerManager.getInstance().setFullscreen(true)

            }
        }
    }

    /**
     * Shows the loading spinner only when the manager is still playing something else, then hands
     * the rebuilt view and this listener to onMediaPlay.
     */
    private fun playLiveVideo() {
        LoggerUtils.d("Mutv Hero VIDEO id:" + mDoc!!.playerEmbedcode)
        if (mDoc != null && mDoc!!.playerEmbedcode != null) {

            if (mBinding.progressbarLoading != null && BrightcovePlayerManager.getInstance()
                    .isPlaying
            ) {
                mBinding.progressbarLoading?.visibility = View.VISIBLE
            }

            // The Doc is passed as the player object, and this fragment is passed as the callback
            // target for all playback events.
            onMediaPlay(
                mBinding.framelayoutVideoContainer, brightcoveExoPlayerVideoView,
                mDoc!!, this, mDoc!!.playerEmbedcode
            )
            mBinding.closeLiveVideo?.visibility = View.VISIBLE
        }
    }

    /**
     * Each call detaches the previous player view and asks the manager for a view again. The new
     * view is inserted at index 0 so it sits beneath the container's other children, such as the
     * close button and spinner.
     */
    private fun addVelmenixPlayerSkinLayout() {
        LoggerUtils.e(
            "addVelmenixPlayerSkinLayout ",
            "addVelmenixPlayerSkinLayout"
        )
        if (brightcoveExoPlayerVideoView != null && mBinding.framelayoutVideoContainer != null) {
            mBinding.framelayoutVideoContainer?.removeView(brightcoveExoPlayerVideoView as View)
            brightcoveExoPlayerVideoView = null
        }

        brightcoveExoPlayerVideoView = getVelmenixPlayerSkinLayout(false)

        if (brightcoveExoPlayerVideoView != null && mBinding.framelayoutVideoContainer != null) {
            brightcoveExoPlayerVideoView?.clear()
            mBinding.framelayoutVideoContainer?.addView(brightcoveExoPlayerVideoView as View, 0)
            mBinding.framelayoutVideoContainer?.tag = 0
        }

    }

    /**
     * Always asks the manager for its view with false.
     */
    private fun getVelmenixPlayerSkinLayout(withParent: Boolean): BrightcoveExoPlayerVideoView? {
        return BrightcovePlayerManager.getInstance().getBrightcoveVideoView(false)
    }

    /**
     * The spinner stays up from attach until didPlay or a buffering or ad callback hides it. The
     * fullscreen spinner is shown only in fullscreen.
     */
    override fun didVideoAttached() {
        if (mBinding.progressbarLoading != null) {
            mBinding.progressbarLoading?.visibility = View.VISIBLE
        }
        showorHideProgressViewinFS(true)
    }

    /**
     * The player is muted here and unmuted in hideProgressBar on didPlay, so sound starts only
     * once frames are actually playing. It also marks the parent's live video as visible and
     * clears LiveVideoFragment's played flag.
     */
    override fun startedPlaying() {
        BrightcovePlayerManager.getInstance().mutePlayer(true)
        mDoc?.state?.isPaused = false;
        close_video_fs?.visibility = View.VISIBLE
        isPodcastLiveStreamPlaying = true
        PodCastHomeFragment.isLiveVideoVisible = true
        LiveVideoFragment.isLiveStreamPlayed = false

    }

    /**
     * Resets both user flags so close and restart work again. It pauses the separate audio player
     * so only one source plays, and switches the parent's header audio icon to its play image.
     */
    override fun didPlay() {
        isLiveStreamStoppedByUser = false
        isLiveStreamClosedByUser = false
        if (BrightcoveAudioPlayerManager.getInstance().isPlaying) {
            BrightcoveAudioPlayerManager.getInstance().pause()
        }


        hideProgressBar()
        Constant.IS_HEADER_BAR_AUDIO_ISPLAYING = false;
        (parentFragment as PodCastHomeFragment).mBinding?.liveAudioIcon?.setImageResource(R.drawable.ic_sound_play)
    }

    /**
     * Besides hiding the spinner, this unmutes the player and makes the container focusable with a
     * spoken description built from mDoc!!.teaser. It wires the fullscreen and inline controls
     * only if setupDefaults found the activity's stop overlay.
     */
    private fun hideProgressBar() {
        BrightcovePlayerManager.getInstance().mutePlayer(false)
        mBinding.framelayoutVideoContainer?.isFocusable = true
        mBinding.framelayoutVideoContainer?.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinding.framelayoutVideoContainer?.contentDescription =
            "Playing " + mDoc!!.teaser + " Double Tap to Stop"
        if (mBinding.progressbarLoading != null) {
            mBinding.progressbarLoading?.visibility = View.GONE
        }
        mBinding.closeLiveVideo.visibility = View.VISIBLE
        mBinding.podcastPlayIcon.visibility = View.GONE


        if (relativelayoutStopState != null) {

            // The overlay and close button are looked up again on every call, so they track the
            // activity's current views.
            relativelayoutStopState = mActivity.findViewById(R.id.rlt_livevideo_stop)
            close_video_fs =
                mFullscreenFramelayout?.findViewById(R.id.frmlyt_livevideo_full_screen_close)
            val play_live_video_fs: ImageView? =
                relativelayoutStopState?.findViewById(R.id.iv_livevideo_play)
            val pause_live_video_fs: ImageView? =
                relativelayoutStopState?.findViewById(R.id.img_live_video_pause)
            val stop_live_video_fs: ImageView? =
                relativelayoutStopState?.findViewById(R.id.img_live_video_stop_fs)


            close_video_fs?.visibility = View.VISIBLE
            stop_live_video_fs?.visibility = View.GONE
            pause_live_video_fs?.visibility = View.GONE
            play_live_video_fs?.visibility = View.GONE


            close_video_fs?.setOnClickListener {
                closeLiveVideoFragment()
            }

            // The inline play icon stops any playing video. If a player view still exists, it asks
            // the manager to play. Otherwise it rebuilds through updateVideocard(false), which
            // also stays out of fullscreen.
            mBinding.podcastPlayIcon.setOnClickListener {
                PIPUtils.closePIPmodeIfAvailable()
                if (BrightcovePlayerManager.getInstance().isPlaying) {
                    BrightcovePlayerManager.getInstance().stop()
                }

                if (brightcoveExoPlayerVideoView != null) {
                    BrightcovePlayerManager.getInstance().play()
                } else {
                    updateVideocard(false)
                }


            }

            // The fullscreen play button follows the same rule as the inline play icon above.
            play_live_video_fs?.setOnClickListener {
                PIPUtils.closePIPmodeIfAvailable()
                if (BrightcovePlayerManager.getInstance().isPlaying) {
                    BrightcovePlayerManager.getInstance().stop()
                }

                if (brightcoveExoPlayerVideoView != null) {
                    BrightcovePlayerManager.getInstance().play()
                } else {
                    updateVideocard(false)
                }
            }

            showorHideProgressViewinFS(false)
        }
    }


    /**
     * A pause counts as a user stop unless casting is in progress, so casting pauses keep the
     * stopped UI away. The Doc is flagged as stopped by the user, the spinners are hidden, and the
     * stopped state for the current orientation is shown. currentOrientation must be set because
     * of the !!.
     */
    override fun pausedPlaying() {
        if (!VideoModalActivity.isVideoCastingInProgress) {
            isLiveStreamStoppedByUser = true
        }
        isLiveStreamClosedByUser = false

        mBinding.closeLiveVideo?.visibility = View.GONE
        if (mDoc != null) {
            mDoc!!.setLiveStreamStoppedByUser(true)
            if (mBinding.progressbarLoading != null) {
                mBinding.progressbarLoading.visibility = View.GONE
            }
            showorHideProgressViewinFS(false)
        }
        if (!VideoModalActivity.isVideoCastingInProgress) {
            showStoppedState(currentOrientation?.orientation!!)
        }
    }

    /**
     * Clearing startAutoPlaying stops updateVideocard from restarting this Doc. The stopped UI is
     * skipped when the user closed the video or a cast is running.
     */
    override fun stoppedPlaying() {
        mDoc?.state?.startAutoPlaying = false
        isPodcastLiveStreamPlaying = false
        if (!isLiveStreamClosedByUser) {
            if (!VideoModalActivity.isVideoCastingInProgress) {
                showStoppedState(currentOrientation?.orientation!!)

            }
        }
    }

    /**
     * Marking the Doc completed blocks later restarts from updateVideocard and onClick. The
     * fragment then closes through the delayed close path.
     */
    override fun completedPlaying() {
        mDoc?.state?.videoCompleted = true
        setKeepScreenOnFlag(false)
        showorHideProgressViewinFS(false)
        closeLiveVideoFragment()
    }

    override fun buffering() {
        //Nothing to implement
    }

    /**
     * Shows the inline spinner, and also the fullscreen frame and spinner when the player is
     * fullscreen.
     */
    override fun bufferingStarted() {
        if (mBinding.progressbarLoading != null) {
            mBinding.progressbarLoading?.visibility = View.VISIBLE
        }
        showorHideProgressViewinFS(true)
    }

    /**
     * After buffering, playback resumes and jumps to the live edge if the Doc is not marked paused
     * and the manager is idle. mDoc must be non-null because of the !!.
     */
    override fun bufferingCompleted() {
        if (mBinding.progressbarLoading != null) {
            mBinding.progressbarLoading?.visibility = View.GONE
        }
        showorHideProgressViewinFS(false)
        if (!mDoc?.state?.isPaused!! && !BrightcovePlayerManager.getInstance()
                .isPlaying
        ) {
            BrightcovePlayerManager.getInstance().play()
            BrightcovePlayerManager.getInstance().seekToLive()

        }
    }

    override fun seekStarted() {
        //Nothing to implement
    }

    override fun seekCompleted() {
        //Nothing to implement
    }

    /**
     * Ads play with sound and without the spinner.
     */
    override fun adStarted() {
        BrightcovePlayerManager.getInstance().mutePlayer(false)
        if (mBinding.progressbarLoading != null) {
            mBinding.progressbarLoading?.visibility = View.GONE
        }
    }

    /**
     * The spinner comes back after an ad until content playback reports didPlay.
     */
    override fun adCompleted() {
        if (mBinding.progressbarLoading != null) {
            mBinding.progressbarLoading?.visibility = View.VISIBLE
        }
    }

    override fun adSkipped() {
        //Nothing to implement
    }

    /**
     * Errors are handled like a user pause, so the stopped-state controls appear. The player is
     * then paused explicitly.
     */
    override fun errorOccured(message: String) {
        pausedPlaying()
        BrightcovePlayerManager.getInstance().pause()
    }

    override fun onMediaComplete(position: Int) {
        //Nothing to implement
    }

    /**
     * When the manager holds a different video than this Doc's embed code, this fragment's view is
     * detached first. A non-empty embed code then re-enables autoplay.
     */
    override fun onMediaPlayCLicked(position: Int) {
        if (BrightcovePlayerManager.getInstance()
                .isInitialised && BrightcovePlayerManager.getInstance().attachedVideoOnPlayerId != null
            && !mDoc?.playerEmbedcode.equals(
                BrightcovePlayerManager.getInstance().attachedVideoOnPlayerId,
                false
            )
        ) {
            stopCurrentVideo()
        }
        if (mDoc != null && mDoc?.playerEmbedcode != null &&
            mDoc?.playerEmbedcode?.length != 0
        ) {
            mDoc?.state?.startAutoPlaying = true;
        }
    }


    /**
     * Works only in HomeActivity or LiveVideoPIPActivity. With an initialised manager and no
     * attached video, or with a different attached embed code, it fully inits the manager and
     * registers the view for picture-in-picture. In every other case, including an uninitialised
     * manager or the same embed code, it only calls start() on the given view. The init path needs
     * non-null view, object, listener and embed code because of the !!.
     */
    override fun onMediaPlay(
        videoViewParent: FrameLayout?,
        brightcoveExoPlayerVideoView: BrightcoveExoPlayerVideoView?,
        `object`: Any?,
        multiMediaPlayListener: MultiMediaPlayListener?,
        embedcode: String?,
    ) {
        if (mActivity != null && (mActivity is HomeActivity || mActivity is LiveVideoPIPActivity)) {
            isPodcastLiveStreamPlaying = true
            if (BrightcovePlayerManager.getInstance()
                    .isInitialised && BrightcovePlayerManager.getInstance().attachedVideoOnPlayerId == null
            ) {

                BrightcovePlayerManager.getInstance().init(
                    mActivity,
                    videoViewParent,
                    brightcoveExoPlayerVideoView!!,
                    `object`!!,
                    multiMediaPlayListener!!,
                    embedcode!!,
                    isLiveVideoInMUTV,
                    false,
                    CommonUtils.analyticsStringForUser(context)
                )
                // Registers the host activity with the picture-in-picture manager for this view.
                PictureInPictureManager.getInstance()
                    .registerActivity(mActivity, brightcoveExoPlayerVideoView as BaseVideoView);

            } else if (BrightcovePlayerManager.getInstance()
                    .isInitialised && BrightcovePlayerManager.getInstance().attachedVideoOnPlayerId != null
                && embedcode != BrightcovePlayerManager.getInstance().attachedVideoOnPlayerId
            ) {
                BrightcovePlayerManager.getInstance().init(
                    mActivity,
                    videoViewParent,
                    brightcoveExoPlayerVideoView!!,
                    `object`!!,
                    multiMediaPlayListener!!,
                    embedcode!!,
                    isLiveVideoInMUTV,
                    false,
                    CommonUtils.analyticsStringForUser(context)
                )
                PictureInPictureManager.getInstance()
                    .registerActivity(mActivity, brightcoveExoPlayerVideoView as BaseVideoView);
            } else {
                if (brightcoveExoPlayerVideoView != null) {
                    brightcoveExoPlayerVideoView.start()
                }
            }
            // Unmutes and removes any tooltip only when the manager is initialised. Keep-screen-on
            // is enabled in both cases.
            if (BrightcovePlayerManager.getInstance().isInitialised) {
                BrightcovePlayerManager.getInstance().mutePlayer(false)
                ManuUtils.removeToolTip(mActivity)
            }
            setKeepScreenOnFlag(true)
        }
    }


    /**
     * A tap rebuilds the player view and replays this Doc unless it has already completed.
     */
    override fun onClick(v: View?) {
        if (mDoc != null) {
            if (!mDoc!!.state.videoCompleted) {
                addVelmenixPlayerSkinLayout()
                onMediaPlayCLicked(0)
                onMediaPlay(
                    mBinding.framelayoutVideoContainer, brightcoveExoPlayerVideoView,
                    mDoc, this, mDoc?.playerEmbedcode
                )

            }
        }
    }

    /**
     * Any exception while resuming is printed and swallowed, so a resume failure does not crash
     * the screen.
     */
    override fun onResume() {
        super.onResume()
        try {
            resumeLiveVideoOnFragmentVisible()
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    /**
     * Only resumes when a player view is still attached and the manager is idle. It also clears
     * HomeActivity's flag for remembered podcast playback.
     */
    fun resumeLiveVideoOnFragmentVisible() {
        if (brightcoveExoPlayerVideoView != null
            && !BrightcovePlayerManager.getInstance().isPlaying
        ) {
            BrightcovePlayerManager.getInstance().play()
            HomeActivity.wasPodCastLivePlaying = false
        }
    }

    /**
     * Pauses and removes this fragment's player view, so a later play has to rebuild it through
     * addVelmenixPlayerSkinLayout. It also lets the screen sleep again.
     */
    fun stopCurrentVideo() {

        BrightcovePlayerManager.getInstance().pause()

        mFullscreenFramelayout?.visibility = View.GONE

        if (brightcoveExoPlayerVideoView != null && mBinding.framelayoutVideoContainer != null &&
            mBinding.framelayoutVideoContainer?.childCount!! > 0
        ) {
            mBinding.framelayoutVideoContainer?.removeView(brightcoveExoPlayerVideoView as View)
            brightcoveExoPlayerVideoView = null

        }
        setKeepScreenOnFlag(false)
    }

    /**
     * Does nothing when there is no activity or window.
     */
    private fun setKeepScreenOnFlag(enabled: Boolean) {
        if (mActivity != null && mActivity.window != null) {
            if (enabled) {
                mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                mActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }
    }

    override fun onFullScreen(fullscreen: Boolean) {
        //No implementation required here
    }

    /**
     * Any exception, including one from the !! reads inside commonAnalyticsData, is logged under
     * NowFragment's tag instead of thrown.
     */
    override fun onLikeClick(position: Int, `object`: Any?) {
        try {
            if (Init.analyticsAdobeManager != null)
                Init.analyticsAdobeManager.trackEvent(
                    AnalyticsEvent.EventType.EVENT_EMOJI_CLICK.toString(),
                    commonAnalyticsData
                )
        } catch (e: Exception) {
            LoggerUtils.e(NowFragment.TAG, e.message)
        }
    }

    override fun onShareClick(position: Int, `object`: Any?) {
        //Nothing to handled specific to this class
    }

    override fun onCardClick(cardType: Int, position: Int, `object`: Any?) {
        TODO("Not yet implemented")
    }

    override fun onHashTagClick(cardType: Int, position: Int, `object`: Any?) {
        TODO("Not yet implemented")
    }

    override fun onMoreInfoClicked(position: Int, isclicked: Boolean) {
        //Nothing to handled specific to this class
    }

    override fun onLineupTeamCLicked(cardType: Int, position: Int, matchData: MatchDataList?, tag: String?) {
        TODO("Not yet implemented")
    }

    override fun onSwitchItemChanged(state: Boolean, matchId: String?, `object`: Any?) {
        TODO("Not yet implemented")
    }

    override fun onFinishCountDownTimer() {
        TODO("Not yet implemented")
    }

    override fun onSnoozeButtonClick(eventId: Int) {
        TODO("Not yet implemented")
    }

    /**
     * In picture-in-picture the player is resized from the Doc's video details. In portrait, a
     * stopped but not closed video shows the portrait stopped state. In landscape, a stopped video
     * shows the landscape overlay and locks back to portrait. Otherwise the fullscreen close
     * button is made visible.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (LiveVideoPIPActivity.isPIPActivityOpened) {
            setVideoPlayerSize(mDoc?.videoDetails!!)
        }
        getCurrentOrientationChanges(newConfig.orientation)
        currentOrientation = resources.configuration
        if (currentOrientation?.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (mDoc != null && isLiveStreamStoppedByUser && !isLiveStreamClosedByUser) {
                showStoppedState(currentOrientation?.orientation!!)
            }
        } else if (currentOrientation?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mDoc != null && isLiveStreamStoppedByUser && !isLiveStreamClosedByUser) {
                showStoppedState(currentOrientation?.orientation!!)
                CommonUtils.lockOrientationInPortrait(mActivity)
            } else {
                close_video_fs?.visibility = View.VISIBLE
            }
        }
    }

    private fun getCurrentOrientationChanges(orientation: Int) {
    }


    /**
     * Fills the bottom panel. The itemId is prefixed with the PODCAST_LIVE_VIDEO card type only
     * when it does not already contain it, so repeated rebuilds never add it twice, and
     * commonAnalyticsData strips it again. Example: "123" becomes that prefix followed by "123".
     */
    private fun setupBottomLayoutView(parentLayout: View?) {
        if (mDoc != null && parentLayout != null) {

            manuUtils = ManuUtils(mRootView, this)
            mDoc!!.setOpenedInModal(true)
            if (mDoc?.itemId != null && mDoc?.itemId?.contains(
                    Constant.CardType.PODCAST_LIVE_VIDEO.toString()
                ) == false)
                mDoc?.itemId = (Constant.CardType.PODCAST_LIVE_VIDEO.toString() + mDoc?.itemId)
            manuUtils?.setValues(
                mActivity,
                63,
                mDoc,
                0
            )

            var imgShareBottom = parentLayout.findViewById<AppCompatImageView>(R.id.img_share_live_video)
            var relativeLayoutShare = parentLayout.findViewById<RelativeLayout>(R.id.relative_layout_share)
            var viewDividerBottom = parentLayout.findViewById<View>(R.id.view_divider_bottom)


            // The share row's layout params are cast to LinearLayout.LayoutParams, so this view
            // must sit directly inside a LinearLayout in both inflated bottom layouts.
            val layoutParams = relativeLayoutShare.layoutParams
            val marginParams = layoutParams as LinearLayout.LayoutParams
            marginParams.setMargins(0, resources.getDimensionPixelSize(R.dimen._10dp), 0, 0)
            relativeLayoutShare.setLayoutParams(marginParams)
            relativeLayoutShare.setBackgroundColor(resources.getColor(R.color.dark_black))
            viewDividerBottom.visibility = View.GONE;

            val liveViewDot = parentLayout.findViewById<View>(R.id.live_view_dot)
            liveViewDotBottom = liveViewDot
            // The live dot blinks by default. The time logic below removes the blink for on-demand
            // VIDEO docs and for unknown schedule types.
            if (liveViewDotBottom != null) {
                liveViewDotBottom?.visibility = View.VISIBLE
                if (blink == null) {
                    blink = AnimationUtils.loadAnimation(
                        context,
                        R.anim.blink_live_dot_animation
                    ) //Initialised the blink animation

                }
                if (blink != null) {
                    liveViewDotBottom?.startAnimation(blink)
                }
            }
            // The label text is chosen in this order: a VOD schedule type gives the playing-now
            // text, a LIVE schedule type gives the live-now text (both ignoring case), and VIDEO
            // content gives the relative publish time without the dot. Anything else hides label
            // and dot. mPodcastDoc must be set because of the !!.
            val timeCardLive = parentLayout.findViewById<ManuTextView>(R.id.timecard)
            mTextViewTime = timeCardLive
            if (timeCardLive != null) {
                timeCardLive.visibility = View.VISIBLE
                val time: String
                if (mPodcastDoc!!.scheduleType.equals(Constant.EpgScheduleType.VOD.toString(), true)
                ) {
                    time =
                        Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mutvHeroPlayingNowText.toString())
                } else if (mPodcastDoc!!.scheduleType.equals(Constant.EpgScheduleType.LIVE.toString(), true)
                ) {
                    time =
                        Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.mutvHeroLiveNowText.toString())
                } else if (mPodcastDoc?.contentTypeText.equals(
                        Constant.CardType.VIDEO.toString(),
                        false
                    )
                ) {
                    time = DateTimeUtility.getTimeInterval(
                        mTextViewTime,
                        mPodcastDoc?.published_tdt.toString(),
                        false
                    )
                    liveViewDotBottom?.visibility = View.GONE
                    liveViewDotBottom?.clearAnimation()
                } else {
                    mTextViewTime?.visibility = View.GONE
                    liveViewDotBottom?.visibility = View.GONE
                    liveViewDotBottom?.clearAnimation()
                    time = ""
                }
                mTextViewTime?.text = time
            }

            // For live docs, the share destination is replaced with the app config's share URL
            // before the share bundle is built from the Doc.
            imgShareBottom.setOnClickListener {
                if (isLiveVideoInMUTV) {
                    mDoc?.destinationUrl = ManuUtils.getAppConfig().appConfigResponse.mutvShareDestUrl
                }
                val bundle: Bundle = ShareUtils.getShareBundle(mDoc, CommonUtils.analyticsStringForUser(context))
                ShareUtils.shareContent(activity, bundle, "")
                AnalyticsTag.setButtonClickContainer("Share", commonAnalyticsData)
            }
        }
    }


    /**
     * Bottom layout for portrait mode
     */
    private fun addPortraitBottomLayout() {
        //Remove previous portrait layout
        mBottomLayoutParent =
            mBinding.framelayoutVideoContainer.findViewById(R.id.relativelayout_video)
        // Any landscape panel still inside the video container is removed before the portrait
        // panel is built.
        if (mBottomLayoutParent != null) {
            mBinding.framelayoutVideoContainer.removeView(mBottomLayoutParent)
            mBottomLayoutParent = null
        }
        mBinding.bottomLayoutView.orientation = LinearLayout.VERTICAL
        //Construct fresh portrait layout
        linearLayoutBottom =
            mBinding.bottomLayoutView.findViewById(R.id.portrait_bottom_layout)

        // The portrait panel is inflated only once and reused afterwards. The root passed in is
        // null with attach false, so the layout's own root layout_* attributes are not applied
        // until it is added.
        if (linearLayoutBottom == null) {
            linearLayoutBottom = layoutInflater.inflate(
                R.layout.fragment_podcast_inflate_bottom_portrait_layout,
                linearLayoutBottom, false
            ) as LinearLayout
            //Hide the banner ad in the portrait layout
            val bannerAdView = linearLayoutBottom?.findViewById<RelativeLayout>(R.id.adView)
            bannerAdView?.visibility = View.GONE

            mBinding.bottomLayoutView.addView(linearLayoutBottom)

        }
        // The panel keeps the expanded or collapsed state that hideBottomLayout and
        // showBottomLayout last recorded.
        if (isBottomVisible) {
            linearLayoutBottom?.setVisibility(View.VISIBLE)
        } else {
            linearLayoutBottom?.setVisibility(View.GONE)
        }


        //Set portrait layout values
        mBinding.bottomLayoutView.post ({
            // Posted so the values are filled after the panel has been added and laid out.
            setupBottomLayoutView(linearLayoutBottom)
        })
    }


    /**
     * Bottom layout for landscape mode
     */
    private fun addLandscapeBottomLayout() {
        //Remove portrait layout
        linearLayoutBottom =
            mBinding.layoutLiveDescription.findViewById(R.id.portrait_bottom_layout)
        // The portrait panel is looked up in the description layout but removed from the video
        // container.
        if (linearLayoutBottom != null) {
            mBinding.framelayoutVideoContainer.removeView(linearLayoutBottom)
            linearLayoutBottom = null
        }
        mBinding.layoutLiveDescription.orientation = LinearLayout.HORIZONTAL
        //Construct fresh bottom layout
        mBottomLayoutParent =
            mBinding.framelayoutVideoContainer.findViewById(R.id.relativelayout_video)
        // The landscape panel is inflated once and added to the description layout, which is
        // switched to horizontal just above.
        if (mBottomLayoutParent == null) {
            mBottomLayoutParent = layoutInflater.inflate(
                R.layout.fragment_podcast_inflate_bottom_landscape_layout,
                mBottomLayoutParent, false
            ) as RelativeLayout
            mBinding.layoutLiveDescription.addView(mBottomLayoutParent)
        }

        //Set landscape layout values
        mBinding.layoutLiveDescription.post{
            // Posted for the same reason as the portrait case, so the values are filled after the
            // panel is laid out.
            setupBottomLayoutView(mBottomLayoutParent)
        }
    }


    /**
     * CardRatio sets the container height from the video details. The portrait bottom panel is
     * then rebuilt, so each resize also refreshes the panel.
     */
    fun setVideoPlayerSize(videoDetails: VideoDetails) {
        CardRatio.getInstance(mActivity).setVideoPlayerHeight(
            mBinding.framelayoutVideoContainer, videoDetails, true
        )
        addPortraitBottomLayout()
    }


    /**
     * Set analytics data
     */
    private val commonAnalyticsData: HashMap<String, String>
        /**
         * A fresh map on every read. mDoc's itemId and contentTypeText must be non-null because of
         * the !!, and the item_id has the PODCAST_LIVE_VIDEO prefix removed. EPG schedule docs
         * return early, with card_name taken from the schedule title. VIDEO docs use the headline
         * as card_name. Analytics tags are merged through Utils.getCompleteTagList.
         */
        private get() {
            val analyticsMap = HashMap<String, String>()
            analyticsMap["&&pageName"] = CommonUtils.analyticsStringForUser(context)
            analyticsMap["page_name"] =
                CommonUtils.analyticsStringForUser(context)
            analyticsMap["item_id"] = mDoc?.itemId!!.replace(Constant.CardType.PODCAST_LIVE_VIDEO.toString(),"", false)
            analyticsMap["content_type"] = mDoc?.contentTypeText!!
            analyticsMap["container_type"] = "mutv-hero"
            if (mDoc?.updatedDate != null) {
                analyticsMap["created_datetime"] = mDoc?.updatedDate!!
            }
            if (mDoc?.analyticsTagList != null) {
                analyticsMap.putAll(Utils.getCompleteTagList(mDoc?.analyticsTagList!! as ArrayList<String>, analyticsMap))
            }
            if (mDoc?.contentTypeText != null && mDoc?.contentTypeText!! == Constant.CardType.EPG_SHEDULE.toString()) {
                if (mDoc?.scheduleMetaData != null && !mDoc?.scheduleMetaData!!.title.isNullOrEmpty()) {
                    analyticsMap["card_name"] = mDoc?.scheduleMetaData!!.title!!
                }
                return analyticsMap
            }
            if (mDoc?.contentTypeText != null && mDoc?.headLine != null && mDoc?.contentTypeText!! == Constant.CardType.VIDEO.toString()) {
                analyticsMap["card_name"] = mDoc?.headLine.toString()
            }
            return analyticsMap
        }

    /**
     * Set Sponsor
     * Return True if Sponsor is available
     * Else False
     */

    private fun setSponsor(
        podcastDoc: PodcastDoc,
        containerType: String?,
    ): Boolean {
        // Prefers the doc's own sponsor list. When that is null or empty, it falls back to the
        // saved CONTENT_TYPE sponsor entries whose mappedContentType equals containerType. Only
        // the first sponsor entry is used for the logo, impression and click. Returns true exactly
        // when a non-empty list was found.
        var sponsorInfoList: ArrayList<SponsorDetailInfo>? = null
        var isSponsorExits = false
        if (podcastDoc.sponserDetailInfo != null) {
            sponsorInfoList = podcastDoc.sponserDetailInfo
        }
        if (sponsorInfoList == null || sponsorInfoList.isEmpty()) {
            val sponsorDocResponseList: ArrayList<SponsorDocResponse>? =
                AppConfigPreferences.getInstance()
                    .getFromPrefs(Constant.SponsorLocationType.CONTENT_TYPE.toString())

            if (!sponsorDocResponseList.isNullOrEmpty()) {
                // The loop never breaks, so with several matching entries the last match wins.
                for (i in 0..sponsorDocResponseList.size.minus(1)) {
                    if (sponsorDocResponseList[i].mappedContentType == containerType) {
                        sponsorInfoList = sponsorDocResponseList[i].sponsorDetailInfo
                    }
                }
            }
        }

        if (!sponsorInfoList.isNullOrEmpty()) {
            isSponsorExits = true
            mBinding.sponsorLayout.visibility = View.VISIBLE
            CommonUtils.setSponsorIcon(
                context,
                sponsorInfoList?.get(0),
                mBinding.sponsorLogo,
                false, true
            )
            // Set Analytics
            val analyticsMap: HashMap<String, String> = HashMap<String, String>()
            analyticsMap.putAll(commonAnalyticsData)
            // Impression data joins the content type and the user analytics string with a pipe, as
            // in "video|<user string>".
            analyticsMap["impression_data"] = mDoc?.contentTypeText
                .toString() + '|' + CommonUtils.analyticsStringForUser(context)
            AnalyticsTag.setsponsorImpressionTracking(analyticsMap, sponsorInfoList?.get(0))

        } else {
            mBinding.sponsorLayout.visibility = View.GONE
        }

        // The click listener is set even when no sponsor exists. Clicks then do nothing unless the
        // first entry has a CTA URL.
        mBinding.sponsorLogo.setOnClickListener {
            if (!sponsorInfoList.isNullOrEmpty() && sponsorInfoList[0].ctaurl != null) {
                AnalyticsTag.setsponsorClickTracking(
                    sponsorInfoList[0],
                    commonAnalyticsData
                )
                CommonUtils.extractURLFromHTML(
                    context, sponsorInfoList[0].ctaurl,
                    sponsorInfoList[0].partnerName
                )
            }
        }
        return isSponsorExits
    }

    /**
     * Runs only when the parent's hero response has docs. A "schedule" content type maps to the
     * screen name "livestream", and other types use their own name. If the live doc has no
     * sponsor, the hero card is available and the first home doc is "podcastlanding", that doc's
     * sponsor is tried with the same screen name.
     */
    private fun configureSponsor() {

        // The parent must be a PodCastHomeFragment, because the cast here is unchecked.
        val podcastHomeAdapterList = (parentFragment as PodCastHomeFragment).podcastResult?.podcastMutvHeroResponse?.response?.podcastDoc

        if (!podcastHomeAdapterList.isNullOrEmpty()) {
            var screenName = if (mPodcastDoc?.contentTypeText.equals(
                    "schedule", false)) "livestream"
            else mPodcastDoc?.contentTypeText!!

            val isSoponsorExitsForLiveVideoContainer =
                if (mPodcastDoc != null) setSponsor(
                    mPodcastDoc!!,
                    screenName
                ) else false

            if (!(parentFragment as PodCastHomeFragment).podcastViewModel.podcastHomeDocs.isNullOrEmpty()) {
                val podcastHomeDoc = (parentFragment as PodCastHomeFragment).podcastViewModel.podcastHomeDocs?.get(0)
                if (isSoponsorExitsForLiveVideoContainer.not()
                    && PodCastHomeFragment.isHeroCardAvailable
                    && podcastHomeDoc != null
                    && podcastHomeDoc.contentTypeText.equals("podcastlanding", false)
                ) {
                    setSponsor(podcastHomeDoc, screenName)
                }
            }

        }
    }

    /**
     * Skipped on large-screen devices in landscape, and a no-op when the panel is already hidden
     * or absent. Otherwise the height shrinks linearly from its measured value over 400 ms, and
     * then the panel is set to GONE.
     */
    fun hideBottomLayout() {

        //Special Case: Ignore landscape mode for tablets
        if (mActivity != null && (!mActivity.resources.getBoolean(R.bool.is_large_screen_device)
                    || CommonUtils.getScreenOrientation(mActivity) !== Configuration.ORIENTATION_LANDSCAPE)
        ) {

            //Special Case: Ignore if bottom is already hidden
            if (!isBottomVisible || mBinding.bottomFullview == null) {

                return
            }

            //To hide bottom layout
            //Measure the height of current view
            val initialHeight = mBinding.bottomFullview?.measuredHeight

            //Construct a animation
            val animation: Animation = object : Animation() {

                override fun applyTransformation(
                    interpolatedTime: Float, t: Transformation,
                ) {
                    // The last frame sets GONE instead of height zero, so the panel takes no space
                    // afterwards.
                    if (interpolatedTime == 1f) {
                        if (mBinding.bottomFullview != null) {
                            //Hide the view after animations
                            mBinding.bottomFullview?.setVisibility(View.GONE)
                        }
                    } else {
                        // The height at each frame is the initial height minus that height times
                        // the progress. For example, with 300 px at progress 0.5 the panel is 300
                        // - 150 = 150 px. initialHeight must be non-null because of the !!.
                        if (mBinding.bottomFullview != null) {
                            //Get original view initial height and perform calculations for this frame
                            mBinding.bottomFullview?.layoutParams?.height = initialHeight!! -
                                    (initialHeight * interpolatedTime).toInt()
                            //To reflect the actual layout changes
                            mBinding.bottomFullview?.requestLayout()
                        }
                    }
                }

                // Returning true tells the animation framework that this animation resizes the
                // view.
                override fun willChangeBounds(): Boolean {
                    return true
                }
            }

            animation.duration = 400L
            mBinding.bottomFullview?.startAnimation(animation)
            // The flag changes as soon as the animation starts, not when it ends, so a second call
            // during the animation returns early.
            isBottomVisible = false
        }
    }

    /**
     * On large-screen landscape the panel is treated as hidden and nothing animates. Otherwise a
     * hidden panel is measured, started at 1 px, made visible and grown to its measured height
     * over 200 ms.
     */
    fun showBottomLayout() {

        //Special Case: Ignore landscape mode for tablets
        if (mActivity.resources.getBoolean(R.bool.is_large_screen_device)
            && CommonUtils.getScreenOrientation(mActivity) === Configuration.ORIENTATION_LANDSCAPE
        ) {
            isBottomVisible = false
            return
        }

        //Special Case: Ignore if bottom is already shown
        if (!isBottomVisible && mBinding.bottomFullview != null) {
            //To show bottom layout
            //Measure the height of current view
            mBinding.bottomFullview?.measure(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The target height is read right after the measure call above and is fixed for the
            // whole animation.
            val targetHeight: Int = mBinding.bottomFullview!!.measuredHeight

            // Set initial height to 1
            mBinding.bottomFullview?.layoutParams!!.height = 1
            //Set the view to visible
            mBinding.bottomFullview?.visibility = View.VISIBLE

            //Construct a animation
            val animation: Animation = object : Animation() {

                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    // The height grows linearly with progress. For example, with a target of 240
                    // px at progress 0.25 the panel is 60 px. The final frame switches to
                    // WRAP_CONTENT, so rounding errors do not leave a fixed height.
                    if (mBinding.bottomFullview != null) {

                        // Reaches FULL view and also to avoid calculation offset
                        //sets up WRAP_CONTENT.
                        mBinding.bottomFullview?.layoutParams!!.height = if (interpolatedTime == 1f)
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        else
                            (targetHeight * interpolatedTime).toInt()

                        //To reflect the actual layout changes
                        mBinding.bottomFullview?.requestLayout()
                    }
                }

                override fun willChangeBounds(): Boolean {
                    return true
                }
            }
            animation.duration = 200L
            mBinding.bottomFullview?.startAnimation(animation)
            isBottomVisible = true
        }
    }

    /**
     * In landscape it hides the inline play icon and shows the activity's stop overlay with only a
     * play button. That button appears after 500 ms unless PiP is available, and the orientation
     * sensor is re-enabled. In any other orientation it leaves the fullscreen views and shows the
     * inline play icon over the visible container.
     */
    fun showStoppedState(currentOrientation: Int) {
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mBinding.podcastPlayIcon != null) {
                mBinding.podcastPlayIcon.visibility = View.GONE
            }
            if (mActivity != null) {
                relativelayoutStopState = mActivity.findViewById(R.id.rlt_livevideo_stop)
            }
            if (relativelayoutStopState != null) {
                relativelayoutStopState?.visibility = View.VISIBLE

                val play_live_video_fs: ImageView? =
                    relativelayoutStopState?.findViewById(R.id.iv_livevideo_play)
                val pause_live_video_fs: ImageView? =
                    relativelayoutStopState?.findViewById(R.id.img_live_video_pause)
                val stop_live_video_fs: ImageView? =relativelayoutStopState?.findViewById(R.id.img_live_video_stop_fs)

                stop_live_video_fs?.visibility = View.GONE
                pause_live_video_fs?.visibility = View.GONE
                close_video_fs?.visibility = View.GONE

                // This no-argument Handler binds to the calling thread's looper. All callers shown
                // here run on the UI thread.
                Handler().postDelayed({
                    if (PIPUtils.isPIPAvailable()) {
                        play_live_video_fs?.visibility = View.GONE
                        return@postDelayed
                    }
                    play_live_video_fs?.visibility = View.VISIBLE

                }, 500L)

                BrightcovePlayerManager.getInstance().enableOrientationSensor(true)
            }
        } else {
            exitFullScreenLayouts()
            if (mBinding.progressbarLoading != null) {
                mBinding.progressbarLoading?.visibility = View.GONE
            }

            mBinding.podcastPlayIcon.visibility = View.VISIBLE

            if (mBinding.framelayoutVideoContainer != null) {
                mBinding.framelayoutVideoContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Hides the fullscreen frame and the activity's stop overlay. Both are looked up or stored as
     * activity views, not fragment views.
     */
    fun exitFullScreenLayouts() {
        if (mFullscreenFramelayout != null) {
            mFullscreenFramelayout?.visibility = View.GONE
        }
        if (mActivity != null) {
            val rltFullScreenClose =
                mActivity.findViewById(R.id.rlt_livevideo_stop) as RelativeLayout?
            rltFullScreenClose?.visibility = View.GONE
        }
    }

    /**
     * Only acts while the player is fullscreen. Showing also reveals the fullscreen frame, while
     * hiding only hides the fullscreen spinner and leaves the frame visible.
     */
    fun showorHideProgressViewinFS(isshow: Boolean) {
        if (isshow) {
            if (mActivity != null && isFullscreenMode()) {
                if (mFullscreenFramelayout != null) {
                    mFullscreenFramelayout?.visibility = View.VISIBLE
                }
                val progressbarLoadingFS = mActivity.findViewById<View>(R.id.progressbar_loading_fs)
                if (progressbarLoadingFS != null) {
                    progressbarLoadingFS.visibility = View.VISIBLE
                }
            }
        } else {
            if (mActivity != null && isFullscreenMode()) {
                val progressbarLoadingFS = mActivity.findViewById<View>(R.id.progressbar_loading_fs)
                if (progressbarLoadingFS != null) {
                    progressbarLoadingFS.visibility = View.GONE
                }
            }
        }
    }
}
