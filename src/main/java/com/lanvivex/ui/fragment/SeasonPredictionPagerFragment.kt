/*
 * Shows one page of season predictions for a single competition and season as a vertical list of
 * SeasonPredictionModal cards, with a footer text below it. On first creation, setupDefaults
 * builds the adapter. It then calls getSpotLightInfo, which puts a spotlight or fixture card at
 * index 0, and resultApiCall, which requests match results for the season. Results pass through
 * onPredictionResponse into parseResultResponse. That method reads the user's stored predictions
 * on an IO coroutine, sums each match's prediction score and posts one result card at a time to
 * the UI thread. seasonPredictionList is read and changed from the calling thread, from IO
 * coroutines and from UI-thread blocks, and every change is signalled through the adapter's notify
 * calls.
 */
package com.lanvivex.ui.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvivex.adapters.SeasonPredictionAdapter
import com.lanvivex.adapters.viewholder.TemplateMatchDay
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.constants.DictionaryKeys
import com.lanvivex.customviews.ManuTextView
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.entities.UserWithSeasonInfoList
import com.lanvivex.database.predictionsdbmodels.LineupPredData
import com.lanvivex.model.matchlisting.MatchListingResponse
import com.lanvivex.model.matchlisting.MatchesDocObject
import com.lanvivex.model.predictions.CorrectScorePrediction
import com.lanvivex.model.predictions.FirstScorerPredictionData
import com.lanvivex.model.predictions.ManOfTheMatchPredictionData
import com.lanvivex.model.predictions.SeasonPredictionModal
import com.lanvivex.preferences.MatchPreferences
import com.lanvivex.ui.activity.SeasonPredictionActivity
import com.lanvivex.ui.base.BaseFragment
import com.lanvivex.ui.base.BaseFragmentActivity
import com.lanvivex.ui.nextgen.predictions.PredictionDBHelperClass.getCorrectScorePredData
import com.lanvivex.ui.nextgen.predictions.PredictionDBHelperClass.getFirstScorerPredData
import com.lanvivex.ui.nextgen.predictions.PredictionDBHelperClass.getLineupPredData
import com.lanvivex.ui.nextgen.predictions.PredictionDBHelperClass.getManOfTheMatchPredData
import com.lanvivex.ui.nextgen.predictions.PredictionDBHelperClass.getPredictionDataDB
import com.lanvivex.ui.nextgen.predictions.PredictionUtils
import com.lanvivex.ui.nextgen.seasonprediction.LastSeasonPredictionFragment
import com.lanvivex.ui.nextgen.seasonprediction.SeasonPredictionCurrentFragment
import com.lanvivex.ui.predictions.viewmodel.SeasonPredictionViewModel
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LoggerUtils
import com.mu.muclubapp.R
import com.mu.muclubapp.databinding.FragmentSeasonPredictionBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * One page of a pager. It expects the arguments "CompetitionId", "CompetitionName", "SeasonID" and
 * "currentPagerPosition", normally set through createInstance.
 */
class SeasonPredictionPagerFragment : BaseFragment<FragmentSeasonPredictionBinding>() {

    /**
     * Created in setUpRecyclerView and null before then, so most calls reach it through ?. and do
     * nothing while it is null.
     */
    var seasonPredictionAdapter: SeasonPredictionAdapter? = null
    /**
     * Backs the adapter. Index 0 holds the spotlight or fixture card when there is one, and result
     * cards from parseResultResponse are appended after it.
     */
    private var seasonPredictionList:ArrayList<SeasonPredictionModal>? = null
    private var competitionId:String = ""
    private var competitionName:String = ""
    /**
     * Compared with MatchPreferences.seasonFilter to decide whether this page is the current
     * season; also part of every database lookup and the results query.
     */
    private var currentSeasonId:String?=null
    var mRequestTag: String? = null
    /**
     * Holds the results subscription so that onDestroyView can dispose it.
     */
    private var mPredictionSubscription : CompositeDisposable? = null
    /**
     * This page's index in the parent pager, passed to the parent's setCurrentTab when a card is
     * added.
     */
    private var currentPagerPosition:Int = 0

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSeasonPredictionBinding {
        return FragmentSeasonPredictionBinding.inflate(inflater, container, false)
    }

