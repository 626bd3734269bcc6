package com.lanvivex.ui.podcast.home

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.braze.Braze
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.customviews.animation.getSoundBarAnimation
import com.lanvivex.customviews.animation.soundbar.SoundBarAnimationView
import com.lanvivex.database.entities.podcast.ContentHistory
import com.lanvivex.errorhandling.BottomDialog
import com.lanvivex.interfaces.AppAlertDialogListener
import com.lanvivex.interfaces.BrightcoveMediaClickListener
import com.lanvivex.interfaces.GetUserInfoObject
import com.lanvivex.managers.velmenix.AudioMultiMediaPlayListener
import com.lanvivex.managers.velmenix.BrightcoveAudioPlayerManager
import com.lanvivex.managers.velmenix.MultiMediaPlayListener
import com.lanvivex.model.podcast.PodCastAudioNotificationData
import com.lanvivex.model.podcast.PodcastDoc
import com.lanvivex.model.podcast.PodcastLandingScreenAPIResponse
import com.lanvivex.model.unitednow.Doc
import com.lanvivex.preferences.Preferences
import com.lanvivex.preferences.ToolTipPreferences
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.activity.VideoModalActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.fragment.LiveVideoFragment
import com.lanvivex.ui.fragment.dialogfragment.StopCastingDialogFragment
import com.lanvivex.ui.podcast.PodCastDBSyncListener
import com.lanvivex.ui.podcast.PodCastSyncAPIResult
import com.lanvivex.ui.podcast.PodcastViewModel
import com.lanvivex.ui.podcast.hero.HeroCardListener
import com.lanvivex.ui.podcast.hero.PodCastLiveVideoFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.NetworkUtility
import com.lanvivex.utilities.PIPUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentHomePodcastBinding
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PodCastHomeFragment : BaseFragment<FragmentHomePodcastBinding>(),
    PodcastCarouselDataRequestListner, PodCastDBSyncListener, HeroCardListener,
    MultiMediaPlayListener,
    AudioMultiMediaPlayListener, BrightcoveMediaClickListener, AppAlertDialogListener,
    GetUserInfoObject {

    lateinit var podcastViewModel: PodcastViewModel
    private var snoozeHandler: Handler? = null
    private var liveAudioParentLayout: LinearLayout? = null
    var podcastAudioResponse: PodcastDoc? = null
    var mNumberoFVisit: Int = 0
    var mNumberoFVisitForMutv: Int = 0
    var tooltipPreferences: ToolTipPreferences = ToolTipPreferences()
    var awsServerTime: String? = null
    var hashMap: HashMap<Int, List<PodcastDoc>> = HashMap()
    var podCastContinueList: List<ContentHistory> = ArrayList()

    var brightcoveExoPlayerVideoView: BrightcoveExoPlayerVideoView? = null
    var timerEpg: Timer? = null


    fun getLiveAudioParentLayout(): LinearLayout? {
        return liveAudioParentLayout
    }

    fun setLiveAudioParentLayout(liveAudioParentLayout: LinearLayout?) {
        this.liveAudioParentLayout = liveAudioParentLayout
    }



    private var podcastResult: PodcastLandingScreenAPIResponse? = null

    fun getPodcastResult(): PodcastLandingScreenAPIResponse? {
        return podcastResult
    }

    fun setPodcastResult(podcastResult: PodcastLandingScreenAPIResponse?) {
        this.podcastResult = podcastResult
    }


    var podcastHeroDoc: PodcastDoc? = null
    var podcastDocobj: PodcastDoc? = null


    var linearLayoutManager: LinearLayoutManager? = null
    var dynamicLayout: RecyclerView? = null
    var podcastLiveVideoFragment: PodCastLiveVideoFragment? = null
    var isScrollingUP: Boolean = false
    var podcastLiveDocOnSchedule: PodcastDoc? = null

    var countDownTimer: CountDownTimer? = null
    var soundBarAnimation: SoundBarAnimationView? = null
    private var showPos: Int = 0

    var podCastHomeScreenAdapter: PodCastHomeScreenAdapter? = null

    /**
     * On refresh, an online device reloads the screen data, restarts the podcast sync and
     * refreshes Braze content cards. An offline device stops the spinner and shows the
     * no-connection dialog instead.
     */
    private val onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        if (NetworkUtility.isNetworkAvailable(mActivity)) {
            setUpAPICall()
            // The map is replaced with an empty one, so entries from before the refresh are not
            // reused.
            hashMap = HashMap()
            podcastViewModel.podcastHomeDocs?.let { podcastHomeDocs ->
                podCastHomeScreenAdapter?.setCarousalList(podcastHomeDocs)
            }
            // The listener is registered before the sync starts, so the sync result reaches this
            // fragment.
            PodCastSyncAPIResult.getInstance().setPodCastDBSyncListener(this)
            PodCastSyncAPIResult.getInstance().startPodCastGetSYncAPI()
            Braze.getInstance(ManUApplication.getInstance()).requestContentCardsRefresh()
        } else {
            mBinding.podcastHomeSwipeRefreshLayout.isRefreshing = false
            BottomDialog.showDialog(
                mActivity,
                BottomDialog.ErrorType.ERRORMESSAGE,
                getString(2131953048),
                BottomDialog.NO_CONNECTION
            )
        }
    }


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomePodcastBinding {
        return FragmentHomePodcastBinding.inflate(inflater, container, false)
    }


    override fun setupDefaults(savedInstanceStates: Bundle?) {

        refreshPodCastLogo()

        soundBarAnimation = requireContext().getSoundBarAnimation()
        // Old views are cleared first, so running setup again does not stack a second sound bar.
        mBinding.linearLayout.removeAllViews()
        // The sound bar may be null, and it is added only when one exists.
        if (soundBarAnimation != null)
            mBinding.linearLayout.addView(soundBarAnimation)

        awsServerTime = Preferences.getInstance(ManUApplication.getInstance())
            .getFromPrefs("awsServerTime", "")

        // This view is found on the activity, not on this fragment's root, so it is null if the
        // activity has no such view.
        dynamicLayout = activity?.findViewById(R.id.rlv_home_data)
        liveAudioParentLayout = mRootView.findViewById(R.id.llLiveAudioParent)
        // The ViewModel is scoped to this fragment.
        podcastViewModel = ViewModelProviders.of(this).get(PodcastViewModel::class.java)
        linearLayoutManager = LinearLayoutManager(activity)
        dynamicLayout?.layoutManager = linearLayoutManager
        dynamicLayout?.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_LOW)

        observeViewModel()
        // Fall back to the logged-out user id when no user is signed in
        var GUID: String?
        if (CommonUtils.getUserId(ManUApplication.getInstance()).isNullOrEmpty())
            GUID = CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())
        else
            GUID = CommonUtils.getUserId(ManUApplication.getInstance())

        GlobalScope.launch(Dispatchers.IO) {
            loadContinueFromDB()
            // Nothing in this block runs when HomeParser or its continue list is null. The home
            // tab is then not loaded from here, and no offline dialog is shown.
            HomeParser.getInstance(ManUApplication.getInstance())?.getGlobalContinueList(GUID)?.let { list ->
                globalPodcastContinueList = list
                // The global list keeps every container type. This list keeps only podcast
                // entries.
                podCastContinueList = list.filter {  it.containerType == Constant.MEDIA_TYPE_PODCAST }
                refreshPodcastHome?.let {
                    if (NetworkUtility.isNetworkAvailable(getActivity() as Context)) {
                        loadHomeTabData()
                    } else {
                        // The view is touched only on the main thread. An empty adapter leaves the
                        // list blank instead of showing old rows.
                        Coroutines.main {
                            mBinding.podcastHomeSwipeRefreshLayout.isRefreshing = false
                            podCastHomeScreenAdapter = PodCastHomeScreenAdapter(ManUApplication.getInstance() as Context, ArrayList(),this@PodCastHomeFragment)
                            mBinding.rlvHomeData.adapter = podCastHomeScreenAdapter
                            BottomDialog.showDialog(
                                mActivity as Context,
                                BottomDialog.ErrorType.ERRORMESSAGE,
                                getString(R.string.doc_load_error),
                                BottomDialog.NO_CONNECTION
                            )
                        }
                    }
                    // This flag lives in the companion object, so clearing it affects every
                    // instance of this fragment.
                    refreshPodcastHome = false
                }
            }
        }
        // The shared audio manager gets this activity and reports player events to this fragment.
        BrightcoveAudioPlayerManager.getInstance().activity = activity
        BrightcoveAudioPlayerManager.getInstance().setAudioPlayerListener(this)

        mBinding.hamburgerMenu?.setOnClickListener {

            // This shared flag is set before the pager moves to page 0.
            isButtonTapped = true
            AnalyticsTag.setSwipeButtonClick(
                AnalyticsTag.TAG_MY_LIBRARY,
                CommonUtils.analyticsStringForUser(context), "tap"
            )

            (parentFragment as PodCastMainFragment?)?.mBinding?.podcastViewPager?.currentItem = 0
            // The live video is closed when the user leaves for page 0.
            closePodCastLiveVideoFragment()

        }

         mBinding.imgEpgShedular?.setOnClickListener(View.OnClickListener {
        // The tab host is hidden before the EPG page is shown.
        if (mActivity is HomeActivity){
        (mActivity as HomeActivity).switchTabHostVisibility(false)
        }
        (parentFragment as PodCastMainFragment).enableEpg()
        (parentFragment as PodCastMainFragment?)?.mBinding?.podcastViewPager?.currentItem = 2

        // The EPG icon is recorded as visited in the tooltip preferences.
        ToolTipPreferences.getInstance().putBoolean("IsMutvEpgIconVisited", true)

         })

        liveAudioParentLayout?.setOnClickListener {

            // Any picture-in-picture window is closed before live audio is toggled.
            if (PIPUtils.isPIPAvailable()) {
                PIPUtils.closePIPmodeIfAvailable()
            }


            // During video casting, live audio is not toggled here. The stop-casting dialog is
            // shown instead.
            if (!VideoModalActivity.isVideoCastingInProgress && !LiveVideoFragment.isLiveVideoCasting)
            {
                val docModel = Doc()
                // The subscription check runs only when live audio is about to start. Turning it
                // off skips the check.
                if (!Constant.IS_HEADER_BAR_AUDIO_ISPLAYING) {
                    docModel.contentTypeText = "liveaudio"
                    // The access type is first worked out from the doc, then mapped for the user's
                    // market.
                    docModel.contentaccessT = docModel.getContentAccessType(docModel)
                    docModel.contentaccessT =
                        CommonUtils.getContentAccessTypeMarket(docModel.contentaccessT)
                    docModel.containerType = "mutv-hero"
                    if (!CommonUtils.checkSubscription(
                            activity,
                            docModel,
                            -1,
                            196,
                            CommonUtils.analyticsStringForUser(context)
                        )
                    ) {
                        // If the subscription check fails, nothing is toggled.
                        return@setOnClickListener
                    }
                }
                //if podcast audio is playing, stop it before playing live audio
                if (BrightcoveAudioPlayerManager.getInstance() != null && BrightcoveAudioPlayerManager.getInstance().isPlaying && !Constant.IS_HEADER_BAR_AUDIO_ISPLAYING)
                    pausePodcastAudio()

                liveAudioEnableDisable()
            } else {
                StopCastingDialogFragment(this).show(mActivity.fragmentManager, "StopCastingDialogFragment")
            }

        }

        switchLiveAudioIcon(true)

        setSoundBarAnimation(false)

    }

    /**
     * These values are shared by all instances and outlive any one fragment's view.
     */
    companion object {
        var isButtonTapped: Boolean = false
        var isHeroCardAvailable: Boolean = false
        var isLiveVideoVisible: Boolean = false
        var podcastAudioDescResponse: PodcastDoc? = null
        var arrayListPodCast: ArrayList<PodCastAudioNotificationData> = ArrayList()
        var reminderLiveVideoId: String = ""
        var refreshPodcastHome: Boolean = true
        var globalPodcastContinueList: List<ContentHistory> = ArrayList()
    }

}
