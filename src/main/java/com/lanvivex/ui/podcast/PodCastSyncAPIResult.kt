/*
 * Runs a two-way podcast sync for the logged-in user through one shared instance. A GET call
 * fetches server changes since the stored last-sync date, and PodCastDBSyncAPIHelper applies them.
 * A POST payload is then built from local data, deleted server items not already in it are
 * appended, and the payload is posted. The subscription CompositeDisposable and the companion
 * awsServerTime are shared between the GET and POST stages. startPodCastGetSYncAPI must run before
 * any POST, because it is the only place that initializes subscription.
 */
package com.lanvivex.ui.podcast

import com.google.gson.Gson
import com.lanvivex.application.ManUApplication
import com.lanvivex.datafactory.PaywallParseFactory
import com.lanvivex.database.AppDatabase
import com.lanvivex.errorhandling.ErrorResponse
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.paywall.PaywallAuthHandler
import com.lanvivex.managers.paywall.PaywallDataValidator
import com.lanvivex.model.podcast.podcastSync.PodCastGetSync
import com.lanvivex.model.predictions.syncDBAPI.DBSyncPostResponse
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import com.lanvivex.networkinterface.networkcallsinterface.podcast.PodCastDBSyncAPIHelper
import com.lanvivex.preferences.Preferences
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.DeviceUtility
import com.lanvivex.utilities.LocaleUtility
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.TokenUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Response

class PodCastSyncAPIResult {
    companion object {
        /**
         * Lazily filled by getInstance; callers are expected to use that instead of constructing
         * directly.
         */
        var sInstance: PodCastSyncAPIResult? = null
        /**
         * Server time from the most recent GET that carried one. A GET without it leaves the
         * previous value in place, and both the POST payload and the saved post result reuse it.
         */
        var awsServerTime: String? = null

        /**
         * Synchronized so that concurrent first calls create only one instance.
         */
        @Synchronized
        fun getInstance(): PodCastSyncAPIResult {
            if (sInstance == null) {
                sInstance = PodCastSyncAPIResult()
            }
            return sInstance!!
        }
    }

    /**
     * Reused across calls until disposed. Once stopPodCastResultAPI disposes it, it must be
     * recreated before anything can be added to it again.
     */
    lateinit var subscription: CompositeDisposable
    @JvmField
    var podCastDBSyncListener: PodCastDBSyncListener? = null

    fun setPodCastDBSyncListener(listener: PodCastDBSyncListener?) {
        podCastDBSyncListener = listener
    }

