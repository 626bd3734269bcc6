/*
 * Toggles podcast playback for the player fragment after a caller-given delay. The shared audio
 * player manager is set up when it has no view yet. When nothing is playing, a running live stream
 * is paused first. The manager is then re-initialised for a different audio id, or otherwise
 * resumed at the seekbar position, and the activity's media session is told to play. Audio that is
 * already playing is paused instead, and a local TRACKS broadcast follows in either case.
 */
package com.lanvivex.ui.podcast.audioplayer

import android.content.Intent
import android.support.v4.media.session.MediaControllerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lanvivex.managers.velmenix.BrightcoveAudioPlayerManager
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.ui.activity.HomeActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

suspend fun PodCastPlayerFragment.playPausePodcast(
    delayValue: Ref.LongRef,
    podcastseekbarProgress: Ref.IntRef
) {
    // Suspends for the delay in milliseconds; zero continues at once, and the Ref boxes are only
    // read through their element fields.
    delay(delayValue.element)

    // With no view, the manager has not been set up, so the listener and view are attached and it
    // is initialised with this audio id and seekbar position before the toggle.
    if (BrightcoveAudioPlayerManager.instance.brightcoveVideoView == null) {
        BrightcoveAudioPlayerManager.instance.setAudioPlayerListener(this)
        addBrightcoveVideoView()
        BrightcoveAudioPlayerManager.instance.init(
            activity as HomeActivity,
            mBinding.audioPlayerParent,
            brightcoveExoPlayerVideoView!!,
            getDocs(false),
            this,
            audioId!!,
            false,
            false,
            pageName,
            podcastseekbarProgress.element,
            true
        )
    }
    if (!BrightcoveAudioPlayerManager.instance.isPlaying) {
        if (activity is HomeActivity) {
            val liveVideoFragment = (activity as HomeActivity).liveVideoFragment
            if (liveVideoFragment != null && liveVideoFragment.isLiveStreamPlayingNow)
                BrightcovePlayerManager.instance.pause()
        }
        // Resuming only fits the track already attached; another audio id needs a fresh view and
        // init from the seekbar progress.
        if (audioId != BrightcoveAudioPlayerManager.instance.attachedVideoOnPlayerId) {
            addBrightcoveVideoView()
            BrightcoveAudioPlayerManager.instance.init(
                activity as HomeActivity,
                mBinding.audioPlayerParent,
                brightcoveExoPlayerVideoView!!,
                getDocs(false),
                this,
                audioId!!,
                false,
                false,
                pageName,
                podcastseekbarProgress.element,
                true
            )
        } else {
            BrightcoveAudioPlayerManager.instance.play(podcastseekbarProgress.element)
        }
        val fragmentActivity = activity
        if (fragmentActivity != null) {
            if (MediaControllerCompat.getMediaController(fragmentActivity) != null) {
                MediaControllerCompat.getMediaController(fragmentActivity).transportControls.play()
            }
        }
    } else {
        pausePodcastAudio()
    }



    val playIntent = Intent("TRACKS")
    playIntent.putExtra("actionname", "ACTION_PLAY")
    LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(playIntent)
}
