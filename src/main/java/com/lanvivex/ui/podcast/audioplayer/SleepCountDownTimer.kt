/*
 * Runs the podcast sleep timer: each tick stores the remaining whole minutes in the fragment and
 * shows them in the fullscreen dialog if open; on finish, playback pauses and the fragment's
 * sleep-timer fields are cleared.
 */
package com.lanvivex.ui.podcast.audioplayer

import android.os.CountDownTimer
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.utilities.Dictionary
import com.mu.muclubapp.R

class SleepCountDownTimer constructor(
    millisInFuture: Long,
    countDownInterval: Long,
    private val fragment: PodCastPlayerFragment
) :
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millis: Long) {
        // Rounds to the nearest minute: 150,000 ms gives 2.5, which rounds to 3, and 89,000 ms
        // gives about 1.48, which rounds to 1.
        fragment.sleepTimeRemaining = Math.round(millis / 60000.0).toString()
        // Under 30 seconds rounds to 0, so the label is held at 1 until finish.
        if (fragment.sleepTimeRemaining == "0") {
            fragment.sleepTimeRemaining = "1" //round up
        }
        // Exactly one minute picks the singular pattern, which receives the minute count.
        val timeLeftString: String? =
                if (fragment.sleepTimeRemaining == "1") {
                    (Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_sleep_timer_left_singular.toString()))
                } else {
                    (Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_sleep_timer_left.toString()))
                }

        if (fragment.podcastFullscreenDiloag != null)
            fragment.podcastFullscreenDiloag!!.setTimeLeft(String.format(timeLeftString!!, fragment.sleepTimeRemaining))
    }

    override fun onFinish() {

        fragment.pausePodcastAudio()
        fragment.mBinding.podcastPlayerBottom.sleepTimerIcon.setImageDrawable(
            fragment.activity?.resources?.getDrawable(R.drawable.ic_bottom_bar_sleep_dialog)
        )
        if (fragment.podcastFullscreenDiloag != null) {
            fragment.podcastFullscreenDiloag!!.setTimerCompleted()
        }
        fragment.selectedSleepTimer = null
        fragment.sleepTimeRemaining = null
        fragment.sleepTimerEndOfEpisode = false
    }
}
