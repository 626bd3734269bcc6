/*
 * Shows the user's prediction summary for one season, a pager with one tab per competition and a
 * spotlight fixture, and keeps them current through pull to refresh and app-level sync and polling
 * callbacks. setupDefaults reads the season id from preferences and the season docs from the
 * activity intent, fills the summary from the local database and registers for live polling. It
 * then either reuses the fixture kept in the companion or calls the fixtures API, and builds the
 * tabs once a fixture outcome is known. A refresh starts the season sync with this fragment as
 * listener; onDBSyncCompleted then runs updateLiveUI, which reloads the summary and the spotlight,
 * and the fixture only while none is cached. The companion fixture fields and
 * TemplateMatchDay.spotLightDataFromUnitedNow are static and outlive this instance, and every Rx
 * subscription is collected in mPredictionSubscription and disposed in onDestroy.
 */
package com.lanvivex.ui.nextgen.seasonprediction

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProviders
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.lanvivex.adapters.SeasonPredictionPagerAdapter
import com.lanvivex.adapters.viewholder.TemplateMatchDay
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.AnalyticsTag
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.errorhandling.BottomDialog
import com.lanvivex.interfaces.NetworkResponseListener
import com.lanvivex.managers.screenratio.CardRatio
import com.lanvivex.model.config.SponsorDocResponse
import com.lanvivex.model.matchlisting.MatchListingResponse
import com.lanvivex.model.matchlisting.MatchesDocObject
import com.lanvivex.model.momentumscreen.SpotLightDataFromUnitedNow
import com.lanvivex.model.predictions.SeasonPredictionModal
import com.lanvivex.model.predictions.predictionhome.CompetitionList
import com.lanvivex.model.predictions.predictionhome.SeasonPredictionDocs
import com.lanvivex.model.predictions.predictionresult.PredictionResultResponse
import com.lanvivex.model.unitednow.cards.commondata.ImageCrop
import com.lanvivex.model.unitednow.mainlisting.NewsListObject
import com.lanvivex.networkinterface.repository.LineupPredRepository
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.preferences.MatchPreferences
import com.lanvivex.ui.activity.SeasonPredictionActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.fragment.NowFragment
import com.lanvivex.ui.fragment.SeasonPredictionPagerFragment
import com.lanvivex.ui.nextgen.predictions.PredDBSyncListener
import com.lanvivex.ui.nextgen.predictions.PredResultAPILivePollingListener
import com.lanvivex.ui.predictions.viewmodel.SeasonPredictionViewModel
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.NetworkUtility
import com.lanvivex.utilities.glide.GlideUtilities
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.SeasonPredictionMainFragmentBinding
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.entities.SeasonInfo
import com.lanvivex.database.entities.SeasonInfoMatchPredList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.URLEncoder
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Season prediction Tab one listings
 */
