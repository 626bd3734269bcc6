package com.lanvivex.ui.podcast.home

import android.os.CountDownTimer
import android.support.v4.media.session.MediaControllerCompat
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.lanvivex.constants.Constant
import com.lanvivex.interfaces.AppAlertDialogListener
import com.lanvivex.interfaces.BrightcoveMediaClickListener
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.managers.velmenix.AudioMultiMediaPlayListener
import com.lanvivex.managers.velmenix.BrightcoveAudioPlayerManager
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.managers.velmenix.MultiMediaPlayListener
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.podcast.PodcastLandingScreenAPIResponse
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.podcast.PodCastDBSyncListener
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.audioplayer.AudioNotificationService
import com.lanvivex.ui.podcast.hero.HeroCardListener
import com.lanvivex.ui.podcast.hero.PodCastLiveVideoFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.LoggerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentHomePodcastBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PodCastHomeFragment : BaseFragment<FragmentHomePodcastBinding>(), PodcastCarouselDataRequestListner, PodCastDBSyncListener,
    HeroCardListener, MultiMediaPlayListener, AudioMultiMediaPlayListener,
    BrightcoveMediaClickListener, AppAlertDialogListener, GetUserInfoObject {

    var podcastAudioResponse: PodcastDoc? = null

    var podcastLiveVideoFragment: PodCastLiveVideoFragment? = null

    var brightcoveExoPlayerVideoView: BrightcoveExoPlayerVideoView? = null

    private var liveAudioParentLayout: LinearLayout? = null
    private var podcastResult: PodcastLandingScreenAPIResponse? = null
    var countDownTimer: CountDownTimer? = null

    companion object {
        /**
         * Shared across all instances of this fragment. It supplies the analytics payload and the
         * data used to initialise the player.
         */
        var podcastAudioDescResponse: PodcastDoc? = null
    }

    private var awsServerTime: String?=null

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
                // Requires awsServerTime to be set and in the parseable format, because both
                // values are forced non-null here. The end time comes from the first EPG entry
                // only.
                val livestreamStartTime = parseLiveVideoTime(awsServerTime!!)!!
                val livestreamEndTime = parseLiveVideoTime(podcastResult?.epgLiveStreamResponse?.response?.podcastDoc?.get(0)?.endDate)
                startLiveStreamCounter(livestreamStartTime, livestreamEndTime)
            }

            // Runs on the main thread after a 200 ms delay, so the flag and player state are read
            // then, not when this method is called.
            GlobalScope.launch(Dispatchers.Main) {
                delay(200L)
                BrightcoveAudioPlayerManager.getInstance().setActivity(activity)

                // The flag makes the icon a toggle. False starts audio and sets it to true; true
                // stops audio and clears it.
                if (!Constant.IS_HEADER_BAR_AUDIO_ISPLAYING) {
                    mBinding.liveAudioIcon?.setImageResource(R.drawable.ic_audio_pause)

                    setSoundBarAnimation(true)
                    showSnoozeToast(true)
                    Constant.IS_HEADER_BAR_AUDIO_ISPLAYING = true
                    // Records that header audio was started from the podcast home screen.
                    Constant.IS_FROM_HEADER_AUDIO = "podcast_home"
                    // Pause the video player and close the live video so audio and video never
                    // play together.
                    if (BrightcovePlayerManager.getInstance().isPlaying) {
                        BrightcovePlayerManager.getInstance().pause()
                    }
                    if (podcastLiveVideoFragment != null && podcastLiveVideoFragment!!.isAdded()) {
                        podcastLiveVideoFragment?.closeLiveVideoFragment()
                    }

                    // Build a new audio player if none exists, one is already playing, it is in
                    // the mini player, or the notification service is not running. Otherwise
                    // resume the existing player and its media session.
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

                    // Stop audio and its notification only when the player is initialised and
                    // playing.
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
            // With no audio stream id, the audio controls are hidden.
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
        // Any exception while building the timer is logged and turned into null.
        return try {
            var millisInFuture: Long = 0
            if (serverTime != null && liveStreamEndTime != null) {
                // The countdown length is end minus server time, e.g. end 12:30:00 and server
                // 12:00:00 give 1,800,000 ms. If either date is null it stays 0.
                millisInFuture = liveStreamEndTime.time - serverTime.time
            }
            // Zero or negative means the stream has already ended, so no timer is created and null
            // is returned.
            if (millisInFuture > 0) {
                object : CountDownTimer(millisInFuture, 1000) {

                    override fun onTick(millisUntilFinished: Long) {
                        //timer is ON
                    }

                    /**
                     * When the stream end time is reached, live audio stops and its controls are
                     * hidden. onTick does nothing.
                     */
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
        // A null end date leaves any running timer untouched.
        if (dateEnd != null) {
            // Cancel the old timer before replacing it, so only one timer can call endLiveAudio.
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
        if (!TextUtils.isEmpty(datetoParse)) {
            try {
                // Parses strings like "yyyy-MM-dd'T'HH:mm:ss" as UTC. parse(String) reads from the
                // start, so text after the seconds is ignored.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                return simpleDateFormat.parse(datetoParse!!)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

        }
        // Empty, null or unparseable input gives null.
        return null
    }

}
