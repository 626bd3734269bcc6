package com.lanvivex.ui.podcast.video

import android.content.res.Configuration
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.brightcove.player.pictureinpicture.PictureInPictureManager
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.interfaces.AppAlertDialogListener
import com.lanvivex.interfaces.BrightcoveMediaClickListener
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.interfaces.OnCardClickListener
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.managers.velmenix.MultiMediaPlayListener
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.podcast.epgshedule.EpgSheduleAPIResponse
import com.lanvivex.networkinterface.repository.PodcastRepository
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.activity.LiveVideoPIPActivity
import com.lanvivex.ui.activity.VideoModalActivity
import com.lanvivex.ui.podcast.PodCastDBSyncListener
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.mlttabs.PodcastUpNextListner
import com.lanvivex.ui.predictions.dialog.PredictionAlertDialog
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.PIPUtils
import com.mu.muclubapp.R
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import retrofit2.Call
import retrofit2.Callback

class PodCastVideoActivity : AppCompatActivity(), OnCardClickListener,
    MultiMediaPlayListener, BrightcoveMediaClickListener,
    PodcastUpNextListner, PodCastDBSyncListener, AppAlertDialogListener, GetUserInfoObject,
    Callback<EpgSheduleAPIResponse> {

    companion object

    private var timerEpg: Timer? = null

    private var blink: Animation? = null

    private var mFullscreenFramelayout: FrameLayout? = null

    private var awsServerTime: String? = null
    private  var podCastDoc: PodcastDoc? = null
    private var clipsList : ArrayList<PodcastDoc> = ArrayList()
    private var upnextDocPosition: Int = -1

    private fun resetValues() {
        if (LiveVideoPIPActivity.isPIPActivityOpened || VideoModalActivity.isNormalVideoOpened) {
            PIPUtils.resumeNormalVideo()
        }

        // The shared video flags are cleared only when this activity is the current PiP activity.
        if (PIPUtils.getCurrentPIPActivity() is PodCastVideoActivity) {
            VideoModalActivity.isNormalVideoOpened = false
            LiveVideoPIPActivity.isPIPActivityInvoked = false
        }
        VideoModalActivity.isVideoModalinForeground = false
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (VideoModalActivity.isNormalVideoInPiP) {
            VideoModalActivity.isUserhintcalled = true
            VideoModalActivity.isVideoModalinForeground = false
        }
        if (LiveVideoPIPActivity.isPIPActivityOpened) {
            CommonUtils.initNoisyReceiver()
            LiveVideoPIPActivity.receivepushifPIPavilable = true
        }
    }


    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        VideoModalActivity.isNormalVideoInPiP = isInPictureInPictureMode
        if (!isInPictureInPictureMode) {
            VideoModalActivity.isPipOnBackPress = true
            BrightcovePlayerManager.getInstance().setFullscreen(false)
            enableAccessibility()
            mBinding.podcastControlClose.visibility = View.VISIBLE
            // Leaving PiP with isExitFromPiP set closes the activity instead of returning to full
            // screen.
            if (VideoModalActivity.isExitFromPiP) {
                finishAndClearValues()
            }
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        } else {

            VideoModalActivity.isPipOnBackPress = false
            if (mBinding.fsCloseButton != null) mBinding.fsCloseButton?.visibility = View.GONE
            // The modal counts as foreground only when PiP was not entered because the user left
            // the app.
            if (VideoModalActivity.isUserhintcalled || LiveVideoPIPActivity.isUserLeaveHintcalled) {
            } else {
                VideoModalActivity.isVideoModalinForeground = true
            }
        }
        // Forwarded so the Brightcove player also reacts to the PiP change.
        PictureInPictureManager.getInstance().onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    fun openPodCastVideoInPIP() {
        // Flags are set before entering PiP so the mode-change callback and other screens already
        // see them.
        LiveVideoPIPActivity.isPIPActivityInvoked = true
        LiveVideoPIPActivity.isPIPActivityOpened = true
        VideoModalActivity.isNormalVideoInPiP = true
        PIPUtils.enterPictureInPictureMode(this)
    }

    fun finishAndClearValues() {
        // Detach from the PiP manager before the shared flags are cleared and the activity
        // finishes.
        PictureInPictureManager.getInstance().unregisterActivity(this)
        VideoModalActivity.isNormalVideoInPiP = false
        VideoModalActivity.isNormalVideoOpened = false
        LiveVideoPIPActivity.isPIPActivityOpened = false
        VideoModalActivity.isVideoModalinForeground = false

        resetValues()
        // The shared player is handed back to the parent activity, and a HomeActivity parent is
        // refreshed by calling onResume directly.
        BrightcovePlayerManager.getInstance().activity = CurrentContext.getInstance().parentActivity
        if (CurrentContext.getInstance().parentActivity is HomeActivity) {
            (CurrentContext.getInstance().parentActivity as HomeActivity).onResume()
        }
        // Removes the whole task, not just this activity.
        finishAndRemoveTask()
    }


    override fun onPrimaryButtonClickListener(requestCode: Int) {
        if (upnextDocPosition != -1) {
            // The selected up-next clip is tagged as a video episode before the login or
            // subscription handling below uses it.
            clipsList[upnextDocPosition].containerType = "video-episode"
        }

        if (BrightcovePlayerManager.getInstance().isInFullScreen) {
            BrightcovePlayerManager.getInstance().setFullscreen(false)
        }
        if (requestCode == PredictionAlertDialog.ALERT_TYPE_LOGIN) {
            CommonUtils.handleLoginButton(this, this)
            CommonUtils.setCbrCbsBenefitsAnalyticsTag(
                Utils.convertPodCastDocToDoc(clipsList[upnextDocPosition]),
                getPageName(),
                resources?.getString(R.string.watchVideo),
                clipsList[upnextDocPosition].containerType,
                null
            )
        } else if (requestCode == PredictionAlertDialog.ALERT_TYPE_SUBSCRIPTION) {
            if (upnextDocPosition != -1) {
                CommonUtils.checkSubscription(
                    this,
                    Utils.convertPodCastDocToDoc(clipsList[upnextDocPosition]),
                    0,
                    194,
                    ""
                )
            }
            else if (Constant.subscriptionCardDoc.doc != null) {
                CommonUtils.checkSubscription(
                    this, Constant.subscriptionCardDoc.doc, Constant.subscriptionCardDoc.position,
                    33, ""
                )
            }
        }
    }

    override fun onSecondaryClickListener(requestCode: Int) {
        // Dismissing the alert closes this screen.
        finish()
    }
    override fun onUserInfo(user: String) {

        // The up-next clip takes priority when its index is within clipsList; otherwise the stored
        // subscription card doc is used, if any.
        if(upnextDocPosition >= 0 && clipsList.size > upnextDocPosition){
            updateParentFragment(clipsList.get(upnextDocPosition), upnextDocPosition)
            return
        }
        if(Constant.subscriptionCardDoc.doc != null){
            updateParentFragment(Utils.convertDocToPodcastDoc(Constant.subscriptionCardDoc.doc!!), Constant.subscriptionCardDoc.position)
        }
    }

    private fun setFullScreenCloseIcon() {
        // The close button is wired only when a fullscreen container exists, and it behaves like
        // back.
        if (mFullscreenFramelayout != null) {
            mBinding.fsCloseButton?.visibility = View.VISIBLE
            mBinding.fsCloseButton?.setOnClickListener { view -> this.onBackPressed() }
        }
    }

    private fun setupScheduleTimer(startDateString: String?) {
        if (startDateString != null) {

            val sheduleStartDate: Date? =
                startDateString?.let { Utils.sheduleStartDate(startDateString) }
            // Delay in milliseconds from awsServerTime to the schedule start; the refresh is armed
            // only when this is positive, so a start already passed schedules nothing.
            var sheduleTime = Utils.sheduleTimeDelta(startDateString, awsServerTime)!!
            if (sheduleStartDate != null && sheduleTime > 0L) {
                LoggerUtils.e("Mutv Video Modal SheduleTime ms :", sheduleTime.toString())
                // Only one refresh may be pending: any earlier timer is cancelled first, and a new
                // Timer is made because a cancelled one cannot take further tasks.
                if (timerEpg != null) stopTimer();
                if (timerEpg == null) timerEpg = Timer()
                // Refreshes the EPG details once the scheduled programme starts
                var timerTask = object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on the timer's background thread, so view updates are
                        // posted to the UI thread.
                        if (sheduleTime > 0L) runOnUiThread { setEpgViewText() }
                    }
                }
                // One-shot task; with sheduleTime = 90000 the EPG text is refreshed 90 seconds
                // from now.
                timerEpg?.schedule(timerTask, sheduleTime)
            }
        }
    }

    private fun setEpgViewText() {
        val containerTypeText = podCastDoc?.getContentTypeText()
        // EPG details are shown only for EPG schedule content; any other type hides them and stops
        // the live-dot animation.
        if (!containerTypeText.isNullOrEmpty() &&
            podCastDoc?.getContentTypeText() == Constant.CardType.EPG_SHEDULE.toString()
        ) {
            mBinding.podcastEpisodeNotes.episodeNotesHeading.setText(
                Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.epg_playing_on_mutv
                    .toString()))
            mBinding.podcastEpisodeNotes.epgSheduleInfo.visibility = (View.VISIBLE)

            mBinding.podcastEpisodeNotes.epgTitleIcon?.setImageResource(R.drawable.ic_mutv_live)
            mBinding.podcastEpisodeNotes.epgTitle?.text =
                podCastDoc?.getSheduleMetaData()?.getTitle()
            mBinding.podcastEpisodeNotes.podcastEpisodeDescText.text =
                podCastDoc?.getSheduleMetaData()?.getDescription()

            mBinding.podcastEpisodeNotes.epgLiveVideoDot.visibility = View.VISIBLE
            if (blink != null) {
                mBinding.podcastEpisodeNotes.epgLiveVideoDot?.startAnimation(blink);
            }

            var seasonName =
                ManuUtils.getContentPodcastTag(podCastDoc?.getTaglist(), "SeriesType/")
            // Non-seasonal series show the "Series Number/" tag instead of a formatted season.
            seasonName =
                if (!seasonName.isNullOrEmpty() && seasonName.lowercase() == "nonseasonal")
                    ManuUtils.getContentPodcastTag(podCastDoc?.getTaglist(), "Series Number/")
                else
                    Utils.getFormatedSeasonName(
                        ManuUtils.getContentPodcastTag(
                            podCastDoc?.getTaglist(),
                            "Season/"
                        )
                    )

            var episode = ManuUtils.getContentPodcastTag(
                podCastDoc?.getTaglist(),
                "Episode/"
            )

            var dateText = DateTimeUtility.getMatchTimeMatches(podCastDoc?.startDate?.let{
                podCastDoc?.startDate
            })
            // A null date becomes "", so the season and episode parts below are skipped.
            dateText = if (dateText.isNullOrEmpty()) "" else dateText

            // Builds "date · season · episode"; season is left out when blank, and episode is
            // added only after a non-empty date.
            if (!dateText.isNullOrEmpty() && seasonName.trim().isNotEmpty())
                dateText += " \u00B7 " + seasonName.trim()

            if (!episode.isNullOrEmpty() && !dateText.isNullOrEmpty())
                dateText += " \u00B7 " + episode

            mBinding.podcastEpisodeNotes.epgSeriesSeason.text = dateText
        }else{
            mBinding.podcastEpisodeNotes.epgSheduleInfo.visibility = (View.GONE)
            mBinding.podcastEpisodeNotes.epgLiveVideoDot?.let {
                mBinding.podcastEpisodeNotes.epgLiveVideoDot.clearAnimation()
            }
        }


    }

    /**
     * Cancelling and purging drops pending tasks; nulling the field lets setupScheduleTimer create
     * a new Timer.
     */
    private fun stopTimer() {
        if (timerEpg != null) {
            LoggerUtils.d("AudioIconEPG Stream HERO epg scheduler stopped00")
            timerEpg?.cancel()
            timerEpg?.purge()
            timerEpg = null
        }
    }

    var apiScheduleCallled: Boolean = false;

    fun getEpgShedule(reqTag: String) {
        // Only the first call per activity instance sends a request; later calls return until the
        // flag is cleared.
        if (apiScheduleCallled) {
            return
        }
        apiScheduleCallled = true
        val call: Call<EpgSheduleAPIResponse>? = PodcastRepository().getInstance().getEpgSheduleData(reqTag)
        // Asynchronous; the response arrives through this activity's
        // Callback<EpgSheduleAPIResponse> methods.
        call?.enqueue(this)
    }
}