class SeasonPredictionCurrentFragment : BaseFragment<SeasonPredictionMainFragmentBinding>(),
    PredResultAPILivePollingListener, NetworkResponseListener, PredDBSyncListener {
    /**
     * Created on first use inside fixtureApiCall through ViewModelProviders, so it is scoped to
     * this fragment.
     */
    var fixtureViewModel: SeasonPredictionViewModel? = null
    /**
     * Created in init and disposed in onDestroy; while it is still null, the ?.add calls in
     * getSpotlightAPIData and fixtureApiCall skip tracking their subscriptions.
     */
    private var mPredictionSubscription: CompositeDisposable? = null
    /**
     * Read from MatchPreferences in setupDefaults; updateUI and getCommonSponsorAnalyticsData
     * expect the form "prefix:year", e.g. "A:2023", where the part after the colon is an integer
     * year.
     */
    var seasonId: String? = null
    /**
     * Parcelable from the activity intent; it supplies the competition tabs, the competition
     * filter for fixtures, the hero image and the title used for refresh tracking.
     */
    var seasonPredictionDocs: SeasonPredictionDocs? = null
    var seasonPredictionPagerAdapter: SeasonPredictionPagerAdapter? = null

    /**
     * Static state shared by every instance, so a fixture found by one fragment is reused by the
     * next one whose competitions still include it.
     */
    companion object {
        /**
         * Written only by parseFixtureResponse; while non-null, updateLiveUI does not call the
         * fixtures API again.
         */
        var fixtureModal: SeasonPredictionModal? = null
        /**
         * The match chosen by validateFixture; setupDefaults clears it when its competition id is
         * not among the current docs' competitions.
         */
        var fixtureDocObject: MatchesDocObject? = null
    }

    /**
     * One-shot guard: only the first setCurrentTab call that finds pager children switches the
     * page.
     */
    private var switchTabFirstTime = false

    /**
     * Held so setTabLayout can remove the previous listener before adding a new one, because the
     * method can run more than once and would otherwise stack duplicate tracking listeners.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * No-op: network results through NetworkResponseListener are not handled by this fragment.
     */
    override fun onFailure(message: String?, tag: String?) {
    }

    override fun onResponse(`object`: Any?, tag: String?) {
    }

    /**
     *  Life cycle method
     */
    override fun getLayoutResource(): Int {
        return R.layout.season_prediction_main_fragment
    }

    /**
     * UI Initialization
     * Init method of fragment
     */
    override fun init() {
        // Disposables added later are cleared together in onDestroy.
        mPredictionSubscription = CompositeDisposable()
    }

    /**
     *  Life cycle method
     */
    override fun onRestore(savedInstanceState: Bundle?) {
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SeasonPredictionMainFragmentBinding {
        return SeasonPredictionMainFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Setting default values of fragment
     */
    override fun setupDefaults(savedInstanceState: Bundle?) {
        // On tablets the tab strip parent and the pager are both narrowed to the same fixed width;
        // the layout params objects are changed in place.
        if (resources.getBoolean(R.bool.isTablet)) {
            var params = mBinding.seasonPredictionTabParent.layoutParams
            params.width = resources.getDimension(R.dimen.season_prediction_tab_parent_width).toInt()
            params = mBinding.seasonPredictionPager.layoutParams
            params.width = resources.getDimension(R.dimen.season_prediction_tab_parent_width).toInt()
        }

        // The three header labels of the score strip come from Dictionary; their values are filled
        // later by updateUI.
        setText(
            mBinding.incPredScoreInfo.firstHeader, Dictionary
                .getInstance().getStringFromDictionary(DictionaryKeys.predictionsHeroPredictionsLabel.toString())
        )

        setText(
            mBinding.incPredScoreInfo.secondHeader, Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.predictionsHeroTopScoreLabel.toString())
        )

        setText(
            mBinding.incPredScoreInfo.thirdHeader, Dictionary.getInstance()
                .getStringFromDictionary(DictionaryKeys.seasonPredictionsHeroMatchesLabel.toString())
        )

        val swipeRefreshLayout = mBinding.seasonPredictionSwipeRefreshLayout
        CommonUtils.setPullToRefreshViewIcon(activity, swipeRefreshLayout)
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener)
        swipeRefreshLayout.setEnabled(true)
        CommonUtils.updateSwipeRefreshIconColor(swipeRefreshLayout)

        // Must be set before updateUI, which dereferences seasonId with !! on a background thread.
        seasonId = MatchPreferences.getInstance().getSeasonFilter()
        // The season sync starts only for logged-in users while the NowFragment flag is set;
        // unlike the refresh path, this call does not set predDBSyncListener to this fragment.
        if (ManUApplication.getInstance() != null && ManUApplication.getInstance().predictionResultAPIApplevel != null) {
            if (NowFragment.predHistoricalResultOpenAPIFlag && CommonUtils.isUserLoggedIn(activity))
                ManUApplication.getInstance().predictionResultAPIApplevel.startSeasonsGetSYncAPI(
                    seasonId!!
                )
        }

        // Null when the intent has no "seasonPredictionDocs" extra, in which case setTabLayout
        // builds no tabs.
        seasonPredictionDocs = activity?.intent?.getParcelableExtra<SeasonPredictionDocs>("seasonPredictionDocs")
        // Fills the score strip from the database before any network result arrives.
        updateUI()
        // Registers this fragment for live result polling only when the match-day conditions in
        // enableOrDisableListener hold.
        enableOrDisableListener(true)

        // A cached fixture from another competition set is dropped first; a remaining fixture with
        // a matchId is rebuilt locally and the tabs are set at once, otherwise the tabs are built
        // when the fixtures API returns.
        if (!validateFixtureCompetitionId()) fixtureDocObject = null
        if (fixtureDocObject != null && fixtureDocObject!!.matchId != null) {
            parseFixtureResponse(fixtureDocObject!!)
            setTabLayout()
        } else {
            fixtureApiCall()
        }
        // Shows or hides the sponsor logo from stored config, independently of the fixture
        // outcome.
        setTopSponsorIcon()
    }

    /**
     * Delegate methods from Pull to refresh
     */
    private val onRefreshListener =
        SwipeRefreshLayout.OnRefreshListener {
            // Online refresh reloads the local summary at once, then triggers the sync; the
            // spinner stops in onDBSyncCompleted or onDBSyncError, in the spotlight callbacks, or
            // right away when the user is logged out or the app-level object is missing.
            if (NetworkUtility.isNetworkAvailable(activity)) {
                updateLiveUI()
                if (ManUApplication.getInstance() != null && ManUApplication.getInstance().predictionResultAPIApplevel != null) {
                    if (NowFragment.predHistoricalResultOpenAPIFlag && CommonUtils.isUserLoggedIn(
                            activity
                        )
                    ) {
                        // Makes this fragment receive onDBSyncCompleted and onDBSyncError, so the
                        // finished sync both reloads the UI and stops the spinner.
                        ManUApplication.getInstance().predictionResultAPIApplevel.predDBSyncListener = (
                            this
                        )
                        ManUApplication.getInstance().predictionResultAPIApplevel.startSeasonsGetSYncAPI(
                            MatchPreferences.getInstance().getSeasonFilter())
                    } else
                        mBinding.seasonPredictionSwipeRefreshLayout.setRefreshing(false);
                }else
                    mBinding.seasonPredictionSwipeRefreshLayout.setRefreshing(false);
            } else {
                // Offline: the spinner stops immediately and the no-connection dialog is shown; no
                // data is reloaded.
                mBinding.seasonPredictionSwipeRefreshLayout.setRefreshing(false)
                BottomDialog.showDialog(
                    activity,
                    BottomDialog.ErrorType.ERRORMESSAGE,
                    getString(R.string.pull_refresh_error),
                    BottomDialog.NO_CONNECTION
                )
            }
            // Tracking runs on every pull, whether online or offline.
            CommonUtils.setPulltoRefreshSponsorTracking(seasonPredictionDocs?.seasonpredictiontitle)
        }

    //This method initiliaze basic list and click listeners
    override fun setupEvents() {
        // Marks the score values for accessibility before the app bar listener is attached.
        renderAccessibilityFlow()
        // As the app bar collapses, the player image shrinks, and pull to refresh is allowed only
        // while the bar is fully expanded.
        mBinding.seasonPredictionAppBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (mBinding.seasonPredictionAppBarLayout != null) {
                    mBinding.seasonPredictionAppBarLayout.post {
                        if (mBinding.seasonPredictionPlayer != null) {
                            val maxScale = 0.4f
                            // verticalOffset runs from 0 down to -totalScrollRange; with a range
                            // of 400 and an offset of -200, scale = 1 - 200/400 * 0.4 = 0.8, and
                            // fully collapsed gives 0.6.
                            val scaleAmount = 1.0f - (-verticalOffset).toFloat() / appBarLayout.getTotalScrollRange() * maxScale
                            mBinding.seasonPredictionPlayer.setScaleX(scaleAmount)
                            mBinding.seasonPredictionPlayer.setScaleY(scaleAmount)
                            // Centre pivots make the image shrink around its middle rather than
                            // towards its top-left corner.
                            mBinding.seasonPredictionPlayer.setPivotX(mBinding.seasonPredictionPlayer.getWidth() / 2.0f)
                            mBinding.seasonPredictionPlayer.setPivotY(mBinding.seasonPredictionPlayer.getHeight() / 2.0f)
                        }
                        // Keeps the refresh gesture from firing while the bar is partly or fully
                        // collapsed.
                        if (verticalOffset == 0)
                            setEnabled(true)
                        else
                            setEnabled(false)
                    }
                }
            })
    }

    /**
     * Sets up the competition tabs and their pager
     */
    private fun setTabLayout() {
        // Competitions lacking an id or a name are filtered out; tabs are built only when at least
        // one competition remains.
        if (seasonPredictionDocs != null && seasonPredictionDocs!!.competitionList != null && seasonPredictionDocs!!.competitionList!!.size > 0) {
            val tempCompetitionList =  ArrayList<CompetitionList>()
            for (competitionList in seasonPredictionDocs!!.competitionList) {
                if (!competitionList.competitionID.isNullOrEmpty() && !competitionList.competitionName.isNullOrEmpty())
                    tempCompetitionList.add(competitionList)
            }

            if (tempCompetitionList.isNotEmpty()) {
                // With a null seasonId the adapter stays null and the pager is left without an
                // adapter.
                seasonPredictionPagerAdapter =
                    seasonId?.let {
                        SeasonPredictionPagerAdapter(
                            childFragmentManager,
                            tempCompetitionList, it
                        )
                    }
                mBinding.seasonPredictionPager.setAdapter(seasonPredictionPagerAdapter)
                // The limit equals the tab count, so every competition page stays alive; with 3
                // competitions all 3 child fragments are kept.
                mBinding.seasonPredictionPager.setOffscreenPageLimit(tempCompetitionList.size)
                // Creates one tab per adapter page, titled by getPageTitle.
                mBinding.predictionTablayout.setupWithViewPager(mBinding.seasonPredictionPager)

                if (seasonPredictionDocs != null && seasonPredictionDocs!!.imagecropurl != null) {
                    updateImageWithUrl(
                        mBinding.seasonPredictionPlayer, seasonPredictionDocs!!.imagecropurl!!,
                        mBinding.seasonPredictionPlayer
                    )
                }
                // After a 500 ms delay each tab gets the custom view from getTabView; the delayed
                // runnable is not tied to the fragment lifecycle.
                Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                    override fun run() {
                        if (mBinding.predictionTablayout != null && mBinding.predictionTablayout.tabCount > 0) {
                            for (i in 0 until mBinding.predictionTablayout.tabCount) {
                                val tab = mBinding.predictionTablayout.getTabAt(i)
                                if (tab != null) tab.setCustomView(getTabView(i))
                            }
                        }
                    }
                }, 500)

                // Removes the listener from an earlier setTabLayout call so tracking fires once
                // per selection.
                pageChangeListener?.let { mBinding.seasonPredictionPager.removeOnPageChangeListener(it) }
                pageChangeListener = object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    // The position is bounds-checked against the filtered list captured here, and
                    // the selected competition name is reported as a card click.
                    override fun onPageSelected(position: Int) {
                        if (position < tempCompetitionList.size &&
                            tempCompetitionList.get(position)
                                .competitionName != null
                        ) {
                            (mActivity as SeasonPredictionActivity).trackCardClick(
                                tempCompetitionList.get(position)
                                    .competitionName!!,
                                "MATCH PREDICTIONS",
                                ""
                            )
                        }
                    }
                }
                mBinding.seasonPredictionPager.addOnPageChangeListener(pageChangeListener!!)

                // Under 4 tabs the tabs share the width equally; e.g. 3 tabs use MODE_FIXED, while
                // 4 or more switch to MODE_AUTO.
                if (mBinding.predictionTablayout != null && mBinding.predictionTablayout.tabCount > 0) {
                    if (mBinding.predictionTablayout.tabCount < 4) {
                        mBinding.predictionTablayout.setTabMode(TabLayout.MODE_FIXED)
                    } else {
                        mBinding.predictionTablayout.setTabMode(TabLayout.MODE_AUTO)
                    }
                }
            }
        }
    }

    /**
     * To load image view
     */
    private fun updateImageWithUrl(
        image: AppCompatImageView?,
        imageCrop: ImageCrop,
        header: View?
    ) {
        // The crop URL is chosen from the header view's layout params width and height; when the
        // header or its params are null, finalImage is null and Glide receives no URL.
        val cardRatio = CardRatio.getInstance(activity)
        val finalImage =
            header?.layoutParams?.width?.let {
                header?.layoutParams?.height?.let { it1 ->
                    cardRatio.getAbsoluteImageRatio(
                        imageCrop,
                        it, it1
                    )
                }
            }
        GlideUtilities.getInstance().loadImageWithCenterCrop(
            activity, finalImage,
            image
        )
    }


    /**
     * Return tab view
     */
    private fun getTabView(position: Int): View {
        // Inflated without a parent; the title and content description both come from the adapter,
        // and both stay unset when the title is null.
        val tab = LayoutInflater.from(activity).inflate(
            R.layout.season_prediction_tab_layout, null
        )
        val tv = tab.findViewById<TextView>(R.id.txt_itemTabTitle)
        val tabTitle = seasonPredictionPagerAdapter?.getPageTitle(position)
        if(tabTitle != null) {
            tv.text = tabTitle
            tab.contentDescription=tabTitle
        }
        return tab
    }


    /**
     * The three score values are made accessible and sent focus events in order first, second,
     * third.
     */
    private fun renderAccessibilityFlow() {
        mBinding.incPredScoreInfo.firstScore.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinding.incPredScoreInfo.firstScore.sendAccessibilityEvent(
            AccessibilityEvent.TYPE_VIEW_FOCUSED
        )
        mBinding.incPredScoreInfo.secondScore.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinding.incPredScoreInfo.secondScore.sendAccessibilityEvent(
            AccessibilityEvent.TYPE_VIEW_FOCUSED
        )
        mBinding.incPredScoreInfo.thirdScore.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES
        mBinding.incPredScoreInfo.thirdScore.sendAccessibilityEvent(
            AccessibilityEvent.TYPE_VIEW_FOCUSED
        )
    }

    /**
     * Queries the database on Dispatchers.IO through GlobalScope, so the work is not cancelled
     * with the fragment; the user row, season row and match prediction list are looked up in turn,
     * then the results are posted to the UI thread.
     */
    fun updateUI() {
        val gigyaId = CommonUtils.getUserId(ManUApplication.getInstance())
        // Throws before the coroutine starts when mActivity is null.
        val appContext = mActivity?.applicationContext!!
        GlobalScope.launch(Dispatchers.IO) {
            //check UserInfo entity If available
            val userInfo = AppDatabase.getInstance(appContext).UserInfoDao().getUserInfoByGigyaID(
                gigyaId
            )
            var seasonInfo: SeasonInfo? = null
            if (userInfo != null) {
                seasonInfo = seasonId?.let {
                    AppDatabase.getInstance(appContext).SeasonInfoDao()
                        .getSeasonInfo(
                            userInfo.uId, it
                        )
                }
            }

            // Splitting "A:2023" gives startYear 2023 and endYear 2024; a seasonId without a colon
            // or with a non-numeric year throws inside the coroutine.
            val seasonTxt = seasonId!!.split(":")
            val startYear: Int = seasonTxt[1].toInt()
            val endYear: Int = seasonTxt[1].toInt() + 1
            //get last season info
            val nextseasonidValue = seasonTxt[1].toInt() - 1
            val lastSeasonID = seasonTxt[0] + ":" + nextseasonidValue
            if (userInfo != null) {
                AppDatabase.getInstance(appContext).SeasonInfoDao().getSeasonInfo(
                    userInfo.uId, lastSeasonID
                )
            }
            Dictionary.getInstance().getStringFromDictionary(DictionaryKeys.lastSeasonScore.toString())
            val matchPredList: SeasonInfoMatchPredList? =
                if (seasonInfo != null && userInfo != null) AppDatabase.getInstance(appContext)
                    .SeasonInfoDao()
                    .getMatchPredListBySeasonInfoId(seasonInfo.sId, userInfo.uId) else null
            // A match counts when at least one of its four prediction models is non-empty; a list
            // with no such match leaves the count at 0.
            var matchCount = 0
            if(matchPredList?.matchPredictions != null){
                for (model  in matchPredList.matchPredictions!!) {
                    if(!model.lineUpModel.isNullOrEmpty()  || !model.correctScoreModel.isNullOrEmpty() ||
                        !model.firstScorerModel.isNullOrEmpty() || !model.manOfTheMatchModel.isNullOrEmpty()){
                        matchCount++
                    }
                }
            }
            // With no counted match but an existing season row, the stored totals are reset to 0
            // and written back, so the strip shows zeros.
            if(matchCount == 0 && seasonInfo != null) {
                seasonInfo.highestMatchPredictionsScore =0
                seasonInfo.predictionScoreTotal =0
                seasonInfo.totalPredictions =0
                AppDatabase.getInstance(appContext).SeasonInfoDao().update(seasonInfo)
            }
            // Skipped when the activity is gone by the time the query finishes.
            mActivity?.runOnUiThread {
                var totalScore: String = Dictionary.getInstance()
                    .getStringFromDictionary(DictionaryKeys.season_total_score_message.toString())
                // abs(year) % 100 keeps two digits: 2023 and 2024 give "23/24", which fills the
                // dictionary format string.
                mBinding.seasonScore.setText(String.format(totalScore, "${abs(startYear) % 100}/${abs(endYear) % 100}"))

                // Without a season row the score fields keep whatever they showed before.
                if (seasonInfo != null && mBinding.incPredScoreInfo.secondScore != null) {
                    mBinding.incPredScoreInfo.secondScore.setText(
                        seasonInfo.highestMatchPredictionsScore.toString()
                    )
                    mBinding.seasonPredTotalScore.setText(
                        seasonInfo.predictionScoreTotal.toString()
                    )
                    mBinding.incPredScoreInfo.thirdScore.setText(matchCount.toString())
                    mBinding.incPredScoreInfo.firstScore.setText(
                        seasonInfo.totalPredictions.toString()
                    )
                }
            }
        }
    }

    /**
     * Called from sync, spotlight and error paths; null-tolerant calls guard the binding.
     */
    fun stopRefresh() {
        mBinding?.seasonPredictionSwipeRefreshLayout?.setRefreshing(false)
    }

    /**
     * The summary always reloads; the spotlight and fixture requests run only once tabs exist,
     * because the adapter is set only by setTabLayout.
     */
    private fun updateLiveUI() {
        updateUI()
        if (seasonPredictionPagerAdapter != null) {
            getSpotlightAPIData()
            if (fixtureModal == null) { //If the spotlight fixture was already available then do not hit the API again
                fixtureApiCall()
            }
        }
    }

    /**
     * Called by the app bar offset listener to gate pull to refresh.
     */
    fun setEnabled(enable: Boolean) {
        mBinding.seasonPredictionSwipeRefreshLayout?.setEnabled(enable)
    }

    //listener method for the live prediction result polling
    override fun liveMatchPredictionResultListener(
        predictionResultResponse: PredictionResultResponse?,
        matchId: String?
    ) {
        // Updates the static spotlight scores only on match day, for the spotlight's own match id,
        // and only from the first result doc; toInt throws on non-numeric score text.
        if ((mActivity as SeasonPredictionActivity).isMatchDay()
            && TemplateMatchDay.spotLightDataFromUnitedNow != null
            && TemplateMatchDay.spotLightDataFromUnitedNow.matchID   == matchId
            && predictionResultResponse != null
            && predictionResultResponse.predResultObj != null
            && predictionResultResponse.predResultObj.response != null
            && predictionResultResponse.predResultObj.response.docs != null
            && predictionResultResponse.predResultObj.response.docs!!.size > 0
            && predictionResultResponse.predResultObj.response.docs!!.get(0) != null
        ) {
            if (predictionResultResponse.predResultObj.response.docs!!.get(0)
                    .getHometeamscore() != null
            ) {
                TemplateMatchDay.spotLightDataFromUnitedNow.homeTeamScore = predictionResultResponse.predResultObj.response.docs!!.get(0)
                    .getHometeamscore()!!.toInt()
            }
            if (predictionResultResponse.predResultObj.response.docs!!.get(0)
                    .getAwayteamscore() != null
            ) {
                TemplateMatchDay.spotLightDataFromUnitedNow.awayTeamScore = predictionResultResponse.predResultObj.response.docs!!.get(0)
                    .getAwayteamscore()!!.toInt()
            }
        }
    }

    //listener method called after the live predictions were updated in the DB
    override fun liveMatchPredDBUpdated() {
        // Polling stored new predictions, so the summary, spotlight and fixture reload as on a
        // refresh.
        updateLiveUI()
    }

    /**
     * Disposing stops the pending spotlight and fixture requests and their retry delays before the
     * polling listener is released.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPredictionSubscription?.dispose()
        enableOrDisableListener(false)
    }

    private fun enableOrDisableListener(setListener: Boolean) {
        if (!setListener) {
            // Clears the app-level listener only when it still points at this instance, so a newer
            // fragment's registration is not removed.
            if (ManUApplication.getInstance()?.predictionResultAPIApplevel?.predLivePollingResultListener === this)
                ManUApplication.getInstance()?.predictionResultAPIApplevel?.predLivePollingResultListener = null
            return
        }
        // Registers only on match day with a spotlight present and when the app-level polling
        // match id equals the spotlight's match id.
        if ((mActivity as SeasonPredictionActivity).isMatchDay()
            && TemplateMatchDay.spotLightDataFromUnitedNow != null
        ) {
            if (!ManUApplication.getInstance()?.predictionResultAPIApplevel?.predictionLivePollingMatchId
                    .isNullOrEmpty()
                && ManUApplication.getInstance()?.predictionResultAPIApplevel?.predictionLivePollingMatchId
                    .equals(TemplateMatchDay.spotLightDataFromUnitedNow.matchID)
            ) {
                if (setListener)
                    ManUApplication.getInstance()?.predictionResultAPIApplevel?.predLivePollingResultListener = (
                        this
                    )
            }
        }
    }

    /**
     * Runs on the UI thread; calls made before the pager has child views are ignored, and later
     * calls are ignored once the first switch has happened.
     */
    fun setCurrentTab(position: Int) {
        if (activity != null) {
            activity?.runOnUiThread(Runnable {
                if (!switchTabFirstTime && mBinding.seasonPredictionPager != null && mBinding.seasonPredictionPager.childCount > 0) {
                    switchTabFirstTime = true
                    mBinding.seasonPredictionPager.setCurrentItem(position)
                    seasonPredictionPagerAdapter?.notifyDataSetChanged()
                }
            })

        }
    }

    //This method is called when season API result is stored in DB
    override fun onDBSyncCompleted(isUpdated: Boolean) {
        // The sync wrote to the database, so the UI reloads and the spinner stops.
        updateLiveUI()
        stopRefresh()
    }

    //This method is called when the season sync API failed
    override fun onDBSyncError() {
        // On sync failure only the spinner stops; the displayed values stay as they were.
        stopRefresh()
    }

    //Api hit for spotlight match info
    private fun getSpotlightAPIData() {
        // Each error is retried after 15 s; the counter allows 3 retries, and a 4th error is
        // rethrown, so the error handler runs after at most 45 s of delays and stops the spinner.
        val disposable = LineupPredRepository().getInstance().getSpotlightAPIData("spotlight")
            .subscribeOn(Schedulers.computation())
            .retryWhen { completed ->
                var retries = 0
                completed
                    .map { error -> if (++retries > 3) throw error else error }
                    .delay(
                        15L,
                        TimeUnit.SECONDS
                    )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { responseBody: NewsListObject ->
                    spotlightResponse(
                        responseBody
                    )
                }
            ) { throwable: Throwable? ->
                stopRefresh()
            }
        // Tracked so onDestroy cancels the request and any pending retry delay.
        mPredictionSubscription?.add(disposable)
    }

    /**
     *  Parsing spotlight api response
     */
    private fun spotlightResponse(newsListObject: NewsListObject) {
        stopRefresh()
        // An empty docs list throws here; RxJava routes an exception from the success handler to
        // the subscribe error handler, which stops the spinner.
        val doc1 = newsListObject.spotLightResponse.response.docs[0]
        val optaValuesList = doc1.optacontent.value
        TemplateMatchDay.spotLightDataFromUnitedNow = SpotLightDataFromUnitedNow()
        val optaValues = optaValuesList[0]
        if (optaValues?.listMatchData != null && optaValues.listMatchData.size > 0) {
            val homeTeamObject = optaValues.listMatchData[0]

            TemplateMatchDay.spotLightDataFromUnitedNow.competitionName = optaValues.competitionName
            TemplateMatchDay.spotLightDataFromUnitedNow.competitionID = optaValues.competitionCode
            TemplateMatchDay.spotLightDataFromUnitedNow.matchDate = doc1.matchDateTdt
            TemplateMatchDay.spotLightDataFromUnitedNow.matchID = doc1.optaMid
            TemplateMatchDay.spotLightDataFromUnitedNow.homeCrestImage = homeTeamObject.homeTeam.teamCrestIamge
            TemplateMatchDay.spotLightDataFromUnitedNow.awayCrestImage = homeTeamObject.awayTeam.teamCrestIamge
            TemplateMatchDay.spotLightDataFromUnitedNow.homeTeamName = homeTeamObject.homeTeam.teamName
            TemplateMatchDay.spotLightDataFromUnitedNow.awayTeamName = homeTeamObject.awayTeam.teamName
            TemplateMatchDay.spotLightDataFromUnitedNow.homeTeamShortName =
                homeTeamObject.homeTeam.shortName
            TemplateMatchDay.spotLightDataFromUnitedNow.awayTeamShortName =
                homeTeamObject.awayTeam.shortName
            TemplateMatchDay.spotLightDataFromUnitedNow.homeTeamScore = homeTeamObject.homeTeam.score
            TemplateMatchDay.spotLightDataFromUnitedNow.awayTeamScore = homeTeamObject.awayTeam.score
            TemplateMatchDay.spotLightDataFromUnitedNow.contentType = doc1.contentTypeText

            TemplateMatchDay.spotLightDataFromUnitedNow.period = homeTeamObject.period

            if (doc1.awsServerUtcTime != null) {
                TemplateMatchDay.spotLightDataFromUnitedNow.serverTime =
                    doc1.awsServerUtcTime.toString()
            }

            // The current page is found by the "android:switcher:<pagerId>:<position>" tag; when
            // no fragment carries that tag the refresh call is skipped.
            val currentTabPage = childFragmentManager.findFragmentByTag("android:switcher:" + mBinding.seasonPredictionPager.id + ":" + mBinding.seasonPredictionPager.getCurrentItem()) as SeasonPredictionPagerFragment?
            currentTabPage?.getSpotLightInfo(true)
        }
    }

    /**
     *  Fixture API CALL for spotlight fixture
     */
    private fun fixtureApiCall() {
        // The view model is scoped to this fragment and reused across calls.
        if (fixtureViewModel == null) {
            fixtureViewModel =
                ViewModelProviders.of(this).get(
                    SeasonPredictionViewModel::class.java
                )
        }
        // URLEncoder encodes spaces as "+", so "Team Level/First Team" becomes
        // "Team+Level%2FFirst+Team", then "Team%20Level%2FFirst%20Team", prefixed with "team:".
        var urlEncodedDepartment = URLEncoder.encode("Team Level/First Team", "UTF-8")
        urlEncodedDepartment = "team:" + urlEncodedDepartment.replace(
            "+",
            "%20"
        )
        var seasonFilterCombinedValue : String? = CommonUtils.getSeasonFilterCombinedValue(seasonId, "", urlEncodedDepartment)
        // take(3) allows 3 retries 15 s apart; when the retry handler completes after the third,
        // RxJava completes the stream, so neither the success nor the error callback runs.
        fixtureViewModel?.getFixtures(seasonFilterCombinedValue!!)
            ?.subscribeOn(Schedulers.computation())
            ?.retryWhen { completed: io.reactivex.Observable<Throwable?> ->
                completed
                    .take(3L)
                    .delay(15L, TimeUnit.SECONDS)
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                { responseBody: MatchListingResponse ->
                    try {
                        // observeOn has already moved delivery to the main thread, so
                        // runOnUiThread runs the block at once. A missing match list or server
                        // time throws inside the try, and the tabs are then set up without a fixture.
                        activity?.runOnUiThread {
                            // Picks and caches the spotlight fixture, builds the tabs, then asks
                            // the current page to add the fixture card.
                            validateFixture(
                                responseBody.matchFixtureListResponse?.matchResponse
                                    ?.matchesDocObjectList!!,
                                responseBody.awsServerTime!!
                            )
                            setTabLayout()
                            // refresh spotlight hero now after api success
                            (childFragmentManager.findFragmentByTag(
                                "android:switcher:" + mBinding.seasonPredictionPager.id + ":" + mBinding.seasonPredictionPager.getCurrentItem()
                            ) as SeasonPredictionPagerFragment?)?.let {
                                it.addFixtureCard(
                                    false
                                )
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        // Tabs are still built when parsing fails, so the pager appears without a
                        // fixture.
                        setTabLayout()
                    }
                }
            ) { throwable: Throwable? ->
                seasonPredictionPagerAdapter?.notifyDataSetChanged()
            }?.let { mPredictionSubscription?.add(it) }
    }

    //validate fixture
    private fun validateFixture(
        matchData: ArrayList<MatchesDocObject>,
        awsServerTime: Date
    ) {
        // Takes the first match, in list order, that passes compareDates against the server time
        // in UTC and whose competition id is among the docs' competitions; when none matches, the
        // companion fields keep their earlier values.
        if (matchData != null && matchData.size > 0) {
            for (doc in matchData) {
                val liveDate = DateTimeUtility.removeZoneInDate(doc.matchDateTdt)
                val serverDate = DateTimeUtility.convertToUTCDate(awsServerTime)
                if (DateTimeUtility.compareDates(liveDate, serverDate)) {
                    if (seasonPredictionDocs != null && seasonPredictionDocs!!.competitionList != null && seasonPredictionDocs!!.competitionList!!.size > 0) {
                        //Check concerned competition id present in fixture
                        for (obj in seasonPredictionDocs!!.competitionList) {
                            if (doc.comptitionId == obj.competitionID) {
                                parseFixtureResponse(doc)
                                fixtureDocObject = doc
                                return
                            }
                        }
                    }
                }
            }
        }
    }

    //validate stored competition id for error case
    private fun validateFixtureCompetitionId(): Boolean {
        // Returns true when the cached fixture's competition id equals one in the docs; with a
        // null fixtureDocObject it matches only a competition whose id is null.
        if (seasonPredictionDocs?.competitionList != null && seasonPredictionDocs?.competitionList!!.isNotEmpty()) {
            for (obj in seasonPredictionDocs!!.competitionList) {
                if (fixtureDocObject?.comptitionId == obj.competitionID) {
                    return true
                }
            }
        }
        return false
    }

    //Parse fixture response
    private fun parseFixtureResponse(doc: MatchesDocObject) {
        // Team crest URLs fall back to empty strings when img1x is missing, and the scores start
        // at 0 in the spotlight fixture card.
        val cardType = Constant.CardType.SPOTLIGHT_FIXTURE.toString()
        var homeimage = ""
        if (!doc.homeTeamImage?.img1x.isNullOrEmpty()) {
            homeimage = CommonUtils.getImageValue(doc.homeTeamImage!!.img1x)
        }
        var awayImage = ""
        if (!doc.awayTeamImage?.img1x.isNullOrEmpty()) {
            awayImage = CommonUtils.getImageValue(doc.awayTeamImage!!.img1x)
        }
        fixtureModal = SeasonPredictionModal(
            doc.competitionName, doc.matchId,
            DateTimeUtility.getMatchDateAppearance(doc.matchDateTdt), homeimage, awayImage,
            doc.homeTeamShortName, doc.awayteamShortName, 0, 0, cardType, 0,
            doc.comptitionId
        )
    }

    /**
     * Shared by impression and click tracking; substringAfter turns "A:2023" into "2023", and
     * returns the whole id when there is no colon.
     */
    private fun getCommonSponsorAnalyticsData(): Map<String, String> {
        val analytics: MutableMap<String, String> = HashMap<String, String>()
        analytics["card_name"] = "PREDICTIONS_HERO"
        analytics["season_id"] = seasonId!!.substringAfter(":")
        analytics["content_type"] = "prediction"
        analytics["&&pageName"] = "MATCH PREDICTIONS"
        analytics["page_name"] = "MATCH PREDICTIONS"
        return analytics
    }

    //Set sponsor icon in top bar layout
    private fun setTopSponsorIcon() {
        // The logo is shown only when the first stored sponsor doc has a first detail entry and
        // setSponsorIcon reports an image; every other case hides it.
        val objects: ArrayList<SponsorDocResponse>? = AppConfigPreferences.getInstance()
            .getFromPrefs(Constant.SponsorLocationType.SEASON_PREDICTION.toString())
        if (objects != null && objects.size > 0 && objects[0] is SponsorDocResponse) {
            val docResponse = objects[0] as SponsorDocResponse
            val lstSponsorDetailInfo = docResponse.sponsorDetailInfo
            if (lstSponsorDetailInfo != null &&
                lstSponsorDetailInfo.size > 0 && lstSponsorDetailInfo[0] != null
            ) {
                val isImageAvailable : Boolean = CommonUtils.setSponsorIcon(activity, docResponse, mBinding.seasonPredictionSponsorLogo, false, false)
                if (isImageAvailable) {
                    if (lstSponsorDetailInfo != null &&
                        lstSponsorDetailInfo.size > 0 && lstSponsorDetailInfo[0] != null
                    ) {
                        mBinding.seasonPredictionSponsorLogo.setVisibility(View.VISIBLE)
                        //small logo impression tracking
                        val sponsorInfo = lstSponsorDetailInfo[0]
                        val analytics: MutableMap<String, String> = HashMap()
                        val commonAnalytics = getCommonSponsorAnalyticsData()
                        analytics.putAll(commonAnalytics)
                        analytics["impression_data"] =
                            "PREDICTIONS_HERO|THIS SEASON|MATCH PREDICTIONS"
                        // Impression tracking fires on each call, including the repeat calls from
                        // setUserVisibleHint.
                        AnalyticsTag.setsponsorImpressionTracking(analytics, sponsorInfo)
                        //accessibility message
                        val sponsorName = sponsorInfo.partnerName
                        var sponsorMsg = sponsorInfo.partnerText
                        // A name equal to the text "null" or empty is treated as absent and left
                        // out of the content description.
                        if (sponsorName != null && !sponsorName.equals("null", ignoreCase = true) &&
                            !TextUtils.isEmpty(sponsorName)
                        ) {
                                sponsorMsg += " $sponsorName "
                        }
                        val ctaUrl = sponsorInfo.ctaurl
                        // Only a usable CTA URL makes the logo clickable and adds the button
                        // suffix to the spoken description.
                        if (ctaUrl != null && !ctaUrl.equals("null", ignoreCase = true) &&
                            !TextUtils.isEmpty(ctaUrl)
                        ) {
                            mBinding.seasonPredictionSponsorLogo
                                .setOnClickListener { v ->
                                    AnalyticsTag.setsponsorClickTracking(
                                        sponsorInfo,
                                        getCommonSponsorAnalyticsData()
                                    )
                                    // Click tracking uses a freshly built analytics map without
                                    // the impression_data entry.
                                    CommonUtils.extractURLFromHTML(activity, ctaUrl, sponsorName)
                                }
                            sponsorMsg += mActivity.resources.getString(R.string.button)
                        }
                        mBinding.seasonPredictionSponsorLogo.setContentDescription(sponsorMsg)
                    }
                } else {
                    mBinding.seasonPredictionSponsorLogo.setVisibility(View.GONE)
                }
            } else {
                mBinding.seasonPredictionSponsorLogo.setVisibility(View.GONE)
            }
        } else {
            mBinding.seasonPredictionSponsorLogo.setVisibility(View.GONE)
        }
    }

    /**
     * After 500 ms, if the fragment is visible, the activity has loaded once and its pager shows
     * the first page, the sponsor logo is refreshed; Handler() binds to the calling thread's
     * looper.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Handler().postDelayed({
            if (isVisibleToUser && SeasonPredictionActivity.isOnceLoaded) {
                //current tab
                if ((mActivity as SeasonPredictionActivity).getCurrentItem() == 0) {
                    setTopSponsorIcon()
                }
            }
        },500)

    }
}
