/*
 * Hosts the podcast video episode screen. On first creation it adds a PodCastVideoEpisodeFragment
 * built from the intent extras; after recreation it finds the existing fragment by tag instead.
 * When the static MLT-list flag is set, it also builds a playback bundle from the intent's podcast
 * doc and goes straight to PodCastVideoActivity. The refresh and My List helpers act through the
 * held fragment reference.
 */
package com.lanvivex.ui.podcast.epgschedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.velmenix.BrightcoveAudioPlayerManager
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.audioplayer.AudioNotificationService
import com.lanvivex.ui.podcast.home.PodCastHomeFragment
import com.lanvivex.ui.podcast.mlttabs.MltFragment
import com.lanvivex.ui.podcast.video.PodCastVideoActivity
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.PIPUtils
import com.lanvivex.utilities.ShareUtils
import com.lanvivex.utilities.TokenUtils
import com.mu.muclubapp.R

import java.util.ArrayList

class PodCastVideoTemplateActivity : AppCompatActivity() {
    var podCastVideoEpisodeFragment: PodCastVideoEpisodeFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pcast_video_template)
        // The translucent status flag is cleared and system bar backgrounds are enabled so that
        // the status bar colour set next takes effect. The layout flags then let content extend
        // under the status bar.
        val window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        CommonUtils.setStatusBarColor(window, this.getColor(R.color.colorPrimaryPCast))
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        CommonUtils.setDefaultOrientation(this)
        CurrentContext.getInstance().currentActivity = this
        // The fragment is added only when there is no saved state, because the fragment manager
        // restores the old one after recreation; the tag lookup links the field to that restored
        // fragment.
        if (savedInstanceState == null) openPodCastVideoEpisodeFragment(intent.extras!!)
        else podCastVideoEpisodeFragment = supportFragmentManager
            .findFragmentByTag(PodCastVideoEpisodeFragment.TAG) as? PodCastVideoEpisodeFragment
        if (MltFragment.clickedFromMLTListAdapter) {
            // The flag is cleared before use so that a later creation of this activity does not
            // launch the player again.
            MltFragment.clickedFromMLTListAdapter = false
            val podcastDoc =
                if (intent.extras != null) intent.extras!!.getParcelable<PodcastDoc>("podcast_doc") else null
            var argu = Bundle()
            if (podcastDoc != null) {
                argu = Utils.getPodCastBundle(podcastDoc, ArrayList(), false)
                // The video id comes from the video metadata whenever that object exists, even if
                // its mediaId is null. Without metadata, the doc's own mediaId is used only if it
                // is non-empty, so a doc with no metadata and an empty mediaId gets no video_id.
                if (podcastDoc.podcastMetaDatadetails?.videoMetaData != null) {
                    argu.putString(
                        "video_id",
                        podcastDoc.podcastMetaDatadetails?.videoMetaData?.mediaId
                    )
                } else {
                    if (podcastDoc.mediaId != null && podcastDoc.mediaId!!.isNotEmpty()) {
                        argu.putString(
                            "video_id",
                            podcastDoc.mediaId
                        )
                    }
                }
                argu.putParcelable("podcast_doc", podcastDoc)
            }
            // This runs even when no podcast doc was passed, and then the player gets an empty
            // bundle.
            startPodCastVideoActivity(argu)
        }
    }

    private fun openPodCastVideoEpisodeFragment(argu: Bundle) {
        podCastVideoEpisodeFragment = PodCastVideoEpisodeFragment()
        podCastVideoEpisodeFragment!!.arguments = argu
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(R.anim.slide_up_activity, R.anim.slide_up_view)
            .add(
                R.id.loader_root,
                podCastVideoEpisodeFragment!!,
                PodCastVideoEpisodeFragment.TAG
            ).commit()
    }

    override fun onResume() {
        CurrentContext.getInstance().currentActivity = this
        super.onResume()
        TokenUtils.getInstance().getPublicKeyApiCall(this, true, false, null)
    }

    /**
     * Closes picture-in-picture and stops the Brightcove audio player before launching the video
     * player, then stops the audio notification service. Any exception, such as one from a null
     * bundle, is printed and the remaining steps are skipped.
     */
    fun startPodCastVideoActivity(bundle: Bundle?) {
        try {
            if (PIPUtils.isPIPAvailable()) PIPUtils.closePIPmodeIfAvailable()
            if (BrightcoveAudioPlayerManager.getInstance().isPlaying) BrightcoveAudioPlayerManager.getInstance()
                .stop()

            val intent = Intent(this, PodCastVideoActivity::class.java)
            intent.putExtras(bundle!!)
            this.startActivityForResult(intent, 187)
            overridePendingTransition(
                R.anim.start_pip_mode_slide_up,
                R.anim.start_pip_mode_fade_out
            )
            stopAudioNotificationService()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    private fun stopAudioNotificationService() {
        if (AudioNotificationService.isRunning()) {
            val stopServiceIntent = Intent(this, AudioNotificationService::class.java)
            stopService(stopServiceIntent)
        }
    }

    fun shareContent(context: Activity?, bundle: Bundle, subject: String?) {
        ShareUtils.extraShareContent(
            context,
            bundle,
            subject,
            bundle.getString("destination_url")
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        PodCastHomeFragment.refreshPodcastHome = false
        // The home refresh flag is cleared, and result code 192 with an empty intent is returned
        // to the caller before finishing.
        setResult(192, Intent())
        super.onBackPressed()
        overridePendingTransition(R.anim.start_pip_mode_fade_out, R.anim.fade_out)
        finish()
    }

    fun refreshPodCastVideoTemplateActivity() {
        if (podCastVideoEpisodeFragment != null) {
            if (podCastVideoEpisodeFragment != null) podCastVideoEpisodeFragment!!.refreshMLTFragment()
        }
    }

    fun enableMyList() {
        if (podCastVideoEpisodeFragment != null) {
            // Drives the My List toggle by simulating a click on the fragment's button, so the
            // same handler runs as for a user tap.
            podCastVideoEpisodeFragment!!.podcast_my_list!!.performClick()
        }
    }

}
