/*
 * Runs the application-level prediction network work: live-result polling for one match, GET sync
 * of the user's predictions per season or per match, a POST sync of local prediction data, and
 * historical result calls whose replies come back through onResponse. Each network chain is built
 * on a new single-thread executor and added to one shared CompositeDisposable, so disposing it in
 * stopPredictionResultAPI ends polling and sync streams together. Results arrive on the main
 * thread and are then handed to GlobalScope coroutines that write the local database through
 * helper classes. Two static NowFragment flags act as gates that keep
 * runPredResultAPIAPPForeground from starting work twice: predictionLiveAPIPollingFlag goes false
 * when live polling starts, and predHistoricalResultOpenAPIFlag goes false while a season sync or
 * historical call is pending. awsServerTime carries the latest server timestamp from polling and
 * GET sync into the next POST sync and the stored preference.
 */
package com.lanvivex.ui.nextgen.predictions

import android.os.Handler
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.database.DatabaseOperations
import com.lanvivex.datafactory.PaywallParseFactory
import com.lanvivex.errorhandling.ErrorResponse
import com.lanvivex.interfaces.NetworkResponseListener
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.paywall.PaywallAuthHandler
import com.lanvivex.managers.paywall.PaywallDataValidator
import com.lanvivex.model.predictions.predictionresult.PredictionResultResponse
import com.lanvivex.model.predictions.syncDBAPI.DBSyncPostResponse
import com.lanvivex.model.predictions.syncDBAPI.MatchPredictionObject
import com.lanvivex.model.predictions.syncDBAPI.UserInfoPrediction
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import com.lanvivex.preferences.MatchPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.ui.fragment.NowFragment
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.PredDBSyncAPIHelper
import com.lanvivex.utilities.SeasonDataCorrectLogic
import com.lanvivex.utilities.TokenUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Registered as the NetworkResponseListener for historical result calls, so those replies reach
 * onResponse with a tag that carries the match id.
 */
class PredictionResultAPIApplevel: NetworkResponseListener {
    /**
     * Each executor runs only the one short task that builds and subscribes an Rx chain; the
     * network work itself runs on the computation scheduler. Shutting an executor down therefore
     * does not end its stream.
     */
    lateinit var scheduledExecutorService: ScheduledExecutorService
    lateinit var scheduledExecutorServiceMatchGETSync: ScheduledExecutorService
    lateinit var scheduledExecutorServiceSeasonGETSync: ScheduledExecutorService
    lateinit var scheduledExecutorServiceSeasonPostSync: ScheduledExecutorService
    /**
     * Shared by live polling, season GET sync, match GET sync and POST sync, so disposing it
     * cancels all of them at once.
     */
    lateinit var subscription: CompositeDisposable
    /**
     * Last live polling result, kept even when the polled match is later stopped.
     */
    var predLiveResultResponse: PredictionResultResponse? = null
    /**
     * Integer-parsable id of the match being polled, or null after stopPredictionResultAPI.
     */
    var predictionLivePollingMatchId: String?=null
    /**
     * Snapshot of awsServerTime taken when a POST sync is built; the POST response is stamped with
     * this value rather than with the live field, which may have changed meanwhile.
     */
    var postSyncAswsServerTime: String?=null
    var predLivePollingResultListener: PredResultAPILivePollingListener?=null
    var predDBSyncListener: PredDBSyncListener?=null
    var predictionDBUpdatedListener: PredictionDBUpdatedListner?=null
    /**
     * Latest server UTC time, overwritten by live polling, match GET sync and
     * syncingLocalDbWithGETSyncResponse.
     */
    var awsServerTime: String?=null

