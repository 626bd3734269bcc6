/*
 * Moves a user's stored match predictions and podcast history from old seasons into the current
 * one, and flags changed rows for a post-sync upload. refactorPredictionDB records the fragment,
 * user id and season id, then runs processRefactor when the app config enables sanitising.
 * processRefactor starts deletePreviousSeason on an IO coroutine and, alongside it, fetches
 * combined fixtures and results through the view model. The response passes through
 * onPredictionResponse into parseResultResponse, which joins the housekeeping job before it reads
 * the database, so userInfo and postSyncReq written there are visible to it. After the last season
 * row it either asks a MyUnitedProfileFragment to start a get-sync or launches the
 * application-level post-sync call. resetSeasonInfoTable runs the cleanup alone, and getInstance
 * lazily creates one shared instance.
 */
package com.lanvivex.ui.predictions

import android.annotation.SuppressLint
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import com.lanvivex.adapters.viewholder.TemplateMatchDay
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.DatabaseOperations
import com.lanvivex.database.entities.MatchPredictions
import com.lanvivex.database.entities.UserInfo
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.model.matchlisting.MatchesDocObject
import com.lanvivex.model.predictions.FixtureResultsCombined
import com.lanvivex.preferences.MatchPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.fragment.MyUnitedProfileFragment
import com.lanvivex.ui.nextgen.predictions.PredictionDBHelperClass
import com.lanvivex.ui.predictions.viewmodel.SeasonPredictionViewModel
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Fields are plain vars written by the entry points and read later from IO coroutines, so each
 * entry point sets gigyaUID and currentSeasonId before it launches work that reads them.
 */
class PredictionsDBHouseKeeping {

    /**
     * Last fragment passed to refactorPredictionDB. It is cleared when that fragment is destroyed,
     * and parseResultResponse checks it at the end of its loop to decide whether a get-sync can
     * start.
     */
    var mFragment: Fragment? = null
    /**
     * Holds the fixtures-and-results subscription. processRefactor clears and disposes the
     * previous one before replacing it, so a repeated run cancels a request still in flight.
     */
    private var mPredictionSubscription: CompositeDisposable? = null
    var resultsViewModel: SeasonPredictionViewModel? = null
    /**
     * Season filter read from MatchPreferences. It is the target season into which predictions
     * stored under "sid:2019" are copied.
     */
    var currentSeasonId: String? = null
    /**
     * Id of the logged-in user, or the logged-out id when there is none. Several database calls
     * force-unwrap it, so it must be set before deletePreviousSeason or parseResultResponse runs.
     */
    var gigyaUID: String? = ""
    /**
     * Set by deletePreviousSeason when a season row or a listed match prediction is deleted. After
     * the last season, parseResultResponse reads it and resets it to choose between a post-sync
     * and a get-sync.
     */
    var postSyncReq = false
    /**
     * Counts outstanding fixture calls: it goes up when a subscription is created and down on
     * success or error, but never below zero.
     */
    var apiCount: Int = 0
    /**
     * Loaded by deletePreviousSeason. It is null until that runs, or when no user row matches
     * gigyaUID, and the season lookups that depend on it then yield nothing.
     */
    var userInfo: UserInfo? = null
    /**
     * Last housekeeping coroutine started by processRefactor. parseResultResponse joins it before
     * touching the season rows.
     */
    private var housekeepingJob: Job? = null

