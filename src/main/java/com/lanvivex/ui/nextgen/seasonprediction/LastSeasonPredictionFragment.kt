/*
 * Shows the user's prediction summary for the season before the one in the saved season filter.
 * The screen has a score header, one pager tab per competition and a sponsor logo. setupDefaults
 * derives the earlier season id, starts the historical-result and sync calls, then runs updateUI.
 * updateUI stores that id in sidPreviousVersion and fills the scores from the local database on an
 * IO coroutine, and only then does setupPredictionAPICall use the same id to fetch the competition
 * docs. Those docs feed setTabLayout, title and the refresh tracking. The app bar offset scales
 * the hero image and allows pull-to-refresh only while the bar is fully expanded.
 */
package com.lanvivex.ui.nextgen.seasonprediction

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.lanvivex.adapters.SeasonPredictionPagerAdapter
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.entities.SeasonInfo
import com.lanvivex.database.entities.SeasonInfoMatchPredList
import com.lanvivex.database.entities.UserInfo
import com.lanvivex.errorhandling.BottomDialog
import com.lanvivex.interfaces.NetworkResponseListener
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.config.SponsorDocResponse
import com.lanvivex.model.predictions.predictionhome.CompetitionList
import com.lanvivex.model.predictions.predictionhome.PredictionResponse
import com.lanvivex.model.predictions.predictionhome.SeasonPredictionDocs
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.preferences.MatchPreferences
import com.lanvivex.ui.activity.SeasonPredictionActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.fragment.NowFragment
import com.lanvivex.ui.nextgen.predictions.PredictionResultHistoricalAPI
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.NetworkUtility
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.SeasonPredictionMainFragmentBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LastSeasonPredictionFragment : BaseFragment<SeasonPredictionMainFragmentBinding?>(), NetworkResponseListener {
    /**
     * Competition docs from the last successful fetch; null until onHandlePredResponse stores
     * them, and title, setTabLayout and refresh tracking all read this.
     */
    var seasonPredictionDocs: SeasonPredictionDocs? = null
    /**
     * Adapter built in setTabLayout; getTabView and setCurrentTab read it, so tab labels stay
     * empty while it is null.
     */
    var seasonPredictionPagerAdapter: SeasonPredictionPagerAdapter? = null
    /**
     * Set once setCurrentTab has switched pages, so later calls do nothing.
     */
    private var switchTabFirstTime = false
    /**
     * Last item index reported by the host SeasonPredictionActivity; analytics run only when it is
     * 1.
     */
    var currentPosition = -1
    /**
     * Assigned in onViewCreated; the null-safe calls on it skip silently until then.
     */
    var season_prediction_swipe_refresh_layout: SwipeRefreshLayout? = null
    /**
     * Raw season filter in "prefix:number" form, re-read from MatchPreferences on setup and
     * refresh.
     */
    var seasonId: String? = null
    /**
     * Earlier season id, set by updateUI and read by setupPredictionAPICall and setTabLayout, so
     * updateUI must run first.
     */
    var sidPreviousVersion: String? = null
    /**
     * Holds the fetch subscription so onDestroyView can drop it before the binding goes away.
     */
    private val disposable = CompositeDisposable()
    override fun init() {}
    override fun setupDefaults(savedInstanceStates: Bundle?) {
        // On tablets the tab strip and pager get a fixed width from a dimension resource instead
        // of the layout's width.
        if (resources.getBoolean(R.bool.isTablet)) {
            val params = mBinding!!.seasonPredictionTabParent.layoutParams
            params.width =
                resources.getDimension(R.dimen.dp50_content_padding).toInt()
            val paramsViewPager = mBinding!!.seasonPredictionPager.layoutParams
            paramsViewPager.width =
                resources.getDimension(R.dimen.dp50_content_padding).toInt()
        }
        // The three score headers come from the Dictionary lookup, matching the first, second and
        // third scores that updateUI fills.
        setText(
            mBinding!!.incPredScoreInfo.firstHeader,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.predictionsHeroPredictionsLabel.toString())
        )
        setText(
            mBinding!!.incPredScoreInfo.secondHeader,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.predictionsHeroTopScoreLabel.toString())
        )
        setText(
            mBinding!!.incPredScoreInfo.thirdHeader,
            Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.seasonPredictionsHeroMatchesLabel.toString())
        )
        // Needs the refresh layout from onViewCreated; if it is still null these four calls have
        // no effect.
        CommonUtils.setPullToRefreshViewIcon(activity, season_prediction_swipe_refresh_layout)
        season_prediction_swipe_refresh_layout?.setOnRefreshListener(onRefreshListener)
        season_prediction_swipe_refresh_layout?.setEnabled(true)
        CommonUtils.updateSwipeRefreshIconColor(season_prediction_swipe_refresh_layout)

        // The fragment is passed as the listener, but its onResponse and onFailure are empty, so
        // results only matter to other readers of that API.
        activity?.let {
            PredictionResultHistoricalAPI.historicalPredictionResultAPI(
                0,
                it,
                null,
                this, true
            )
        }
        // A non-null seasonFilter of the form "prefix:number" is required; a missing colon or a
        // non-numeric part throws here.
        seasonId = MatchPreferences.getInstance().seasonFilter
        val seasonIdList = seasonId!!.split(":")
        // Local copy for the sync call, separate from the field; for example "A:25" becomes
        // "A:24".
        val sidPreviousVersion = seasonIdList[0] + ":" + (seasonIdList[1].toInt() - 1)
        // The shared static flag is raised for the length of this call and lowered right after, so
        // the check below sees it raised.
        NowFragment.predHistoricalResultOpenAPIFlag = true
        // Season sync runs only for a logged-in user when the app-level prediction handler exists.
        if (ManUApplication.getInstance() != null
            && ManUApplication.getInstance().predictionResultAPIApplevel != null
            && NowFragment.predHistoricalResultOpenAPIFlag
            && CommonUtils.isUserLoggedIn(activity)
        ) {
            ManUApplication.getInstance().predictionResultAPIApplevel
                .startSeasonsGetSYncAPI(sidPreviousVersion)
        }
        NowFragment.predHistoricalResultOpenAPIFlag = false


        // Order matters: updateUI sets sidPreviousVersion synchronously before its coroutine
        // starts, and setupPredictionAPICall reads that field.
        updateUI()
        setupPredictionAPICall()
        setTopSponsorIcon()
    }

    /**
     * Accessibility focus is set up first, then the app bar listener, which scales the hero image
     * and toggles refresh.
     */
    override fun setupEvents() {
        renderAccessibilityFlow()
        mBinding!!.seasonPredictionAppBarLayout
            .addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset: Int ->
                mBinding!!.seasonPredictionAppBarLayout.postDelayed({
                    if (mBinding!!.seasonPredictionPlayer != null) {
                        // Scale shrinks linearly to 0.6 at full collapse; with a scroll range of
                        // 200 and an offset of -100 it is 1 - 0.5 × 0.4 = 0.8.
                        val scale =
                            1 - -verticalOffset.toFloat() / appBarLayout.totalScrollRange * 0.4f
                        mBinding!!.seasonPredictionPlayer.scaleX = scale
                        mBinding!!.seasonPredictionPlayer.scaleY = scale
                        // Pivot at the centre keeps the image shrinking about its middle rather
                        // than its top-left corner.
                        mBinding!!.seasonPredictionPlayer.pivotX =
                            mBinding!!.seasonPredictionPlayer.width / 2.0f
                        mBinding!!.seasonPredictionPlayer.pivotY =
                            mBinding!!.seasonPredictionPlayer.height / 2.0f
                    }
                    // Refresh is enabled only when the bar is fully expanded, so a downward drag
                    // while collapsed scrolls instead of refreshing.
                    if (verticalOffset == 0) {
                        this.setEnabled(true)
                    } else {
                        this.setEnabled(false)
                    }
                }, 300)
            })
    }

    override fun getViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): SeasonPredictionMainFragmentBinding {
        return SeasonPredictionMainFragmentBinding.inflate(inflater, viewGroup, false)
    }

    /**
     * When online, this repeats the season sync and the historical-result call with the same flag
     * handling as setupDefaults; when offline it shows the no-connection dialog.
     */
    private val onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        if (NetworkUtility.isNetworkAvailable(activity)) {
            seasonId = MatchPreferences.getInstance().seasonFilter
            val seasonIdList = seasonId!!.split(":")
            val sidPreviousVersion = seasonIdList[0] + ":" + (seasonIdList[1].toInt() - 1)
            NowFragment.predHistoricalResultOpenAPIFlag = true
            if (ManUApplication.getInstance() != null
                && ManUApplication.getInstance().predictionResultAPIApplevel != null
                && NowFragment.predHistoricalResultOpenAPIFlag
                && CommonUtils.isUserLoggedIn(activity)
            ) {
                ManUApplication.getInstance().predictionResultAPIApplevel.startSeasonsGetSYncAPI(
                    sidPreviousVersion
                )
            }
            activity?.let {
                PredictionResultHistoricalAPI.historicalPredictionResultAPI(
                    0,
                    it,
                    null,
                    this, true
                )
            }
            NowFragment.predHistoricalResultOpenAPIFlag = false
        } else {
            BottomDialog.showDialog(
                activity,
                BottomDialog.ErrorType.ERRORMESSAGE,
                getString(R.string.error_no_internet),
                BottomDialog.NO_CONNECTION
            )
        }
        // Tracking and the spinner stop run whether or not the network was available, so the
        // spinner never stays on.
        CommonUtils.setPulltoRefreshSponsorTracking(seasonPredictionDocs?.seasonpredictiontitle)
        season_prediction_swipe_refresh_layout?.setRefreshing(false)
    }

    /**
     * Only stores the refresh layout; setupDefaults depends on this lookup having happened.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        season_prediction_swipe_refresh_layout =
            view.findViewById(R.id.season_prediction_swipe_refresh_layout)
    }

    override fun onDestroyView() {
        // clear() cancels a pending retry or response so neither reaches views after the binding
        // is gone, and it leaves the container reusable.
        disposable.clear()
        super.onDestroyView()
    }

    override fun onRestore(savedInstanceState: Bundle?) {}
    override fun getLayoutResource(): Int {
        return R.layout.season_prediction_main_fragment
    }

    /**
     * Both listener callbacks are empty, so responses delivered to this fragment through
     * NetworkResponseListener are ignored.
     */
    override fun onResponse(obj: Any?, tag: String?) {}
    override fun onFailure(message: String?, tag: String?) {}
    /**
     * Fetches the competition docs for sidPreviousVersion; the field must already hold the earlier
     * season id.
     */
    fun setupPredictionAPICall() {
        // Each error goes into the retry handler instead of the subscriber. take(3) allows up to
        // three resubscriptions, each 15 seconds after a failure, and once the handler completes,
        // the stream completes. Work starts on the computation scheduler and results come back on
        // the main thread, where views can be touched.
        val observable =
            ManuApiRequesetHandler.getMatchPredictionData("Prediction_Historical_Match", sidPreviousVersion)
                .retryWhen { completed ->
                    completed.take(3).delay(
                        15,
                        TimeUnit.SECONDS
                    )
                }.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
        // The subscription is added to the disposable so onDestroyView can cancel it.
        disposable.add(observable.subscribe({ response ->
            if (response != null) {
                onHandlePredResponse(response)
            }
        }, { error ->
            if (error != null) {
                onPredFailure(error)
            }
        })
        )
    }

    /**
     * Any missing link in the response chain ends here without changing the current docs or tabs.
     */
    private fun onHandlePredResponse(predictionResponse: PredictionResponse?) {
        if (predictionResponse == null
            || predictionResponse.seasonPredictionInfoResponse == null
            || predictionResponse.seasonPredictionInfoResponse.response == null
        ) return
        val response =
            predictionResponse.seasonPredictionInfoResponse.response
        // Docs are replaced and tabs rebuilt only when the response carries a season prediction
        // doc.
        if (response!!.seasonPredictionDoc != null) {
            seasonPredictionDocs = response!!.seasonPredictionDoc
            setTabLayout()
        }
    }

    private fun onPredFailure(error: Throwable) {
        LoggerUtils.e("Season PredictionAPI ", " failure :" + error.message)
    }

    /**
     * Rebuilds the pager and tabs from seasonPredictionDocs; a null competitionList throws at the
     * !! below.
     */
    private fun setTabLayout() {
        if (seasonPredictionDocs == null) return
        // Local adapter that stays null when sidPreviousVersion is null; it is then stored in the
        // field and set on the pager either way.
        var seasonPredictionPagerAdapter: SeasonPredictionPagerAdapter? = null
        val competitionListSize = seasonPredictionDocs!!.competitionList!!.size
        if (competitionListSize > 0) {
            val filterredList = ArrayList<CompetitionList>()
            for (competitionList in seasonPredictionDocs!!.competitionList!!) {
                // Only competitions with both a non-empty id and a non-empty name get a page, and
                // filterredList's index order is the page order used later for tracking.
                if (!TextUtils.isEmpty(competitionList.competitionID)
                    && !TextUtils.isEmpty(
                        competitionList.competitionName
                    )
                ) {
                    filterredList.add(competitionList)
                }
            }
            if (filterredList.isNotEmpty()) {
                if (sidPreviousVersion != null) seasonPredictionPagerAdapter = SeasonPredictionPagerAdapter(
                    childFragmentManager, filterredList,
                    sidPreviousVersion!!
                )
                this.seasonPredictionPagerAdapter = seasonPredictionPagerAdapter
                mBinding!!.seasonPredictionPager.adapter = seasonPredictionPagerAdapter
                // The page limit equals the page count, so every competition page stays alive once
                // created.
                mBinding!!.seasonPredictionPager.offscreenPageLimit = filterredList.size
                // setupWithViewPager creates the tabs from the adapter's page titles; the delayed
                // block below then replaces them with custom views.
                mBinding!!.predictionTablayout.setupWithViewPager(mBinding!!.seasonPredictionPager)
                // The hero image loads only when the docs carry an image crop, sized from the hero
                // image view's own layout params.
                if (null != seasonPredictionDocs
                    && null != seasonPredictionDocs!!.imagecropurl
                ) updateImageWithUrl(
                    mBinding!!.seasonPredictionPlayer,
                    seasonPredictionDocs!!.imagecropurl!!,
                    mBinding!!.seasonPredictionPlayer
                )

                // After 500 ms each tab gets a custom view, but only while the fragment is still
                // added to an activity.
                Handler().postDelayed({
                    if (mBinding!!.predictionTablayout != null
                        && mBinding!!.predictionTablayout.tabCount > 0
                    ) {
                        for (i in 0 until mBinding!!.predictionTablayout.tabCount) {
                            val tab = mBinding!!.predictionTablayout.getTabAt(i)!!
                            if (activity != null && this@LastSeasonPredictionFragment.isAdded) {
                                tab.customView = getTabView(i)
                            }
                        }
                    }
                }, 500)

                mBinding!!.seasonPredictionPager.addOnPageChangeListener(object :
                        ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // Card click tracking fires only when the host activity's current item is 1;
                    // position indexes filterredList because the pages were built from it.
                    override fun onPageSelected(position: Int) {
                        currentPosition = (mActivity as SeasonPredictionActivity).getCurrentItem()
                        if (currentPosition == 1) {
                            if (seasonPredictionDocs != null) {
                                if (seasonPredictionDocs!!.competitionList != null) {
                                    val competitionItemModel: CompetitionList? =
                                        filterredList[position]
                                    if (null != competitionItemModel) {
                                        if (null != competitionItemModel.competitionName) {
                                            (mActivity as SeasonPredictionActivity)
                                                .trackCardClick(
                                                    competitionItemModel.competitionName,
                                                    "MATCH PREDICTIONS", ""
                                                )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
                // Fewer than four tabs share the width (MODE_FIXED); four or more use MODE_AUTO.
                // For example, 3 tabs give fixed and 5 give auto.
                val batchTabSize = if (mBinding!!.predictionTablayout != null)
                    mBinding!!.predictionTablayout.tabCount else 0
                if (batchTabSize > 0) {
                    if (batchTabSize < 4) {
                        mBinding!!.predictionTablayout.tabMode = TabLayout.MODE_FIXED
                    } else {
                        mBinding!!.predictionTablayout.tabMode = TabLayout.MODE_AUTO
                    }
                }
            }
        }
    }

    /* Updates the Imageview based on passed imagecrop items*/
    private fun updateImageWithUrl(imageView: AppCompatImageView, imageCrop: ImageCrop, parentView: View) {
        // Width and height come from the view's layout params, which CardRatio turns into an image
        // URL for those dimensions before Glide loads it with center crop.
        val mImageWidth = parentView.layoutParams.width
        val mImageHeight = parentView.layoutParams.height
        val absoluteUrl =
            CardRatio.getInstance(activity).getAbsoluteImageRatio(imageCrop, mImageWidth, mImageHeight)
        GlideUtilities.getInstance().loadImageWithCenterCrop(activity, absoluteUrl, imageView)
    }

    /**
     * Builds a tab from datewise_tab_layout with the adapter's page title as both label and
     * accessibility description; a null title leaves the layout's default text.
     */
    private fun getTabView(position: Int): View {
        val tab = LayoutInflater.from(activity).inflate(
            R.layout.datewise_tab_layout, null
        )
        val tabLabel = tab.findViewById<TextView>(R.id.date_and_year)
        val tabName = seasonPredictionPagerAdapter?.getPageTitle(position)
        if (null != tabName) {
            tabLabel.text = tabName
            tab.contentDescription = tabName
        }
        return tab
    }

    /**
     * Each of the three score views is marked important for accessibility and sent a focus event,
     * in order from first to third.
     */
    private fun renderAccessibilityFlow() {
        mBinding!!.incPredScoreInfo.firstScore.setImportantForAccessibility(
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        )
        mBinding!!.incPredScoreInfo.firstScore
            .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        mBinding!!.incPredScoreInfo.secondScore.setImportantForAccessibility(
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        )
        mBinding!!.incPredScoreInfo.secondScore
            .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        mBinding!!.incPredScoreInfo.thirdScore.setImportantForAccessibility(
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        )
        mBinding!!.incPredScoreInfo.thirdScore
            .sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    /**
     * Fills the season label and the three scores from the local database. The database reads run
     * on an IO coroutine and the view updates go back to the UI thread.
     */
    private fun updateUI() {
        val userId =
            CommonUtils.getUserId(ManUApplication.getInstance())
        // activity!! requires the fragment to be attached when this runs.
        val context = activity!!.applicationContext
        seasonId = MatchPreferences.getInstance().seasonFilter
        val seasonIdList = seasonId!!.split(":")
        // For a filter "A:25" this gives 24 and 25, and sidPreviousVersion becomes "A:24".
        var sidCurrentVersion = seasonIdList[1].toInt() - 1
        var sidNextVersion = seasonIdList[1].toInt()
        sidPreviousVersion = seasonIdList[0] + ":" + (seasonIdList[1].toInt() - 1)
        // Each lookup needs the previous one: the user row gives uId, the season row for that user
        // and season gives sId, and both give the match prediction list.
        GlobalScope.launch(Dispatchers.IO) {
            val userInfo: UserInfo? = AppDatabase.getInstance(context).UserInfoDao().getUserInfoByGigyaID(userId)
            var seasonInfo: SeasonInfo? = null
            var seasonInfoMatchPredList: SeasonInfoMatchPredList? = null

            if (userInfo != null) {
                val userInfoID = userInfo.uId
                seasonInfo = AppDatabase.getInstance(context).SeasonInfoDao()
                    .getSeasonInfo(
                        userInfoID,
                        sidPreviousVersion!!
                    )
            }
            if (seasonInfo != null) {
                val seasonInfoId = seasonInfo!!.sId
                if (userInfo != null) {
                    seasonInfoMatchPredList = AppDatabase.getInstance(context)
                        .SeasonInfoDao()
                        .getMatchPredListBySeasonInfoId(
                            seasonInfoId,
                            userInfo.uId
                        )
                }
            }
            val matchPredictions = seasonInfoMatchPredList?.matchPredictions
            var totalMatches: Int = 0
            if (matchPredictions != null) {
                // A prediction counts as a match only if at least one of its four model strings is
                // non-empty; three predictions with one fully empty give 2.
                for (i in matchPredictions.indices) {
                    if (!TextUtils.isEmpty(matchPredictions[i].lineUpModel) || (!TextUtils.isEmpty(
                            matchPredictions[i]
                                .correctScoreModel
                        )) || (!TextUtils.isEmpty(
                            matchPredictions[i].firstScorerModel
                        )) || (!TextUtils.isEmpty(matchPredictions[i].manOfTheMatchModel))
                    ) {
                        totalMatches++
                    }
                }
            }
            // With no counted matches, the stored season totals are reset to zero and written
            // back, so the score panel then shows zeros.
            if (totalMatches == 0 && seasonInfo != null) {
                seasonInfo!!.highestMatchPredictionsScore = 0
                seasonInfo!!.predictionScoreTotal = 0
                seasonInfo!!.totalPredictions = 0
                AppDatabase.getInstance(context).SeasonInfoDao()
                    .update(seasonInfo!!)
            }
            // If the fragment has left its activity, activity is null and the UI update is
            // skipped.
            activity?.runOnUiThread {
                val seasonTotalScoreMessage =
                    Dictionary.getInstance().getStringFromDictionary(
                        DictionaryKeys.season_total_score_message
                            .toString()
                    )
                // Two-digit label from the last two digits; 24 and 25 give "24/25", and 2024 and
                // 2025 would give the same.
                mBinding!!.seasonScore.text = String.format(
                    seasonTotalScoreMessage,
                    (sidCurrentVersion.absoluteValue % 100).toString() + "/" + (sidNextVersion.absoluteValue % 100)
                )
                // Scores follow the headers: first is total predictions, second is highest match
                // score, third is the counted matches. The total score is shown separately.
                if (seasonInfo != null) {
                    mBinding!!.incPredScoreInfo.secondScore.text =
                        seasonInfo!!.highestMatchPredictionsScore
                            .toString()
                    mBinding!!.seasonPredTotalScore.text =
                        seasonInfo!!.predictionScoreTotal.toString()
                    mBinding!!.incPredScoreInfo.thirdScore.text = totalMatches.toString()
                    mBinding!!.incPredScoreInfo.firstScore.text = seasonInfo!!.totalPredictions.toString()
                }
            }
        }
    }

    fun stopRefresh() {
        season_prediction_swipe_refresh_layout?.setRefreshing(false)
    }

    /**
     * Posts to the main looper so callers on any thread, such as the delayed app bar listener, can
     * toggle refresh.
     */
    fun setEnabled(enable: Boolean) {
        try {
            Handler(Looper.getMainLooper()).post {
                season_prediction_swipe_refresh_layout?.setEnabled(enable)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Switches page only on the first call made after the pager has children. Calls made before
     * that leave the flag unset, so a later call can still switch.
     */
    fun setCurrentTab(position: Int) {
        activity?.runOnUiThread {
            if (!switchTabFirstTime && null != mBinding!!.seasonPredictionPager && mBinding!!.seasonPredictionPager.childCount > 0) {
                switchTabFirstTime = true
                mBinding!!.seasonPredictionPager.currentItem = position
                seasonPredictionPagerAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Returns the season title only when the docs are loaded, have at least one competition and
     * carry a title; otherwise returns an empty string. A null competitionList throws.
     */
    val title: String
        get() {
            if (seasonPredictionDocs != null) {
                val competitionListSize = seasonPredictionDocs!!.competitionList!!.size
                if (competitionListSize > 0) {
                    if (null != seasonPredictionDocs!!.seasonpredictiontitle) {
                        return seasonPredictionDocs!!.seasonpredictiontitle.toString()
                    }
                }
            }
            return ""
        }

    /**
     * The visibility value is captured now and checked 500 ms later, together with the activity's
     * loaded flag and item index, before the sponsor logo is refreshed.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Handler().postDelayed({
            if (isVisibleToUser && SeasonPredictionActivity.isOnceLoaded) {
                if ((mActivity as SeasonPredictionActivity).getCurrentItem() == 1) {
                    setTopSponsorIcon()
                }
            }
        }, 500)
    }

    /**
     * season_id is the part of seasonId after the colon, so "A:25" gives "25". seasonId must
     * already be set by setup.
     */
    private fun getCommonSponsorAnalyticsData(): Map<String, String> {
        val commonAnalyticData: MutableMap<String, String> = HashMap()
        commonAnalyticData["card_name"] = "Season Prediction"
        commonAnalyticData["season_id"] = seasonId!!.substringAfter(":")
        commonAnalyticData["content_type"] = "prediction"
        commonAnalyticData["&&pageName"] = "MATCH PREDICTIONS"
        commonAnalyticData["page_name"] = "MATCH PREDICTIONS"
        return commonAnalyticData
    }

    /**
     * Reads the sponsor list stored under the last-season key and hides the logo unless its first
     * entry has a first detail item.
     */
    private fun setTopSponsorIcon() {
        @Suppress("UNCHECKED_CAST")
        val list =
            AppConfigPreferences.getInstance().getFromPrefs(Constant.SponsorLocationType.LAST_SEASON_PREDICTION.toString()) as ArrayList<SponsorDocResponse>?
        if (list == null || list.size <= 0 || list[0].sponsorDetailInfo == null || list[0].sponsorDetailInfo.size <= 0 || list[0].sponsorDetailInfo[0] == null) {
            mBinding!!.seasonPredictionSponsorLogo.visibility = View.GONE
            return
        }
        // The logo is shown only when CommonUtils.setSponsorIcon reports success; otherwise it is
        // hidden.
        if (CommonUtils.setSponsorIcon(activity, list[0], mBinding!!.seasonPredictionSponsorLogo, false, false)) {
            if (null != list[0].sponsorDetailInfo && list[0].sponsorDetailInfo.size > 0 && list[0].sponsorDetailInfo[0] != null) {
                mBinding!!.seasonPredictionSponsorLogo.visibility = View.VISIBLE
                // An impression is tracked only while the host activity's current item is 1.
                currentPosition = (mActivity as SeasonPredictionActivity).getCurrentItem()
                if (currentPosition == 1) {
                    val analyticsData: MutableMap<String, String> = HashMap()
                    analyticsData.putAll(getCommonSponsorAnalyticsData())
                    analyticsData["impression_data"] = "PREDICTIONS_HERO|LAST SEASON|MATCH PREDICTIONS"
                    AnalyticsTag.setsponsorImpressionTracking(analyticsData, list[0].sponsorDetailInfo[0])
                }
                val partnerName = list[0].sponsorDetailInfo[0].partnerName
                var partnerText = list[0].sponsorDetailInfo[0].partnerText
                // A partner name that is non-empty and not the literal "null" is appended. Text
                // "T" and name "N" give "T N ".
                if (partnerName != null && !partnerName.equals("null", ignoreCase = true) && !TextUtils.isEmpty(partnerName)) {
                    partnerText = "$partnerText $partnerName "
                }
                val ctaURL = list[0].sponsorDetailInfo[0].ctaurl
                // The click listener, with click tracking and URL handling, is attached only for a
                // usable CTA URL, and the link string is then added to the spoken description.
                if (ctaURL != null && !ctaURL.equals("null", ignoreCase = true) && !TextUtils.isEmpty(ctaURL)) {
                    mBinding!!.seasonPredictionSponsorLogo.setOnClickListener {
                        if (null != list && list.size > 0 && list[0].sponsorDetailInfo != null && list[0].sponsorDetailInfo.size > 0 && list[0].sponsorDetailInfo[0] != null) {
                            AnalyticsTag.setsponsorClickTracking(list[0].sponsorDetailInfo[0], getCommonSponsorAnalyticsData())
                        }
                        CommonUtils.extractURLFromHTML(activity, ctaURL, partnerName)
                    }
                    partnerText += mActivity.resources.getString(R.string.link)
                }
                mBinding!!.seasonPredictionSponsorLogo.contentDescription = partnerText
            }
        } else {
            mBinding!!.seasonPredictionSponsorLogo.visibility = View.GONE
        }
    }
}