    override fun onResponse(responseObject: Any?, tag: String?) {
        // The tag is the historical API constant followed by the match id, so the id is everything
        // after the constant's length. For example, the constant plus "1234" gives "1234". A tag
        // made of the constant alone yields an empty id and is ignored.
        if(tag!=null && tag.isNotEmpty() && tag.contains(ManUApplication.PREDICTION_RESULT_HISTORICAL_API) && tag.contains(ManUApplication.PREDICTION_RESULT_HISTORICAL_API)) {
            responseObject?.let {
                val matchId = tag.substring(ManUApplication.PREDICTION_RESULT_HISTORICAL_API.length)
                if (!TextUtils.isEmpty(matchId)) {
                    LoggerUtils.e(" checking API", " Historical pred result api onResponse")
                    // The database write runs off the main thread. A reply of another type fails
                    // the cast, and that exception is caught and printed with any sync error.
                    GlobalScope.launch(Dispatchers.Default) {
                        try {
                            PredictionDBHelperClass.syncLineupPredDBdata(responseObject as PredictionResultResponse,matchId, MatchPreferences.getInstance().seasonFilter,null,null)
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Failures of historical calls are dropped here, so predHistoricalResultOpenAPIFlag stays as
     * the caller left it.
     */
    override fun onFailure(error: String?, tag: String?) {}

    /**
     * Called on the main thread for each polling reply, and moves all work to a Default-dispatcher
     * coroutine.
     */
    private fun onHandlePredResultPolling(response:PredictionResultResponse?){
        GlobalScope.launch(Dispatchers.Default) {
             response?.apply {
                predLiveResultResponse=this
            }
            response?.apply {
                awsServerUtcTime?.let {
                    awsServerTime=it
                }
                // The listener is told before the database sync starts, so it sees the new result
                // before the local tables reflect it.
                predLivePollingResultListener?.liveMatchPredictionResultListener(response,
                    predictionLivePollingMatchId
                )
            }
            // Runs whether or not the response is null, with the polled match id, which
            // stopPredictionResultAPI may already have cleared.
            PredictionDBHelperClass.syncLineupPredDBdata(response,predictionLivePollingMatchId, MatchPreferences.getInstance().seasonFilter,null,predLivePollingResultListener)
        }
    }

    /**
     * Returns false only when matchId is not an integer, for example "abc". Otherwise it returns
     * true, even when the app is not in the foreground and no polling is started.
     */
    fun startLivePredictionResultAPI(matchId:String): Boolean {
       // Ends any earlier polling and all sync executors first. That call also resets the polling
       // match id and sets the live flag true, which the lines below then overwrite.
       stopPredictionResultAPI()
        LoggerUtils.e(" checking API", " Live Pred result API ")
        predictionLivePollingMatchId=try {
            matchId.toInt()
            matchId
        } catch (e: Exception) {
            return false
        }

        NowFragment.predictionLiveAPIPollingFlag=false
        // The variable holds the result of isAppInForeground, so polling starts only when that
        // call returns true.
        val isAppInBackground  = ManUApplication.sInstance.isAppInForeground()
        if (isAppInBackground){
            scheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
            // A new CompositeDisposable replaces the one stopPredictionResultAPI disposed, since a
            // disposed one would immediately dispose anything added to it.
            subscription = CompositeDisposable()
            scheduledExecutorService.execute {
                subscription.add(ManuApiRequesetHandler.getPredictionResultData( ManUApplication.PREDICTION_RESULT_API,matchId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                    .repeatWhen{ completed ->
                        completed.delay(15L, TimeUnit.SECONDS)
                    }
                    .retryWhen { attempts ->
                        attempts.flatMap<Any> { Observable.timer(5, TimeUnit.SECONDS) }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            onHandlePredResultPolling(response)
                        },
                        { throwable ->
                            onPredResultPollingFailure(throwable)
                        }
                    ))
            }
        }
     return true
    }
    /**
     * Disposing the shared subscription stops live polling and also any GET or POST sync still in
     * flight. Clearing the match id makes later polling callbacks sync without an id.
     */
    fun stopPredictionResultAPI() {
        LoggerUtils.e(" checking API", " stopPred ResultAPI")

        if(this::subscription.isInitialized){
            subscription.dispose()
            subscription.clear()
        }
        predictionLivePollingMatchId=null
        NowFragment.predictionLiveAPIPollingFlag=true
        stopPredHistoricalAPI()
    }
    /**
     * shutdown lets an already queued setup task still run, and it does not touch streams that are
     * already subscribed. Setting the historical flag true lets the next foreground run start a
     * season sync again.
     */
    fun stopPredHistoricalAPI() {
        LoggerUtils.e(" checking API", " stopPred HistoricalAPI ")
        if(this::scheduledExecutorService.isInitialized){
            scheduledExecutorService.shutdown()
        }
        if (this::scheduledExecutorServiceMatchGETSync.isInitialized){
            scheduledExecutorServiceMatchGETSync.shutdown()
        }
        if (this::scheduledExecutorServiceSeasonGETSync.isInitialized){
            scheduledExecutorServiceSeasonGETSync.shutdown()
        }
        if (this::scheduledExecutorServiceSeasonPostSync.isInitialized){
            scheduledExecutorServiceSeasonPostSync.shutdown()
        }
        NowFragment.predHistoricalResultOpenAPIFlag=true
    }
    /**
     * Only logs, because the retry handler on the polling chain resubscribes on every error.
     */
    private fun onPredResultPollingFailure(throwable: Throwable) {
        LoggerUtils.e(" checking API","Live match API call failure :"+throwable.message)
    }

    /**
     * Does nothing unless the predictions feature is supported for the application. Both runnables
     * go to a Handler on the calling thread's Looper, so this must be called from a thread that
     * has one, usually the main thread.
     */
    fun runPredResultAPIAPPForeground() {
        ManUApplication.getInstance()?.let {
            if (LocaleUtility.isFeatureSupported(it, Constant.DisabledFeatureKey.PREDICTIONS.toString())){
                Handler().postDelayed({
                    LoggerUtils.e(" checking API"," runnable 1 "+ NowFragment.predHistoricalResultOpenAPIFlag)
                    run {
                        // True means no live polling is running; the id comes from the
                        // "livematchid" preference, and an empty value skips polling.
                        if(NowFragment.predictionLiveAPIPollingFlag) {
                            var matchID = Preferences.getInstance(CurrentContext.getInstance().currentActivity).getFromPrefs("livematchid", "")
                            if (!TextUtils.isEmpty(matchID)) {
                                startLivePredictionResultAPI(matchID!!)
                            }
                        }
                    }
                }, 0)
                Handler().postDelayed({
                    LoggerUtils.e(" checking API"," runnable 2 ")
                    // Posted 2 ms after the first runnable, so it runs after the live polling
                    // check.
                    if (NowFragment.predHistoricalResultOpenAPIFlag) {

                        if (CommonUtils.isUserLoggedIn(ManUApplication.getInstance())){
                            var presentSeason = MatchPreferences.getInstance().seasonFilter
                            // The season filter must contain ":" followed by an integer, or this
                            // throws. For example "a:2023" gives the previous season "a:2022".
                            var presentSeasonSplit = presentSeason.split(":")
                            var previousSeaosn = presentSeasonSplit[0] + ":" + (presentSeasonSplit[1].toInt()-1)
                            // startSeasonsGetSYncAPI sets the flag false, and it is set back to
                            // true so the gate stays open between the two calls. The second call
                            // shuts down the first call's executor, but the task already queued
                            // there still runs, so both seasons are requested.
                            startSeasonsGetSYncAPI(presentSeason)
                            NowFragment.predHistoricalResultOpenAPIFlag = true
                            startSeasonsGetSYncAPI(previousSeaosn)
                        } else {
                            // A logged-out user gets only historical results, fetched from the
                            // last stored server time. Their replies reach onResponse, and the
                            // flag stays false, because onFailure does not reset it.
                            val lastRunTime = Preferences.getInstance(it).getFromPrefs("awsServerTime", "")
                            if (!TextUtils.isEmpty(lastRunTime)) {
                                PredictionResultHistoricalAPI.historicalPredictionResultAPI(0,it, lastRunTime,this,true)
                                NowFragment.predHistoricalResultOpenAPIFlag=false
                            }
                        }
                    }
                }, 2)
            }
        }

    }


    //======================== Prediction DBSync ==================================



    private fun handleSeasonGetSyncAPIError(throwable: Throwable) {
        // Resetting the flag lets a later foreground run retry the season sync.
        LoggerUtils.e(" checking API", " GET Sync API call Error" +  throwable.message)
        NowFragment.predHistoricalResultOpenAPIFlag = true
    }

    private fun handleGetSyncAPIError(throwable: Throwable) {
        // Match GET sync errors are reported to the DB sync listener instead of touching the
        // historical flag.
        LoggerUtils.e(" checking API", " GET Sync API call Error" +  throwable.message)
        predDBSyncListener?.onDBSyncError()
    }



    /**
     * The message is matched case-insensitively. Either branch clears the stored session id and
     * salt before re-authenticating, and any other message is only logged.
     */
    fun errorHandlingForAPISecurity(selectedErrorResponse: String) {
        LoggerUtils.e("API\u00a0Security ", "*********" + selectedErrorResponse + "***********")
        if (selectedErrorResponse.lowercase(Locale.getDefault()).contains("session expired")) {
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("auth_session_id", "")
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("salt_key", "")
            PaywallAuthHandler.getInstance()
                .setAuthorizationToken(CurrentContext.getInstance().currentActivity)
            // After a session expires, the authorization token is set again and device
            // registration is re-initialised with the bundled purchase data.
            PaywallParseFactory.getInstance().init("DEVICE_REGISTRATION", PaywallDataValidator.getInstance().getActualPurchaseInBundle())



        } else if (selectedErrorResponse.lowercase(Locale.getDefault()).contains("publickey is expired") || selectedErrorResponse.lowercase(Locale.getDefault()).contains("user is not authorized")) {
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("auth_session_id", "")
            Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("salt_key", "")
            // The current activity must be a FragmentActivity or the cast throws. The boolean
            // passed tells the public key call whether the cause was "user is not authorized"
            // rather than an expired key.
            TokenUtils.getInstance().getPublicKeyApiCall(CurrentContext.getInstance().currentActivity as FragmentActivity, selectedErrorResponse.lowercase(Locale.getDefault()).contains("user is not authorized"), true)
        }
    }


    /**
     * Only a "success" message, matched case-insensitively, is saved locally, and only when a user
     * id and a season filter exist. A null response is ignored, and a failed one only has its
     * errorType logged.
     */
    private fun handlePostSyncAPIResponse(postResponse: DBSyncPostResponse?) {
        if (postResponse != null && postResponse.message.equals("success", ignoreCase = true)) {
            LoggerUtils.e("API\u00a0Security ", "Post Sync API response")
            if (!CommonUtils.getUserId(ManUApplication.getInstance()).isNullOrBlank() && !MatchPreferences.getInstance().seasonFilter.isNullOrBlank()) {
                // Stamps the response with the server time the request was built from, taken in
                // createPostSyncAPI.
                postResponse.awsServerDate = postSyncAswsServerTime
                PredDBSyncAPIHelper.postSaveSyncDBChanges(postResponse, CommonUtils.getUserId(ManUApplication.getInstance()), MatchPreferences.getInstance().seasonFilter, predDBSyncListener)
            }
        } else {
            if (postResponse != null) {
                if (!postResponse.errorType.isNullOrBlank()) {
                    LoggerUtils.e(" handlePostSyncAPIRes: ", "" + postResponse.errorType)
                }
            }
        }
    }

    private fun handlePostSyncAPIFailue(throwable: Throwable) {
        LoggerUtils.e(" checking API", " Post Sync API failure " + throwable.message)
    }

    /**
     * Called only from createPostSyncAPI, after a match GET sync has made sure subscription
     * exists. A null request serializes to the text "null", which the JSONObject constructor
     * rejects with a JSONException.
     */
    private fun postSyncAPICall(syncPostDataRequest: UserInfoPrediction?) {
       LoggerUtils.e("API\u00a0Security ", "Prediction Post Sync API Initiated...")
        var mapObject = Gson().toJson(syncPostDataRequest)
        var body = RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(), JSONObject(mapObject).toString()
        )


        // Only one POST setup executor is kept; shutting down the old one does not cancel a POST
        // already subscribed.
        if (this::scheduledExecutorServiceSeasonPostSync.isInitialized) scheduledExecutorServiceSeasonPostSync.shutdown()
        scheduledExecutorServiceSeasonPostSync = Executors.newSingleThreadScheduledExecutor()
        scheduledExecutorServiceSeasonPostSync.execute {
            subscription.add(ManuApiRequesetHandler.postPredictionSyncAPI(ManUApplication.PREDICTION_DBSYNC_POST_REQ,body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .retryWhen { attempts ->
                    attempts.take(3).delay(2,
                        TimeUnit.SECONDS
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        handlePostSyncAPIResponse(response)
                    },
                    { throwable ->
                        handlePostSyncAPIFailue(throwable)
                    }
                ))
        }
    }


    /**
     * Season GET sync result. resp must be non-null, because the null check forces it, and the
     * work runs in a GlobalScope coroutine on the Default dispatcher.
     */
    private fun handleGetSyncAPIResponse(resp: Response<UserInfoPrediction>?) {
        GlobalScope.launch {
            if (!resp?.isSuccessful!!) {
                try {
                    val errorResp = resp.errorBody()?.string()
                    LoggerUtils.e("errorResp ", errorResp)
                    val errorObject = Gson().fromJson(errorResp, ErrorResponse::class.java)
                    var message = ""
                    // The nested errorMessage is preferred over the top-level message, and an
                    // empty result skips re-authentication. Parsing failures, including a missing
                    // error body, are caught and printed.
                    if (!errorObject.response?.errorMessage.isNullOrEmpty()) {
                        message = errorObject.response?.errorMessage!!
                    } else if (!errorObject.message.isNullOrEmpty()) {
                        message = errorObject.message
                    }
                    if (!message.isNullOrEmpty()) {
                        LoggerUtils.e("errorObject ", " " + message)
                        errorHandlingForAPISecurity(message)
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            } else {
                resp.body()?.let {
                    // syncingLocalDbWithGETSyncResponse suspends, so the historical call below
                    // starts only after the local database has been updated.
                    syncingLocalDbWithGETSyncResponse(it)
                    LoggerUtils.e("API\u00a0Security ", "Prediction GET Sync API response" + it.awsServerUtcTime)
                    if (!it.awsServerUtcTime.isNullOrEmpty())
                    {
                        // Requests historical results from the server time of this sync. Their
                        // replies come back to onResponse on this instance.
                        PredictionResultHistoricalAPI.historicalPredictionResultAPI(5,ManUApplication.getInstance(), it.awsServerUtcTime,this@PredictionResultAPIApplevel,true)
                    }
                }
            }
        }
    }
    /**
     * Match GET sync result, with the same non-null requirement on resp as the season handler.
     * Only the nested errorMessage triggers re-authentication here.
     */
    private fun handleMatchGetDBSyncAPIResponse(resp: Response<UserInfoPrediction>?) {
        GlobalScope.launch {
            if (!resp?.isSuccessful!!) {
                try {
                    val errorResp = resp.errorBody()?.string()
                    LoggerUtils.e("errorResp ", errorResp)
                    val errorObject = Gson().fromJson(errorResp, ErrorResponse::class.java)
                    if (!errorObject.response?.errorMessage.isNullOrEmpty()) {
                        LoggerUtils.e("errorObject ", "" + errorObject?.response?.httpStatus + " httpStatus" + errorObject?.response?.errorMessage)
                        errorHandlingForAPISecurity(errorObject.response.errorMessage)
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            } else {
                // A null body still reaches the sync, which returns early, and createPostSyncAPI
                // still runs. Every successful match GET is therefore followed by a POST of local
                // data that carries the updated awsServerTime.
                resp.body().let {
                    if (it?.awsServerUtcTime != null) {
                        awsServerTime = it.awsServerUtcTime
                    }
                    syncingLocalDbWithGETSyncResponse(it)
                    createPostSyncAPI()
                }
            }
        }
    }

     /**
      * Does nothing for a logged-out user or a null response. When startPredDBSync is set, the
      * server data first passes through SeasonDataCorrectLogic, and the rest of the method works
      * on that corrected object.
      */
     suspend fun syncingLocalDbWithGETSyncResponse(GETSynResponse: UserInfoPrediction?) {
        if(!CommonUtils.isUserLoggedIn(ManUApplication.sInstance) ){
           return
        }
        var finalObject = GETSynResponse
        finalObject?.apply {
            if (ManUApplication.sInstance.startPredDBSync)
            finalObject = SeasonDataCorrectLogic.checkMongoDBDataAndCorrect(this)
        }
        if (finalObject == null) return
        if (finalObject!!.awsServerUtcTime != null) {
            awsServerTime = finalObject!!.awsServerUtcTime
        }
        var currentUserSeason = MatchPreferences.getInstance().seasonFilter
        var isLoginSuccessSeason = false
        // Each season id is rewritten through seasonIdWithSID before it is compared with the
        // current season filter. A match marks this sync as covering the season the user has
        // selected.
        if (finalObject!!.userInfo?.seasonInfo != null && finalObject!!.userInfo?.seasonInfo!!.size > 0) {
            for (i in finalObject!!.userInfo?.seasonInfo!!.indices) {
                finalObject!!.userInfo?.seasonInfo!![i].seasonID =
                    PredictionUtils.getInstance().seasonIdWithSID(finalObject!!.userInfo?.seasonInfo!![i].seasonID)
                if (finalObject!!.userInfo?.seasonInfo!![i].seasonID == currentUserSeason) {
                    isLoginSuccessSeason = true
                }
            }
        }
        if (!awsServerTime.isNullOrEmpty()) {
            // The stored "awsServerTime" preference is replaced by the zone-stripped server time
            // only when compareDates returns true for the new value against the stored one.
            if (DateTimeUtility.compareDates(DateTimeUtility.removeZoneInDate(awsServerTime!!), Preferences.getInstance(ManUApplication.getInstance()).getFromPrefs("awsServerTime", ""))) {
                Preferences.getInstance(ManUApplication.getInstance()).saveToPrefs("awsServerTime", DateTimeUtility.removeZoneInDate(awsServerTime!!))
            }
        }
        PredDBSyncAPIHelper.checkUserInfoTable(finalObject!!.userInfo,awsServerTime,finalObject)
        var reSyncUserSeasnAPI = false
        if (finalObject!!.predictionInfo?.matchPredictionArray != null && finalObject!!.predictionInfo?.matchPredictionArray!!.isNotEmpty()) {
            try {
                // sort the list
                Collections.sort(finalObject!!.predictionInfo?.matchPredictionArray!!, object : Comparator<MatchPredictionObject> {
                    // The first parameter's date is compared with the second's, so the list ends
                    // up in ascending matchDate order. A pair with a missing date always returns
                    // 1.
                    override fun compare(o2: MatchPredictionObject, o1: MatchPredictionObject): Int {
                        return if (o2.matchDate != null && o1.matchDate != null) {
                            o2.matchDate!!.compareTo(o1.matchDate!!)
                        } else {
                            1
                        }
                    }
                })
            } catch (ex: Exception) {
                // A sorting exception is only logged, and the loop below then works on the list in
                // whatever order it was left.
                LoggerUtils.e("comparator", "" + ex.message)
            }
            for (i in finalObject!!.predictionInfo?.matchPredictionArray!!.indices) {
                // Entries without a season id are skipped. Each remaining entry has its id
                // normalised before checkMatchPredictionTables, and any true result causes one
                // season table re-sync after the loop.
                if (finalObject!!.predictionInfo?.matchPredictionArray!![i].seasonID == null || finalObject!!.predictionInfo?.matchPredictionArray!![i].seasonID!!.isEmpty()) {
                } else {
                    finalObject!!.predictionInfo?.matchPredictionArray!![i].seasonID =
                        PredictionUtils.getInstance().seasonIdWithSID(finalObject!!.predictionInfo?.matchPredictionArray!![i].seasonID)
                    val predictionText = finalObject!!.predictionInfo?.matchPredictionArray!![i]
                    val res = PredDBSyncAPIHelper.checkMatchPredictionTables(predictionText)
                    if (res) reSyncUserSeasnAPI = true
                }
            }

            if (reSyncUserSeasnAPI) {
                // Uses the season filter read before the loops, so the re-sync targets the season
                // selected when this sync started.
                PredDBSyncAPIHelper.reSyncLocalSeasonPredictionTable(currentUserSeason, CommonUtils.getUserId(ManUApplication.sInstance))
            }
        } else {
            // With no match predictions from the server, the helper is asked to post all local
            // match predictions for the current season instead.
            PredDBSyncAPIHelper.postSynReqAllMatchPre(CommonUtils.getUserId(ManUApplication.sInstance), MatchPreferences.getInstance().seasonFilter)
        }
        // Runs only once after a login, and only when the response included the selected season.
        // The flag is cleared before the 500 ms wait, so syncs that start after it skip the table
        // refactor.
        if (Constant.isLoginSuccess && isLoginSuccessSeason) {
            Constant.isLoginSuccess = false
            delay(500)
            DatabaseOperations.getInstance().refactorSeasonTable(ManUApplication.getInstance())
        }
    }

    /**
     * Needs a user id and a logged-in user. Otherwise it only reopens the historical gate, so the
     * next foreground run can start a season sync.
     */
    fun createPostSyncAPI() {
        val user_id: String? = CommonUtils.getUserId(ManUApplication.getInstance())
        if (!user_id.isNullOrEmpty() && CommonUtils.isUserLoggedIn(ManUApplication.getInstance()))
            {
                // Captured here so handlePostSyncAPIResponse stamps the time this request was
                // built from.
                postSyncAswsServerTime = awsServerTime
                postSyncAPICall(PredDBSyncAPIHelper.convertLocalDBDataToUserInfo(user_id, awsServerTime))
            }
        else {
            NowFragment.predHistoricalResultOpenAPIFlag = true
        }
    }

    /**
     * Runs only when isAppInForeground returns true. Closing the historical gate here keeps
     * runPredResultAPIAPPForeground from starting another season sync until an error, a stop or a
     * logged-out POST attempt reopens it.
     */
    fun startSeasonsGetSYncAPI(seasonId: String) {
        val isAppInBackground = ManUApplication.sInstance.isAppInForeground()
        if (isAppInBackground) {
            LoggerUtils.e("API\u00a0Security ", "Prediction Get Sync API Initiated...")
            NowFragment.predHistoricalResultOpenAPIFlag = false
            if (this::scheduledExecutorServiceSeasonGETSync.isInitialized) scheduledExecutorServiceSeasonGETSync.shutdown()
            scheduledExecutorServiceSeasonGETSync = Executors.newSingleThreadScheduledExecutor()
            scheduledExecutorServiceSeasonGETSync.execute {
                val user_id = CommonUtils.getUserId(ManUApplication.getInstance())
                if (!user_id.isNullOrEmpty()) {
                    if (user_id != null && !seasonId.isNullOrBlank()) {
                        // For example, user "u1" and season "a:2023" give "uid:u1~a:2023".
                        val queryValue = "uid:" + user_id + "~" + seasonId
                        // Inside the lambda, this refers to the enclosing instance. Two season
                        // syncs can run on separate executors at once, and the lock keeps them
                        // from each creating a new CompositeDisposable.
                        synchronized(this) {
                            if(!this::subscription.isInitialized || subscription.isDisposed)
                                subscription= CompositeDisposable()
                        }
                        subscription.add(ManuApiRequesetHandler.getPredictionSyncAPI(
                            ManUApplication.PREDICTION_DBSYNC_GET_REQ, queryValue)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                            .retryWhen { attempts ->
                                var retryCount = 0
                                // retryCount lives inside the retryWhen lambda, so each
                                // subscription gets its own count. Three errors are retried 2
                                // seconds apart, and the fourth reaches
                                // handleSeasonGetSyncAPIError.
                                attempts.flatMap<Any> { error -> if (++retryCount > 3) Observable.error<Any>(error) else Observable.timer(2, TimeUnit.SECONDS) }
                            }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { response ->
                                    handleGetSyncAPIResponse(response)
                                },
                                { throwable ->
                                    handleSeasonGetSyncAPIError(throwable)
                                }
                            ))
                    }
                }
            }
        }
    }

    /**
     * Skips logged-out users and any state in which isAppInForeground returns false. Unlike the
     * season sync, this path does not touch the historical gate.
     */
    fun startMatchGetSyncAPI(matchId: String) {
        val isAppInBackground  = ManUApplication.sInstance.isAppInForeground()
        if(!CommonUtils.isUserLoggedIn(ManUApplication.sInstance) || !isAppInBackground){
            return
        }
        LoggerUtils.e(" checking API", " GET Sync Match API")
        if (this::scheduledExecutorServiceMatchGETSync.isInitialized) scheduledExecutorServiceMatchGETSync.shutdown()
        scheduledExecutorServiceMatchGETSync = Executors.newSingleThreadScheduledExecutor()
        scheduledExecutorServiceMatchGETSync.execute {
            val user_id = CommonUtils.getUserId(ManUApplication.getInstance())
            if (!user_id.isNullOrEmpty()) {
                if (user_id != null) {
                    val seasonFilter = MatchPreferences.getInstance().seasonFilter
                    if (!seasonFilter.isNullOrBlank()) {
                        var queryValue = "uid:" + user_id + "~" + seasonFilter
                        if (!matchId.isNullOrEmpty()) {
                            // A non-empty match id narrows the query. For example, user "u1",
                            // match "99" and season "a:2023" give "uid:u1~mid:99~a:2023".
                            queryValue = "uid:" + user_id + "~" + "mid:" + matchId + "~" + seasonFilter
                        }
                        // The subscription is recreated without the lock used in
                        // startSeasonsGetSYncAPI.
                        if (!this::subscription.isInitialized || subscription.isDisposed)
                            subscription = CompositeDisposable()
                        subscription.add(ManuApiRequesetHandler.getPredictionSyncAPI(ManUApplication.PREDICTION_DBSYNC_GET_REQ, queryValue)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                            .retryWhen { attempts ->
                                var retryCount = 0
                                // Same limit of 3 retries 2 seconds apart, after which the error
                                // goes to handleGetSyncAPIError and the DB sync listener.
                                attempts.flatMap<Any> { error -> if (++retryCount > 3) Observable.error<Any>(error) else Observable.timer(2, TimeUnit.SECONDS) }
                            }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { response ->
                                    handleMatchGetDBSyncAPIResponse(response)
                                },
                                { throwable ->
                                    handleGetSyncAPIError(throwable)
                                }
                            ))
                    }
                }
            }
        }
    }

}
