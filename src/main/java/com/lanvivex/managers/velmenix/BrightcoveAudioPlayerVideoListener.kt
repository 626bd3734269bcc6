/*
 * Receives the catalog result for the audio player: the loaded Video is inserted at the front of
 * the view's playlist, and when autoPlay was requested playback starts through the manager. A
 * positive currentDuration is passed to play(currentDuration); otherwise English-language users
 * get resumePlayPosition set before a plain play(). Catalog errors are logged and forwarded to
 * multiMediaPlayListener.
 */
package com.lanvivex.managers.velmenix

import android.util.Log
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.model.Video
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.lanvivex.utilities.LocaleUtility

class BrightcoveAudioPlayerVideoListener: VideoListener {

    var brightcoveVideoView: BrightcoveExoPlayerVideoView? = null
    var manager: BrightcoveAudioPlayerManager? = null
    private var autoPlay: Boolean = false
    private var currentDuration: Int = 0
    var multiMediaPlayListener: MultiMediaPlayListener? = null
    constructor(brightcoveVideoView: BrightcoveExoPlayerVideoView?, manager: BrightcoveAudioPlayerManager?, autoPlay: Boolean, currentDuration: Int, multiMediaPlayListener: MultiMediaPlayListener?):super() {
        this.brightcoveVideoView = brightcoveVideoView
        this.manager = manager
        this.autoPlay = autoPlay
        this.currentDuration = currentDuration
        this.multiMediaPlayListener = multiMediaPlayListener
    }

    override fun onVideo(video: Video) {
        // Index 0 puts this video ahead of anything already queued; brightcoveVideoView must be
        // set or the !! throws.
        brightcoveVideoView!!.add(0, video)
        Log.d(manager!!.TAG, "PIPModeAudioIcon autoPlay $autoPlay")
        Log.d(manager!!.TAG, "PIPModeAudioIcon autoPlay ${video.id}")
        if (autoPlay) {
            // Zero or negative means no saved position, e.g. 0 takes the plain play() path.
            if (currentDuration > 0) {
                manager!!.play(currentDuration)
            } else {
                if(LocaleUtility.getAppLanguage() == LocaleUtility.ENGLISH_LANG_CODE){
                    manager!!.resumePlayPosition = true
                }
                manager!!.play()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onError(error: String) {
        // Both manager and multiMediaPlayListener must be set, or the !! throws.
        Log.d(manager!!.TAG, "PIPMode errorcatelog: $error")
        multiMediaPlayListener!!.errorOccured(error)
    }
}