    /**
     * Entry point for the full cleanup. The ids are refreshed on every call, but the database work
     * and the fetch run only when the app config's sanitiseDB flag is set.
     */
    fun refactorPredictionDB(fragment: Fragment) {
        mFragment = fragment
        // A new observer is attached for each fragment passed in. A destroyed fragment clears
        // mFragment only if it is still the current one, while resultsViewModel is dropped on any
        // such destruction.
        fragment.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                if (mFragment === fragment)
                    mFragment = null
                resultsViewModel = null
            }
        })
        // getUserId is consulted twice. A null or empty result falls back to the logged-out id, so
        // gigyaUID is normally non-empty even for a guest.
        gigyaUID =
                if (!CommonUtils.getUserId(ManUApplication.getInstance()).isNullOrEmpty())
                    CommonUtils.getUserId(ManUApplication.getInstance())
                else
                    CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())

        currentSeasonId = MatchPreferences.getInstance().seasonFilter
        // Without the sanitiseDB flag nothing is deleted or fetched. Only mFragment, gigyaUID and
        // currentSeasonId change.
        if(ManuUtils.getAppConfig().appConfigResponse.sanitiseDB)
            processRefactor(fragment)
    }

    /**
     * deletePreviousSeason runs on its own IO coroutine, overlapping the API call started below;
     * parseResultResponse waits for it to finish. It assigns userInfo, which the "sid:2019" branch of parseResultResponse
     * reads, and it sets postSyncReq, which parseResultResponse reads on its last season.
     */
    private fun processRefactor(fragment: Fragment) {
        // Stored in housekeepingJob. A later call replaces the reference, so parseResultResponse
        // waits only for the most recent housekeeping run.
        housekeepingJob = GlobalScope.launch(Dispatchers.IO) {
            deletePreviousSeason(false)
        }

        // Clearing and then disposing cancels any earlier fixture call. A fresh
        // CompositeDisposable is needed because a disposed one disposes anything added to it
        // afterwards.
        mPredictionSubscription?.clear()
        mPredictionSubscription?.dispose()
        mPredictionSubscription =
                CompositeDisposable()

        // The view model is created when none is held, and dropped when a fragment passed in is destroyed.
        if(resultsViewModel == null)
            resultsViewModel =
                    ViewModelProviders.of(fragment)[SeasonPredictionViewModel::class.java]

        // getSpotLightInfo does not depend on the API response. It may update the match-day
        // prediction row while the fetch is still running.
        getSpotLightInfo()
        fixtureAndResultApiCall()
    }

    /**
     * Subscribes to the combined fixtures-and-results call for the first team. The result is
     * handed to onPredictionResponse on the main thread.
     */
    private fun fixtureAndResultApiCall() {
        // The team value is URL-encoded, and each '+' that URLEncoder produces for a space becomes
        // %20. So "Team Level/First Team" is sent as Team%20Level%2FFirst%20Team.
        val query = CommonUtils.getFilterCombinedValue(
                0,
                "",
                "team:" + URLEncoder.encode(
                        "Team Level/First Team",
                        "UTF-8"
                ).replace("+", "%20")
        )

        // When resultsViewModel is null the whole chain is skipped and mApiCall stays null.
        // Otherwise take(3) on the error stream allows up to three resubscriptions, each started
        // 15 seconds after the error that caused it.
        val mApiCall =
                resultsViewModel?.getCombinedValue(query!!)
                        ?.subscribeOn(Schedulers.computation())
                        ?.retryWhen { errors ->
                            errors.take(3).delay(15, TimeUnit.SECONDS)
                        }
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.subscribe(
                                {   // onSuccess
                                    // Catching here keeps an exception thrown while parsing from
                                    // escaping the success callback to RxJava's global error
                                    // handler.
                                    try {
                                        // The guard keeps apiCount at zero or above if a callback
                                        // arrives when no call was counted.
                                        if (apiCount > 0)
                                            apiCount--
                                        onPredictionResponse(it, 1)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                },
                                {  // onError
                                    if (apiCount > 0)
                                        apiCount--
                                })

        // Only a subscription that was actually created is counted and tracked, so clearing
        // mPredictionSubscription later cancels it.
        mApiCall?.let {
            apiCount++
            mPredictionSubscription?.add(it)
        }
    }

    /**
     * Merges fixture matches first and result matches after into one list. For example, 3 fixtures
     * and 5 results give 8 entries, with the fixtures at indices 0 to 2. With neither list
     * present, nothing is parsed and the end-of-loop sync step is never reached.
     */
    private fun onPredictionResponse(matchListingResponse: FixtureResultsCombined, resultType: Int) {
        val matchesDocObjectList = ArrayList<MatchesDocObject>()
        matchListingResponse.fixtureResponse?.matchFixtureListResponse?.matchResponse?.matchesDocObjectList?.let {
            matchesDocObjectList.addAll(it)
        }
        matchListingResponse.resultResponse?.matchResultListResponse?.matchResponse?.matchesDocObjectList?.let {
            matchesDocObjectList.addAll(it)
        }

        if (matchesDocObjectList.size > 0)
            parseResultResponse(matchesDocObjectList)
    }

    /**
     * Parse Result Response and Update Prediction Model Response
     **/
    private fun parseResultResponse(matchesDocObjectList: ArrayList<MatchesDocObject>) {

        // Runs on an IO coroutine after the housekeeping coroutine finishes, and any exception
        // ends the pass and is printed.
        GlobalScope.launch(Dispatchers.IO) {
            // Waits for the latest housekeeping run, so userInfo is loaded and any rows it deleted
            // are gone before the season list is read. If no job was ever launched, the join is
            // skipped.
            housekeepingJob?.join()
            try {
                val preferences = Preferences.getInstance(ManUApplication.getInstance())
                // Server time stored in preferences, defaulting to an empty string. It replaces
                // appearance dates older than 2020 for non-historical matches.
                val awsServerTime = preferences?.getFromPrefs(
                        "awsServerTime", ""
                )

                // gigyaUID!! and userWithSeasonInfo!! throw when there is no id or no user row.
                // The catch below then ends the pass without the sync step.
                val userWithSeasonInfo = AppDatabase.getInstance(ManUApplication.getInstance())
                        .UserInfoDao().getSeasonInfoListByGigyaId(gigyaUID!!)
                val seasonInfoDbList = userWithSeasonInfo!!.seasonInfo

                // The loop runs once per season row of the user. The sync decision at its end
                // depends on reaching the final index, whether or not that season had predictions.
                seasonInfoDbList?.run {
                    if (seasonInfoDbList.size > 0) {
                        for (j in seasonInfoDbList.indices) {
                            // For the "sid:2019" row, predictions are found by re-reading that
                            // season through userInfo's uId, so they come back null when
                            // deletePreviousSeason found no user. Other rows use the sId and uId
                            // already held by userWithSeasonInfo.
                            val matchPredictionsDb = if (seasonInfoDbList[j].seasonId == "sid:2019") {
                                val seasonInfo = userInfo?.uId?.let { uId ->
                                    AppDatabase.getInstance(ManUApplication.getInstance())
                                        .SeasonInfoDao().getSeasonInfo(uId, seasonInfoDbList[j].seasonId)
                                }
                                ManUApplication.getInstance()?.let { instance ->
                                    seasonInfo?.let { seasonInfoData ->
                                        val sID = seasonInfoData.sId
                                        userInfo?.uId?.let { uId ->
                                            AppDatabase.getInstance(instance)
                                                    .SeasonInfoDao().getMatchPredListBySeasonInfoId(sID, uId)
                                        }
                                    }
                                }
                            } else {
                                ManUApplication.getInstance()?.let { instance ->
                                    AppDatabase.getInstance(instance)
                                            .SeasonInfoDao().getMatchPredListBySeasonInfoId(seasonInfoDbList[j].sId
                                                , userWithSeasonInfo!!.userInfo.uId)
                                    }
                            }

                            // A season with no prediction list, or an empty one, skips the
                            // matching but still reaches the end-of-list check below.
                            matchPredictionsDb?.run {

                                val count = matchPredictionsDb.matchPredictions?.size
                                count?.run {
                                    if (this > 0) {
                                        for (p in 0 until this) {
                                            val matchPredictions =
                                                    matchPredictionsDb.matchPredictions!![p]
                                            LoggerUtils.e("Match id =", matchPredictions.matchId.toString())

                                            val count = matchesDocObjectList.size
                                            for (i in 0 until count) {
                                                val item = matchesDocObjectList[i]

                                                // Every stored prediction is compared with every
                                                // listed match. matchId.toInt() throws on a
                                                // non-numeric id, and the outer catch then ends the
                                                // whole pass and prints the error.
                                                if ((matchPredictions != null && (item.matchId.toInt() ==
                                                                matchPredictions.matchId))) {
                                                    // A matching prediction in the "sid:2019" season has
                                                    // its answers carried into the current season's row
                                                    // for the same match. That row is created if it
                                                    // doesn't exist yet.
                                                    if (seasonInfoDbList[j].seasonId != null
                                                            && seasonInfoDbList[j].seasonId == "sid:2019") {
                                                        // Season row id for currentSeasonId and this user.
                                                        // When it is null and no current prediction exists,
                                                        // nothing is inserted.
                                                        val currentYearSeasonInfoId = PredictionDBHelperClass.getSeasonInfoId(
                                                                currentSeasonId, gigyaUID
                                                        )

                                                        // predictionDb is the current-season row for this
                                                        // match and prevPredictionDb the "sid:2019" one.
                                                        // Both are keyed by gigyaUID and the listed match
                                                        // id.
                                                        val predictionDb = PredictionDBHelperClass.getPredictionDataDB(gigyaUID,
                                                                item.matchId!!, currentSeasonId)
                                                        val prevPredictionDb = PredictionDBHelperClass.getPredictionDataDB(gigyaUID,
                                                                item.matchId!!, seasonInfoDbList[j].seasonId)

                                                        // A new row needs a non-empty match id and a current
                                                        // season row id to attach to. Without them, and with
                                                        // no existing row, neither branch runs.
                                                        if (predictionDb ==null && !item.matchId.isNullOrEmpty() && currentYearSeasonInfoId != null) {
                                                            Log.e(" Predictions", " parseResultResponse: seasonId/matchId : "+
                                                                    seasonInfoDbList[j].seasonId +" : "+item.matchId)
                                                            val insertMatchPredictions = MatchPredictions(
                                                                    item.matchId.toInt()
                                                                    , currentYearSeasonInfoId!!
                                                                    , ""
                                                                    , ""
                                                                    , ""
                                                                    , "")
                                                            insertMatchPredictions.matchDate =
                                                                    DateTimeUtility.getUTCDate(item.matchDateTdt)
                                                            insertMatchPredictions.competitionID = item.comptitionId
                                                            // Flagging the new row makes it part of the upload
                                                            // done by the post-sync call triggered below.
                                                            insertMatchPredictions.postSyncRequired = true

                                                            // Each of the four answer fields is copied only when
                                                            // the old value is non-empty, so an empty old answer
                                                            // never overwrites what the new row holds.
                                                            prevPredictionDb?.run {
                                                                if (!prevPredictionDb.correctScoreModel.isNullOrEmpty())
                                                                    insertMatchPredictions.correctScoreModel =
                                                                            prevPredictionDb.correctScoreModel

                                                                if (!prevPredictionDb.firstScorerModel.isNullOrEmpty())
                                                                    insertMatchPredictions.firstScorerModel =
                                                                            prevPredictionDb.firstScorerModel

                                                                if (!prevPredictionDb.manOfTheMatchModel.isNullOrEmpty())
                                                                    insertMatchPredictions.manOfTheMatchModel =
                                                                            prevPredictionDb.manOfTheMatchModel

                                                                if (!prevPredictionDb.lineUpModel.isNullOrEmpty())
                                                                    insertMatchPredictions.lineUpModel =
                                                                            prevPredictionDb.lineUpModel
                                                            }
                                                            PredictionDBHelperClass.insertOrUpdateMatchPred(
                                                                    insertMatchPredictions
                                                            )
                                                        } else if(predictionDb != null){
                                                            // For an existing current-season row, the date and
                                                            // competition are refreshed and the row is flagged
                                                            // for upload, even when nothing is copied from the
                                                            // old season.
                                                            predictionDb.competitionID = item.comptitionId
                                                            predictionDb.postSyncRequired = true
                                                            predictionDb.matchDate =
                                                                    DateTimeUtility.getUTCDate(item.matchDateTdt)

                                                            // Same non-empty copy rule as in the new-row branch.
                                                            prevPredictionDb?.run {
                                                                if (!prevPredictionDb.correctScoreModel.isNullOrEmpty())
                                                                    predictionDb.correctScoreModel =
                                                                            prevPredictionDb.correctScoreModel

                                                                if (!prevPredictionDb.firstScorerModel.isNullOrEmpty())
                                                                    predictionDb.firstScorerModel =
                                                                            prevPredictionDb.firstScorerModel

                                                                if (!prevPredictionDb.manOfTheMatchModel.isNullOrEmpty())
                                                                    predictionDb.manOfTheMatchModel =
                                                                            prevPredictionDb.manOfTheMatchModel

                                                                if (!prevPredictionDb.lineUpModel.isNullOrEmpty())
                                                                    predictionDb.lineUpModel =
                                                                            prevPredictionDb.lineUpModel
                                                            }
                                                            PredictionDBHelperClass.insertOrUpdateMatchPred(predictionDb)
                                                        }

                                                        // The season row deletion and the post-sync call run
                                                        // for each matched prediction of the "sid:2019"
                                                        // season, each time after that prediction's
                                                        // carried-over row has been written.
                                                        AppDatabase.getInstance(ManUApplication.getInstance()).SeasonInfoDao()
                                                                .deleteSeasonInfoBySeasonId(seasonInfoDbList[j].seasonId)

                                                        Log.e(" Predictions", " parseResultResponse")
                                                        ManUApplication.sInstance.predictionResultAPIApplevel.createPostSyncAPI()
                                                    } else {
                                                        // For other seasons, an appearance date before 2020
                                                        // is reset and the row is flagged. A non-historical
                                                        // match gets the server time, while a historical one
                                                        // gets its own match date without the zone; for
                                                        // example, a 2018 date on a historical match becomes
                                                        // that match's date.
                                                        if (!matchPredictions.appearanceDt.isNullOrEmpty()
                                                                && (DateTimeUtility.getYearInDate(matchPredictions.appearanceDt) < 2020)) {
                                                            if(!CommonUtils.isHistoricalMatch(item.matchId))
                                                                matchPredictions.appearanceDt = awsServerTime
                                                            else
                                                                matchPredictions.appearanceDt = DateTimeUtility.removeZoneInDate(item.matchDateTdt)
                                                            matchPredictions.postSyncRequired = true
                                                        }

                                                        // A missing competition id also forces an upload.
                                                        // The competition id and UTC match date are then
                                                        // overwritten from the listing, and the row is saved
                                                        // whether or not anything changed.
                                                        if (matchPredictions.competitionID.isNullOrEmpty()) {
                                                            matchPredictions.postSyncRequired = true
                                                        }

                                                        matchPredictions.competitionID = item.comptitionId
                                                        matchPredictions.matchDate =
                                                                DateTimeUtility.getUTCDate(item.matchDateTdt)
                                                        AppDatabase.getInstance(ManUApplication.sInstance).MatchPredictionsDao()
                                                                .updateMatchPredictionRow(matchPredictions)
                                                    }
                                                } else if (matchPredictions != null) {
                                                    if (!matchPredictions.appearanceDt.isNullOrEmpty()
                                                            && (DateTimeUtility.getYearInDate(matchPredictions.appearanceDt) < 2020)) {
                                                        if(!CommonUtils.isHistoricalMatch(item.matchId))
                                                            matchPredictions.appearanceDt = awsServerTime
                                                        else
                                                            matchPredictions.appearanceDt = DateTimeUtility.removeZoneInDate(item.matchDateTdt)
                                                        matchPredictions.postSyncRequired = true
                                                        AppDatabase.getInstance(ManUApplication.sInstance).MatchPredictionsDao()
                                                                .updateMatchPredictionRow(matchPredictions)
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                            }

                            // After the final season row there is a half-second pause before the
                            // sync decision. With no pending post-sync and mFragment being a
                            // MyUnitedProfileFragment, a get-sync starts.
                            if (j == seasonInfoDbList.size - 1) {
                                delay(500L)
                                if(!postSyncReq && mFragment is MyUnitedProfileFragment)
                                    (mFragment as MyUnitedProfileFragment).startGetSync()
                                else {
                                    // Reached both when a post-sync is pending and when mFragment
                                    // isn't a profile fragment. The flag is cleared and a
                                    // post-sync is launched on its own coroutine in either case.
                                    postSyncReq = false
                                    if (ManUApplication.sInstance != null &&
                                            ManUApplication.sInstance.predictionResultAPIApplevel != null) {

                                        GlobalScope.launch(Dispatchers.IO) {
                                            Log.e(" Predictions", " parseResultResponse : 2")
                                            ManUApplication.sInstance.predictionResultAPIApplevel.createPostSyncAPI()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reset Season Info Data Base Table for Predictions.
     * @param postSyncRequired
     **/
    fun resetSeasonInfoTable(postSyncRequired : Boolean) {
        // Same user id resolution as refactorPredictionDB. Both ids are set here because the
        // coroutine below reads them.
        gigyaUID =
                if(!CommonUtils.getUserId(ManUApplication.getInstance()).isNullOrEmpty())
                    CommonUtils.getUserId(ManUApplication.getInstance())
                else
                    CommonUtils.getLoggedOutUserId(ManUApplication.getInstance())

        currentSeasonId = MatchPreferences.getInstance().seasonFilter
        // Runs only the cleanup: no fetch, no sync decision, and the job isn't stored in
        // housekeepingJob, so parseResultResponse does not wait for it. postSyncRequired lets the
        // "sid:2019" merge start a post-sync immediately.
        GlobalScope.launch(Dispatchers.IO) {
            deletePreviousSeason(postSyncRequired)
        }
    }

    /**
     * Cleans the current user's data on the calling thread: podcast history dates, an empty
     * "sid:2019" season, predictions whose match ids the app config lists for deletion, and
     * duplicate appearance records. Any exception stops the remaining steps and is only printed.
     */
    private fun deletePreviousSeason(postSyncRequired: Boolean) {
        try {
            // Sets the shared userInfo that parseResultResponse reads later. A null result skips
            // both the history step and the season step.
            userInfo = AppDatabase.getInstance(ManUApplication.getInstance())
                        .UserInfoDao().getUserInfoByGigyaID(gigyaUID!!)

            val preferences = Preferences.getInstance(ManUApplication.getInstance())
            val awsServerTime = preferences?.getFromPrefs(
                    "awsServerTime", ""
            )

            // Content history goes through deleteContentHistory before the remaining entries for
            // the user are read.
            AppDatabase.getInstance(ManUApplication.getInstance()).ContentHistoryDao().deleteContentHistory()

            // Reads at most MAXIMUM_NUMBER_OF_RECORDS_IN_PODCAST_HISTORY_PLAYLIST entries for the
            // user.
            val contentList = userInfo?.let {
                AppDatabase.getInstance(ManUApplication.sInstance)
                        .ContentHistoryDao()
                        .getContentHistoryListForUI(
                                it.uId,
                                Constant.MAXIMUM_NUMBER_OF_RECORDS_IN_PODCAST_HISTORY_PLAYLIST
                        )
            }

            contentList?.run {
                if(this.isNotEmpty())
                    for (contentHistory in contentList) {
                        val year = DateTimeUtility.getYearFromDate(contentHistory!!.historyDt)
                        LoggerUtils.e("historyDt = ", year.toString())
                        contentHistory!!.historyDt?.run {
                            // An entry is re-dated to the server time when its year is before
                            // 2019, or when a known server time falls in an earlier year than the
                            // entry. With server time in 2021, entries from 2018 or 2023 are
                            // re-dated and one from 2020 is kept.
                            if(year < 2019 || (!awsServerTime.isNullOrEmpty() && DateTimeUtility.getYearInDate(awsServerTime) < year)) {
                                contentHistory!!.historyDt = DateTimeUtility.getUTCDate(awsServerTime) //Covert time into UTC format
                                LoggerUtils.e("historyDt New= ", contentHistory!!.historyDt.toString())
                                // Re-dated entries are flagged and written back through
                                // insertOrUpdatePodcastHistory with the current activity.
                                contentHistory!!.postSyncRequired = true
                                DatabaseOperations.sInstance?.insertOrUpdatePodcastHistory(
                                        CurrentContext.getInstance().currentActivity, contentHistory, true)
                            }
                        }
                    }
            }

            val seasonInfoDbList = userInfo?.let {
                AppDatabase.getInstance(ManUApplication.getInstance())
                        .SeasonInfoDao().getSeasonInfoList(it.uId)
            }

            seasonInfoDbList?.run {
                if (seasonInfoDbList.size > 0) {
                    for (j in seasonInfoDbList.indices) {
                        // The prediction lookup mirrors parseResultResponse, except that
                        // non-"sid:2019" rows here also depend on userInfo's uId.
                        val matchPredictionsDb = if (seasonInfoDbList[j].seasonId == "sid:2019") {
                            val seasonInfo = userInfo?.uId?.let { uId ->
                                AppDatabase.getInstance(ManUApplication.getInstance())
                                            .SeasonInfoDao().getSeasonInfo(uId, seasonInfoDbList[j].seasonId)
                            }
                            ManUApplication.getInstance()?.let { instance ->
                                seasonInfo?.let { seasonInfoData ->
                                    val sID = seasonInfoData.sId
                                    userInfo?.uId?.let { uId ->
                                        AppDatabase.getInstance(instance)
                                                .SeasonInfoDao().getMatchPredListBySeasonInfoId(sID, uId)
                                    }
                            }
                            }
                        } else {
                            ManUApplication.getInstance()?.let { instance ->
                                userInfo?.uId?.let { uId ->
                                    AppDatabase.getInstance(instance)
                                            .SeasonInfoDao().getMatchPredListBySeasonInfoId(seasonInfoDbList[j].sId, uId)
                                }
                            }
                        }

                        matchPredictionsDb?.let {
                            // An empty "sid:2019" season is folded away. If it is the user's only
                            // season, it is renamed to currentSeasonId in place; otherwise the
                            // current season row keeps the higher daily streak and the old row is
                            // deleted.
                            if (seasonInfoDbList[j].seasonId != null && seasonInfoDbList[j].seasonId == "sid:2019") {
                                if(it.matchPredictions.isNullOrEmpty()){
                                    when(seasonInfoDbList.size) {
                                        1 -> {
                                            seasonInfoDbList[j].seasonId = currentSeasonId.toString()
                                            AppDatabase.getInstance(
                                                    ManUApplication.getInstance()
                                            ).SeasonInfoDao()
                                                    .update(seasonInfoDbList[j])
                                        }
                                        else -> {
                                            // currentSeasonId!! throws when no season filter is
                                            // set, and the catch then ends the whole cleanup.
                                            val seasonInfDetails = userInfo?.uId?.let { uId ->
                                                AppDatabase.getInstance(ManUApplication.getInstance())
                                                        .SeasonInfoDao().getSeasonInfo(uId, currentSeasonId!!)
                                            }

                                            seasonInfDetails?.let {
                                                // A streak of 7 in the old season against 4 in the
                                                // current one sets the current row to 7. A streak of
                                                // 3 against 4 leaves it unchanged.
                                                if (seasonInfoDbList[j].highestDailyStreak > it.highestDailyStreak) {
                                                    it.highestDailyStreak = seasonInfoDbList[j].highestDailyStreak
                                                    AppDatabase.getInstance(
                                                            ManUApplication.getInstance()
                                                    ).SeasonInfoDao()
                                                            .update(it)
                                                }
                                            }

                                            // postSyncReq makes parseResultResponse post-sync
                                            // after its loop. The immediate call below happens
                                            // only when the caller asked for it.
                                            postSyncReq = true
                                            AppDatabase.getInstance(
                                                    ManUApplication.getInstance()
                                            ).SeasonInfoDao()
                                                    .deleteSeasonInfoBySeasonId(seasonInfoDbList[j].seasonId)

                                            if(postSyncRequired )
                                                ManUApplication.sInstance.predictionResultAPIApplevel.createPostSyncAPI()
                                        }
                                    }
                                }
                            }
                        }
                        // A prediction list is required here: a null list throws, and the catch
                        // ends the cleanup, skipping the remaining seasons and the
                        // duplicate-record step. The list was loaded before any season deletion
                        // above.
                        val count = matchPredictionsDb?.matchPredictions?.size!!
                        for (p in 0 until count) {
                            val matchPredictions = matchPredictionsDb!!.matchPredictions!![p]
                            // deleteMIDs holds match ids as text, so each numeric matchId is
                            // compared through toString. Every hit deletes that prediction by
                            // match id and sets postSyncReq.
                            if (ManuUtils.getAppConfig().appConfigResponse.deleteMIDs != null) {
                                val deleteMids =
                                        ManuUtils.getAppConfig().appConfigResponse.deleteMIDs
                                if (deleteMids.size > 0) {
                                    if (deleteMids.contains(matchPredictions.matchId.toString())) {
                                        postSyncReq = true
                                        AppDatabase.getInstance(
                                                ManUApplication.sInstance
                                        ).MatchPredictionsDao()
                                                .deleteMatchPrediction(matchPredictions.matchId)
                                    }
                                }
                            }
                        }
                    }

                    // Runs once after all seasons, and only when the user has at least one season
                    // row.
                    AppDatabase.getInstance(ManUApplication.getInstance())
                            .MatchAppearanceInfoDao().deleteDuplicateMatchAppearanceRecord(gigyaUID!!)
                }
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports whether CommonUtils.checkLive accepts the United Now spotlight's content type. A
     * missing spotlight or content type, or any exception, gives false.
     */
    private fun isMatchDay(): Boolean{
        var isPodcastImages  = false
        try{
            if (TemplateMatchDay.spotLightDataFromUnitedNow != null && TemplateMatchDay.spotLightDataFromUnitedNow.contentType != null) {
                isPodcastImages = CommonUtils.checkLive(TemplateMatchDay.spotLightDataFromUnitedNow.contentType, ManUApplication.getInstance())
            }
        }catch (e: java.lang.Exception){

        }
        return isPodcastImages
    }

    /**
     * Refreshes the stored current-season prediction for the spotlight match. Its UTC date and
     * competition come from the spotlight, and an appearance date before 2020 is replaced by the
     * server time.
     */
    private fun getSpotLightInfo() {
        val preferences = Preferences.getInstance(ManUApplication.getInstance())
        val matchDt = preferences?.getFromPrefs(
                "Match_date", ""
        )
        val awsServerTime = preferences?.getFromPrefs(
                "awsServerTime", ""
        )

        // This local flag is true only when a match date is stored and DateTimeUtility.isMatchDay
        // accepts it against the server time. It is separate from the isMatchDay() function.
        var isMatchDay = false
        if(!matchDt.isNullOrEmpty())
            isMatchDay = DateTimeUtility.isMatchDay(
                                matchDt,
                                awsServerTime
                            )

        // Requires the live check and a spotlight match id. A SPOTLIGHT_RESULT card passes only on
        // the stored match day, while any other content type passes regardless; for example, a
        // result card with no stored Match_date is skipped.
        if(isMatchDay() && TemplateMatchDay.spotLightDataFromUnitedNow != null
                && TemplateMatchDay.spotLightDataFromUnitedNow.matchID != null
                && (TemplateMatchDay.spotLightDataFromUnitedNow.contentType != Constant.CardType.SPOTLIGHT_RESULT.toString()
                        || isMatchDay)) {
            GlobalScope.launch(Dispatchers.IO) {
                // The same resolved user id as the rest of the class is used here, and the
                // preferences are read again inside the coroutine.
                val gigyaUserId = gigyaUID
                val currentSeasonId = MatchPreferences.getInstance().seasonFilter

                val preferences1 = Preferences.getInstance(ManUApplication.getInstance())
                val awsServerTime1 = preferences1?.getFromPrefs(
                        "awsServerTime", ""
                )

                val matchID = TemplateMatchDay.spotLightDataFromUnitedNow.matchID

                // currentSeasonId!! throws inside the coroutine when no season filter is set. With
                // no stored prediction for the match nothing is written, and unlike
                // parseResultResponse the updated row is not flagged for post-sync.
                val predictionData = PredictionDBHelperClass.getPredictionDataDB(gigyaUserId, matchID, currentSeasonId!!)
                predictionData?.run {
                    this.matchDate = DateTimeUtility.getUTCDate(TemplateMatchDay.spotLightDataFromUnitedNow.matchDate)
                    this.competitionID = TemplateMatchDay.spotLightDataFromUnitedNow.competitionID
                    if (!this.appearanceDt.isNullOrEmpty()
                            && DateTimeUtility.getYearInDate(this.appearanceDt) < 2020) {
                        this.appearanceDt = awsServerTime1
                    }

                    AppDatabase.getInstance(
                            ManUApplication.sInstance
                    ).MatchPredictionsDao()
                            .updateMatchPredictionRow(predictionData)
                }
            }
        }
    }

    companion object {
        /**
         * The instance holds mFragment, so this static reference keeps that fragment reachable
         * until its ON_DESTROY clears the field.
         */
        @SuppressLint("StaticFieldLeak")
        var sInstance: PredictionsDBHouseKeeping? = null

        @Synchronized
        fun getInstance(): PredictionsDBHouseKeeping {
            if (sInstance == null) {
                sInstance = PredictionsDBHouseKeeping()
            }
            return sInstance as PredictionsDBHouseKeeping
        }

    }
}
