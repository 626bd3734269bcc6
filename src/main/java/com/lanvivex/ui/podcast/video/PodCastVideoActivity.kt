package com.lanvivex.ui.podcast.video

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.view.animation.Animation
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.lanvivex.constants.Constant
import com.lanvivex.interfaces.AppAlertDialogListener
import com.lanvivex.interfaces.BrightcoveMediaClickListener
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.interfaces.OnCardClickListener
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.managers.velmenix.MultiMediaPlayListener
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.podcast.epgshedule.EpgSheduleAPIResponse
import com.lanvivex.ui.activity.LiveVideoPIPActivity
import com.lanvivex.ui.podcast.PodCastDBSyncListener
import com.lanvivex.ui.podcast.PodcastViewModel
import com.lanvivex.ui.podcast.mlttabs.PodcastUpNextListner
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.NetworkUtility
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.ActivityPodcastVideoBinding

import java.util.ArrayList
import java.util.Timer
import retrofit2.Callback

class PodCastVideoActivity : AppCompatActivity(), OnCardClickListener, MultiMediaPlayListener,
    BrightcoveMediaClickListener, PodcastUpNextListner, PodCastDBSyncListener,
    AppAlertDialogListener, GetUserInfoObject, Callback<EpgSheduleAPIResponse> {

    private var mBrightcoveExoPlayerVideoView: BrightcoveExoPlayerVideoView? = null
    var timerEpg: Timer? = null
    var backgroundImgUrl: String? = null
    var itemId: String? = null
    private var isFromHomePodCast: Boolean = false
    var isLiveVideo: Boolean = false
    private var wasPlaying: Boolean = false
    var onbackPressCalled: Boolean = false
    lateinit var mBinding: ActivityPodcastVideoBinding
    lateinit var podcastViewModel: PodcastViewModel
    var episodeNo: String? = null
    var seriesNo: String? = null
    var videoTranscript: String? = null
    var podCastDoc: PodcastDoc? = null
    var publishedDate: String? = null
    var gigyaUidOrLoggedOutUid: String? = null
    var emojiS: String? = null
    private var apiScheduleCallled: Boolean = false
    private var isEPGItem: Boolean = false
    var isSwipeRefreshRunning = false
    var arguments: Bundle? = null
    var contentType: String? = null
    val TAG = "PodCastVideoActivity"


    companion object {
        /**
         * Exposed as a plain static field so Java code reads it without a getter.
         */
        @JvmField
        var PodCastVideoCurrentPosition: Int = 0
    }


    // Follows changes of the system auto-rotate setting
    private val rotationObserver = object : ContentObserver(Handler()) {
        // Does nothing while the PIP activity is open. With auto-rotate on, the player's
        // orientation sensor follows the device; with it off, the sensor is disabled and the
        // screen is locked.
        override fun onChange(selfChange: Boolean) {
            if (!LiveVideoPIPActivity.isPIPActivityOpened) {
                val autoRotationEnable = CommonUtils.isDeviceAutoRotateEnable(this@PodCastVideoActivity)
                if (autoRotationEnable) {
                    BrightcovePlayerManager.getInstance().enableOrientationSensor(true)
                    CommonUtils.unlockOrientation(this@PodCastVideoActivity)
                } else {
                    BrightcovePlayerManager.getInstance().enableOrientationSensor(false)
                    val portrait = resources.getBoolean(R.bool.portrait_only)
                    if (portrait) {
                        // Fullscreen is left before the lock so the player is not stuck fullscreen
                        // in a fixed orientation, and accessibility is restored with it.
                        if (BrightcovePlayerManager.getInstance().isInFullScreen()) {
                            BrightcovePlayerManager.getInstance().setFullscreen(false)
                            enableAccessibility()
                        }
                        // Locks to the orientation the screen already has, so turning auto-rotate
                        // off never forces a rotation.
                        requestedOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        } else {
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        }
                    } else {
                        // When portrait_only is false, turning auto-rotate off always pins the
                        // screen to portrait.
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }
            }
        }
    }

    /**
     * Offline, or on an EPG schedule item, the spinner is stopped at once and nothing reloads;
     * otherwise the view model is observed again.
     */
    private var onRefreshListener: SwipeRefreshLayout.OnRefreshListener =
        SwipeRefreshLayout.OnRefreshListener {
            if (NetworkUtility.isNetworkAvailable(this@PodCastVideoActivity)) {
                // The emptiness check runs first and short-circuits, so the !! below only ever
                // sees a non-null result.
                if (!podCastDoc?.contentTypeText.isNullOrEmpty()
                    && podCastDoc?.contentTypeText?.equals(Constant.CardType.EPG_SHEDULE.toString())!!
                ) {
                    isSwipeRefreshRunning = false
                    mBinding.swipeRefreshLayout.isRefreshing = isSwipeRefreshRunning
                } else {
                    isSwipeRefreshRunning = true
                    observeViewModel()
                    Handler().postDelayed({ //Stopping the animation after 2 seconds
                        // Skips the close if the refresh already finished within the 2000 ms.
                        if (isSwipeRefreshRunning) {
                            closePullToRefresh()
                        }
                    }, 2000)
                }
            } else {
                isSwipeRefreshRunning = false
                mBinding.swipeRefreshLayout.isRefreshing = isSwipeRefreshRunning
            }
        }

    var mFullscreenFramelayout: FrameLayout? = null
    var awsServerTime: String? = null
    private var isUpNextDialogShowing: Boolean = false
    var blink: Animation? = null
    var currentPosition: Int = 0
    var handler: Handler? = null
    var videoId: String? = null

    var seasonId: String? = null
    var seriesType: String? = null
    var tagArrayList: ArrayList<String> = ArrayList()
    var videoDimension: String? = null
    var heading: String? = null
    var episodeNumber: String? = null
    var clipsList: ArrayList<PodcastDoc> = ArrayList()
    /**
     * Starts at -1 until a position is assigned.
     */
    var upnextDocPosition: Int = -1
    var parentItemId: String? = null

}