    /**
     * The list and the disposable container start empty here. Code that reaches them through ?.
     * does nothing while they are still null.
     */
    override fun init() {
        seasonPredictionList = ArrayList()
        mPredictionSubscription = CompositeDisposable()
    }

    /**
     * Builds the adapter with the activity and the parent fragment and hands it
     * seasonPredictionList. Later list changes reach the screen only through the notify calls made
     * on seasonPredictionAdapter.
     */
    private fun setUpRecyclerView() {
        val adapter = SeasonPredictionAdapter(mActivity, parentFragment)
        seasonPredictionAdapter = adapter
        if (seasonPredictionList != null)
        {
            adapter.setSeasonPredictionList(seasonPredictionList!!)
        }

        mBinding.seasonRecyclerView.layoutManager = LinearLayoutManager(mActivity)
        mBinding.seasonRecyclerView.setAdapter(seasonPredictionAdapter)
    }

    /**
     * Reads the arguments, sets the initial texts and the tablet widths, and stores the view model
     * in the shared companion field. Loading starts only when savedInstanceStates is null: the
     * list is cleared, the adapter is built, the top card is placed and results are requested, in
     * that order. A restored fragment skips all of this, and onRestore is empty.
     */
    override fun setupDefaults(savedInstanceStates: Bundle?) {
        // A missing argument, or missing arguments, become the text "null" here rather than an
        // empty string, because toString is called on a nullable String.
        competitionId = arguments?.getString("CompetitionId").toString()
        competitionName = arguments?.getString("CompetitionName").toString()
        currentSeasonId = arguments?.getString("SeasonID").toString()
        // Throws if arguments is null. If the bundle exists but lacks the key, getInt gives 0.
        currentPagerPosition = arguments?.getInt("currentPagerPosition")!!
        // Every "%s" in the dictionary label is replaced by the competition name. For example, "No
        // predictions for %s" with the name "Cup X" becomes "No predictions for Cup X".
        mBinding.seasonPredBottomDec.text = Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.seasonPredictionFooterNoPredictionsMessage.toString()).replace("%s",competitionName)
        setText(mBinding.seasonPredictionExplained, Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.SeasonPredictionBottomBtn.toString()))
        // The upsell label only decides whether to underline. The text that gets underlined is the
        // gift view's current text, with the span covering every character from 0 to its length.
        if (!Dictionary.getInstance().checkForDictionaryLabel(DictionaryKeys.predictionsHomeUpsellCTATitle.toString()).isNullOrEmpty()) {
            val content = SpannableString(mBinding.seasonPredictionsGiftTxt.text.toString())
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            mBinding.seasonPredictionsGiftTxt.text = content
        }

        // On tablets, the widths come from dimension resources, truncated to whole pixels, and are
        // written into the views' existing layout params objects.
        if (resources.getBoolean(R.bool.isTablet)){
            val params: ViewGroup.LayoutParams = mBinding.seasonPredictionExplained.layoutParams
            params.width = resources.getDimension(R.dimen._201).toInt()

            val params1: ViewGroup.LayoutParams = mBinding.seasonPredBottomDec.layoutParams
            params1.width = resources.getDimension(R.dimen._330).toInt()
        }

        // The accessibility description copies the gift text as it stands after the optional
        // underline.
        mBinding.seasonPredictionGift.setContentDescription(mBinding.seasonPredictionsGiftTxt.text)
        // Stored in the companion, so each new instance replaces the model seen by all instances.
        resultsViewModel = ViewModelProviders.of(this).get(SeasonPredictionViewModel::class.java)
        if (savedInstanceStates == null) {
            seasonPredictionList?.clear()
            setUpRecyclerView()
            getSpotLightInfo(false)
            resultApiCall()
        }
    }

    override fun onRestore(savedInstanceState: Bundle?) {}

    override fun getLayoutResource(): Int {
        return R.layout.fragment_season_prediction
    }


    override fun setupEvents() {
        mBinding.seasonPredictionGift.setOnClickListener {
            PredictionUtils.getInstance().deeplinkPredictionUpsell(mActivity)
        }
        mBinding.seasonPredictionExplained.setOnClickListener{
            PredictionUtils.getInstance().showCollectionInfoScreen(mActivity)
        }
    }

    override fun setUserVisibleHint(isFragmentVisible: Boolean) {
        super.setUserVisibleHint(isFragmentVisible)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Clearing the container disposes the results subscription, so its callbacks, which write to
     * mBinding, no longer run after the view is gone. The coroutines started in this class are not
     * cancelled here.
     */
    override fun onDestroyView() {
        mPredictionSubscription?.clear()
        super.onDestroyView()
    }


    /**
     * The cast assumes the host activity is a BaseFragmentActivity; any other activity makes it
     * throw.
     */
    private fun showOrHideLoader(isShow: Boolean) {
        if (mActivity != null) {
            (mActivity as BaseFragmentActivity).showOrHideLoaderGifView(isShow)
        }
    }


    /**
     * Chooses the top card. If the page is not the current season, or there is no matching
     * spotlight for this competition on a match day, or the prediction tab is hidden, only
     * addFixtureCard runs. A spotlight of type result or fixture leads to a rebuild of the fixture
     * card and a fresh results request. Any other spotlight type is turned into a scored card at
     * index 0 on an IO coroutine. stopRefresh is called straight away at the end, before that
     * coroutine finishes.
     */
    fun getSpotLightInfo(fromPullToRefresh: Boolean) {
        if (isCurrentSeason()) {
            // All five conditions must hold: match day, a spotlight with a matchID, the same
            // competitionID as this page, and the prediction tab not hidden.
            if ((mActivity as SeasonPredictionActivity).isMatchDay() && TemplateMatchDay.spotLightDataFromUnitedNow != null && TemplateMatchDay.spotLightDataFromUnitedNow.matchID != null && TemplateMatchDay.spotLightDataFromUnitedNow.competitionID == competitionId && !Constant.isHidePredictionTab) {
                if (TemplateMatchDay.spotLightDataFromUnitedNow.contentType == Constant.CardType.SPOTLIGHT_RESULT.toString() || TemplateMatchDay.spotLightDataFromUnitedNow.contentType == Constant.CardType.SPOTLIGHT_FIXTURE.toString()) {

                    // A pull to refresh drops every card, because resultApiCall below refills the
                    // results. Otherwise only the card at index 0 is removed, whatever card it is.
                    if (fromPullToRefresh) {
                        seasonPredictionList?.clear()
                    } else {
                        if (seasonPredictionList!!.size > 0) {
                            seasonPredictionList?.removeAt(0)
                        }
                    }
                    addFixtureCard(fromPullToRefresh)
                    // On first load, setupDefaults calls resultApiCall again right after this, so
                    // two requests run. Repeated result cards are filtered by matchID in
                    // parseResultResponse.
                    resultApiCall()
                } else {
                    // This coroutine runs outside the fragment's lifecycle, and onDestroyView does
                    // not stop it.
                    GlobalScope.launch(Dispatchers.IO) {
                        val gigyaId = CommonUtils.getUserId(ManUApplication.getInstance())
                        val predictionDataDB  = getPredictionDataDB(gigyaId, TemplateMatchDay.spotLightDataFromUnitedNow.matchID,currentSeasonId!!)
                        var lineupPredData : LineupPredData? = null
                        var predictionDataFS: FirstScorerPredictionData? = null
                        var predictionDataMOM: ManOfTheMatchPredictionData? = null
                        var predictionDataCS: CorrectScorePrediction? = null
                        var predicScore = 0
                        if(predictionDataDB != null) {
                            lineupPredData = getLineupPredData(predictionDataDB.lineUpModel)
                            predictionDataFS = getFirstScorerPredData(predictionDataDB.firstScorerModel)
                            predictionDataMOM = getManOfTheMatchPredData(predictionDataDB.manOfTheMatchModel)
                            predictionDataCS = getCorrectScorePredData(predictionDataDB.correctScoreModel)
                        }
                        // Any missing prediction part, or part with a null score, counts as 0. For
                        // example, lineup 5, no first scorer, man of the match 2 and correct score
                        // 3 give a score of 10.
                        val predictionScoreLineUp = lineupPredData?.totalLineupPredScore ?: 0
                        val predictionScoreFirstScorer = predictionDataFS?.predictionScore ?: 0
                        val predictionScoreMOM = predictionDataMOM?.predictionScore ?: 0
                        val predictionScoreCS = predictionDataCS?.predictionScore ?: 0

                        predicScore =
                            predictionScoreLineUp + predictionScoreFirstScorer + predictionScoreMOM + predictionScoreCS

                        var contentType : String? = ""
                                // Once CommonUtils.isMatchOver reports the period as finished, the
                                // card is shown as a result whatever type the spotlight carries.
                                // Otherwise it keeps the spotlight's own content type, which may
                                // be null.
                                contentType = if (!CommonUtils.isMatchOver(
                                        TemplateMatchDay.spotLightDataFromUnitedNow.period,
                                        mActivity
                                    )
                                ) {
                                    TemplateMatchDay.spotLightDataFromUnitedNow?.contentType
                                } else {
                                    Constant.CardType.SPOTLIGHT_RESULT.toString()
                                }


                        // The card is filled from the shared spotlight data, with crest images
                        // passed through CommonUtils.getImageValue and the score total computed
                        // above.
                        val seasonPredictionModal = SeasonPredictionModal(
                            TemplateMatchDay.spotLightDataFromUnitedNow?.competitionName,
                            TemplateMatchDay.spotLightDataFromUnitedNow?.matchID,
                            DateTimeUtility.getMatchDateAppearance(
                                TemplateMatchDay.spotLightDataFromUnitedNow?.matchDate
                            ),
                            CommonUtils.getImageValue(TemplateMatchDay.spotLightDataFromUnitedNow?.homeCrestImage),
                            CommonUtils.getImageValue(TemplateMatchDay.spotLightDataFromUnitedNow?.awayCrestImage),
                            TemplateMatchDay.spotLightDataFromUnitedNow?.homeTeamShortName,
                            TemplateMatchDay.spotLightDataFromUnitedNow?.awayTeamShortName,
                            TemplateMatchDay.spotLightDataFromUnitedNow?.homeTeamScore,
                            TemplateMatchDay.spotLightDataFromUnitedNow?.awayTeamScore,
                            contentType,
                            predicScore,
                            competitionId
                        )

                        // The new card overwrites index 0 whatever is there, or becomes the only
                        // card when the list is empty.
                        mActivity?.runOnUiThread {
                            if (seasonPredictionList != null && seasonPredictionList!!.isNotEmpty()) {
                                seasonPredictionList!![0] = seasonPredictionModal
                            } else {
                                seasonPredictionList?.add(seasonPredictionModal)
                            }

                            // The !! throws if the adapter was never built. When the adapter
                            // already has rows, only row 0 is redrawn; otherwise the whole list
                            // is.
                            if (seasonPredictionAdapter?.itemCount!! > 0) {
                                seasonPredictionAdapter?.notifyItemChanged(0)
                            } else {
                                seasonPredictionAdapter?.notifyDataSetChanged()
                            }
                        }

                        // This part runs on the IO thread, not inside runOnUiThread, so
                        // setCurrentTab is called from that thread.
                        val parentFrag = parentFragment
                        if (!fromPullToRefresh) {
                            if (parentFrag is SeasonPredictionCurrentFragment) {
                                parentFrag.setCurrentTab(currentPagerPosition)
                            }
                        }
                        // The match is case-sensitive, and a null contentType takes the else
                        // branch. Both runOnUiThread blocks are posted from the same thread and
                        // run in that order, so the spotlight card is already at index 0 when
                        // addFixtureCard runs. For example, with a fixture of another
                        // spotlightType, the fixture is inserted at 0 and the spotlight result
                        // card moves to index 1.
                        if (contentType.equals(Constant.CardType.SPOTLIGHT_RESULT.toString(),false)) {
                            SeasonPredictionActivity.isSpotlightAdded = false
                            mActivity?.runOnUiThread { addFixtureCard(fromPullToRefresh) }
                        } else {
                            SeasonPredictionActivity.isSpotlightAdded = true
                        }
                    }
                }
            } else {
                addFixtureCard(fromPullToRefresh)
            }
        } else {
            addFixtureCard(fromPullToRefresh)
        }
        (mActivity as SeasonPredictionActivity).stopRefresh()
    }



    /**
     * Places SeasonPredictionCurrentFragment.fixtureModal at the top. This happens only for the
     * current season, while SeasonPredictionActivity.isSpotlightAdded is false, and when the
     * fixture's competitionCode equals this page's competitionId. A top card with the same
     * spotlightType is replaced. Otherwise the fixture is inserted at index 0, unless the top card
     * is already a timer or fixture card, in which case the method returns without notifying or
     * selecting a tab.
     */
    fun addFixtureCard(fromPullToRefresh: Boolean) {
        if (isCurrentSeason()) {
                if (!SeasonPredictionActivity.isSpotlightAdded) {
                    val fixtureModal = SeasonPredictionCurrentFragment.fixtureModal
                    // A null fixtureModal, or one for another competition, leaves the list
                    // untouched.
                    if (fixtureModal != null && fixtureModal.competitionCode == competitionId) {
                        if (seasonPredictionList != null && seasonPredictionList!!.isNotEmpty() && seasonPredictionList?.get(
                                0
                            )?.spotlightType == fixtureModal.spotlightType
                        ) {
                            seasonPredictionList!![0] = fixtureModal
                        } else {
                            // A timer or fixture card already at the top is kept as it is
                            if ((seasonPredictionList != null && seasonPredictionList!!.isNotEmpty()) && (seasonPredictionList?.get(
                                    0
                                )?.spotlightType.equals(Constant.CardType.SPOTLIGHT_TIMER.toString(), true)
                                        || seasonPredictionList?.get(0)?.spotlightType.equals(
                                    Constant.CardType.SPOTLIGHT_FIXTURE.toString(), true
                                ))
                            ) {
                                return
                            }
                            // Inserting at 0 shifts every existing card down by one. For example,
                            // [result A] becomes [fixture, result A].
                            seasonPredictionList?.add(0, fixtureModal)
                        }
                        // The list has already been changed on the calling thread; only the redraw
                        // is posted to the UI thread.
                        mActivity?.runOnUiThread { seasonPredictionAdapter?.notifyDataSetChanged() }
                        val parentFrag = parentFragment
                        if (!fromPullToRefresh) {
                            if (parentFrag is SeasonPredictionCurrentFragment) {
                                parentFrag.setCurrentTab(currentPagerPosition)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Plain string equality. A season ID read as the text "null" never matches a null filter.
     */
    private fun isCurrentSeason(): Boolean {
        return currentSeasonId == MatchPreferences.getInstance().seasonFilter
    }


    /**
     * Requests the season's results for this competition and attaches the response and error
     * handlers. The view model is fetched again if the shared field is still empty. When
     * competitionId is empty, nothing is requested and the loader is left as it is.
     */
    private fun resultApiCall() {
        if (resultsViewModel == null) {
            resultsViewModel =
                ViewModelProviders.of(this).get(SeasonPredictionViewModel::class.java)
        }
        if (!competitionId.isNullOrEmpty()) {
                // URLEncoder turns "Team Level/First Team" into "Team+Level%2FFirst+Team", and the
                // replace below makes it "Team%20Level%2FFirst%20Team".
                var teamLevel = "team:" + URLEncoder.encode("Team Level/First Team","UTF-8")
                teamLevel = teamLevel.replace("+", "%20")
                // The !! throws if CommonUtils returns no combined query.
                val queryCompetition = CommonUtils.getSeasonFilterCombinedValue(
                    currentSeasonId,
                    "cid:" + competitionId,
                    teamLevel
                )
                // With retryWhen, a fourth failure after the third retry is passed on as an error,
                // so the error callback below runs. The resulting Disposable is added to
                // mPredictionSubscription.
                resultsViewModel?.getResults(queryCompetition!!)?.let {
                        // Retry up to three times, 15 seconds apart
                        it.subscribeOn(Schedulers.computation())
                            ?.retryWhen { completed ->
                                var retries = 0
                                // The retries counter lives in this handler, which is created once
                                // per subscription, so it keeps counting across attempts instead
                                // of restarting at zero.
                                completed
                                    .map { e -> if (++retries > 3) throw e else e }
                                    .delay(15, TimeUnit.SECONDS) }
                            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe ({ t ->
                                try {
                                    // An exception inside onPredictionResponse is printed and not
                                    // passed on, and any step after the point where it was thrown,
                                    // such as hiding the loader, does not run.
                                    onPredictionResponse(t)
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            },
                            {
                                // On final failure, the footer still reflects any cards already in
                                // the list, for example the spotlight or fixture card, and then
                                // the loader is hidden.
                                t ->
                                try {
                                    mActivity?.runOnUiThread {
                                        seasonPredictionAdapter?.notifyDataSetChanged()
                                        if (seasonPredictionList?.isNotEmpty() == true) {
                                            mBinding.seasonPredBottomDec.text = Dictionary.getInstance().checkForDictionaryLabel(
                                                DictionaryKeys.SeasonPrdictionBottomDescription.toString()).replace("%s",competitionName)
                                        } else {
                                            mBinding.seasonPredBottomDec.text = Dictionary.getInstance().checkForDictionaryLabel(
                                                DictionaryKeys.seasonPredictionFooterNoPredictionsMessage.toString()).replace("%s",competitionName)
                                        }
                                    }
                                    onFailure(t)
                                }catch (ex : Exception){
                                    ex.printStackTrace()
                                }
                            })?.let { it2 -> mPredictionSubscription?.add(it2) }
                }
        }
    }


    /**
     * Starts parsing when the response holds at least one match, then redraws the list, sets the
     * footer and hides the loader.
     */
    private fun onPredictionResponse(matchListingResponse: MatchListingResponse?) {
        val matchResults = matchListingResponse?.matchResultListResponse?.matchResponse?.matchesDocObjectList
        // If any link in the response chain is null, no results are parsed, and the footer and
        // loader updates below still run.
        if (matchResults != null && matchResults.size > 0) {
            parseResultResponse(matchResults)
        }
        // parseResultResponse returns straight away and adds cards later, so the footer reflects
        // the list as it is before those additions until each added card updates it again.
        mActivity?.runOnUiThread {
            seasonPredictionAdapter?.notifyDataSetChanged()
            if (seasonPredictionList?.isNotEmpty() == true) {
                mBinding.seasonPredBottomDec.text = Dictionary.getInstance().checkForDictionaryLabel(
                    DictionaryKeys.SeasonPrdictionBottomDescription.toString()).replace("%s",competitionName)
            } else {
                mBinding.seasonPredBottomDec.text = Dictionary.getInstance().checkForDictionaryLabel(
                    DictionaryKeys.seasonPredictionFooterNoPredictionsMessage.toString()).replace("%s",competitionName)
            }
        }
        // The loader is hidden right away, even though parseResultResponse may still be adding
        // cards on its coroutine.
        showOrHideLoader(false)
    }

    /**
     * The throwable is not used; failure only hides the loader.
     */
    private fun onFailure(t: Throwable) {
        showOrHideLoader(false)
    }
    /**
     * A null or empty value leaves the view's existing text in place.
     */
    private fun setText(txtView: ManuTextView, value: String?) {
        if (value != null && value.isNotEmpty()) txtView.text = value
    }



    /**
     * On an IO coroutine, finds the user's season entry whose seasonId equals currentSeasonId and
     * loads that season's stored match predictions. Each result match is compared with each stored
     * prediction, so the work grows as matches times predictions. For every match ID pair, the
     * stored row gets this page's competitionID and the match's UTC date. The full prediction is
     * then read, its four part scores are summed, and a result card is posted to the UI thread.
     */
    private fun parseResultResponse(matchList: ArrayList<MatchesDocObject>) {
        GlobalScope.launch(Dispatchers.IO) {
            val gigyaId = CommonUtils.getUserId(ManUApplication.getInstance())
            var userWithSeasonInfoList: UserWithSeasonInfoList? = null
            val userInfoDao = AppDatabase.getInstance(mActivity).UserInfoDao()
            if (userInfoDao != null)
                // The !! throws if no user ID is found, which ends the coroutine before any card
                // is built.
                userWithSeasonInfoList = userInfoDao.getSeasonInfoListByGigyaId(gigyaId!!)
            AppDatabase.getInstance(mActivity).MatchAppearanceInfoDao().getLastRecord(
                gigyaId!!
            )

            if (userWithSeasonInfoList != null && userWithSeasonInfoList.seasonInfo != null) {
                val sessionListSize = userWithSeasonInfoList.seasonInfo.size
                if (sessionListSize > 0) {
                    for (sessionIndex in 0 until sessionListSize) {
                        // The loop keeps going after a match, so every season entry with this
                        // seasonId is processed. Any cards they repeat are dropped by the matchID
                        // check below.
                        if (currentSeasonId == userWithSeasonInfoList.seasonInfo[sessionIndex].seasonId){
                            val matchPredictions =
                                AppDatabase.getInstance(mActivity).SeasonInfoDao().getMatchPredListBySeasonInfoId(
                                    userWithSeasonInfoList.seasonInfo[sessionIndex].sId,
                                    userWithSeasonInfoList.userInfo.uId
                                )
                            if(matchPredictions != null){
                                if (!matchPredictions.matchPredictions.isNullOrEmpty()) {
                                    for (matchDocIndex in matchList.indices) {
                                        val matchId: MatchesDocObject = matchList[matchDocIndex]
                                        LoggerUtils.e("matches " , "$currentPagerPosition " + "$competitionId " + matchId.matchId)
                                        for (matchPredIndex in matchPredictions.matchPredictions.indices) {
                                            val matchPredictionDetails = matchPredictions.matchPredictions[matchPredIndex]
                                            // The result's matchId is a string converted to Int
                                            // here. A non-numeric ID throws and ends the
                                            // coroutine.
                                            if (matchId.matchId.toInt() == matchPredictionDetails.matchId) {
                                                // The row is written back to the database even when
                                                // no card is added later, for example when all four
                                                // prediction parts are empty.
                                                matchPredictionDetails.competitionID = competitionId
                                                matchPredictionDetails.matchDate = DateTimeUtility.getUTCDate(matchId.matchDateTdt)
                                                AppDatabase.getInstance(ManUApplication.sInstance).MatchPredictionsDao().updateMatchPredictionRow(matchPredictionDetails)
                                                    val matchPred  = getPredictionDataDB(gigyaId, matchId.matchId,currentSeasonId!!)
                                                    if (matchPred != null) {
                                                        LoggerUtils.e("currentPagerPosition " , "$currentPagerPosition " + "$competitionId " + matchId.matchId)
                                                            val lineupPredData = getLineupPredData(matchPred!!.lineUpModel)
                                                            val predictionDataFS = getFirstScorerPredData(matchPred!!.firstScorerModel)
                                                            val predictionDataMOM = getManOfTheMatchPredData(matchPred!!.manOfTheMatchModel)
                                                            val predictionDataCS = getCorrectScorePredData(matchPred!!.correctScoreModel)

                                                            val predictionScoreLineUp = lineupPredData?.totalLineupPredScore ?: 0
                                                            val predictionScoreFirstScorer = predictionDataFS?.predictionScore ?: 0
                                                            val predictionScoreMOM =  predictionDataMOM?.predictionScore ?: 0
                                                            val predictionScoreCS = predictionDataCS?.predictionScore ?: 0

                                                            val predicScore =
                                                                predictionScoreLineUp + predictionScoreFirstScorer + predictionScoreMOM + predictionScoreCS
                                                            val contentType  =
                                                                Constant.CardType.SPOTLIGHT_RESULT.toString()

                                                            // A crest with no img1x stays an empty string
                                                            // instead of going through
                                                            // CommonUtils.getImageValue.
                                                            var homeCrestValue = ""
                                                            if (!matchId.homeTeamImage?.img1x.isNullOrEmpty())
                                                                homeCrestValue =  CommonUtils.getImageValue(matchId.homeTeamImage!!.img1x)

                                                            var awayCrestValue = ""
                                                            if (!matchId.awayTeamImage?.img1x.isNullOrEmpty())
                                                                awayCrestValue =  CommonUtils.getImageValue(matchId.awayTeamImage!!.img1x)

                                                            // The card's competition comes from the result's own
                                                            // comptitionId, not from this page's competitionId.
                                                            // The scores are read from resultData without null
                                                            // checks.
                                                            val seasonPredictionModal = SeasonPredictionModal(
                                                                matchId.competitionName,
                                                                matchId.matchId,
                                                                DateTimeUtility.getMatchDateAppearance(
                                                                    matchId.matchDateTdt
                                                                ),
                                                                homeCrestValue,
                                                                awayCrestValue,
                                                                matchId.homeTeamShortName,
                                                                matchId.awayteamShortName,
                                                                matchId.resultData.homeTeam.score,
                                                                matchId.resultData.awayTeam.score,
                                                                contentType,
                                                                predicScore,
                                                                matchId.comptitionId
                                                            )

                                                            // The duplicate check runs on the UI thread against
                                                            // the list as it is then. A match already listed by
                                                            // an earlier call, or by the spotlight card with the
                                                            // same matchID, is not added again.
                                                            mActivity?.runOnUiThread {
                                                                var isAlreadyAdded = false
                                                                // The !! throws if seasonPredictionList is null.
                                                                if (seasonPredictionList?.size!! > 0) {
                                                                    for (posIndex in 0 until seasonPredictionList?.size!!) {
                                                                        if (seasonPredictionList!![posIndex].matchID == matchId.matchId) {
                                                                            isAlreadyAdded = true
                                                                            break
                                                                        }
                                                                    }
                                                                }

                                                                // Matches without any prediction are not listed
                                                                if (matchPred?.lineUpModel.isNullOrEmpty()
                                                                    && matchPred?.manOfTheMatchModel.isNullOrEmpty()
                                                                    && matchPred?.firstScorerModel.isNullOrEmpty()
                                                                    && matchPred?.correctScoreModel.isNullOrEmpty()) {
                                                                    isAlreadyAdded = true
                                                                }

                                                                if (!isAlreadyAdded) {
                                                                    try {
                                                                        // Only a LastSeasonPredictionFragment parent is
                                                                        // moved to this page here; a current-season parent
                                                                        // is not.
                                                                        val parentFrag = parentFragment
                                                                        if (parentFrag is LastSeasonPredictionFragment) {
                                                                            parentFrag.setCurrentTab(currentPagerPosition)
                                                                        }
                                                                    }catch (ex : Exception){
                                                                        ex.printStackTrace()
                                                                    }
                                                                    // Cards are appended in the order of matchList,
                                                                    // after any top card. The footer switches to the
                                                                    // text for a page that has predictions.
                                                                    seasonPredictionList?.add(seasonPredictionModal)
                                                                    seasonPredictionAdapter?.notifyDataSetChanged()
                                                                    mBinding.seasonPredBottomDec.text = Dictionary.getInstance().checkForDictionaryLabel(
                                                                        DictionaryKeys.SeasonPrdictionBottomDescription.toString()).replace("%s",competitionName)
                                                                }
                                                            }
                                                    }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * resultsViewModel is a single static field, so resultApiCall may use the model stored by
     * whichever instance ran setupDefaults last.
     */
    companion object{
        val TAG = "SeasonPredictionPagerFragment"

        var resultsViewModel: SeasonPredictionViewModel? = null
        /**
         * The bundle becomes the fragment's arguments unchanged. A null bundle makes setupDefaults
         * throw when it reads currentPagerPosition.
         */
        fun createInstance(bundle : Bundle?): SeasonPredictionPagerFragment {
            val seasonPredictionPagerFragment = SeasonPredictionPagerFragment()
            seasonPredictionPagerFragment.arguments = bundle
            return seasonPredictionPagerFragment
        }
    }
}