    /**
     * get Podcast Get SyncAPI data
     **/
    fun startPodCastGetSYncAPI(
    ) {
        // Sync only starts while the app is in the foreground; otherwise the call does nothing.
        if (!ManUApplication.sInstance.isAppInForeground()) {
            return
        }

        //.. Ask userId from CommonUtils class
        val userID = CommonUtils.getUserId(ManUApplication.getInstance())
        // Sync runs only for a non-empty user id and when the app language matches
        // ENGLISH_LANG_CODE, ignoring case.
        if (!userID.isNullOrEmpty() && LocaleUtility.getAppLanguage().equals(
                LocaleUtility.ENGLISH_LANG_CODE,
                false
            )) {
            LoggerUtils.e("Podcast API", " GET Podcast Sync API")
            // Disposes any in-flight GET or POST from an earlier run before a new one starts.
            stopPodCastResultAPI()
            val useId = CommonUtils.getUserId(ManUApplication.getInstance())
            // Fallback value used when no stored podcast sync date exists for this user.
            var lastSyncDate = "2017-12-06T21:48:38.000Z"
            useId?.let {
                val deviceId = DeviceUtility.getDeviceID(ManUApplication.getInstance())
                if (!deviceId.isNullOrBlank()) {
                    //We want to reuse the subscription object so we are checking for nil or disposed state.
                    if (!this::subscription.isInitialized || subscription.isDisposed) {
                        /** initialize CompositeDisposable instance  */
                        subscription = CompositeDisposable()
                    }
                    // The database lookup runs off the main thread. The request is also built and
                    // subscribed from inside this coroutine.
                    GlobalScope.launch(Dispatchers.IO) {
                        val currentData = AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao().getUserInfoByGigyaID((it))
                        // A stored, non-empty podcastLastDataSyncDt replaces the fallback date, so
                        // only changes after the last sync are requested.
                        if (currentData != null && !currentData.podcastLastDataSyncDt.isNullOrEmpty())
                            lastSyncDate = currentData.podcastLastDataSyncDt!!
                        // Example: user id abc with the fallback date gives
                        // "uid:abc~lastContentDataSyncDT:2017-12-06T21:48:38.000Z".
                        val paramas =
                            ("uid:" + useId + "~lastContentDataSyncDT:" + lastSyncDate)
                        subscription.add(ManuApiRequesetHandler.getPodCastGetSyncAPI(
                            ManUApplication.PODCAST_DBSYNC_GET_REQ, deviceId!!, paramas)
                            .subscribeOn(Schedulers.computation())
                            .retryWhen { observable ->
                                var retries = 0
                                // Each error bumps the counter and is re-emitted after 40 seconds
                                // to trigger a resubscribe. The fourth error is thrown instead, so
                                // at most three retries happen (about two minutes of delay) before
                                // handleGetSyncAPIError runs.
                                observable.map { error ->
                                    if (++retries > 3) throw error
                                    error
                                }.delay(40, TimeUnit.SECONDS)
                            }
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                                { resp ->
                                    handleGetSyncAPIResponse(resp)
                                },
                                { error ->
                                    handleGetSyncAPIError(
                                        error
                                    )
                                }
                            ))
                    }
                }
            }
        }
    }

    /**
     * Handle Get Sync success Response
     **/
    private fun handleGetSyncAPIResponse(resp: Response<PodCastGetSync>?) {
        // The response arrives on the main thread, but all table updates and payload building are
        // moved to a background dispatcher.
        GlobalScope.launch(Dispatchers.Default) {
            LoggerUtils.e("Resp ", resp?.message().toString())
            // These HTTP codes arrive here as a Response rather than as an error, so their error
            // body is parsed for recovery actions. Any other unsuccessful code is ignored.
            if (resp?.code() == 502 || resp?.code() == 400 || resp?.code() == 401) {
                processErrorResponse(resp)
            } else if (resp!!.isSuccessful) // the response field true
            {
                val podCastGetSync = resp.body()
                if (podCastGetSync != null) {
                    // Changes are applied only while a user is still logged in; otherwise nothing
                    // is written or posted.
                    if (CommonUtils.isUserLoggedIn(ManUApplication.sInstance)) {
                        if (podCastGetSync.awsServerUtcTime != null)
                            awsServerTime = podCastGetSync.awsServerUtcTime
                        LoggerUtils.e("Podcast TransId ", podCastGetSync.podCastContentList?.transId)
                        // Server changes are written to the local tables first, so the payload
                        // built next reflects the merged state.
                        PodCastDBSyncAPIHelper.checkPodCastTables(
                            podCastGetSync,
                            awsServerTime
                        )
                        // Builds the outgoing payload from local data, tagged with the server's
                        // transId and server time.
                        val podCastPostSync: PodCastGetSync =
                            PodCastDBSyncAPIHelper.convertLocalDBDataToPodCastPostSync(
                                podCastGetSync.podCastContentList?.transId,
                                awsServerTime
                            )

                        var flag = true
                        if (podCastGetSync?.podCastContentList?.podCastContentListData != null && podCastGetSync?.podCastContentList?.podCastContentListData?.isNotEmpty() == true) {
                            for (item in podCastGetSync?.podCastContentList?.podCastContentListData!!) {
                                // Only server items carrying a deletion date are considered. flag
                                // is reset for each one so an earlier match cannot suppress it.
                                if (!item.deletedDT.isNullOrEmpty()) {
                                    flag = true
                                    if (podCastPostSync?.podCastContentList?.podCastContentListData != null && podCastPostSync?.podCastContentList?.podCastContentListData?.isNotEmpty() == true) {
                                        for (here in podCastPostSync?.podCastContentList?.podCastContentListData!!) {
                                            // A matching contentId means the local payload already
                                            // carries this item, so the server's deleted copy is
                                            // not added twice.
                                            if (item.contentId == here.contentId) {
                                                LoggerUtils.e("Content Id ", item.contentId)
                                                flag = false
                                            }
                                        }
                                    }

                                    if (flag == true) {
                                        // The deletion is stamped 10 seconds after server time.
                                        // Example: a server time of 12:00:00.000 becomes
                                        // 12:00:10.000, formatted by DateTimeUtility.
                                        val currentSkipDate =
                                            DateTimeUtility.getUTCDate(awsServerTime)
                                        item.dataSyncDT =
                                            DateTimeUtility.convertTo_Y_M_D_H_M_S_SS_Date(Date(currentSkipDate.time + 10 * 1000))

                                        LoggerUtils.e(
                                            "Podcast API",
                                            "List delete " + item.contentId + " " + item.dataSyncDT
                                        )
                                        // A null or empty list is replaced with a new ArrayList
                                        // before adding. If podCastContentList itself is null, the
                                        // safe calls make both the assignment and the add do
                                        // nothing, and the item is dropped.
                                        if (podCastPostSync?.podCastContentList?.podCastContentListData == null || podCastPostSync?.podCastContentList?.podCastContentListData?.isEmpty() == true) {
                                            podCastPostSync?.podCastContentList?.podCastContentListData =
                                                ArrayList()
                                        }

                                        podCastPostSync?.podCastContentList?.podCastContentListData?.add(
                                            item
                                        )
                                    }
                                }
                            }
                        }
                        // History entries follow the same rule as content: deleted server items
                        // whose contentId is absent from the local history payload get the +10 s
                        // stamp and are appended.
                        if (podCastGetSync?.podCastHistoryList?.podCastHistoryData != null && podCastGetSync?.podCastHistoryList?.podCastHistoryData?.isNotEmpty() == true) {
                            for (item in podCastGetSync?.podCastHistoryList?.podCastHistoryData!!) {
                                if (!item.deletedDT.isNullOrEmpty()) {
                                    flag = true
                                    if (podCastPostSync?.podCastHistoryList?.podCastHistoryData != null && podCastPostSync?.podCastHistoryList?.podCastHistoryData?.isNotEmpty() == true) {
                                        for (here in podCastPostSync?.podCastHistoryList?.podCastHistoryData!!) {
                                            if (
                                                item.contentId == here.contentId
                                            ) { flag = false }
                                        }
                                    }

                                    if (flag == true) {
                                        val currentSkipDate =
                                            DateTimeUtility.getUTCDate(awsServerTime)
                                        item.dataSyncDT =
                                            DateTimeUtility.convertTo_Y_M_D_H_M_S_SS_Date(Date(currentSkipDate.time + 10 * 1000))
                                        LoggerUtils.e(
                                            "Podcast API",
                                            "History delete " + item.contentId + " : " + item.dataSyncDT
                                        )
                                        if (podCastPostSync?.podCastHistoryList?.podCastHistoryData == null || podCastPostSync?.podCastHistoryList?.podCastHistoryData?.isEmpty() == true) {
                                            podCastPostSync?.podCastHistoryList?.podCastHistoryData =
                                                ArrayList()
                                        }

                                        podCastPostSync?.podCastHistoryList?.podCastHistoryData?.add(
                                            item
                                        )
                                    }
                                }
                            }
                        }

                        // A POST is sent only when content or history has at least one entry.
                        // Otherwise nothing is posted, the listener is not called and the
                        // subscription stays open.
                        if ( podCastPostSync?.podCastContentList?.podCastContentListData != null &&
                            podCastPostSync?.podCastContentList?.podCastContentListData?.isNotEmpty() == true) {
                            postSyncAPICall(podCastPostSync)
                        } else if (podCastPostSync?.podCastHistoryList?.podCastHistoryData != null && podCastPostSync?.podCastHistoryList?.podCastHistoryData?.isNotEmpty() == true) {
                            postSyncAPICall(podCastPostSync)
                        }
                    }
                    LoggerUtils.e("Podcast API", " GET Podcast Sync API response" + awsServerTime)
                }
            }
        }
    }

    /**
     * Handles the error body of a 502, 400 or 401 GET response. Any exception, such as an empty
     * body that Gson turns into null, is swallowed, so failures here are silent.
     */
    private fun processErrorResponse(resp: Response<PodCastGetSync>?) {
        try {
            val gson = Gson()
            // Reading errorBody consumes it, so it is read once and only this string is parsed.
            val responas = resp?.errorBody()?.string()
            val errorObject = gson.fromJson(
                responas,
                ErrorResponse::class.java
            )

            // Prefers the nested response.errorMessage and falls back to the top-level message,
            // then to an empty string, which skips every branch below.
            val errorMessage = if (errorObject.response.errorMessage != null) {
                errorObject.response.errorMessage
            } else if (errorObject.message != null) {
                errorObject.message
            } else {
                ""
            }

            if (!errorMessage.isNullOrEmpty()) {
                LoggerUtils.e("errorObject ", errorMessage)
                // This match is case-sensitive, unlike the lowercase checks below. On a match,
                // local data is posted with an empty transId and empty server time instead of
                // waiting for server changes.
                if (errorMessage!!.contains("User doesn't exists")) {
                    val podCastPostSync: PodCastGetSync = PodCastDBSyncAPIHelper.convertLocalDBDataToPodCastPostSync("","")
                    if (podCastPostSync?.podCastContentList?.podCastContentListData != null && podCastPostSync?.podCastContentList?.podCastContentListData?.isNotEmpty() == true) {
                        postSyncAPICall(podCastPostSync)
                    } else if (podCastPostSync?.podCastHistoryList?.podCastHistoryData != null && podCastPostSync?.podCastHistoryList?.podCastHistoryData?.isNotEmpty() == true) {
                        postSyncAPICall(podCastPostSync)
                    }
                } else if (errorMessage!!.lowercase().contains("session expired")) {
                    // A session-expired message clears the stored session id and salt key, then
                    // resets the authorization token and re-runs paywall DEVICE_REGISTRATION with
                    // the current purchase bundle.
                    Preferences.getInstance(ManUApplication.getInstance())
                        .saveToPrefs("auth_session_id", "")
                    Preferences.getInstance(ManUApplication.getInstance())
                        .saveToPrefs("salt_key", "")
                    PaywallAuthHandler.getInstance()
                        .setAuthorizationToken(CurrentContext.getInstance().currentActivity)
                    PaywallParseFactory.getInstance().init(
                        "DEVICE_REGISTRATION",
                        PaywallDataValidator.getInstance().getActualPurchaseInBundle()
                    )
                } else if (errorMessage!!.lowercase().contains("publickey is expired") ||
                    errorMessage!!.lowercase().contains("user is not authorized")) {
                    // Either message clears the same two preferences and requests a new public
                    // key. The boolean argument is true only for the not-authorized case.
                    Preferences.getInstance(ManUApplication.getInstance())
                        .saveToPrefs("auth_session_id", "")
                    Preferences.getInstance(ManUApplication.getInstance())
                        .saveToPrefs("salt_key", "")
                    TokenUtils.getInstance()
                        .getPublicKeyApiCall(
                            CurrentContext.getInstance().parentActivity as FragmentActivity,
                            (errorMessage!!.lowercase().contains("user is not authorized")),
                            true
                        )
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Handle Get Sync failure Response
     **/
    private fun handleGetSyncAPIError(error: Throwable) {
        // Reached only after the retries in startPodCastGetSYncAPI are used up. The subscription
        // is left as is.
        LoggerUtils.e("Podcast API", " GET Sync API call Error$error")
        if (podCastDBSyncListener != null) {
            podCastDBSyncListener!!.onDBSyncError()
        }
    }

    /**
     * Post podCastGetSync mapped data
     **/
    private fun postSyncAPICall(podCastPostSync: PodCastGetSync) {
        LoggerUtils.e("Podcast API", " Post Sync API call ")
        val gson = Gson()
        // The Gson JSON is passed through JSONObject before becoming the request body, which
        // throws if the serialized payload is not a JSON object.
        val strData = gson.toJson(podCastPostSync)
        val requestBody: RequestBody =
            RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), JSONObject(strData).toString())

        // Unlike the GET, the POST has no retry, and it is added to the same subscription so
        // stopPodCastResultAPI cancels it too.
        subscription.add(ManuApiRequesetHandler.getPodCastPostSyncAPI(
            ManUApplication.PODCAST_DBSYNC_POST_REQ,
            requestBody
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                { resp ->
                    handlePostSyncAPIResponse(resp)
                },
                { error ->
                    handlePostSyncAPIFailue(
                        error
                    )
                }
            ))
    }

    /**
     * Handle Post sync success Response
     **/
    private fun handlePostSyncAPIResponse(postResponse: DBSyncPostResponse?) {
        // Success is recognised only by a message equal to "success", ignoring case.
        if (postResponse != null && postResponse.message.equals("success", true)) {
            LoggerUtils.e("Podcast API", "Podcast Post API response" + awsServerTime)
            val userID = CommonUtils.getUserId(ManUApplication.getInstance())
            // Results are saved only while a user id is present. The stored server time is
            // attached first so the helper can record the sync date.
            if (!userID.isNullOrBlank()) {
                postResponse.awsServerDate = awsServerTime
                PodCastDBSyncAPIHelper.postSaveSyncDBChanges(
                    postResponse, podCastDBSyncListener
                )
            }
        }else if (postResponse != null && !postResponse.errorType.isNullOrBlank()) {
            // Any other response only logs its errorType, and nothing is saved.
            LoggerUtils.e("Podcast APIRes: ",postResponse.errorType+"")
        }
        // The sync cycle ends here whatever the outcome, releasing the subscription.
        stopPodCastResultAPI()
    }

    /**
     * Handle Post fall back failure Response
     **/
    private fun handlePostSyncAPIFailue(error: Throwable) {
        LoggerUtils.e("Podcast API", " Post Sync API failure ${error.message}")
        // A failed POST only logs and stops. The listener is not notified, and the next
        // startPodCastGetSYncAPI call starts over.
        stopPodCastResultAPI()
    }


    /**
     * Stopping and cleaning up the subscriptions
     **/
    private fun stopPodCastResultAPI() {
        LoggerUtils.e("Podcast API", " stop ResultAPI")
        // Guards the first call, which can happen before any subscription exists.
        if (this::subscription.isInitialized) {
            subscription.dispose()
            subscription.clear()
        }
    }
}
