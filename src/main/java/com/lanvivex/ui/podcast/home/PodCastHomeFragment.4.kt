package com.lanvivex.ui.podcast.home

import android.graphics.drawable.Animatable
import android.os.Handler
import android.view.View
import android.view.accessibility.AccessibilityEvent
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.tutorials.Tooltip
import com.lanvivex.interfaces.AppAlertDialogListener
import com.lanvivex.interfaces.BrightcoveMediaClickListener
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.velmenix.AudioMultiMediaPlayListener
import com.lanvivex.managers.velmenix.MultiMediaPlayListener
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.preferences.ToolTipPreferences
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.activity.LiveVideoPIPActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.podcast.PodCastDBSyncListener
import com.lanvivex.ui.podcast.PodCastSyncAPIResult
import com.lanvivex.ui.podcast.PodcastViewModel
import com.lanvivex.ui.podcast.Utils
import com.lanvivex.ui.podcast.ViewAllPodCastFragment
import com.lanvivex.ui.podcast.hero.HeroCardListener
import com.lanvivex.ui.podcast.hero.PodCastLiveVideoFragment
import com.lanvivex.utilities.AppInstallManager
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import com.lanvivex.utilities.NetworkUtility
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentHomePodcastBinding
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PodCastHomeFragment : BaseFragment<FragmentHomePodcastBinding>(),
    PodcastCarouselDataRequestListner, PodCastDBSyncListener, HeroCardListener,
    MultiMediaPlayListener,
    AudioMultiMediaPlayListener,
    BrightcoveMediaClickListener, AppAlertDialogListener, GetUserInfoObject {

    companion object {
        /**
         * Shared by every instance of this fragment, not held per instance.
         */
        var isLiveVideoVisible = false
    }

    lateinit var podcastViewModel: PodcastViewModel
    private var podCastHomeScreenAdapter: PodCastHomeScreenAdapter? = null
    private var podcastLiveVideoFragment: PodCastLiveVideoFragment? = null
    private var hashMap: HashMap<Int, List<PodcastDoc>> = HashMap()
    private var timerEpg: Timer? = null
    private var showPos: Int = 0
    private var awsServerTime: String? = null
    private var tooltipPreferences = ToolTipPreferences()
    private var mNumberoFVisitForMutv: Int = 0
    fun checkNMoveToViewAllScreenRedirection() {
        if (Constant.IS_MUTV_SHOW_DEEPLIINK) {
            (CurrentContext.getInstance().getCurrentFragment() as? ViewAllPodCastFragment)?.let { fragment ->
                activity?.supportFragmentManager?.beginTransaction()?.remove(fragment)
                    ?.commit()
            }
        }
        // The deep-link flag is cleared whether or not it was set, so the ViewAll removal happens
        // once per deep link.
        Constant.IS_MUTV_SHOW_DEEPLIINK = false
        if (activity != null) {
            (activity as HomeActivity).podcastDoc?.let {
                val itemdId = (activity as HomeActivity).podcastDoc?.itemdId
                // The index is forced non-null below, so a pending podcastDoc must carry an
                // itemdId that findItemIndex resolves.
                val itemIndex = itemdId?.let { id -> findItemIndex(id) }
                (activity as HomeActivity).getPodCastHomeViewAllClick(
                    itemIndex!!
                )
            }
        }
    }
    fun getShowPos(): Int {
        return showPos
    }

    fun setShowPos(showPos: Int) {
        this.showPos = showPos
    }


    private fun applyFeatureComponent() {
        // Use the getter to access the podcast data
        val podcastDataList = podcastViewModel.podcastHomeDocs
        var i = 0
        podcastDataList?.forEach { data ->
            // Check if the contentType matches the given condition
            if (data.contentTypeText.equals(Constant.CardType.PODCAST_SHOWOFSHOWS_CAROUSEL.toString())
            ) {
                if (!data.showCardType.isNullOrEmpty()) {
                    // Records the carousel's index so later iterations can theme the item that
                    // follows it.
                    showPos = i
                    data.setApplyTheme(true)
                }
            }
            // The item right after the show-of-shows carousel is themed too, but only when the
            // carousel is not at index 0. For example, a carousel at index 2 themes items 2 and 3.
            // showPos is a field, so it keeps its value from earlier calls and from setShowPos.
            if (showPos > 0 && (i) == showPos + 1)
                data.setApplyTheme(true)

            // Update the themeable property to true if showCardType matches certain conditions
            if (data.showCardType.equals(Constant.CardType.PODCASTAUDIO.toString()) ||
                data.showCardType.equals(Constant.CardType.PODCASTVIDEO.toString()) ) {
                data.setApplyTheme(true)
            }
            // Only a negative showPos, which can come from setShowPos, turns the theme off for
            // items without a showCardType.
            if (showPos < 0 && data.showCardType.isNullOrEmpty()) {
                data.setApplyTheme(false)
            }
            i++

        }
    }

    private fun setupScheduleTimer(scheduleDate: String?) {

        scheduleDate?.let {
            // Parse the epg start date
            val startdate = Utils.sheduleStartDate(it)
            // Calculate the time difference between the AWS server time and the epg start date
            val sheduleTime: Long = Utils.sheduleTimeDelta(it, awsServerTime)!!
            // A zero or negative delta means the schedule start has already passed, so no refresh
            // timer is set.
            if (startdate != null && sheduleTime > 0){
                // Whole minutes by integer division. For example, 150000 ms gives 2.
                val minutes = sheduleTime/1000/60
                LoggerUtils.e(
                    "Mutv Hero epg startdate:"
                    , startdate.toString()+" : AWS Server Time : "+awsServerTime )
                LoggerUtils.e(
                    "Mutv Hero epg SheduleTime ms :",
                    sheduleTime.toString())

                // Cancel any existing timer
                if (timerEpg != null){
                    stopTimer()
                }
                // A new Timer is created only when none is held.
                if (timerEpg == null)
                    timerEpg = Timer()

                val ts: TimerTask = object : TimerTask() {
                    override fun run() {
                        LoggerUtils.e("Mutv Hero epg timer completed ms :", sheduleTime.toString())
                        // TimerTask runs on the Timer's background thread, so the refresh is
                        // posted to the UI thread. If the fragment is detached by then, activity
                        // is null and the refresh is dropped.
                        activity?.runOnUiThread { setUpScheduleAPICall() }
                    }
                }
                //Run the timer with a delay of the epg schedule time
                timerEpg?.schedule(ts, (sheduleTime))
            }
        }

    }

    private fun initiatePodCastHomeAPICall() {
        if (NetworkUtility.isNetworkAvailable(context)) {
            showLoader()
            setUpAPICall()
        } else {
            showOopsScreen(false)
        }
    }

    fun setUpAPICall() {
        // While live video is showing, the VOD hero is not fetched and the live card is resumed
        // instead. Home data is fetched in both cases.
        if(!isLiveVideoVisible)
            podcastViewModel.getPodcastVODHeroData("PodcastVODHeroAPIRequestTag")
        else {
            if (podcastLiveVideoFragment != null) {
                podcastLiveVideoFragment?.updateVideocard(false)
                podcastLiveVideoFragment?.resumeLiveVideoOnFragmentVisible()
            }
        }
        podcastViewModel.getPodcastHomeData("PodcastHomeAPIRequestTag")
    }

    internal fun setUpScheduleAPICall() {
        // Refresh the hero card data once the view model is ready
        if (::podcastViewModel.isInitialized)
            podcastViewModel.getPodcastVODHeroData("PodcastVODHeroAPIRequestTag")

    }
    fun enableAccesibility() {
        if (mBinding.mainContent != null) {
            mBinding.mainContent.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            mBinding.mainContent.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    fun blockViewFromAccessibility() {
        if (mBinding.mainContent != null) {
            mBinding.mainContent.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            // This overrides the previous line. NO_HIDE_DESCENDANTS also hides every child view
            // from accessibility services.
            mBinding.mainContent.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }

    }
    fun updateContinueList() {
        // Falls back to the logged-out id when the user id is null or empty.
        val userRef: String? = if (CommonUtils.getUserId(ManUApplication.getInstance()).isNullOrEmpty())
            CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
        else
            CommonUtils.getUserId(ManUApplication.getInstance())
        // Refresh the continue-listening list for the current user off the main thread
        GlobalScope.launch(Dispatchers.IO) {
            podcastViewModel.updateContinueList(userRef)
        }
    }

    private fun showLoader() {
        mBinding.podcastErrorBlankPage.podcastErrorParent.visibility =
            View.VISIBLE
        mBinding.podcastErrorBlankPage.podcastImgLoader.visibility =
            View.VISIBLE
        mBinding.podcastHomeSwipeRefreshLayout.visibility = View.GONE
        mBinding.podcastErrorBlankPage.podcastBlankOopsErrorLayout.visibility =
            View.GONE
        val anim = mBinding.podcastErrorBlankPage.podcastImgLoader.drawable
        // The loader only animates when its drawable is Animatable. Otherwise it is shown static.
        if (anim is Animatable) {
            anim.start()
        }
    }

    private fun hideLoader() {
        mBinding.podcastErrorBlankPage.podcastErrorParent.visibility =
            View.GONE
        mBinding.podcastHomeSwipeRefreshLayout.visibility = View.VISIBLE
    }

    private fun showOopsScreen(networdAvailable: Boolean) {
        mBinding.podcastErrorBlankPage.podcastErrorParent.visibility =
            View.VISIBLE
        mBinding.podcastErrorBlankPage.podcastBlankOopsErrorLayout.visibility =
            View.VISIBLE
        mBinding.podcastErrorBlankPage.podcastImgLoader.visibility =
            View.GONE
        mBinding.podcastHomeSwipeRefreshLayout.visibility = View.GONE
        //Server error message when the network is available, otherwise the no-network message
        if (networdAvailable)
            mBinding.podcastErrorBlankPage.errorMessTextView.text =
                this.resources.getString(R.string.wc_err_msg)
        else
            mBinding.podcastErrorBlankPage.errorMessTextView.text =
                Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.podcast_no_nw_txt.toString())
    }

    override fun onPodcastCarouselDataRequest(itemId: String, position: String) {

        podcastViewModel.getPodcastCarouselData("PodcastCarouselAPIRequestTag", position, itemId)
    }

    fun refreshPodCastHomeScreen() {
        // When offline, nothing is refreshed and the current screen stays as it is.
        if (NetworkUtility.isNetworkAvailable(mActivity)) {
            refreshPodCastLogo()
            switchLiveAudioIcon(false)
            setUpAPICall()
            // Cached carousel lists are dropped so carousels are requested again.
            hashMap = HashMap()
            val podcastDataList = podcastViewModel.podcastHomeDocs
            podcastDataList?.also { getPodcastHomeDocsList ->
                podCastHomeScreenAdapter?.setCarousalList(getPodcastHomeDocsList)
            }
        }
    }

    private fun refreshPodCastLogo() {
        if (ManuUtils.isMuTvUser) {
            if (ManuUtils.getAppConfig().getAppConfigResponse().isHideMutvBeta) {
                mBinding.mutvPodcastLogo.setImageDrawable(resources.getDrawable(R.drawable.mutv_logo_podcast))
                // setPadding takes pixels. Only the non-beta MUTV logo gets this padding.
                mBinding.mutvPodcastLogo.setPadding(25, 25, 25, 25)
                mBinding.mutvPodcastLogo.contentDescription =
                    resources.getString(R.string.mutv_logo_main_menu_desc)
            } else {
                mBinding.mutvPodcastLogo.setImageDrawable(resources.getDrawable(R.drawable.mutv_beta_icon_podcast))
                mBinding.mutvPodcastLogo.contentDescription =
                    resources.getString(R.string.mutv_logo_desc)
            }
        } else {
            mBinding.mutvPodcastLogo.setImageDrawable(resources.getDrawable(R.drawable.mutv_signup))
            mBinding.mutvPodcastLogo.contentDescription = resources.getString(R.string.signUp_now)
        }
    }

    override fun onDBSyncCompleted(isUpdated: Boolean) {
        if (mActivity != null) {
            if (mActivity is HomeActivity) {
                (mActivity as HomeActivity).updateMyListPodcast(true)
                (mActivity as HomeActivity).updateMyListPodcast(false)
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {

            if (ManUApplication.getInstance() != null && ManUApplication.getInstance().predictionResultAPIApplevel != null) {
                ManUApplication.getInstance().predictionResultAPIApplevel.stopPredictionResultAPI()
            }

            // The listener is registered before the sync starts so that completion reaches this
            // fragment.
            PodCastSyncAPIResult.getInstance().setPodCastDBSyncListener(this)
            PodCastSyncAPIResult.getInstance().startPodCastGetSYncAPI()

            if (Constant.isExplore) {
                if (Constant.shouldShowTooltip) {
                    // Handler() binds to the calling thread's looper, here the main thread. The
                    // tooltip appears after 500 ms.
                    Handler().postDelayed({
                        showToolTip()
                    }, 500)
                }
                // The hero refresh is skipped while the picture-in-picture activity is open.
                if (!LiveVideoPIPActivity.isPIPActivityOpened) {
                    setUpScheduleAPICall()
                }
            }
            switchLiveAudioIcon(false)
        } else {
            // Calls onPause directly when the page becomes hidden.
            onPause()
        }
    }


    private fun showMutvToolTip() {
        if (mBinding.hamburgerMenu != null && mBinding.hamburgerMenu.visibility == View.VISIBLE) {
            val appInstallManager = AppInstallManager(ManUApplication.getInstance())
            // Equal install and last-update times mean the app was never updated, so the My List
            // tooltip only appears after an update.
            if (appInstallManager.getAppInstallTime() != appInstallManager.getAppLastUpdateTime()) {
                if (!tooltipPreferences.getToolTipState("isSecondTimeMylist") && userVisibleHint) {
                    var toolTipText = ""
                    if (tooltipPreferences.getToolTipState("isFirstTimeMylist")) {
                        // show second Time visit tip
                        toolTipText = resources.getString(R.string.mylist_tooltip_first_time)
                    } else {
                        // first time tooltip
                        toolTipText = resources.getString(R.string.mylist_tooltip)
                    }
                    ManuUtils.showToolTip(
                        mActivity,
                        mBinding.hamburgerMenu as View,
                        toolTipText,
                        Tooltip.Gravity.BOTTOM
                    )
                    // Both flags are saved as true, so the check above blocks this tooltip from
                    // then on. The return also skips the visit count below for this call.
                    tooltipPreferences.saveToolTipState("isFirstTimeMylist", true)
                    tooltipPreferences.saveToolTipState("isSecondTimeMylist", true)
                    return
                }
            }
        }
        // Increments, saves, then re-reads the stored count, so the when-branch uses the persisted
        // value. Counts above 4 show no tooltip.
        ToolTipPreferences.getInstance().saveMUTVPodcastCount("mutvVisitediInc",++mNumberoFVisitForMutv);
        mNumberoFVisitForMutv = tooltipPreferences.getMutvPodcastCount("mutvVisitediInc")

        when (mNumberoFVisitForMutv) {
            1 -> {
                showFirstTimeVisitedToolTips()
            }

            2 -> {
                // The second-visit tips need both the beta induction visit and the first My List
                // tooltip. Otherwise the first-visit tips are repeated.
                if (tooltipPreferences.getBoolean("IsMutvBetaInductionVisited") && tooltipPreferences.getToolTipState(
                        "isFirstTimeMylist"
                    )
                )
                    showSecondTimeVisitedToolTips()
                else
                    showFirstTimeVisitedToolTips()
            }

            3 -> {
                if (tooltipPreferences.getBoolean("IsPodcastSearchVisited"))
                    showThirdTimeVisitedtoolTips()
                else
                    showSecondTimeVisitedToolTips()
            }

            4 -> {
                // With the EPG icon hidden, the fifth-visit tips are shown directly. With it
                // visible, they wait until the icon has been visited.
                if (mBinding.imgEpgShedular != null && mBinding.imgEpgShedular.visibility == View.VISIBLE) {
                    if (tooltipPreferences.getBoolean("IsMutvEpgIconVisited")) {
                        showFifthTimeVisitedToolTips()
                    } else {
                        showThirdTimeVisitedtoolTips()
                    }
                } else
                    showFifthTimeVisitedToolTips()
            }
        }
    }
}
