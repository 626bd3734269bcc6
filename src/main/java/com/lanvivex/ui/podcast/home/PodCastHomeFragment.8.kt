package com.lanvivex.ui.podcast.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.lanvivex.constants.Constant
import com.lanvivex.database.entities.podcast.ContentHistory
import com.lanvivex.interfaces.AppAlertDialogListener
import com.lanvivex.interfaces.BrightcoveMediaClickListener
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.managers.velmenix.AudioMultiMediaPlayListener
import com.lanvivex.managers.velmenix.BrightcoveAudioPlayerManager
import com.lanvivex.managers.velmenix.MultiMediaPlayListener
import com.lanvivex.model.podcast.PodCastAudioNotificationData
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.push.NotificationModal
import com.lanvivex.preferences.ToolTipPreferences
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.activity.SingleFragmentActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.fragment.NowFragment
import com.lanvivex.ui.podcast.PodCastDBSyncListener
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.audioplayer.AudioNotificationService
import com.lanvivex.ui.podcast.hero.HeroCardListener
import com.lanvivex.ui.podcast.hero.PodCastLiveVideoFragment
import com.lanvivex.ui.predictions.dialog.PredictionAlertDialog
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.ManuUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentHomePodcastBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PodCastHomeFragment : BaseFragment<FragmentHomePodcastBinding>(),
    PodcastCarouselDataRequestListner,PodCastDBSyncListener,HeroCardListener,MultiMediaPlayListener, AudioMultiMediaPlayListener,
    BrightcoveMediaClickListener, AppAlertDialogListener, GetUserInfoObject {

    private var dynamicLayout: RecyclerView? = null

    private var liveAudioParentLayout: LinearLayout?=null

    private var podcastAudioResponse :PodcastDoc ?= null

    private var podcastLiveDocOnSchedule :PodcastDoc ?= null

    private var podcastLiveVideoFragment: PodCastLiveVideoFragment? = null

    companion object {

        var podcastAudioDescResponse: PodcastDoc? = null

        var arrayListPodCast = ArrayList<PodCastAudioNotificationData>()

        var reminderLiveVideoId = ""
        var refreshPodcastHome = true

        var globalPodcastContinueList: List<ContentHistory> = ArrayList()

        var isButtonTapped = false
        var isHeroCardAvailable = false;
        var isLiveVideoVisible= false


        /**
         * Holds at most one entry: any earlier notification data is cleared, so the list and the
         * description always describe the latest audio item only.
         */
        fun setAudioData(podcastDoc: PodcastDoc,podCastAudioNotificationData: PodCastAudioNotificationData){
            if(arrayListPodCast.size > 0)
                arrayListPodCast.clear()
            arrayListPodCast.add(podCastAudioNotificationData)
            podcastAudioDescResponse = podcastDoc
        }
    }

    /**
     * Does nothing unless the current audio response has an audio stream id. The live audio
     * control is shown only to MUTV users.
     */
    private fun switchLiveAudioIcon(isFirstTime : Boolean) {

        podcastAudioResponse?.audiostreamid_t?.let {
            if (ManuUtils.isMuTvUser) {
                liveAudioParentLayout?.visibility = View.VISIBLE
            } else {
                liveAudioParentLayout?.visibility = View.GONE
            }

            // After a 200 ms delay on the main thread, both live audio icons are set from the
            // header bar's playing state. The "ON"/"OFF" tags keep this icon and the one in
            // NowFragment in step. Neither is touched unless both exist.
            GlobalScope.launch(Dispatchers.Main) {
                delay(200)
                if (Constant.IS_HEADER_BAR_AUDIO_ISPLAYING) {
                    if (mBinding.liveAudioIcon != null && NowFragment.live_audio_icon != null ) {
                        mBinding.liveAudioIcon.setImageResource(R.drawable.audio_on)
                        mBinding.liveAudioIcon.tag = "ON"
                        NowFragment.live_audio_icon.tag = "ON"
                        setSoundBarAnimation(true)
                    }
                } else {
                    if (mBinding.liveAudioIcon != null && NowFragment.live_audio_icon != null) {
                        mBinding.liveAudioIcon.setImageResource(R.drawable.audio_off)
                        mBinding.liveAudioIcon.tag = "OFF"
                        NowFragment.live_audio_icon.tag = "OFF"
                        setSoundBarAnimation(false)
                    }

                }
            }
            }
        }


    /**
     * Clears the mini player flag after pausing. The notification service is told of the pause
     * only while it runs.
     */
    fun pausePodcastAudio(){

        BrightcoveAudioPlayerManager.getInstance().pause()
        BrightcoveAudioPlayerManager.getInstance().playingInMiniPlayer = false
        if (AudioNotificationService.isRunning()) {
            AudioNotificationService.setClickedMediaPause(true)
        }
    }


    /**
     * Rebinds the whole list, hero card included.
     */
    fun refreshHeroCard(){
        if(dynamicLayout != null && dynamicLayout!!.adapter != null){
            dynamicLayout!!.adapter!!.notifyDataSetChanged()
        }
    }


    override fun onPrimaryButtonClickListener(requestCode: Int) {
        // Set before branching, so the login analytics tag below carries "mutv-hero" as its
        // container type.
        podcastLiveDocOnSchedule?.containerType = "mutv-hero"
        if (requestCode == PredictionAlertDialog.ALERT_TYPE_LOGIN) {
            CommonUtils.handleLoginButton(this, activity)
            // The login branch expects a scheduled live doc to be present.
            var doc = Utils.convertPodCastDocToDoc(podcastLiveDocOnSchedule!!)
            var source = CommonUtils.analyticsStringForUser(context)
            var title = context?.resources?.getString(R.string.title_log_in_manu)
            CommonUtils.setCbrCbsBenefitsAnalyticsTag(doc, source, title,podcastLiveDocOnSchedule?.containerType,null)
        } else if (requestCode == PredictionAlertDialog.ALERT_TYPE_SUBSCRIPTION) {
            if(podcastLiveDocOnSchedule != null) {
                // A scheduled live doc is checked at position 0. Without one, the stored
                // subscription card doc is used with its own position.
                CommonUtils.checkSubscription(activity, Utils.convertPodCastDocToDoc(podcastLiveDocOnSchedule!!), 0, 112,"")
            }else {
                if(Constant.subscriptionCardDoc.doc != null) {
                    CommonUtils.checkSubscription(
                        activity,
                        Constant.subscriptionCardDoc.doc,
                        Constant.subscriptionCardDoc.position,
                        112,
                        ""
                    )
                }
            }

            } else {
            var preferences = ToolTipPreferences()
            if (requestCode == PredictionAlertDialog.ALERT_TYPE_MUTV_BETA_FEEDBACK_MODAL) {
                // Marks the feedback modal as visited before acting on the configured URL.
                preferences.putBoolean("IsMutvBetaFeedbackVisited", true)
                var feedbackurl =
                    ManuUtils.getAppConfig().appConfigResponse.mutvfeedbackurl
                if (!feedbackurl.isNullOrEmpty()) {
                    val url = ManuUtils.getAppConfig().appConfigResponse.mutvfeedbackurl
                    val clickAction:String= url!!.lowercase()
                    // Matching is case-insensitive. URLs containing "sendfeedback" open the in-app
                    // feedback screen, and every other URL is treated as a deep link.
                    if(clickAction.contains("sendfeedback")){
                        val intent = Intent(activity, SingleFragmentActivity::class.java)
                        intent.putExtra("fragmentType", 1)
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        startActivityForResult(intent,1)
                    }
                    else {
                        var notificationModel = NotificationModal()
                        notificationModel.cta = url
                        DeepLinkUtils.getInstance().openDeeplinkPages(
                            url,
                            notificationModel,
                            false,
                            activity,
                            false
                        )
                    }

                }
            } else {
                // Any other request code is taken as the beta induction modal: it is marked
                // visited and the tooltip follows.
                preferences.putBoolean("IsMutvBetaInductionVisited", true)
                showToolTip()
            }

        }
    }

    override fun onSecondaryClickListener(requestCode: Int) {
        val preferences = ToolTipPreferences()
        // Marks feedback as visited whatever the request code is. The live video is closed only
        // when it is visible and its fragment is attached.
        preferences.putBoolean("IsMutvBetaFeedbackVisited", true)
        if (isLiveVideoVisible &&
            podcastLiveVideoFragment != null && podcastLiveVideoFragment!!.isAdded) {
            podcastLiveVideoFragment?.closeLiveVideoFragment()
        }
    }

    fun switchTab(podCastMainFragment: PodCastMainFragment) {
        var podCastMainFragment: PodCastMainFragment? = podCastMainFragment
        // The parent fragment, when there is one, takes precedence over the argument.
        if (parentFragment != null)
            podCastMainFragment = parentFragment as PodCastMainFragment?
        if (podCastMainFragment != null && ManuUtils.isMuTvUser) {
            if (HomeActivity.OPEN_EPG_FROM_PUSH_NOTIFICATION) {
                val tabs = podCastMainFragment.mBinding?.podcastViewPager?.childCount!!
                // Moves to tab index 2 only when more than two pages exist. The push flag is
                // cleared only in that case, so a later call can still switch.
                if (tabs > 2) {
                    HomeActivity.OPEN_EPG_FROM_PUSH_NOTIFICATION = false
                    Constant.OPEN_EPG_SCHEDULE_ITEM_FROM_PUSH = true
                    podCastMainFragment.mBinding?.podcastViewPager?.currentItem = 2
                }
            }
        }
    }

    override fun onUserInfo(user: String?) {
        refreshLiveFragment()
    }


    fun refreshLiveFragment() {

        // With no scheduled live doc, falls back to the stored subscription card doc, if any.
        podcastLiveDocOnSchedule?: let{
            if(Constant.subscriptionCardDoc.doc != null)
                podcastLiveDocOnSchedule =
                    Utils.convertDocToPodcastDoc(Constant.subscriptionCardDoc.doc!!)
        }

        podcastLiveDocOnSchedule?.let {
            podcastLiveVideoFragment?.refreshLiveVideo(it)
            val handler = Handler()
            // The video card is updated 2000 ms after the refresh call.
            handler.postDelayed(Runnable {
                podcastLiveVideoFragment?.updateVideocard(false)
            }, 2000)
        }
    }

    /**
     * Returns the index of the first home doc whose itemdId matches. An unknown id gives 0, the
     * first item.
     */
    fun findItemIndex(itemId: String): Int? {
        return getPodcastViewModel()?.podcastHomeDocs?.indices!!.firstOrNull { itemId == getPodcastViewModel()?.podcastHomeDocs!![it].itemdId }
            ?: 0
    }

    /**
     * Expects a non-null doc. A missing or empty access type is first derived from the doc itself
     * and then mapped to its market value. The result is a new converted PodcastDoc.
     */
    fun setContentAccessMarket(podcastDoc: PodcastDoc?): PodcastDoc {
        var currentItem = podcastDoc!!
        val doc = Utils.convertPodCastDocToDoc(currentItem)
        if (doc != null) {
            if (doc.contentaccessT == null || doc.contentaccessT!!.isEmpty()) {
                doc.contentaccessT = doc.getContentAccessType(doc)
            }
        }
        if (doc.contentaccessT != null) {
            doc.contentaccessT = CommonUtils.getContentAccessTypeMarket(doc.contentaccessT)
        }
        currentItem = Utils.convertDocToPodcastDoc(doc)

        return currentItem
    }

    fun scrollToTop() {
        if (dynamicLayout != null) {
            dynamicLayout!!.smoothScrollToPosition(0)
        }
    }

    override fun getLayoutResource(): Int = R.layout.fragment_home_podcast

    override fun startedPlaying() {
    }

    override fun completedPlaying() {
    }

    override fun adStarted() {
    }

    override fun adCompleted() {
    }

    override fun adSkipped() {
    }

    override fun buffering() {
    }

    override fun bufferingCompleted() {
    }

    override fun seekStarted() {
    }

    override fun seekCompleted() {
    }

    override fun bufferingStarted() {
    }

    override fun errorOccured(message: String?) {
    }

    override fun onDBSyncError() {
    }

    override fun onTertiaryButtonClickListener(requestCode: Int) {
        //Not required
    }

    override fun stoppedPlaying() {
    }

    override fun progress(playedTime: Int, totalTime: Int) {
    }
    override fun init() {
    }
    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onRestore(savedInstanceState: Bundle?) {
    }
    override fun onFullScreen(enabled: Boolean) {
    }

}
