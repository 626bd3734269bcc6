/*
 * A one-second countdown runs until the current live podcast slot ends and then switches to the
 * next slot. When header-bar audio is playing and the schedule holds at least two entries, the
 * next entry is copied into slot 0. If that entry starts exactly when the previous one ended, the
 * timer refreshes the notification data, restarts the live counter and re-initialises the
 * Brightcove player with the live stream. Every other case ends the live audio. Afterwards the
 * schedule request is restarted whenever a view model exists.
 */
package com.lanvivex.ui.podcast.home

import android.os.CountDownTimer
import com.lanvivex.constants.Constant
import com.lanvivex.managers.velmenix.BrightcoveAudioPlayerManager
import com.lanvivex.model.podcast.PodCastAudioNotificationData
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.audioplayer.AudioNotificationService
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.LoggerUtils
import com.mu.muclubapp.databinding.FragmentHomePodcastBinding
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * Only duration.element's value at construction sets the length, so later changes to the LongRef
 * do not affect a running timer.
 */
class PodCastHomeFragmentCountDownTimer(duration: Ref.LongRef, private val fragment: PodCastHomeFragment) :
    CountDownTimer(duration.element, 1000) {
    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 4500 ms remaining logs 4.
        LoggerUtils.e("seconds remaining: ", "seconds remaining: " + (millisUntilFinished / 1000))
    }

    /**
     * Callback fired when the time is up.
     */
    override fun onFinish() {
        // If no header-bar audio is playing, no transition is attempted and live audio is simply
        // ended.
        if (Constant.IS_HEADER_BAR_AUDIO_ISPLAYING) {
            // Index 0 is the entry whose end is checked and index 1 is the one that follows it.
            if (fragment.podcastResult?.epgLiveStreamResponse?.response?.podcastDoc != null && fragment.podcastResult?.epgLiveStreamResponse?.response?.podcastDoc?.size!! > 1) {
                // Both times are read before the set below overwrites index 0; read afterwards,
                // endTime would be the next entry's own end.
                val startTime = fragment.podcastResult?.epgLiveStreamResponse?.response?.podcastDoc!![1].startDate!!
                val endTime =
                    fragment.podcastResult?.epgLiveStreamResponse?.response?.podcastDoc!![0].endDate!!
                // This copies entry 1 into slot 0 without removing anything, so the list keeps its
                // size and both slots hold the same entry.
                fragment.podcastResult?.epgLiveStreamResponse?.response?.podcastDoc?.set(0, fragment.podcastResult?.epgLiveStreamResponse?.response?.podcastDoc!![1])
                LoggerUtils.e("Live Audio ", "Start Date = $startTime")
                LoggerUtils.e("Live Audio ", "Last Audio End Date = $endTime")
                // Slots count as back-to-back only on an exact string match ignoring case. For
                // example, the same instant written in two formats is treated as a gap and ends
                // the live audio.
                if (startTime.equals(endTime, ignoreCase = true)) {
                    // Skipped if the response or its podcastDoc is null or empty.
                    if (fragment.podcastResult?.podcastAudioStreamResponse?.response != null && fragment.podcastResult?.podcastAudioStreamResponse?.response?.podcastDoc?.isNotEmpty() == true) {
                        val audioStreamId =
                            fragment.podcastResult?.podcastAudioStreamResponse?.response?.podcastDoc!![0].audiostreamid_t!!
                        val liveDoc = fragment.podcastResult?.epgLiveStreamResponse?.response?.podcastDoc!![1]
                        // Missing image, title or episode fall back to an empty string
                        val imageUrl = if (liveDoc.sheduleMetaData!!.image != null) {
                            liveDoc.sheduleMetaData?.image?.imageCrop?.original!!
                        } else {
                            ""
                        }
                        val title = liveDoc.sheduleMetaData?.title ?: ""
                        val episode = liveDoc.episode_s ?: ""
                        val podCastAudioNotificationData = PodCastAudioNotificationData(
                            audioStreamId,
                            title,
                            episode,
                            imageUrl
                        )
                        PodCastHomeFragment.setAudioData(
                            liveDoc,
                            podCastAudioNotificationData
                        )
                    }
                    // If the start time fails to parse, the counter is not restarted, but the
                    // player restart below still runs.
                    var liveStartTime: Date? = fragment.parseLiveVideoTime(startTime)
                    if (liveStartTime != null) {
                        // After the shift, index 0 holds the new entry, so this is the new slot's
                        // end, not the one just finished.
                        val duration = fragment.podcastResult?.epgLiveStreamResponse?.response?.podcastDoc?.get(0)?.endDate
                        fragment.startLiveStreamCounter(liveStartTime, fragment.parseLiveVideoTime(duration))
                    }

                    // The player restart depends on the fragment's podcastAudioResponse stream ID,
                    // which is separate from the audioStreamId read above.
                    if (fragment.podcastAudioResponse != null && fragment.podcastAudioResponse?.audiostreamid_t != null && fragment.podcastAudioResponse?.audiostreamid_t?.isNotEmpty()!!) {
                        //Start Live Audio
                        BrightcoveAudioPlayerManager.getInstance().pause()
                        BrightcoveAudioPlayerManager.getInstance().stop()
                        AudioNotificationService.setRunning(false)
                        // This runs before init, which dereferences brightcoveExoPlayerVideoView
                        // with !!.
                        fragment.addBrightcoveVideoView()
                        BrightcoveAudioPlayerManager.getInstance()
                            .init(
                                fragment.mActivity,
                                (fragment.mBinding as FragmentHomePodcastBinding).audioPlayerParent,
                                fragment.brightcoveExoPlayerVideoView!!,
                                Utils.convertPodCastDocToDoc(PodCastHomeFragment.podcastAudioDescResponse!!),
                                fragment,
                                fragment.podcastAudioResponse?.audiostreamid_t!!,
                                false,
                                false,
                                CommonUtils.analyticsStringForUser(fragment.context),
                                0,
                                true,
                                true
                            )
                        // The notification starts only after the player has been initialised.
                        fragment.startAudioNotification()
                    }


                } else {
                    fragment.endLiveAudio()
                }

            } else {
                fragment.endLiveAudio()
            }

        } else {
            fragment.endLiveAudio()
        }

        // Restarting Schedule Service once Latest Live event is completed
        if (fragment.podcastViewModel != null) {
            // This runs after every branch above, including each path that ends live audio.
            fragment.setUpScheduleAPICall()
        }

    }
}
