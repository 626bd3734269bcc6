/*
 * Renders a match statistics and momentum screen inside a NextGenMainFragment parent, fed by the
 * static AltLineUpViewModel that both fragments share. setupDefaults shows loaders and calls
 * scheduleDataLoadingFromServer, which either polls team momentum every 15 seconds or makes a
 * one-off combined request. Each result goes to onMomentumResponse, which caches it, updates the
 * parent's tabs and calls updateSpotlightInformation. That method picks the prematch or live panel
 * through showTimerUI, and setMomentumScreenData then draws scores, momentum percentages, the
 * momentum bar and its looping arrow animations. onResume, setUserVisibleHint and
 * onConfigurationChanged restart loading when the match id changes or no subscription is alive,
 * guarded by isMatchstatsApiCallRunning.
 */
package com.lanvivex.ui.nextgen

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvivex.customviews.animation.DotProgressBar
import com.lanvivex.model.momentumscreen.TeamMomentum
import com.lanvivex.model.momentumscreen.TeamStats
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.nextgen.nextgennotificationtray.NextgenBottomPaddingListener
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.LoggerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentAltMatchstatsBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import android.content.res.Configuration
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.errorhandling.BottomDialog
import com.lanvivex.model.config.SponsorDetailInfo
import com.lanvivex.model.config.SponsorDocResponse
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.ui.base.BaseFragmentActivity
import com.lanvivex.ui.fragment.MomentumInfoFragment
import com.lanvivex.utilities.AlternateScreenUtils
import com.lanvivex.utilities.DeepLinkUtils
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.NetworkUtility
import com.lanvivex.utilities.ShareScreenshot
import java.util.HashMap
import com.lanvivex.model.momentumscreen.TeamMomentumDoc
import com.lanvivex.preferences.MatchPreferences
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.widget.FrameLayout
import com.lanvivex.model.momentumscreen.TeamDoc
import com.lanvivex.model.playerprofile.SeasonStatDoc
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.glide.GlideUtilities
import kotlin.math.roundToInt
import androidx.appcompat.widget.AppCompatImageView
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.utilities.ManuUtils
import android.widget.SeekBar
import com.lanvivex.adapters.viewholder.TemplateMatchDay
import com.lanvivex.utilities.DateTimeUtility
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation

/**
 * Lives as a child of NextGenMainFragment, whose static mAltLineupViewModel it reads and may
 * create; changeBottomPadding answers the notification tray's padding callback.
 */
class MatchStatFragment : BaseFragment<FragmentAltMatchstatsBinding>(), NextgenBottomPaddingListener  {


    /**
     * Created in setupDefaults only when the activity's base context is available and stays null
     * otherwise; later setData calls go through a null check or a safe call.
     */
    internal var matchStatsListAdapter: MatchStatsListAdapter? = null

    /**
     * Holds every momentum request started here. init creates it, a match change in onResume or
     * setUserVisibleHint disposes and replaces it, clearSubscription and resetValues empty it, and
     * onDestroy disposes it with a non-null assertion, so init must have run by then.
     */
    private var mMomentumSubscription: CompositeDisposable? = null

    /**
     * Starts from the keyMatchId argument and is replaced by the parent's getMatchId whenever the
     * two differ; while it is null no momentum request is built.
     */
    internal var matchId: String? = null

    /**
     * Fetched in init only when the activity is present.
     */
    internal var preference: Preferences? = null

    /**
     * The same list instance handed to matchStatsListAdapter; setMomentumScreenData clears and
     * refills it in place, so the adapter sees new rows after notifyDataSetChanged without
     * receiving a new list.
     */
    internal var momentumStatsArrayList: ArrayList<TeamStats>? = null

    var dotProgressBar: DotProgressBar? = null

    /**
     * Current arrow animations; the arrow loop methods replace them on every pass, and
     * endArrowAnimation and onDestroy detach their listeners.
     */
    var animationObj1: Animation? = null

    var animationObj2: Animation? = null

    var animationObj3: Animation? = null

    /**
     * The latest momentum payload. While it is null requests are tagged TAG_MOMENTUM_LOAD,
     * afterwards TAG_MOMENTUM_POLL; resetValues sets it back to null.
     */
    var mTeamMomentumResponse: TeamMomentum? = null

    /**
     * True from setupDefaults until a response with a body or a failure reaches
     * showMatchstatsLoader. While it is true the lifecycle hooks below start no request and
     * clearSubscription leaves the composite alone.
     */
    private var isMatchstatsApiCallRunning = false

    /**
     * Copied from each response's isTeamMomentumHide and handed to the parent's pager with a
     * non-null assertion; while it is true the momentum payload is not stored or drawn.
     */
    internal var isMomentumHideFromServer: Boolean? = true

    /**
     * LOAD is sent before any momentum has arrived and POLL afterwards, decided when a request
     * chain is built.
     */
    private val TAG_MOMENTUM_LOAD = "MomentumLoad"

    private val TAG_MOMENTUM_POLL = "MomentumPoll"

    /**
     * Set when a response carries previous results, standings or form guide data, and cleared only
     * on the spotlight branch or through the setter; while set, the old match data child fragment
     * is shown.
     */
    private var showOldMatchDataFrag = false

    var nextGenMainFragment: NextGenMainFragment? = null

    /**
     * Both handlers run on the main looper. handlerRestartAnim holds the delayed restart of an
     * arrow loop and handlerAnimObj3 the delayed hide step before it; endArrowAnimation and
     * onDestroy drop both queues.
     */
    var handlerRestartAnim = Handler(Looper.getMainLooper())

    var handlerAnimObj3 = Handler(Looper.getMainLooper())

    /**
     * Minimum width of the momentum bar, computed in setMomentumScreenData from three dimensions;
     * checkMomentumArrowAnimation asserts it non-null and measures its width bands from it.
     */
    var thresholdWidthGradientView: Int? = 0

    /**
     * Inflates with attachToParent false, so the container only supplies layout parameters.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAltMatchstatsBinding {
       return FragmentAltMatchstatsBinding.inflate(inflater, container, false)
    }

    /**
     * Creates the request composite that every loading method adds to.
     */
    override fun init() {
        mMomentumSubscription = CompositeDisposable()
        if(mActivity != null) {
            preference =
                Preferences.getInstance(mActivity!!.applicationContext)
        }
    }

