package com.lanvivex.ui.podcast.video

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.app.AppCompatActivity
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.interfaces.AppAlertDialogListener
import com.lanvivex.interfaces.BrightcoveMediaClickListener
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.interfaces.OnCardClickListener
import com.lanvivex.managers.velmenix.BrightcovePlayerManager
import com.lanvivex.managers.velmenix.MultiMediaPlayListener
import com.lanvivex.managers.paywall.PaywallDataValidator
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.podcast.epgshedule.EpgSheduleAPIResponse
import com.lanvivex.model.unitednow.cards.fixtures.MatchDataList
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.podcast.PodCastDBSyncListener
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.epgschedule.EPGFragment
import com.lanvivex.ui.podcast.mlttabs.PodcastUpNextListner
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.LoggerUtils
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback

class PodCastVideoActivity : AppCompatActivity(),
    OnCardClickListener,
    MultiMediaPlayListener,
    BrightcoveMediaClickListener,
    PodcastUpNextListner, PodCastDBSyncListener, AppAlertDialogListener, GetUserInfoObject, Callback<EpgSheduleAPIResponse> {

    companion object

    private var podCastDoc: PodcastDoc? = null
    private var upnextDocPosition = -1
    private var isEPGItem = false
    private var videoId: String? = null
    private var apiScheduleCallled: Boolean = false
    private var awsServerTime: String? = null
    private var clipsList: ArrayList<PodcastDoc> = ArrayList()
    private var isLiveVideo: Boolean = false

    override fun onResponse(call: Call<EpgSheduleAPIResponse>, response: retrofit2.Response<EpgSheduleAPIResponse>) {
        // Cleared first so another schedule request can be issued whatever this response holds.
        apiScheduleCallled = false
        var s: String? = null
        val body: EpgSheduleAPIResponse? = response.body()
        // The HTTP Date header gives a fallback server time in UTC. It stays null when the header
        // is absent, and a successful EPG response overwrites it.
        response.headers().get("Date")?.let { date ->
            s = Utils.convertHeaderDateToUTC(date)
        }
        this.awsServerTime = s
        // Only responses whose request carries the header mTag exactly equal to "EpgAPIRequestTag"
        // (case-sensitive) update the schedule; other successful calls keep only the Date-header
        // time set above.
        if (response.isSuccessful && body != null && call.request().header(
                "mTag"
            )
                .equals("EpgAPIRequestTag", ignoreCase = false)
        ) {
            this.awsServerTime = body.awsServerUtcTime!!
            val fromPrefs = Preferences.getInstance(
                ManUApplication.getInstance(),
            ).getFromPrefs("awsServerTime", "")
            val compareDates = DateTimeUtility.compareDates(
                fromPrefs,
                body.awsServerUtcTime!!,
            )
            // When compareDates returns true, the stored time replaces the server time and is
            // written back. Otherwise the server time stands and the stored value is not updated.
            if (compareDates) {
                this.awsServerTime = fromPrefs
                Preferences.getInstance(
                    ManUApplication.getInstance(),
                ).saveToPrefs(
                    "awsServerTime",
                    this.awsServerTime,
                )
            }
            if (clipsList != null && !clipsList.isEmpty() && clipsList[0].startDate != null && podCastDoc?.endDate != null) {
                // Drop the first clip when it starts exactly where the current schedule ends
                if (clipsList[0].startDate.equals(
                        podCastDoc?.endDate,
                        ignoreCase = false,
                    )
                ) {
                    clipsList.removeAt(0)
                    // The adapter refresh is posted to the main looper because it touches the
                    // RecyclerView.
                    Handler(Looper.getMainLooper()).post {
                        mBinding.podcastList?.adapter?.notifyDataSetChanged()
                    }
                }
            }
            val arrayList: ArrayList<PodcastDoc>? =
                body.epgSheduleResponse?.response?.epgDoc
            val todayEpgSheduleList =
                Utils.getTodayEpgSheduleList(arrayList, Utils.utcDatetoDatedayFormat(awsServerTime)[0])
            val todayFutureEpgScheduleList: ArrayList<PodcastDoc> =
                Utils.getTodayFutureEpgScheduleList(todayEpgSheduleList, awsServerTime)
            val clipsToAdd = ArrayList<PodcastDoc>()
            // The list is refilled only while it holds fewer than the cap. Today's remaining slots
            // are queued ahead of the following schedule, so they are kept first when trimming.
            if (clipsList.size < EPGFragment.MAX_EPG_ON_VIDEO_MODAL_SCREEN) {
                val epgSheduleList =
                    Utils.getEpgSheduleList(arrayList, Utils.utcDatetoDatedayFormat(awsServerTime)[1])
                if (todayFutureEpgScheduleList != null && !todayFutureEpgScheduleList.isEmpty()) {
                    clipsToAdd.addAll(todayFutureEpgScheduleList)
                }
                if (epgSheduleList != null && !epgSheduleList.isEmpty()) {
                    clipsToAdd.addAll(epgSheduleList)
                }
                val maxClips = EPGFragment.MAX_EPG_ON_VIDEO_MODAL_SCREEN
                // The list is rebuilt only when the candidates exceed the cap: with a cap of 5 and
                // 7 candidates, clipsList becomes the first 5. With 5 or fewer candidates,
                // clipsList is left as it was.
                if (maxClips < clipsToAdd.size) {
                    if (clipsList != null && !clipsList.isEmpty()) {
                        clipsList.clear()
                    }
                    for (clip in 0..<maxClips) {
                        clipsList.add(clipsToAdd[clip])
                    }
                    Handler(Looper.getMainLooper()).post {
                        mBinding.podcastList?.adapter?.notifyDataSetChanged()
                    }
                }
            }
            // Every slot active at awsServerTime takes over podCastDoc and restarts the timer, so
            // with overlapping slots the last match wins. Null start or end dates, or a null
            // awsServerTime, throw here.
            val iterator = todayEpgSheduleList.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                val isActiveTimeSlot = Utils.isActiveTimeSlot(
                    next.startDate!!,
                    next.endDate!!,
                    awsServerTime!!,
                )
                if (isActiveTimeSlot) {
                    podCastDoc = next
                    setupScheduleTimer(
                        next.endDate!!,
                    )
                    if (podCastDoc != null) {
                        // Stream id priority: the first live stream id from the audio stream
                        // response, which marks the video live; then the schedule's video file
                        // media id; then the doc's own media id. If none is set, videoId and
                        // isLiveVideo keep their previous values.
                        if (body.podcastAudioStreamResponse != null && body.podcastAudioStreamResponse?.response != null && !body.podcastAudioStreamResponse?.response
                                ?.podcastDoc.isNullOrEmpty() && body.podcastAudioStreamResponse?.response
                                ?.podcastDoc?.get(0)?.videostreamid_t != null
                        ) {
                            videoId =
                                body.podcastAudioStreamResponse?.response?.podcastDoc?.get(0)?.videostreamid_t
                            podCastDoc?.videostreamid_t = videoId
                            isLiveVideo = true
                        } else if (podCastDoc?.sheduleMetaData?.vidoeFile?.mediaId != null) {
                            videoId =
                                next.sheduleMetaData?.vidoeFile?.mediaId
                            isLiveVideo = false
                        } else if (podCastDoc?.mediaId != null) {
                            videoId = next.mediaId
                            isLiveVideo = false
                        }

                        val userIsLoggedIn = CommonUtils.checkUserIsLoggedIn(this)
                        val checkPurchasedSubscription =
                            PaywallDataValidator.getInstance().checkPurchasedSubscription()
                        // Set before any conversion so the converted doc carries the video-episode
                        // container type.
                        podCastDoc?.containerType = "video-episode"
                        // Registered-only content is gated for signed-out users, subscription
                        // content for users without a purchase; anything else plays directly.
                        if (podCastDoc?.contentaccessT.equals(
                                Constant.ContentAccessType.REGISTERED.toString(),
                                ignoreCase = false,
                            ) &&
                            !userIsLoggedIn
                        ) {
                            setEpgViewText()
                            // The shared subscription card state is filled before any prompt, so
                            // the prompt sees the current doc; position stays -1 until an up-next
                            // item was chosen.
                            Constant.subscriptionCardDoc.doc = Utils.convertPodCastDocToDoc(
                                podCastDoc!!,
                            )
                            Constant.subscriptionCardDoc.position = upnextDocPosition
                            Constant.subscriptionCardDoc.viewType = 0
                            // The inline subscription check is used only in the normal view; in
                            // full screen or for an EPG item a dialog is shown instead, with this
                            // activity as its listener.
                            if (!BrightcovePlayerManager.getInstance()
                                    .isInFullScreen && !isEPGItem
                            ) {
                                CommonUtils.checkSubscription(
                                    this,
                                    Utils.convertPodCastDocToDoc(podCastDoc!!),
                                    0,
                                    33,
                                    "",
                                )
                            } else {
                                Utils.showRegistrationDialog(
                                    this,
                                    supportFragmentManager,
                                    this,
                                )
                            }
                            // Playback is paused so gated content does not keep running behind the
                            // prompt.
                            if (BrightcovePlayerManager.getInstance().isPlaying) {
                                BrightcovePlayerManager.getInstance().pause()
                            }
                        } else if (podCastDoc?.contentaccessT.equals(
                                Constant.ContentAccessType.ACCOUNT_SUBSCRIPTION.toString(),
                                ignoreCase = false,
                            ) &&
                            !checkPurchasedSubscription
                        ) {
                            setEpgViewText()
                            Constant.subscriptionCardDoc.doc = Utils.convertPodCastDocToDoc(
                                podCastDoc!!,
                            )
                            Constant.subscriptionCardDoc.position = upnextDocPosition
                            Constant.subscriptionCardDoc.viewType = 0
                            if (!BrightcovePlayerManager.getInstance()
                                    .isInFullScreen && !isEPGItem
                            ) {
                                CommonUtils.checkSubscription(
                                    this,
                                    Utils.convertPodCastDocToDoc(podCastDoc!!),
                                    0,
                                    33,
                                    "",
                                )
                            } else {
                                Utils.showSubsrictionDialog(
                                    this,
                                    supportFragmentManager,
                                    this,
                                )
                            }
                            if (BrightcovePlayerManager.getInstance().isPlaying) {
                                BrightcovePlayerManager.getInstance().pause()
                            }
                        } else {
                            updateVideoUiOnCardClick(podCastDoc!!, upnextDocPosition)
                            LoggerUtils.d("EPGIntent", "free to view 3>>")
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the in-flight flag so a later request can retry; the failure is only logged.
     */
    override fun onFailure(call: Call<EpgSheduleAPIResponse>, t: Throwable) {
        apiScheduleCallled = false
        LoggerUtils.e("EPG ", " EPG SHEDULE API fail${t.message}")
    }

    override fun onCardClick(cardType: Int, position: Int, obj: Any?) {
    }

    override fun onHashTagClick(cardType: Int, position: Int, obj: Any?) {
    }

    override fun onLineupTeamCLicked(
        cardType: Int,
        position: Int,
        matchData: MatchDataList,
        tag: String?,
    ) {
    }

    /**
     * Applies only when all three views are bound; the focus events make accessibility services
     * notice the restored views.
     */
    fun enableAccessibility() {
        if (mBinding.videoParent != null && mBinding.bottomLayout != null && mBinding.layoutMood != null) {
            mBinding.videoParent.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            mBinding.bottomLayout.bottomParent.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            mBinding.layoutMood.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            mBinding.videoParent.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            mBinding.bottomLayout.bottomParent.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            mBinding.layoutMood.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    private fun disableAccessibility() {
        if (mBinding.videoParent != null && mBinding.bottomLayout != null && mBinding.layoutMood != null) {
            // The final value is NO_HIDE_DESCENDANTS, which also hides every child view from
            // accessibility services.
            mBinding.videoParent.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            mBinding.bottomLayout.bottomParent.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            mBinding.layoutMood.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            mBinding.videoParent.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            mBinding.bottomLayout.bottomParent.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            mBinding.layoutMood.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }
    }

    override fun adCompleted() {
    }

    override fun adSkipped() {
    }

    override fun adStarted() {
    }

    override fun buffering() {
    }

    override fun bufferingCompleted() {
    }

    override fun bufferingStarted() {
    }

    override fun errorOccured(message: String?) {
    }

    override fun onFullScreen(enabled: Boolean) {
    }

    override fun onMediaComplete(event: Int) {
    }

    override fun onMediaPlayCLicked(position: Int) {
    }

    override fun seekCompleted() {
    }

    override fun seekStarted() {
    }

    fun refreshPodcastVideoActivityList() {
        if (mBinding.podcastList != null && mBinding.podcastList.adapter != null) {
            mBinding.podcastList.adapter?.notifyDataSetChanged()
        }
    }

    override fun startedPlaying() {
    }

    override fun onPodcastUpNextCancel() {
    }

    override fun onFinishCountDownTimer() {
    }

    override fun onTertiaryButtonClickListener(requestCode: Int) {
    }

    override fun onDBSyncCompleted(isUpdated: Boolean) {
    }

    override fun onDBSyncError() {
    }

    override fun onMoreInfoClicked(position: Int, isclicked: Boolean) {

    }

    override fun onSwitchItemChanged(state: Boolean, matchId: String?, obj: Any?) {
    }

    override fun onSnoozeButtonClick(eventId: Int) {

    }
}
