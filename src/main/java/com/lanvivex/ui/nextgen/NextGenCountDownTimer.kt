/*
 * Times the rest of the current live audio with a one-second tick and, when it ends, decides
 * whether to roll straight over to the next scheduled audio. It reads the schedule from the owning
 * NextGenMainFragment's momentumModal. It writes the next item's description, title, episode,
 * background image and stream id into the shared companion mAltLineupViewModel. Playback then
 * restarts through the owner: the Brightcove player is paused and stopped, the audio view and
 * notification are set up again, and onMediaAudioPlay starts the new stream. When no next item
 * follows on, control passes to owner.endLiveAudio.
 */
package com.lanvivex.ui.nextgen

import android.os.CountDownTimer
import com.lanvivex.constants.Constant
import com.lanvivex.managers.velmenix.BrightcoveAudioPlayerManager
import com.lanvivex.ui.nextgen.NextGenMainFragment.Companion.mAltLineupViewModel
import com.lanvivex.ui.podcast.audioplayer.AudioNotificationService
import com.lanvivex.utilities.AlternateScreenUtils
import com.lanvivex.utilities.LoggerUtils
import com.mu.muclubapp.databinding.FragmentNextGenBinding
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * totalDuration is read once, through its element, when the base timer is built, so later changes
 * to the LongRef do not change this timer's length.
 */
internal class NextGenCountDownTimer(
    totalDuration: Ref.LongRef,
    private var owner: NextGenMainFragment,
    ) :
    CountDownTimer(totalDuration.element, 1000) {

    /**
     * Only logs the whole seconds left, e.g. 65400 ms gives 65.
     */
    override fun onTick(millisUntilFinished: Long) {
        LoggerUtils.e("seconds remaining: ", "seconds remaining: " + millisUntilFinished / 1000)
    }

    // When the next live audio starts as the current one ends, playback switches to it; otherwise live audio ends.
    override fun onFinish() {
        // A rollover needs header bar audio playing, a loaded momentumModal and a next schedule
        // entry (secondDoc); if any is missing, live audio ends.
        if (Constant.IS_HEADER_BAR_AUDIO_ISPLAYING && owner.momentumModal != null && owner.momentumModal?.epgLiveStreamResponse?.response?.secondDoc!=null) {
            val startDateWithTZ = owner.momentumModal?.epgLiveStreamResponse?.response?.secondDoc?.startdate
            val endDateWithTZ = owner.momentumModal?.epgLiveStreamResponse?.response?.doc?.enddate
            LoggerUtils.e(
                "Live Audio ",
                "NextGen Start Date = $startDateWithTZ"
            )
            LoggerUtils.e(
                "Live Audio ",
                "NextGen Last Audio End Date = $endDateWithTZ"
            )
            // The times are compared as raw strings, ignoring case, so the next start must match
            // the current end as text. The same instant written in another zone or format counts
            // as a gap and ends live audio.
            if (startDateWithTZ != null && endDateWithTZ != null && startDateWithTZ.equals(endDateWithTZ, ignoreCase = true)) {
                if (mAltLineupViewModel != null) {
                    mAltLineupViewModel!!.podcastAudioDescResponse = owner.momentumModal?.epgLiveStreamResponse?.response?.secondDoc
                }
                if (mAltLineupViewModel != null) {
                    mAltLineupViewModel!!.liveAudioTitle = owner.momentumModal?.epgLiveStreamResponse?.response?.secondDoc?.scheduleMetaData?.title
                }
                if (mAltLineupViewModel != null) {
                    // The episode is set only when episode_s is present.
                    owner.momentumModal?.epgLiveStreamResponse?.response?.secondDoc?.episode_s?.let { mAltLineupViewModel!!.liveAudioEpisode = it }
                }
                // With no schedule image, the background is set to an empty string rather than
                // keeping the previous item's image.
                if (owner.momentumModal?.epgLiveStreamResponse?.response?.secondDoc?.scheduleMetaData?.image != null) {
                    if (mAltLineupViewModel != null) {
                        mAltLineupViewModel!!.liveAudioBgImage = owner.momentumModal?.epgLiveStreamResponse?.response?.secondDoc?.scheduleMetaData?.image?.imageCrop?.original
                    }
                } else {
                    if (mAltLineupViewModel != null) {
                        mAltLineupViewModel!!.liveAudioBgImage = ""
                    }
                }
                val nextAudioStreamId = owner.momentumModal?.audioStreamResponse?.response?.doc?.audioStreamId
                if (mAltLineupViewModel != null && nextAudioStreamId != null) {
                    // The stream id must be present, or no playback change is made.
                    mAltLineupViewModel!!.audioStreamId = nextAudioStreamId
                }
                // If the stream id is missing, the metadata above is already updated, but playback
                // and the counter stay as they are and endLiveAudio is not called.
                if (nextAudioStreamId != null && mAltLineupViewModel?.audioStreamId != null) {

                    // The new counter spans the next item's start to its end; it is started only
                    // when the start time parses to a non-null Date.
                    val liveEndTime: Date? = owner.parseLiveTime(owner.momentumModal?.epgLiveStreamResponse?.response?.secondDoc?.enddate)
                    val liveStartTime: Date? = owner.parseLiveTime(startDateWithTZ)
                    if (liveStartTime != null) {
                        owner.startLiveStreamCounter(liveStartTime, liveEndTime)
                    }

                    LoggerUtils.d("AudioStreamId=" + mAltLineupViewModel?.audioStreamId)

                    // The current player is paused and stopped before the audio view and
                    // notification are set up again for the next stream.
                    BrightcoveAudioPlayerManager.getInstance().pause()
                    BrightcoveAudioPlayerManager.getInstance().stop()
                    AudioNotificationService.running = false
                    owner.addBrightcoveAudioiew()
                    owner.startAudioNotification()
                    // Copying the stream id into the description keeps the doc converted below in
                    // step with the stream being played.
                    mAltLineupViewModel?.podcastAudioDescResponse?.audioStreamId = mAltLineupViewModel?.audioStreamId
                    owner.onMediaAudioPlay(
                        (owner.mBinding as FragmentNextGenBinding).audioPlayerParent,
                        owner.brightcoveExoPlayerVideoView,
                        AlternateScreenUtils.convertTeamDocToDoc(mAltLineupViewModel?.podcastAudioDescResponse!!),
                        mAltLineupViewModel?.audioStreamId
                    )

                }
            }else{
                owner.endLiveAudio()
            }
        }else{
            owner.endLiveAudio()
        }
    }
}