    /**
     * Prepares the screen before any data: reads the match id, finds the parent, sizes panels on
     * tablets, hides the referee, sponsor and attendance rows until data fills them, shows the
     * waiting loader, starts loading and wires an empty stats list to the adapter.
     */
    override fun setupDefaults(savedInstanceStates: Bundle?) {

        // The non-null assertion on arguments means the fragment must be created with a bundle; a
        // bundle without keyMatchId leaves matchId null.
        if (arguments!!.getString("keyMatchId") != null) {
            matchId=arguments!!.getString("keyMatchId")
        }

        if(getParentFragment() is NextGenMainFragment)
            nextGenMainFragment = getParentFragment() as NextGenMainFragment

        // On tablets the scroll view and the prematch panel take the fixed tablet width; the
        // params objects are changed in place, so the new width applies at the next layout pass.
        if(requireActivity().getResources().getBoolean(R.bool.isTablet)) {
            var para = mBinding.momentumNestedscrollView.layoutParams
            para.width = activity?.resources?.getDimension(R.dimen.width_nextgen_tablet)?.toInt()!!

            var para2 = mBinding.incMatchStatsLoading.matchstatsPrematchParent.layoutParams
            para2.width = activity?.resources?.getDimension(R.dimen.width_nextgen_tablet)?.toInt()!!
        }
        mBinding.refreeLinearView.visibility=View.GONE
        mBinding.sponsorLinearView.visibility=View.GONE
        mBinding.attendanceLinearView.visibility=View.GONE

        // Chooses between the prematch and live panels from whatever timer or spotlight data the
        // view model already holds, before any response arrives.
        showTimerUI()

        val matchstatsAwaitingParent = mBinding.incMatchStatsAwaiting.matchstatsAwaitingParent
        if (matchstatsAwaitingParent != null)
            matchstatsAwaitingParent.visibility = View.VISIBLE
        showMatchStatsLoader()
        // The flag is raised after scheduling; results are delivered on the main thread, which is
        // busy running this method, so no response handler can clear it first.
        scheduleDataLoadingFromServer()
        isMatchstatsApiCallRunning=true

        // Any earlier list is emptied and then replaced, and the adapter starts with this empty
        // list for both sides and empty team names.
        if (momentumStatsArrayList != null) {
            if (momentumStatsArrayList!!.size > 0)
                momentumStatsArrayList!!.clear()
        }
        momentumStatsArrayList = ArrayList()
        val baseContext = activity?.baseContext
        matchStatsListAdapter = if (baseContext != null) MatchStatsListAdapter(baseContext) else null
        if (matchStatsListAdapter != null)
            matchStatsListAdapter!!.setData(
                momentumStatsArrayList!!,
                true,
                momentumStatsArrayList!!,
                "",
                ""
            )


        // Nested scrolling is turned off so the list scrolls as part of momentumNestedscrollView
        // rather than on its own.
        mBinding.matchstatsGroupListview.isNestedScrollingEnabled = false
        mBinding.matchstatsGroupListview.setAdapter(matchStatsListAdapter)
        mBinding.matchstatsGroupListview.setLayoutManager(LinearLayoutManager(getActivity()))

        scrollToTop()
        // Both branches load the same share icon; the feature flag only moves it from the end of
        // the button to its start.
        if (CommonUtils.isButtonFeatureFlag()) {
            val img = ContextCompat.getDrawable(
                mActivity!!,
                R.drawable.ic_nextgen_share
            )
            mBinding.shareButton.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null)
        } else {
            val img = ContextCompat.getDrawable(
                mActivity!!,
                R.drawable.ic_nextgen_share
            )
            mBinding.shareButton.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null)
        }
    }

    /**
     * Builds a new three-dot loader on each call and makes it the only child of the waiting
     * panel's loader container before starting it; setMomentumScreenData and
     * inflateOldMatchDataFrag stop it once content is ready. Not to be confused with
     * showMatchstatsLoader, which handles the no-data state.
     */
    private fun showMatchStatsLoader() {
        dotProgressBar = activity?.let {
            DotProgressBar.Builder().setMargin(1).setAnimationDuration(1700L).setDotBackground(R.drawable.dot_grey)
                .setMaxScale(0.8f).setMinScale(0.0f).setNumberOfDots(3)
                .setdotRadius(10).build(it)
        }

        if (!dotProgressBar!!.isAnimationRunning) {

            mBinding.incMatchStatsAwaiting.dottedLoaderMatchstats.removeAllViews()
            mBinding.incMatchStatsAwaiting.dottedLoaderMatchstats.addView(dotProgressBar)
            if (dotProgressBar != null)
                dotProgressBar!!.startAnimation()

        }
    }

    /**
     * Chooses how momentum is fetched. With accessibility on or a historical match,
     * setUpCombinedAPICalls makes a single request with limited retries. Otherwise a polling chain
     * joins the composite: repeatWhen resubscribes 15 seconds after each completion and retryWhen
     * resubscribes 15 seconds after each error, with no limit, so the match keeps refreshing until
     * the composite is cleared or disposed.
     */
    private fun scheduleDataLoadingFromServer() {
        try {
            // When created here the view model is scoped to this fragment, yet it is stored in
            // NextGenMainFragment's static field and shared with every screen that reads it.
            if (NextGenMainFragment.mAltLineupViewModel == null)
                NextGenMainFragment.mAltLineupViewModel = ViewModelProviders.of(this)
                    .get(AltLineUpViewModel::class.java)

            if(mActivity != null) {
                if (CommonUtils.isAccessibilityEnabled(mActivity!!) || CommonUtils.isHistoricalMatch(matchId)) {
                    setUpCombinedAPICalls()
                    return
                }
            }

            if (matchId != null && mMomentumSubscription != null) {

                // getTeamMomentum is called once, so the LOAD or POLL tag chosen here stays the
                // same on every repeat and retry of this chain.
                mMomentumSubscription!!.add(
                    NextGenMainFragment.mAltLineupViewModel!!
                        .getTeamMomentum(
                            matchId!!,
                            if (mTeamMomentumResponse == null) TAG_MOMENTUM_LOAD else TAG_MOMENTUM_POLL
                        )
                        .subscribeOn(Schedulers.computation())
                        .repeatWhen { completed -> completed.delay(15, TimeUnit.SECONDS) }
                        .retryWhen { errorObservable ->
                            errorObservable.delay(15,
                                TimeUnit.SECONDS
                            )
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { teamMomentum ->
                                try {
                                    // Exceptions thrown while rendering are caught inside the
                                    // consumer, so a bad payload does not end the polling
                                    // subscription.
                                    onMomentumResponse(
                                        teamMomentum
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            },
                            { error ->
                                try {
                                    onMomentumFailure(
                                        error
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            })
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Makes one momentum request with no repetition; the retry handler lets at most three errors
     * through, each delayed 15 seconds. Used right after spotlight information has been drawn for
     * a spotlight fixture.
     */
    private fun setUpAPICalls() {
        if (NextGenMainFragment.mAltLineupViewModel == null)
            NextGenMainFragment.mAltLineupViewModel = ViewModelProviders.of(this)
                .get(AltLineUpViewModel::class.java)

        if (matchId != null && NextGenMainFragment.mAltLineupViewModel != null && mMomentumSubscription != null) {
            mMomentumSubscription!!.add(
                NextGenMainFragment.mAltLineupViewModel!!
                    .getTeamMomentum(
                        matchId!!,
                        if (mTeamMomentumResponse == null) TAG_MOMENTUM_LOAD else TAG_MOMENTUM_POLL
                    )
                    .subscribeOn(Schedulers.computation())
                    .retryWhen { errorObservable ->
                        errorObservable
                            .take(3) // Max retries count
                            .delay(
                                15,
                                TimeUnit.SECONDS
                            )
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { teamMomentum ->
                            try {
                                LoggerUtils.e("Momentum Response ","22222")
                                onMomentumResponse(teamMomentum)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        },
                        { error ->
                            try {
                                onMomentumFailure(error)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        })
            )
        }
    }


    /**
     * One-off load. When the view model holds a spotlight response of fixture type, the spotlight
     * panel is drawn at once and the plain momentum request follows; otherwise the combined
     * momentum and match day request is made, and its result goes through the same
     * onMomentumResponse path.
     */
    fun setUpCombinedAPICalls() {
        if (NextGenMainFragment.mAltLineupViewModel == null) {
            NextGenMainFragment.mAltLineupViewModel = ViewModelProviders.of(this).get(AltLineUpViewModel::class.java)
        }
        if (matchId != null && NextGenMainFragment.mAltLineupViewModel != null) {
            if (NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse != null && NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse?.contentType == com.lanvivex.constants.Constant.CardType.SPOTLIGHT_FIXTURE.toString())
            {
                updateSpotlightInformation()
                setUpAPICalls()
                return
            }
            if(mMomentumSubscription!=null) {
                mMomentumSubscription!!.add(NextGenMainFragment.mAltLineupViewModel!!.getCombinedMomentumMatchDayData(matchId!!,
                        (if(mTeamMomentumResponse==null) TAG_MOMENTUM_LOAD else TAG_MOMENTUM_POLL))
                    .subscribeOn(Schedulers.computation())
                    // Retry up to three times, waiting 15 seconds before each retry
                    .retryWhen { completed -> completed.take(3).delay(15, TimeUnit.SECONDS) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ teamMomentumDoc ->
                        try {
                            LoggerUtils.e("Momentum Response ", "1111")
                            onMomentumResponse(teamMomentumDoc)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }) { throwable ->
                        try {
                            onMomentumFailure(throwable)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    })
            }
        }

    }

    override fun setupEvents() {
        mBinding.shareButton.setOnClickListener(View.OnClickListener {
            AnalyticsTag.setButtonClickEvent("Share", "MOMENTUM", null, "MATCH STATS")
            // The info layout and share button are hidden and the view scrolled to the top before
            // the screenshot, and both views go to startScreenshot with the scroll content's full
            // height and width. The share link joins host, app language, the MOMENTUM card type
            // and matchId with slashes, for example host/en/<card type>/123 for language en and
            // match 123.
            mBinding.infoLayout.visibility = View.GONE
            mBinding.shareButton.visibility = View.GONE
            scrollToTop()
            var shareUrl = DeepLinkUtils.getInstance().checkUrlHostName("") + "/" + LocaleUtility.getAppLanguage() + "/" + com.lanvivex.constants.Constant.CardType.MOMENTUM + "/" + matchId
            ShareScreenshot.getInstance().startScreenshot(mActivity,
                mBinding.momentumParent,
                mBinding.momentumNestedscrollView,
                mBinding.momentumNestedscrollView.getChildAt(0).height,
                mBinding.momentumNestedscrollView.getChildAt(0).width,
                shareUrl,
                com.lanvivex.constants.Constant.CardType.MOMENTUM,
                mBinding.infoLayout,
                mBinding.shareButton, "MOMENTUM", "MATCH STATS")
        })

        // Both info entry points, this header button and the waiting panel's link below, log the
        // same click and open MomentumInfoFragment through the activity's platform fragment
        // manager.
        mBinding.frameLayoutInfoButton.setOnClickListener(View.OnClickListener {
            AnalyticsTag.setButtonClick("Momentum info","MATCH STATS")
            if (mActivity != null && mActivity.getFragmentManager() != null){
                MomentumInfoFragment().show(mActivity.getFragmentManager(), "MomentumInfoFragment")
            }
        })

        mBinding.incMatchStatsAwaiting.layoutMoreInfoMatchstats.setOnClickListener(View.OnClickListener {
            AnalyticsTag.setButtonClick("Momentum info","MATCH STATS")
            if (mActivity != null && mActivity.getFragmentManager() != null){
                MomentumInfoFragment().show(mActivity.getFragmentManager(), "MomentumInfoFragment")
            }
        })

        // Every scroll hands the current vertical offset to the parent so its match centre app bar
        // can react to it.
        mBinding.momentumNestedscrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (nextGenMainFragment != null) {
                nextGenMainFragment?.handleMatchCenterAppBar(mBinding.momentumNestedscrollView.computeVerticalScrollOffset())
            }
        })
    }


    override fun onResume() {
        super.onResume()
        // Without a network the no-connection dialog is shown and nothing else happens; otherwise
        // the match id is synced with the parent before deciding whether a request is needed.
        if(activity!=null && !NetworkUtility.isNetworkAvailable(activity)){
            BottomDialog.showDialog(activity, BottomDialog.ErrorType.ERRORMESSAGE,getString(R.string.msg_no_internet),BottomDialog.NO_CONNECTION)
            return
        }

        if (matchId != null)
        {
            // When the match has changed, pending momentum work is cleared and disposed. A new
            // empty composite then meets the size check below and forces a reload.
            if(matchId!=nextGenMainFragment?.getMatchId())
            {
                mMomentumSubscription?.clear()
                mMomentumSubscription?.dispose()
                mMomentumSubscription = CompositeDisposable()
                matchId = nextGenMainFragment?.getMatchId()
            }
        }
        else{
            matchId = nextGenMainFragment?.getMatchId()
        }

        // With no request in flight, loading restarts when the view model exists but holds no
        // momentum doc, when the match is not historical and the composite is disposed or empty,
        // or when a match id is known but the view model is still null. For example, after
        // clearSubscription on a live match with a cached doc, size() is 0, so polling starts
        // again.
        if (!isMatchstatsApiCallRunning)  {

            if (matchId == null || NextGenMainFragment.mAltLineupViewModel != null) {
                if (NextGenMainFragment.mAltLineupViewModel != null && NextGenMainFragment.mAltLineupViewModel?.teamMomentumDoc == null)
                {
                    scheduleDataLoadingFromServer()
                    return
                }
                else if (mMomentumSubscription != null && !CommonUtils.isHistoricalMatch(matchId) && (mMomentumSubscription!!.isDisposed || mMomentumSubscription?.size() == 0))
                {
                    scheduleDataLoadingFromServer()
                    return
                }
            } else {
                scheduleDataLoadingFromServer()
            }
        }

    }


    /**
     * Repeats onResume's sync and reload rules when the fragment becomes visible, but without an
     * early return, so the sponsor impression below is still logged when the network is missing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser)
        {
            if(activity!=null && !NetworkUtility.isNetworkAvailable(activity)){
                BottomDialog.showDialog(activity, BottomDialog.ErrorType.ERRORMESSAGE, getString(R.string.msg_no_internet),BottomDialog.NO_CONNECTION)
            } else {
                if (matchId != null)
                {
                    if(matchId!=nextGenMainFragment?.getMatchId())
                    {
                        mMomentumSubscription?.clear()
                        mMomentumSubscription?.dispose()
                        mMomentumSubscription = CompositeDisposable()
                        matchId = nextGenMainFragment?.getMatchId()
                    }
                }
                else{
                    matchId = nextGenMainFragment?.getMatchId()
                }

                if (!isMatchstatsApiCallRunning)  {
                    if (matchId == null || NextGenMainFragment.mAltLineupViewModel != null) {
                        if (NextGenMainFragment.mAltLineupViewModel != null && NextGenMainFragment.mAltLineupViewModel?.teamMomentumDoc == null)
                        {
                            scheduleDataLoadingFromServer()
                        }
                        else if (mMomentumSubscription != null && !CommonUtils.isHistoricalMatch(matchId) && (mMomentumSubscription!!.isDisposed || mMomentumSubscription?.size() == 0))
                        {
                            scheduleDataLoadingFromServer()
                        }
                    } else {
                        scheduleDataLoadingFromServer()
                    }
                }
            }
            val fragMatchSponsorLinearLayout: LinearLayout = mBinding.sponsorLinearView
            // An impression is logged only while the sponsor row is visible and the first stored
            // sponsor doc has detail entries; the first detail entry is tracked with the shared
            // match stats analytics data plus an impression_data value.
            if (fragMatchSponsorLinearLayout != null && fragMatchSponsorLinearLayout.visibility == View.VISIBLE) {
                val obj: ArrayList<*>? = AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.NEXTGEN_MATCHSTATS.toString())
                if (obj != null && obj!!.size > 0 && obj!!.get(0) != null && (obj!!.get(0) as SponsorDocResponse).sponsorDetailInfo != null && (obj!!.get(0) as SponsorDocResponse).sponsorDetailInfo.size > 0) {
                    val mMutableMap: HashMap<String, String> = HashMap<String, String>()
                    mMutableMap.putAll(AlternateScreenUtils.getCommonSponsorAnalyticsData("MATCH STATS") as Map<String, String>)
                    mMutableMap.put("impression_data","nextgen-momentum-screen|MATCH STATS")
                    AnalyticsTag.setsponsorImpressionTracking(mMutableMap, (obj!!.get(0) as SponsorDocResponse).sponsorDetailInfo.get(0) as SponsorDetailInfo)
                }
            }


        }
    }


    /**
     * After a configuration change the same reload rules apply, without the network check or the
     * in-flight flag.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (matchId == null || NextGenMainFragment.mAltLineupViewModel != null) {
            if (NextGenMainFragment.mAltLineupViewModel != null && NextGenMainFragment.mAltLineupViewModel?.teamMomentumDoc == null)
            {
                scheduleDataLoadingFromServer()
                return
            }
            else if (mMomentumSubscription != null && !CommonUtils.isHistoricalMatch(matchId) && (mMomentumSubscription!!.isDisposed || mMomentumSubscription?.size() == 0))
            {
                scheduleDataLoadingFromServer()
            }
        } else {
            scheduleDataLoadingFromServer()
        }
    }


    /**
     * Casts the host activity to BaseFragmentActivity, so this must only be called while hosted by
     * one.
     */
    fun showOrHideLoader(isShow: Boolean) {
        if (mActivity != null) {
            (mActivity as BaseFragmentActivity).showOrHideLoaderGifView(isShow)
        }
    }

    fun getShowOldMatchDataFrag(): Boolean {
        return showOldMatchDataFrag
    }

    fun setShowOldMatchDataFrag(showOldMatchData: Boolean) {
        showOldMatchDataFrag = showOldMatchData
    }

    /**
     * Handles each momentum payload. A null body goes to showMatchstatsLoader. Otherwise the
     * in-flight flag drops, the hide and prediction flags are copied, the parent pager and tabs
     * are updated, and when momentum is not hidden the payload is cached in the view model and
     * drawn through updateSpotlightInformation. The old match data view and the prediction tab are
     * settled last.
     */
    private fun onMomentumResponse(body: TeamMomentumDoc?) {
        if (body != null) {
            isMatchstatsApiCallRunning = false
            isMomentumHideFromServer = body.isTeamMomentumHide
            NextGenMainFragment.hideMatchPrediction = body.isHideMatchPrediction
            // The audio icon is shown only when the view model holds both the podcast audio
            // description and an audio stream id.
            if (NextGenMainFragment.mAltLineupViewModel != null && NextGenMainFragment.mAltLineupViewModel!!.podcastAudioDescResponse != null && NextGenMainFragment.mAltLineupViewModel!!.audioStreamId != null){

                NextGenMainFragment.mAltLineupViewModel?.momentumScreenModal?.isShowAudioIcon = true


                nextGenMainFragment!!.showAudioIcon(NextGenMainFragment.mAltLineupViewModel?.momentumScreenModal!!)
            }
            // The parent pager hides or shows this page from the server flag before anything is
            // drawn.
            nextGenMainFragment!!.nextgenPagerAdapter!!.hidePager(isMomentumHideFromServer!!, this)
            nextGenMainFragment!!.updateTabVisibility()
            if (!isMomentumHideFromServer!!) {
                if(body.currentTeamMomentum != null) {
                    mTeamMomentumResponse = body.currentTeamMomentum!!.teamMomentum
                    if (NextGenMainFragment.mAltLineupViewModel != null) {
                        NextGenMainFragment.mAltLineupViewModel!!.teamMomentumDoc = body

                        // Previous results, season standings or form guide data lead to the old match data view
                        if ((body.currentTeamMomentum!!.previousResults != null && body.currentTeamMomentum!!.previousResults!!.size > 0)
                            || ((body.currentTeamMomentum!!.seasonStats != null) && (((body.currentTeamMomentum!!.seasonStats!!.homeTeamStandings != null) && (body.currentTeamMomentum!!.seasonStats!!.homeTeamStandings!!.position != null || (body.currentTeamMomentum!!.seasonStats!!.homeTeamStandings!!.stats == null || body.currentTeamMomentum!!.seasonStats!!.homeTeamStandings!!.stats!!.isEmpty()))) || ((body.currentTeamMomentum!!.seasonStats!!.awayTeamStandings != null) && (body.currentTeamMomentum!!.seasonStats!!.awayTeamStandings!!.position != null || (body.currentTeamMomentum!!.seasonStats!!.awayTeamStandings!!.stats == null || body.currentTeamMomentum!!.seasonStats!!.awayTeamStandings!!.stats!!.isEmpty())))))
                            || ((body.currentTeamMomentum!!.formguideinfo != null) && ((body.currentTeamMomentum!!.formguideinfo?.getHomeTeamMatchList() != null && body.currentTeamMomentum!!.formguideinfo?.getHomeTeamMatchList()!!.size > 0) || (body.currentTeamMomentum!!.formguideinfo?.getAwayTeamMatchList() != null && body.currentTeamMomentum!!.formguideinfo?.getAwayTeamMatchList()!!.size > 0)))
                        ) {
                            showOldMatchDataFrag = true
                        }
                        updateSpotlightInformation()
                    }
                }
                else{
                    // Without current momentum but with a spotlight response, the old data view is
                    // switched off and the spotlight panel is drawn instead.
                    if(NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse != null){
                        showOldMatchDataFrag = false
                        updateSpotlightInformation()
                    }
                }
            }
            // The flag keeps its earlier value across responses, so the old match data child
            // fragment can be added or refreshed here even when momentum is hidden this time.
            if (showOldMatchDataFrag) {
                mBinding.linearlayoutShareView.visibility = View.VISIBLE
                inflateOldMatchDataFrag()
            } else {
                mBinding.framelayoutOldMatchdata.visibility = View.GONE
            }
            // The prediction is forced hidden when the lineup's season id is missing from the
            // stored season filter; a filter of a and b with season id c hides it. The body is
            // changed before the parent reads it.
            if (NextGenMainFragment.mAltLineupViewModel != null && NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse() != null && NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.optaSid != null && MatchPreferences.getInstance().seasonFilter != null && !MatchPreferences.getInstance().seasonFilter!!.contains(
                    NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()!!.optaSid!!
                )
            ) {
                body.isHideMatchPrediction = true
            }
            nextGenMainFragment!!.showOrHidePredictionTab(body.isHideMatchPrediction)

        }else{
            showMatchstatsLoader()
        }
    }

    /**
     * Handles the no-data case after a failure or an empty body: clears the in-flight flag, shows
     * the waiting panel only when no momentum doc was ever cached, and redraws the spotlight
     * panel. For a historical match with no momentum yet it calls setUpCombinedAPICalls again, so
     * a failure of that call leads to another attempt.
     */
    private fun showMatchstatsLoader() {
        try {
            isMatchstatsApiCallRunning = false
            if (NextGenMainFragment.mAltLineupViewModel?.teamMomentumDoc == null) {
                mBinding.incMatchStatsAwaiting.matchstatsAwaitingParent?.visibility = View.VISIBLE
                mBinding.momentumNestedscrollView?.visibility = View.GONE
            }
            updateSpotlightInformation()

            if(matchId!=null && CommonUtils.isHistoricalMatch(matchId!!)){
                if(mTeamMomentumResponse==null) {
                    setUpCombinedAPICalls()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun onMomentumFailure(response: Throwable) {
        showMatchstatsLoader()
    }

    /**
     * Draws the live panel. It runs only when the prematch panel is gone and either momentum or
     * timer data exists, and fills the referee, attendance, crests, timer, scores, momentum
     * percentages and bar width in that order, then stats rows and arrow. An exception in the
     * first part returns at once, so the second part is skipped for that pass.
     */
    private fun setMomentumScreenData() {
        var momentumPercentageFinal: String? = ""
        var hasMomentumEnd = false
        try {
            if (mBinding.incMatchStatsLoading.matchstatsPrematchParent?.visibility == View.GONE) {
                if (mTeamMomentumResponse != null || NextGenMainFragment.mAltLineupViewModel?.timerResponse != null) {
                    //****************************** populate Referee view
                    mTeamMomentumResponse?.run {
                        // The elvis operator binds tighter than the comparison, so a missing name
                        // counts as length 0; the row shows when either part of the name is
                        // non-empty.
                        if (getmRefereeFirstName()?.length ?: 0 > 0 || getmRefereeLastName()?.length ?: 0 > 0) {
                            mBinding.refreeLinearView.visibility = View.VISIBLE
                            mBinding.statsRefereeName.text =
                                mTeamMomentumResponse?.getmRefereeFirstName() + " " + mTeamMomentumResponse?.getmRefereeLastName()
                            mBinding.refreeLinearView.contentDescription =
                                "${mBinding.statsRefereeNameHeading.text} ${mBinding.statsRefereeName.text}"
                        }
                    }
                    //*****************************//

                    //****************************** populate Attendance view
                    mTeamMomentumResponse?.run {
                        if (getmAttendance()?.length ?: 0 > 0 || getmVenueName()?.length ?: 0 > 0) {
                            mBinding.attendanceLinearView.visibility = View.VISIBLE
                            mBinding.statsVenuename.text = mTeamMomentumResponse?.getmVenueName()
                            mTeamMomentumResponse?.let {
                                // Attendance that does not parse as an integer or is below 1 shows
                                // the dictionary placeholder; 0 or plain text shows the
                                // placeholder, 74310 is shown as it is.
                                if (mTeamMomentumResponse?.getmAttendance()?.toIntOrNull() ?: 0 < 1) {
                                    mBinding.statsAttendance.text = Dictionary.getInstance()
                                        .checkForEnglishDictionaryLabel(
                                            "attendancePlaceholderNextgen",
                                            mActivity.resources.getString(R.string.attendance_placeholder_nextgen)
                                        )
                                } else {
                                    mBinding.statsAttendance.text = mTeamMomentumResponse?.getmAttendance()
                                }
                            }
                            mBinding.attendanceLinearView.contentDescription =
                                "${mBinding.statsVenuename.text}on field viewers ${mBinding.statsAttendance.text}"

                        }
                    }
                    //******************//

                    //****************************** load team crests

                    try {
                        // Crest loading failures are swallowed so the rest of the panel still
                        // renders.
                        if (NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse() != null) {
                            GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
                                this@MatchStatFragment.mActivity as Context?,
                                CommonUtils.getImageValue(
                                    NextGenMainFragment.mAltLineupViewModel!!.getmLineUpAPIResponse()!!.matchData.homeTeam.teamCrestImage.original
                                ),
                                mBinding.score.imageViewFirstTeamLogo,
                                ContextCompat.getDrawable(
                                    this@MatchStatFragment.activity as Context,
                                    R.drawable.ic_crest
                                )
                            )
                            GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
                                this@MatchStatFragment.mActivity as Context?,
                                CommonUtils.getImageValue(
                                    NextGenMainFragment.mAltLineupViewModel!!.getmLineUpAPIResponse()!!.matchData.awayTeam.teamCrestImage.original
                                ),
                                mBinding.score.imageViewSecondTeamLogo,
                                ContextCompat.getDrawable(
                                    this@MatchStatFragment.activity as Context,
                                    R.drawable.ic_crest
                                )
                            )
                        }
                    } catch (e: Exception) {
                    }
                    //**********************

                    if (nextGenMainFragment == null) {
                        // Falls back to the parent fragment when setupDefaults did not store it.
                        nextGenMainFragment =
                            this@MatchStatFragment.parentFragment as NextGenMainFragment?
                    }
                    mBinding.momentumNestedscrollView?.visibility = View.VISIBLE

                    // The sponsor row is filled only while it is still hidden, so polling does not
                    // refill it on every update.
                    if (mBinding.sponsorLinearView != null && mBinding.sponsorLinearView?.visibility == View.GONE) {
                        updateSponsorUI()
                    }


                    try {
                        // The period goes through the parent's front-end abbreviation. With no
                        // abbreviation, or for a historical match, a running clock is shown only
                        // when minutes or seconds are above zero; otherwise the upper-cased
                        // abbreviation replaces the clock. hasMomentumEnd comes from isMatchOver
                        // on the period and later freezes the arrows and deltas.
                        if (NextGenMainFragment.mAltLineupViewModel?.timerResponse != null) {
                            val phaseString: String? =
                                NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent!!.period
                            var timeTravel: String? = ""
                            if (!TextUtils.isEmpty(phaseString)) {
                                timeTravel =
                                    (if (this@MatchStatFragment.activity != null) nextGenMainFragment!!.getPeriodAbbrevForFrontEnd(
                                        this@MatchStatFragment.activity as Context,
                                        phaseString
                                    ) else null).toString()
                            }
                            if (TextUtils.isEmpty(timeTravel) || CommonUtils.isHistoricalMatch(matchId)) {
                                if ((NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.timerMinutes!! > 0)
                                    || (NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.timerSeconds!! > 0)
                                ) {
                                    mBinding.score.momentumStatsTimerTxt.text =
                                        CommonUtils.getPeriodTime(
                                            mActivity as Context,
                                            NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent
                                        )
                                    mBinding.score.momentumStatsTimerTxt.contentDescription =
                                        "time elapse " + mBinding.score.momentumStatsTimerTxt.text
                                }
                            } else {
                                timeTravel = timeTravel!!.uppercase()
                                mBinding.score.momentumStatsTimerTxt.text = timeTravel
                                mBinding.score.momentumStatsTimerTxt.contentDescription =
                                    "Full time"

                            }
                            if (phaseString?.isNotEmpty() == true)
                                hasMomentumEnd =
                                    CommonUtils.isMatchOver(phaseString, mActivity.applicationContext)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    nextGenMainFragment?.updateSpotlightAnimationUI()

                    // A missing home team doc returns from the whole method, leaving scores, bar
                    // and arrows as they were.
                    val mHomeTeamDoc: TeamDoc = mTeamMomentumResponse?.getmHomeTeamDoc() ?: return
                    val mAwayTeamDoc: TeamDoc = mTeamMomentumResponse!!.getmAwayTeamDoc()!!
                    // Scores from the team docs are drawn first and overwritten just below when
                    // the timer carries both goal counts.
                    setScoreView(mBinding.score.textViewFirstTeamScore, mHomeTeamDoc.getmTeamName(), mHomeTeamDoc.getmTeamScore())
                    setScoreView(mBinding.score.textViewSecondTeamScore, mAwayTeamDoc.getmTeamName(), mAwayTeamDoc.getmTeamScore())

                    // The dot loader stops and the waiting panel gives way to the momentum view
                    // and share row.
                    if (dotProgressBar?.isAnimationRunning == true) {
                        dotProgressBar?.stopAnimation()
                    }
                    mBinding.incMatchStatsAwaiting.matchstatsAwaitingParent?.visibility =
                        View.GONE
                    mBinding.statsMomentumParentView.visibility = View.VISIBLE
                    mBinding.linearlayoutShareView.visibility = View.VISIBLE

                    if (NextGenMainFragment.mAltLineupViewModel?.timerResponse != null && NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent != null
                        && NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.goalByLanviVex != null
                        && NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.goalByOpponent != null) {
                        val mLanvivexScore: String
                        val mOpponentScore: String
                        // The goal counts are relative to the isMU team, so they are swapped when
                        // that team plays away. Despite their names, mLanvivexScore always ends up
                        // holding the home goals and mOpponentScore the away goals.
                        if (mHomeTeamDoc.isMU) {

                            mLanvivexScore =
                                NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent!!.goalByLanviVex
                            mOpponentScore =
                                NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent!!.goalByOpponent
                        } else {

                            mOpponentScore =
                                NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent!!.goalByLanviVex
                            mLanvivexScore =
                                NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent!!.goalByOpponent
                        }
                        setScoreView(mBinding.score.textViewFirstTeamScore, mHomeTeamDoc.getmTeamName(), mLanvivexScore)
                        setScoreView(mBinding.score.textViewSecondTeamScore, mAwayTeamDoc.getmTeamName(), mOpponentScore)
                    }

                    //Calculate momentum of Each team
                    val homeTeamMomentumView: SeasonStatDoc =
                        NextGenMainFragment.mAltLineupViewModel!!.getMomentumPercentage(
                            mHomeTeamDoc.teamStats.seasonStat, true
                        )
                    val awayTeamMomentumView: SeasonStatDoc =
                        NextGenMainFragment.mAltLineupViewModel!!.getMomentumPercentage(
                            mAwayTeamDoc.teamStats.seasonStat, false
                        )

                    val list = ArrayList<String>()
                    list.add(homeTeamMomentumView.getmStatsValue())
                    list.add(awayTeamMomentumView.getmStatsValue())

                    val res: List<String>? = CommonUtils.customRoundOffPercentage(list)
                    if (res != null && res.size > 1) {
                        homeTeamMomentumView.setmStatsValue(res[0])
                        awayTeamMomentumView.setmStatsValue(res[1])
                    } else {
                        try {
                            homeTeamMomentumView.setmStatsValue(
                                Math.round(homeTeamMomentumView.getmStatsValue()!!.toFloat())
                                    .toString()
                            )
                            awayTeamMomentumView.setmStatsValue(
                                Math.round(awayTeamMomentumView.getmStatsValue()!!.toFloat())
                                    .toString()
                            )
                        } catch (ex: java.lang.Exception) {
                            homeTeamMomentumView.setmStatsValue("0")
                            awayTeamMomentumView.setmStatsValue("0")
                        }
                    }

                    val holderHomeTeamArrow = populateHeaderPercent(
                        mBinding.homeTeamMomentum,
                        homeTeamMomentumView,
                        mHomeTeamDoc.momentumChangeFlag,
                        mHomeTeamDoc.momentumDelta,
                        mHomeTeamDoc.isMU,
                        true,
                        hasMomentumEnd
                    )
                    val holderAwayTeamArrow = populateHeaderPercent(
                        mBinding.awayTeamMomentum,
                        awayTeamMomentumView,
                        mAwayTeamDoc.momentumChangeFlag,
                        mAwayTeamDoc.momentumDelta,
                        mAwayTeamDoc.isMU,
                        false,
                        hasMomentumEnd
                    )

                    // After the match both headers read as constant; otherwise getContentDesc
                    // builds the text from the rounded percentage and the delta.
                    if (hasMomentumEnd) {
                        holderHomeTeamArrow.contentDescription =
                            "${mHomeTeamDoc.getmTeamName()} ${homeTeamMomentumView.getmStatsValue()} % constant"

                        holderAwayTeamArrow.contentDescription =
                            "${mAwayTeamDoc.getmTeamName()} ${awayTeamMomentumView.getmStatsValue()} % constant"

                    } else {
                        holderHomeTeamArrow.contentDescription = getContentDesc(
                            mHomeTeamDoc.getmTeamName(),
                            homeTeamMomentumView.getmStatsValue().toInt(),
                            mHomeTeamDoc.momentumChangeFlag,
                            mHomeTeamDoc.momentumDelta
                        )
                        holderAwayTeamArrow.contentDescription = getContentDesc(
                            mAwayTeamDoc.getmTeamName(),
                            awayTeamMomentumView.getmStatsValue().toInt(),
                            mAwayTeamDoc.momentumChangeFlag,
                            mAwayTeamDoc.momentumDelta
                        )
                    }

                    // The bar follows the isMU side's percentage, whether that side plays home or
                    // away.
                    momentumPercentageFinal =
                        if (mHomeTeamDoc.isMU) homeTeamMomentumView.getmStatsValue() else awayTeamMomentumView.getmStatsValue()

                    mBinding.trapezimview.alpha = .6f

                    //******************************* size the momentum bar from the percentage
                    if (this@MatchStatFragment.activity?.resources!!.getBoolean(2131034125)) {
                        mBinding.momentumGradientParent.layoutParams.width =
                            (this@MatchStatFragment.activity?.resources!!.getDimension(2131166552)
                                    * momentumPercentageFinal!!.toFloat().roundToInt() / 100).toInt()
                    } else {
                        var momentumPercentageValue = 0
                        try {
                            momentumPercentageValue = momentumPercentageFinal!!.toFloat().roundToInt()
                        } catch (e: java.lang.Exception) {
                        }
                        if (momentumPercentageValue <= 55) {
                            mBinding.momentumGradientParent.layoutParams.width =
                                NextGenMainFragment.mAltLineupViewModel!!.calculateWidth(mActivity, momentumPercentageValue) -
                                        this@MatchStatFragment.activity?.resources!!.getDimension(2131166468).toInt()
                        } else {
                            mBinding.momentumGradientParent.layoutParams.width =
                                NextGenMainFragment.mAltLineupViewModel!!.calculateWidth(mActivity, momentumPercentageValue) -
                                        this@MatchStatFragment.activity?.resources!!.getDimension(2131166541).toInt()
                        }
                    }
                } else {
                    return
                }
            } else {
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        //******************************* set dynamic gradient view width for momentum bar
        try {
            // minimum width of the gradient view
            thresholdWidthGradientView =
                this@MatchStatFragment.resources.getDimension(R.dimen.dimen_60).toInt() +
                        this@MatchStatFragment.resources.getDimension(R.dimen.dimen_50).toInt() +
                        this@MatchStatFragment.resources.getDimension(R.dimen.dimen_35).toInt()

            // The bar is never narrower than the threshold, and the trapezium takes the bar's
            // final width, which the arrow width bands in checkMomentumArrowAnimation rely on.
            if (mBinding.momentumGradientParent.layoutParams.width < thresholdWidthGradientView!!) {
                mBinding.momentumGradientParent.layoutParams.width = thresholdWidthGradientView!!
            }
            mBinding.trapezimview.layoutParams.width =
                mBinding.momentumGradientParent.layoutParams.width


            // When the home team is not the isMU side the trapezium is turned around and the bar
            // pinned right; checking the rotation first means this happens once, and later passes
            // keep that orientation.
            if (!mTeamMomentumResponse!!.getmHomeTeamDoc()!!.isMU) {
                if (mBinding.trapezimview.rotation == 0f) {
                    mBinding.trapezimview.rotation = 180f
                    val lParams = FrameLayout.LayoutParams(
                        mBinding.momentumGradientParent.layoutParams.width,
                        FrameLayout.LayoutParams.WRAP_CONTENT
                    )
                    lParams.gravity = Gravity.RIGHT
                    mBinding.momentumGradientParent.layoutParams = lParams
                }
            }

            mBinding.trapezimview.requestLayout()
            mBinding.momentumGradientParent.requestLayout()

            // If either side has stat groups they go to the list adapter, home groups in the
            // shared list and away groups passed separately; otherwise static seek bar rows are
            // built from the view model's stat docs.
            if (mTeamMomentumResponse!!.getmHomeTeamDoc()!!.getmTeamStatsGroups() != null
                && mTeamMomentumResponse!!.getmHomeTeamDoc()!!.getmTeamStatsGroups().size > 0
                || mTeamMomentumResponse!!.getmAwayTeamDoc()!!.getmTeamStatsGroups() != null
                && mTeamMomentumResponse!!.getmAwayTeamDoc()!!.getmTeamStatsGroups().size > 0){

                mBinding.seekBarParent.visibility = View.GONE
                mBinding.matchstatsGroupListview.visibility = View.VISIBLE
                if (momentumStatsArrayList != null) {
                    if (momentumStatsArrayList!!.size > 0) {
                        momentumStatsArrayList!!.clear()
                    }
                }

                momentumStatsArrayList?.addAll(mTeamMomentumResponse!!.getmHomeTeamDoc()!!.getmTeamStatsGroups())
                matchStatsListAdapter?.setData(
                    momentumStatsArrayList!!,
                    mTeamMomentumResponse!!.getmHomeTeamDoc()!!.isMU,
                    mTeamMomentumResponse!!.getmAwayTeamDoc()!!.getmTeamStatsGroups()!!,
                    mTeamMomentumResponse!!.getmHomeTeamDoc()!!.getmTeamName(),
                    mTeamMomentumResponse!!.getmAwayTeamDoc()!!.getmTeamName()
                )
                matchStatsListAdapter?.notifyDataSetChanged()
            } else { // populate static momentum stats view

                mBinding.matchstatsGroupListview?.visibility = View.GONE
                mBinding.seekBarParent?.visibility = View.VISIBLE

                //******************
                mBinding.seekBarParent.removeAllViews()

                populateMomentumMatchStats(
                    mTeamMomentumResponse!!.getmHomeTeamDoc()!!.getmTeamName(),
                    mTeamMomentumResponse!!.getmAwayTeamDoc()!!.getmTeamName(),
                    mTeamMomentumResponse!!.getmHomeTeamDoc()!!.isMU
                )
                //******************
            }


            //*********************************** populate Arrow layout into gradient view and set Margin
            if (!hasMomentumEnd) {
                // While the match runs, the previous arrow loop is stopped before a new one
                // starts. The arrow points by the sign of the isMU side's delta and sits at the
                // end of the bar when home is that side, at the start otherwise.
                endArrowAnimation()
                if (mTeamMomentumResponse!!.getmHomeTeamDoc()!!.isMU) {
                    if (mTeamMomentumResponse!!.getmHomeTeamDoc()!!.momentumDelta >= 0) {
                        mBinding.includeArrowLayout.parentMomentumArrow.rotation = 0f
                    } else {
                        mBinding.includeArrowLayout.parentMomentumArrow.rotation = 180f
                    }
                    var layoutParams =
                        mBinding.includeArrowLayout.parentMomentumArrow.layoutParams as FrameLayout.LayoutParams
                    layoutParams.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    mBinding.includeArrowLayout.parentMomentumArrow.layoutParams = layoutParams
                    mBinding.includeArrowLayout.parentMomentumArrow.requestLayout()
                } else {
                    if (mTeamMomentumResponse!!.getmAwayTeamDoc()!!.momentumDelta >= 0) {
                        mBinding.includeArrowLayout.parentMomentumArrow.rotation = 180f
                    } else {
                        mBinding.includeArrowLayout.parentMomentumArrow.rotation = 0f
                    }
                    var layoutParams =
                        mBinding.includeArrowLayout.parentMomentumArrow.layoutParams as FrameLayout.LayoutParams
                    layoutParams.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    mBinding.includeArrowLayout.parentMomentumArrow.layoutParams = layoutParams
                }

                // The margin is the bar width minus one dimen_50, capped at one dimen_50 and
                // floored at 0. With dimen_50 as 50 px, width 130 gives 50, width 80 gives 30 and
                // width 40 gives 0.
                val mManuSizeInGradientView =
                    this@MatchStatFragment.resources.getDimension(R.dimen.dimen_50).toInt()
                val arrowViewOffset =
                    mBinding.momentumGradientParent.layoutParams.width - mManuSizeInGradientView

                val params: FrameLayout.LayoutParams? =
                    mBinding.includeArrowLayout.parentMomentumArrow.layoutParams as? FrameLayout.LayoutParams

                if (mTeamMomentumResponse!!.getmHomeTeamDoc()!!.isMU) {
                    if (arrowViewOffset > mManuSizeInGradientView) {
                        params?.setMarginEnd(mManuSizeInGradientView)
                    } else if (arrowViewOffset > 0) {
                        params?.setMarginEnd(arrowViewOffset)
                    } else {
                        params?.setMarginEnd(0)
                    }
                } else {
                    if (arrowViewOffset > mManuSizeInGradientView) {
                        params?.marginStart = mManuSizeInGradientView
                    } else if (arrowViewOffset > 0) {
                        params?.marginStart = arrowViewOffset
                    } else {
                        params?.marginStart = 0
                    }
                }
                mBinding.includeArrowLayout.parentMomentumArrow.layoutParams = params
                mBinding.includeArrowLayout.parentMomentumArrow.requestLayout()
                mBinding.includeArrowLayout.parentMomentumArrow.visibility = View.VISIBLE

                // The arrow loop uses the delta of the isMU side.
                var finalDelta = mTeamMomentumResponse!!.getmHomeTeamDoc()!!.momentumDelta
                if (!mTeamMomentumResponse!!.getmHomeTeamDoc()!!.isMU) {
                    finalDelta = mTeamMomentumResponse!!.getmAwayTeamDoc()!!.momentumDelta
                }
                checkMomentumArrowAnimation(finalDelta)
            } else{
                // Once the match is over the arrow is hidden and its loop stopped.
                mBinding.includeArrowLayout.parentMomentumArrow.visibility = View.GONE
                endArrowAnimation()
            }
            //*********************************** //
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Also asks the parent to stop its spotlight animation.
     */
    fun scrollToTop() {
        mBinding.momentumNestedscrollView?.smoothScrollTo(0, 0)
        if (nextGenMainFragment != null) {
            nextGenMainFragment?.stopSpotlightAnimation()
        }
    }

    /**
     * Shows the scroll view and fills sponsor, scores and crests, preferring lineup match data and
     * falling back to the spotlight response; scores come only from the first player ratings
     * entry.
     */
    private fun updateSpotlightAndSponsor() {
        mBinding.momentumNestedscrollView?.visibility = View.VISIBLE
        if (NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.homeTeam != null) {
            try {
                updateSponsorUI()
                val homeTeam =
                    NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.homeTeam ?: return
                val awayTeam =
                    NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()?.matchData?.awayTeam ?: return

                NextGenMainFragment.mAltLineupViewModel?.getmInfluencerResponce()?.influencerJson?.playerRatings?.let {
                    setScoreView(
                        mBinding.score.textViewFirstTeamScore,
                        homeTeam.shortClubName,
                        NextGenMainFragment.mAltLineupViewModel?.getmInfluencerResponce()?.influencerJson?.playerRatings?.get(
                            0
                        )?.homeTeamDetails?.teamScore!!
                    )
                    setScoreView(
                        mBinding.score.textViewSecondTeamScore,
                        awayTeam.shortClubName,
                        NextGenMainFragment.mAltLineupViewModel?.getmInfluencerResponce()?.influencerJson?.playerRatings?.get(
                            0
                        )?.awayTeamDetails?.teamScore!!
                    )
                }

                GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
                    mActivity,
                    CommonUtils.getImageValue(NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()!!.matchData.homeTeam.teamCrestImage.original),
                    mBinding.score.imageViewFirstTeamLogo,ContextCompat.getDrawable(requireActivity(), com.mu.muclubapp.R.drawable.ic_nextgen_crest)
                )

                GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
                    mActivity,
                    CommonUtils.getImageValue(NextGenMainFragment.mAltLineupViewModel?.getmLineUpAPIResponse()!!.matchData.awayTeam.teamCrestImage.original),
                    mBinding.score.imageViewSecondTeamLogo,ContextCompat.getDrawable(requireActivity(), com.mu.muclubapp.R.drawable.ic_nextgen_crest)
                )

            } catch (e: Exception) {
                // Incomplete match data leaves the score bar as it is
            }
        } else {
            if (NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse != null) {
                try {
                    updateSponsorUI()

                    GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
                        mActivity,
                        CommonUtils.getImageValue(NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse?.homeCrestImage),
                        mBinding.score.imageViewFirstTeamLogo,ContextCompat.getDrawable(requireActivity(), com.mu.muclubapp.R.drawable.ic_nextgen_crest)
                    )

                    GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
                        mActivity,
                        CommonUtils.getImageValue(NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse?.awayCrestImage),
                        mBinding.score.imageViewSecondTeamLogo,ContextCompat.getDrawable(requireActivity(), com.mu.muclubapp.R.drawable.ic_nextgen_crest)
                    )
                } catch (e: Exception) {
                    // Incomplete spotlight data leaves the score bar as it is
                }
            }
        }


    }


    /**
     * Fills the sponsor row only when isMatchStatsSponsorAvailable passes: sizes the logo for
     * tablet or phone, loads the sponsor through ManuUtils, takes the heading from the first doc's
     * partner text and builds the row's spoken text from the heading and partner name.
     */
    private fun updateSponsorUI() {
        try {
            val isSponsorAvailable = isMatchStatsSponsorAvailable()
            if (isSponsorAvailable) {
                mBinding.sponsorLinearView?.visibility = if (isSponsorAvailable) View.VISIBLE else View.GONE
                if (activity?.resources!!.getBoolean(com.mu.muclubapp.R.bool.isTablet)) {
                    mBinding.momentumStatsSponsorLogo.layoutParams.width =
                        activity?.resources!!.getDimension(com.mu.muclubapp.R.dimen.height_120).toInt()
                } else {
                    mBinding.momentumStatsSponsorLogo.layoutParams.width =
                        activity?.resources!!.getDimension(com.mu.muclubapp.R.dimen.height_80).toInt()
                }

                ManuUtils.getModuleSponsor(
                    activity,
                    Constant.SponsorLocationType.NEXTGEN_MATCHSTATS.toString(),
                    false,
                    mBinding.momentumStatsSponsorLogo,
                    AlternateScreenUtils.getCommonSponsorAnalyticsData("MATCH STATS")
                )
                val listSponsor =
                    AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.NEXTGEN_MATCHSTATS.toString()) as ArrayList<*>?

                if (listSponsor != null && listSponsor.size > 0 && (listSponsor[0] as SponsorDocResponse).sponsorDetailInfo != null && (listSponsor[0] as SponsorDocResponse).sponsorDetailInfo!!.size > 0 && (listSponsor[0] as SponsorDocResponse).sponsorDetailInfo!![0] != null && (listSponsor[0] as SponsorDocResponse).sponsorDetailInfo!![0].partnerText != null) {
                    mBinding.statsSponsorHeading?.text =
                        (listSponsor[0] as SponsorDocResponse).sponsorDetailInfo!![0].partnerText
                }

                val partnerName =
                    (listSponsor!![0] as SponsorDocResponse).sponsorDetailInfo!![0].partnerName
                if (partnerName != null) {
                    mBinding.sponsorLinearView?.contentDescription =
                        mBinding.statsSponsorHeading.text.toString() + " " + partnerName
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Rebuilds one team's percentage header. With a non-null container, View.inflate attaches the
     * layout and returns the container, so the lookups search inside it. The returned inner layout
     * is the view callers give the spoken text.
     */
    private fun populateHeaderPercent(
        momentumLayout: LinearLayout?,
        mTeamDoc: SeasonStatDoc,
        momentumChangeFlag: String,
        momentumDelta: Int,
        isMu: Boolean,
        isHomeTeam: Boolean,
        hasMatchEnded: Boolean
    ): View {

        if (momentumLayout != null) {
            momentumLayout.removeAllViews()
        }

        val view = if (isHomeTeam) {
            View.inflate(
                mActivity,
                com.mu.muclubapp.R.layout.momentum_home_content,
                momentumLayout
            )

        } else {
            View.inflate(
                mActivity,
                com.mu.muclubapp.R.layout.momentum_away_content,
                momentumLayout
            )

        }

        val innerLayout = view.findViewById<LinearLayout>(com.mu.muclubapp.R.id.layout_a)
        val percent = view.findViewById<ManuTextView>(com.mu.muclubapp.R.id.percentage_centre)
        percent.text = mTeamDoc.getmStatsValue() + "%"

        val arrow = view.findViewById<AppCompatImageView>(com.mu.muclubapp.R.id.arrow)
        arrow.setImageResource(com.mu.muclubapp.R.drawable.ic_arrow_grey)

        val percentDelta = view.findViewById<ManuTextView>(com.mu.muclubapp.R.id.value)

        setUpArrow(arrow, momentumDelta, percentDelta, isHomeTeam, percent, hasMatchEnded)

        return innerLayout
    }

    /**
     * A positive delta turns the arrow 180 degrees and shows text such as +5% on a green triangle;
     * a negative one leaves it at 0 degrees with text such as -3% on a red triangle; zero turns it
     * 270 degrees for home or 90 for away on a yellow triangle. The arrow is tinted from the
     * chosen colour. After the match both arrow and delta are hidden.
     */
    private fun setUpArrow(
        arrow: AppCompatImageView,
        momentumDelta: Int,
        percentDelta: ManuTextView,
        isHomeTeam: Boolean?,
        percent: ManuTextView,
        hasMatchEnded: Boolean
    ) {

        if (!hasMatchEnded) {
            arrow.visibility = View.VISIBLE
            percentDelta.visibility = View.VISIBLE

            var color = 0
            if (momentumDelta > 0) {
                arrow.rotation = 180f
                percentDelta.setBackgroundResource(com.mu.muclubapp.R.drawable.green_triangle)
                percentDelta.setTextColor(resources.getColor(com.mu.muclubapp.R.color.mu_green))
                percentDelta.text = "+" + momentumDelta + "%"
                color = com.mu.muclubapp.R.color.manchester_red_color
            } else if (momentumDelta < 0) {
                arrow.rotation = 0f
                percentDelta.setBackgroundResource(com.mu.muclubapp.R.drawable.red_triangle)
                percentDelta.setTextColor(resources.getColor(com.mu.muclubapp.R.color.mu_green))
                percentDelta.text = momentumDelta.toString() + "%"
                color = com.mu.muclubapp.R.color.mu_red
            } else if (momentumDelta == 0) {
                if (isHomeTeam!!) {
                    arrow.rotation = 270f
                } else {
                    arrow.rotation = 90f
                }

                percentDelta.setBackgroundResource(com.mu.muclubapp.R.drawable.yellow_triangle)
                percentDelta.setTextColor(resources.getColor(com.mu.muclubapp.R.color.text_color_grey))
                percentDelta.text = momentumDelta.toString() + "%"
                color = com.mu.muclubapp.R.color.mu_green
            }

            arrow.setColorFilter(ContextCompat.getColor(mActivity, color))

        } else {
            arrow.visibility = View.GONE
            percentDelta.visibility = View.GONE
        }

    }

    /**
     * Shows the score in white and builds its spoken text from the des_team_score format with
     * score and team name.
     */
    private fun setScoreView(mScoreView: ManuTextView, teamName: String, score: String) {
        mScoreView.visibility = View.VISIBLE
        mScoreView.text = score
        mScoreView.setTextColor(resources.getColor(android.R.color.white))
        mScoreView.contentDescription = resources.getString(R.string.des_team_score, mScoreView.text.toString(), teamName)
    }

    /**
     * Builds one disabled seek bar row per home stat doc, paired with the away doc at the same
     * index. Values are rounded, with % added for percentage stats, so 57.6 shows as 58%. A parse
     * failure or a missing away entry leaves - and a grey bar; otherwise progress comes from
     * getStatsSeekBarPercentage and the bar colour follows which side is the isMU side.
     */
    private fun populateMomentumMatchStats(homeTeamName: String, awayTeamName: String, isHomeMU: Boolean) {
        for (i in 0 until NextGenMainFragment.mAltLineupViewModel!!.homeTeamStatDoc.size) {
            val item = LayoutInflater.from(mActivity).inflate(R.layout.custom_seekbar, mBinding.seekBarParent, false)
            val mStatLabel = item.findViewById<ManuTextView>(R.id.tv_stat_label)
            mStatLabel.text = NextGenMainFragment.mAltLineupViewModel!!.homeTeamStatDoc[i].getmStatsLabel()
            val mTvHomeStatValue = item.findViewById<ManuTextView>(R.id.tv_first_team_stat_value)
            var homeTeamStatValue = "-"
            try {
                if (NextGenMainFragment.mAltLineupViewModel!!.homeTeamStatDoc[i].isPercentage) {
                    homeTeamStatValue = Math.round(NextGenMainFragment.mAltLineupViewModel!!.homeTeamStatDoc[i].getmStatsValue()!!.toFloat()).toString() + "%"
                } else {
                    homeTeamStatValue = "" + Math.round(NextGenMainFragment.mAltLineupViewModel!!.homeTeamStatDoc[i].getmStatsValue()!!.toFloat())
                }
            } catch (ignored: Exception) {
            }
            mTvHomeStatValue.text = homeTeamStatValue
            mTvHomeStatValue.contentDescription = "" + mStatLabel.text + " by " + homeTeamName + " " + homeTeamStatValue
            val mTvAwayStatValue = item.findViewById<ManuTextView>(R.id.tv_second_team_stat_value)
            var awayTeamStatValue = "-"
            try {
                if (NextGenMainFragment.mAltLineupViewModel!!.awayTeamStatDoc[i].isPercentage) {
                    awayTeamStatValue = Math.round(NextGenMainFragment.mAltLineupViewModel!!.awayTeamStatDoc[i].getmStatsValue()!!.toFloat()).toString() + "%"
                } else {
                    awayTeamStatValue = "" + Math.round(NextGenMainFragment.mAltLineupViewModel!!.awayTeamStatDoc[i].getmStatsValue()!!.toFloat())
                }
            } catch (ignored: Exception) {
            }
            mTvAwayStatValue.text = awayTeamStatValue
            mTvAwayStatValue.contentDescription = "" + mStatLabel.text + " by " + awayTeamName + " " + awayTeamStatValue
            val mSeekbarStatus = item.findViewById<SeekBar>(R.id.seekbar_status)
            mSeekbarStatus.isEnabled = false

            if (homeTeamStatValue != "-" && awayTeamStatValue != "-") {
                mSeekbarStatus.progress = NextGenMainFragment.mAltLineupViewModel!!.getStatsSeekBarPercentage(i).toInt()
                if (isHomeMU) {
                    mSeekbarStatus.progressDrawable = resources.getDrawable(R.drawable.seekbar_layer_blue)
                } else {
                    mSeekbarStatus.progressDrawable = resources.getDrawable(R.drawable.seekbar_layer_red)
                }
            } else {
                mSeekbarStatus.progressDrawable = resources.getDrawable(R.drawable.seekbar_layer_grey)
            }
            mBinding.seekBarParent.addView(item)
        }
    }

    /**
     * Zero gives, for example, A 55 0% constant; a delta of -4 gives A 55% decreasing by -4%; a
     * delta of 4 gives A 55% increasing by 4%.
     */
    private fun getContentDesc(teamName: String, percentageValue: Int, momentumChangeFlag: String, momentumDelta: Int): String {
        return if (momentumDelta == 0) {
            "$teamName $percentageValue $momentumDelta% constant"
        } else if (momentumDelta < 1) {
            "$teamName $percentageValue% decreasing by $momentumDelta%"
        } else if (momentumDelta > 0) {
            "$teamName $percentageValue% increasing by $momentumDelta%"
        } else {
            ""
        }
    }

    /**
     * clear disposes the requests but keeps the composite usable, and its size drops to 0, which
     * the reload checks in onResume look for; nothing is cleared while the first request is still
     * in flight.
     */
    fun clearSubscription() {
        if (mMomentumSubscription != null) {
            if (!isMatchstatsApiCallRunning) {
                mMomentumSubscription!!.clear()
            }
        }
    }

    /**
     * Stops all requests and detaches arrow listeners and pending handler posts so no delayed step
     * touches the views after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        mMomentumSubscription!!.dispose()
        isMatchstatsApiCallRunning = false
        animationObj1?.setAnimationListener(null)
        animationObj2?.setAnimationListener(null)
        animationObj3?.setAnimationListener(null)
        handlerAnimObj3.removeCallbacksAndMessages(null)
        handlerRestartAnim.removeCallbacksAndMessages(null)
    }

    /**
     * Refreshes the prematch panel and then calls setMomentumScreenData. With lineup match data
     * the panel shows competition, kick-off date and time and crests; without it, the view model's
     * spotlight response or, failing that, TemplateMatchDay's static spotlight data is used. The
     * panel is filled only while it is visible.
     */
    fun updateSpotlightInformation(){
        showTimerUI()
        nextGenMainFragment?.updateSpotlightAnimationUI()
        if(NextGenMainFragment.mAltLineupViewModel != null && NextGenMainFragment.mAltLineupViewModel!!.getmLineUpAPIResponse() != null && NextGenMainFragment.mAltLineupViewModel!!.getmLineUpAPIResponse()!!.matchData != null) {
            if(mBinding.incMatchStatsLoading!= null && mBinding.incMatchStatsLoading.matchstatsPrematchParent!= null && mBinding.incMatchStatsLoading.matchstatsPrematchParent.getVisibility() == View.VISIBLE) {
                mBinding.incMatchStatsLoading.momentumStatsLeagueName.setText(NextGenMainFragment.mAltLineupViewModel!!.getmLineUpAPIResponse()!!.competitionName)
                mBinding.incMatchStatsLoading.momentumStatsLeagueDate.setText(DateTimeUtility.getMatchDateWithoutYear(NextGenMainFragment.mAltLineupViewModel!!.getmLineUpAPIResponse()!!.matchData.getKickOffTime()))
                mBinding.incMatchStatsLoading.momentumStatsLeagueTime.setText(DateTimeUtility.getMatchTimeInHrsNMins(NextGenMainFragment.mAltLineupViewModel!!.getmLineUpAPIResponse()!!.matchData.getKickOffTime()))

                try {
                    GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
                        mActivity, CommonUtils.getImageValue(
                            NextGenMainFragment.mAltLineupViewModel!!.getmLineUpAPIResponse()!!.matchData.homeTeam.getTeamCrestImage().getOriginal()
                        ), mBinding.incMatchStatsLoading.statsImageViewFirstTeamLogo, ContextCompat.getDrawable(activity!!, R.drawable.ic_local_shipping)
                    )
                    GlideUtilities.getInstance().loadCrestImageWithPlaceholder(
                        mActivity, CommonUtils.getImageValue(
                            NextGenMainFragment.mAltLineupViewModel!!.getmLineUpAPIResponse()!!.matchData.awayTeam.getTeamCrestImage().getOriginal()
                        ), mBinding.incMatchStatsLoading.statsImageViewSecondTeamLogo, ContextCompat.getDrawable(
                            activity!!, R.drawable.ic_local_shipping
                        )
                    )
                } catch (ignored: Exception) {
                }

                mBinding.incMatchStatsLoading.parentLayoutTeam.contentDescription = NextGenMainFragment.mAltLineupViewModel!!.getmLineUpAPIResponse()!!.matchData.homeTeam.getTeamName() + " vs " + NextGenMainFragment.mAltLineupViewModel!!.getmLineUpAPIResponse()!!.matchData.awayTeam.getTeamName()
                // Sets the accessibility reading order relative to the seekbar and score views.
                mBinding.incMatchStatsLoading.momentumStatsLeagueTime.setAccessibilityTraversalAfter(R.id.seekbar)
                mBinding.incMatchStatsLoading.parentLayoutTeam.setAccessibilityTraversalAfter(R.id.momentum_stats_first_team_score)
            }
            setMomentumScreenData()
        }else{
            // Without lineup match data, fall back to the spotlight data
            var mCustomSpotlightResponse = NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse
            if(mCustomSpotlightResponse == null){
                mCustomSpotlightResponse = TemplateMatchDay.spotLightDataFromUnitedNow
            }
            if(mBinding.incMatchStatsLoading.matchstatsPrematchParent!= null && mBinding.incMatchStatsLoading.matchstatsPrematchParent.getVisibility() == View.VISIBLE) {
                mBinding.incMatchStatsLoading.momentumStatsLeagueName.setText(mCustomSpotlightResponse?.competitionName)
                mBinding.incMatchStatsLoading.momentumStatsLeagueDate.setText(DateTimeUtility.getMatchDateWithoutYear(mCustomSpotlightResponse?.matchDate))
                mBinding.incMatchStatsLoading.momentumStatsLeagueTime.setText(DateTimeUtility.getMatchTimeInHrsNMins(mCustomSpotlightResponse?.matchDate))


                try{
                    GlideUtilities.getInstance().loadCrestImageWithPlaceholder(mActivity, CommonUtils.getImageValue(mCustomSpotlightResponse?.homeCrestImage), mBinding.incMatchStatsLoading.statsImageViewFirstTeamLogo, ContextCompat.getDrawable(activity!!, R.drawable.ic_local_shipping))
                    GlideUtilities.getInstance().loadCrestImageWithPlaceholder(mActivity, CommonUtils.getImageValue(mCustomSpotlightResponse?.awayCrestImage), mBinding.incMatchStatsLoading.statsImageViewSecondTeamLogo, ContextCompat.getDrawable(activity!!, R.drawable.ic_local_shipping))
                }catch (ignored: Exception){}

                mBinding.incMatchStatsLoading.parentLayoutTeam.contentDescription = mCustomSpotlightResponse?.homeTeamName + " vs " + mCustomSpotlightResponse?.awayTeamName
                mBinding.incMatchStatsLoading.momentumStatsLeagueTime.setAccessibilityTraversalAfter(R.id.seekbar)
                mBinding.incMatchStatsLoading.parentLayoutTeam.setAccessibilityTraversalAfter(R.id.momentum_stats_first_team_score)
            }
            setMomentumScreenData()
        }
    }

    /**
     * True only when the stored match stats sponsor list has a first doc with at least one detail
     * entry.
     */
    fun isMatchStatsSponsorAvailable(): Boolean {
        val sponsorDocData = AppConfigPreferences.getInstance()
            .getFromPrefs(Constant.SponsorLocationType.NEXTGEN_MATCHSTATS.toString())
        if (sponsorDocData == null || sponsorDocData.size <= 0 ||
            sponsorDocData[0] == null || sponsorDocData[0].sponsorDetailInfo == null
            || sponsorDocData[0].sponsorDetailInfo.size <= 0
        ) {
            return false
        } else {
            return true
        }
    }

    /**
     * Makes the next request load from scratch: subscriptions are cleared and the next tag becomes
     * TAG_MOMENTUM_LOAD.
     */
    fun resetValues() {
        if (mMomentumSubscription != null) mMomentumSubscription!!.clear()
        mTeamMomentumResponse = null
    }

    /**
     * Picks the panel. For a known non-historical match nothing changes until the timer has opta
     * content; then a period other than the prematch label shows the live panel and fills scores
     * and sponsor, while an empty or prematch period shows the prematch panel. For a historical or
     * unknown match, a spotlight fixture or timer card shows the prematch panel and anything else
     * the live one, and the score bar is filled once timer or momentum data exists.
     */
    fun showTimerUI() {
        if (matchId != null && !CommonUtils.isHistoricalMatch(
                matchId
            )
        ) {
            // Nothing is shown until the timer response carries opta content
            if (NextGenMainFragment.mAltLineupViewModel?.timerResponse != null
                && NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent != null
            ) {
                if (NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.period != null
                    && NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.period!!.isNotEmpty()
                    && !NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent!!.period.equals(
                        activity!!.resources.getString(
                            R.string.prematch
                        ), ignoreCase = true
                    )
                ) {
                    if (NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.period != null
                        && NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.period!!.isNotEmpty()
                    ) {
                        mBinding.incMatchStatsLoading.matchstatsPrematchParent.visibility = View.GONE
                        mBinding.linearlayoutLivematch.visibility = View.VISIBLE
                        updateSpotlightAndSponsor()
                    } else if (NextGenMainFragment.mAltLineupViewModel?.timerResponse?.optacontent?.timerMinutes!! > 0) {
                        mBinding.incMatchStatsLoading.matchstatsPrematchParent.visibility = View.GONE
                        mBinding.linearlayoutLivematch.visibility = View.VISIBLE
                        updateSpotlightAndSponsor()
                    }
                } else {
                    mBinding.momentumNestedscrollView.visibility = View.VISIBLE
                    mBinding.incMatchStatsLoading.matchstatsPrematchParent.visibility = View.VISIBLE
                    mBinding.linearlayoutLivematch.visibility = View.GONE
                }
            }
        } else {
            if (NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse != null && !NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse?.contentType.isNullOrEmpty()
                && (NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse?.contentType.equals(
                    Constant.CardType.SPOTLIGHT_FIXTURE.toString(),
                    ignoreCase = true
                ) || NextGenMainFragment.mAltLineupViewModel?.mCustomSpotlightResponse?.contentType.equals(
                    Constant.CardType.SPOTLIGHT_TIMER.toString(),
                    ignoreCase = true
                ))
            ) {
                mBinding.incMatchStatsLoading?.matchstatsPrematchParent?.visibility = View.VISIBLE
                mBinding.linearlayoutLivematch?.visibility = View.GONE
            } else {
                mBinding.incMatchStatsLoading?.matchstatsPrematchParent?.visibility = View.GONE
                mBinding.linearlayoutLivematch?.visibility = View.VISIBLE
            }

            if (NextGenMainFragment.mAltLineupViewModel?.timerResponse != null || mTeamMomentumResponse != null) {
                updateSpotlightAndSponsor()
            }
        }
    }

    /**
     * Builds one arrow step. AnimationSet(false) lets each part keep its own interpolator. Normal
     * steps slide from fromXvalue parent widths to 0 over the given duration and fade in 100 ms
     * longer; threshold steps skip the slide, ignore fromXvalue and fade over 300 ms. For example,
     * 150 and -0.8 give a 150 ms slide and a 250 ms fade.
     */
    fun addAnimation(
        animationduration: Long, fromXvalue: Float, isThreshold: Boolean
    ): AnimationSet {
        val set: AnimationSet = AnimationSet(false)
        var duration = 0L
        if (!isThreshold) {
            duration = animationduration
            val animation: Animation = TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, fromXvalue,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f
            )
            animation.duration = duration
            animation.interpolator = AccelerateInterpolator()
            set.addAnimation(animation)
        } else {
            duration = 200
        }
        val animation1 = AlphaAnimation(0.0f, 1.0f)
        animation1.interpolator = DecelerateInterpolator()
        animation1.duration = duration + 100
        set.addAnimation(animation1)
        return set
    }

    // MOMENTUM WIDGET
    fun checkMomentumArrowAnimation(momentumDelta: Int) {
        val defaultheight =
            resources.getDimension(R.dimen.momentum_arrow_height).toInt()
        val maxheight =
            (resources.getDimension(R.dimen.momentum_arrow_height).toInt() * 2)
        if (mBinding.trapezimview.layoutParams.width >= (thresholdWidthGradientView)!! &&
            mBinding.trapezimview.layoutParams.width < (thresholdWidthGradientView!! + defaultheight)
        ) {
            momentumArrowThreshold(true, momentumDelta)
        } else if (mBinding.trapezimview.layoutParams.width >= (thresholdWidthGradientView!! + defaultheight)
            &&
            mBinding.trapezimview.layoutParams.width < (thresholdWidthGradientView!! + maxheight)
        ) {
            momentumArrowThreshold(false, momentumDelta)
        } else {
            momentumArrowView()
        }
    }

    /**
     * Same layout the binding inflates.
     */
    override fun getLayoutResource(): Int {
        return R.layout.fragment_alt_matchstats
    }

    /**
     * Left empty; nothing is read back from saved state here.
     */
    override fun onRestore(savedInstanceState: Bundle?) {}

    /**
     * Loop for narrow bars. All three arrows are dimmed and hidden, then one or two are chosen by
     * the delta sign: zero or positive uses the later arrows, negative the earlier ones. Each
     * arrow fades in, stays 500 ms, hides, and the loop calls itself again after 1000 ms. With
     * accessibility on the chosen arrows are shown still.
     */
    fun momentumArrowThreshold(
        oneArrow: Boolean,
        momentumDelta: Int
    ) {
        mBinding.includeArrowLayout.arrowLayoutFirst.llArrowParent.alpha = 0.6f
        mBinding.includeArrowLayout.arrowLayoutMiddle.llArrowParent.alpha = 0.6f
        mBinding.includeArrowLayout.arrowLayoutLast.llArrowParent.alpha = 0.6f
        mBinding.includeArrowLayout.arrowLayoutFirst.llArrowParent.visibility = View.INVISIBLE
        mBinding.includeArrowLayout.arrowLayoutMiddle.llArrowParent.visibility = View.INVISIBLE
        mBinding.includeArrowLayout.arrowLayoutLast.llArrowParent.visibility = View.INVISIBLE

        val hideArrowDuration = 500L
        var arrowFirst: LinearLayout? = null
        var arrowSecond: LinearLayout? = null
        if (!oneArrow) {
            if (momentumDelta >= 0) {
                arrowFirst = mBinding.includeArrowLayout.arrowLayoutMiddle.llArrowParent
                arrowSecond = mBinding.includeArrowLayout.arrowLayoutLast.llArrowParent
            } else {
                arrowFirst = mBinding.includeArrowLayout.arrowLayoutFirst.llArrowParent
                arrowSecond = mBinding.includeArrowLayout.arrowLayoutMiddle.llArrowParent
            }
        } else {
            if (momentumDelta >= 0) {
                arrowFirst = mBinding.includeArrowLayout.arrowLayoutLast.llArrowParent
            } else {
                arrowFirst = mBinding.includeArrowLayout.arrowLayoutFirst.llArrowParent
            }
        }

        if (!CommonUtils.isAccessibilityEnabled(mActivity)) {
            animationObj1 = addAnimation(200, -1f, true)
            animationObj1?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    arrowFirst?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                    if (!oneArrow) {
                        // the second arrow follows the first one
                        arrowSecond?.startAnimation(animationObj2)
                    } else {
                        handlerAnimObj3.postDelayed(Runnable {
                            arrowFirst?.visibility = View.INVISIBLE
                            handlerRestartAnim.postDelayed(Runnable {
                                momentumArrowThreshold(oneArrow, momentumDelta)
                            }, 1000)

                        }, hideArrowDuration)
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {}

            })

            if (!oneArrow) {
                animationObj2 = addAnimation(200, -1f, true)
                animationObj2?.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        arrowSecond?.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        handlerAnimObj3.postDelayed(Runnable {
                            arrowFirst?.visibility = View.INVISIBLE
                            arrowSecond?.visibility = View.INVISIBLE
                            handlerRestartAnim.postDelayed(Runnable {
                                momentumArrowThreshold(oneArrow, momentumDelta)
                            }, 1000)

                        }, hideArrowDuration)
                    }

                    override fun onAnimationRepeat(animation: Animation) {}

                })
            }
            arrowFirst?.visibility = View.INVISIBLE
            arrowFirst?.startAnimation(animationObj1)

        } else {
            arrowFirst?.visibility = View.VISIBLE
            if (!oneArrow) {
                arrowSecond?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Loop for wide bars: arrows dimmed to 0.2, 0.4 and 0.6 slide in one after another from -1,
     * -0.8 and -0.4 parent widths, all hide 200 ms after the last arrives, and the loop restarts
     * 800 ms later. With accessibility on all three are shown still.
     */
    fun momentumArrowView() {

        val hideArrowDuration = 200L
        mBinding.includeArrowLayout.arrowLayoutFirst.llArrowParent.alpha = 0.2f
        mBinding.includeArrowLayout.arrowLayoutMiddle.llArrowParent.alpha = 0.4f
        mBinding.includeArrowLayout.arrowLayoutLast.llArrowParent.alpha = 0.6f
        mBinding.includeArrowLayout.arrowLayoutFirst.llArrowParent.visibility = View.GONE
        mBinding.includeArrowLayout.arrowLayoutMiddle.llArrowParent.visibility = View.GONE
        mBinding.includeArrowLayout.arrowLayoutLast.llArrowParent.visibility = View.GONE

        if (!CommonUtils.isAccessibilityEnabled(mActivity)) {
            animationObj1 = addAnimation(150, -1f, false)
            animationObj2 = addAnimation(150, -0.8f, false)
            animationObj3 = addAnimation(150, -0.4f, false)

            animationObj1?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    mBinding.includeArrowLayout.arrowLayoutFirst.llArrowParent.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                    mBinding.includeArrowLayout.arrowLayoutMiddle.llArrowParent.startAnimation(animationObj2)
                }

                override fun onAnimationRepeat(animation: Animation) {}


            })

            animationObj2?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    mBinding.includeArrowLayout.arrowLayoutMiddle.llArrowParent.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                    mBinding.includeArrowLayout.arrowLayoutLast.llArrowParent.startAnimation(animationObj3)
                }

                override fun onAnimationRepeat(animation: Animation) {}


            })

            animationObj3?.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    mBinding.includeArrowLayout.arrowLayoutLast.llArrowParent.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                    handlerAnimObj3.postDelayed(Runnable {
                        mBinding.includeArrowLayout.arrowLayoutFirst.llArrowParent.visibility = View.GONE
                        mBinding.includeArrowLayout.arrowLayoutLast.llArrowParent.visibility = View.GONE
                        mBinding.includeArrowLayout.arrowLayoutMiddle.llArrowParent.visibility = View.GONE
                        handlerRestartAnim.postDelayed(Runnable {
                            momentumArrowView()
                        }, 800)

                    }, hideArrowDuration)
                }

                override fun onAnimationRepeat(animation: Animation) {}


            })
            mBinding.includeArrowLayout.arrowLayoutFirst.llArrowParent.visibility = View.INVISIBLE
            mBinding.includeArrowLayout.arrowLayoutFirst.llArrowParent.startAnimation(animationObj1)


        } else {
            mBinding.includeArrowLayout.arrowLayoutFirst.llArrowParent.visibility = View.VISIBLE
            mBinding.includeArrowLayout.arrowLayoutLast.llArrowParent.visibility = View.VISIBLE
            mBinding.includeArrowLayout.arrowLayoutMiddle.llArrowParent.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing if no arrow animation was ever built. Otherwise pending hide and restart posts
     * are dropped, view animations cleared, listeners detached, each animation cancelled and
     * reset, and all three arrows hidden.
     */
    fun endArrowAnimation() {
        if (animationObj1 == null && animationObj2 == null && animationObj3 == null)
            return
        handlerAnimObj3.removeCallbacksAndMessages(null)
        handlerRestartAnim.removeCallbacksAndMessages(null)
        mBinding.includeArrowLayout.arrowLayoutLast.llArrowParent.clearAnimation()
        mBinding.includeArrowLayout.arrowLayoutMiddle.llArrowParent.clearAnimation()
        mBinding.includeArrowLayout.arrowLayoutFirst.llArrowParent.clearAnimation()

        animationObj3?.setAnimationListener(null)
        animationObj2?.setAnimationListener(null)
        animationObj1?.setAnimationListener(null)

        animationObj3?.cancel()
        animationObj3?.reset()
        animationObj2?.cancel()
        animationObj2?.reset()
        animationObj1?.cancel()
        animationObj1?.reset()

        mBinding.includeArrowLayout.arrowLayoutLast.llArrowParent.visibility = View.GONE
        mBinding.includeArrowLayout.arrowLayoutMiddle.llArrowParent.visibility = View.GONE
        mBinding.includeArrowLayout.arrowLayoutFirst.llArrowParent.visibility = View.GONE
    }

    /**
     * Stops the loader, hides the waiting panel and shows the old match data container. The child
     * fragment is added once under its tag, and later calls only ask it to refresh.
     */
    fun inflateOldMatchDataFrag() {
        if (dotProgressBar?.isAnimationRunning == true) {
            dotProgressBar?.stopAnimation()
        }
        mBinding.incMatchStatsAwaiting.matchstatsAwaitingParent.visibility = View.GONE
        mBinding.framelayoutOldMatchdata.visibility = View.VISIBLE
        val fragment =
            childFragmentManager.findFragmentByTag(MatchStatsOldMatchesDataFrag.TAG) as? MatchStatsOldMatchesDataFrag
        if (fragment == null) {
            val oldMatchDataFragment = MatchStatsOldMatchesDataFrag()
            val fragmentTransaction = childFragmentManager
                .beginTransaction()
            fragmentTransaction.replace(
                R.id.framelayout_old_matchdata,
                oldMatchDataFragment,
                MatchStatsOldMatchesDataFrag.TAG
            )
            fragmentTransaction.addToBackStack(MatchStatsOldMatchesDataFrag.TAG)
            fragmentTransaction.commit()
        } else {
            fragment.updateFragmentData()
        }
    }


    /**
     * isAdded guards the resource lookup, which needs an attached fragment; the share view gets
     * dimen_50dp or 0 as bottom padding.
     */
    override fun changeBottomPadding(addPadding: Boolean) {
        if (isAdded) {
            val padding =
                if (addPadding) resources.getDimension(R.dimen.dimen_50dp).toInt() else 0
            val vg: LinearLayout = mBinding.linearlayoutShareView
            vg.setPadding(0, 0, 0, padding)
        }
    }

    /**
     * Exposes the scroll view to callers outside this fragment.
     */
    fun getNestedScrollView(): NestedScrollView {
        return mBinding.momentumNestedscrollView
    }
}
