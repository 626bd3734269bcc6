/*
 * Keeps one app-level config record in a local database as JSON, seeding it from a default object
 * when none exists, and uses it to run a season-data correction and to delay selected API calls.
 * checkAppConfigDatabase is the shared read path, and every other method here calls it first, so
 * the row exists before an update or a delay lookup. Work runs in GlobalScope coroutines on
 * Dispatchers.IO. startSeasonDataCheck then sets a flag and switches to the main dispatcher to
 * start a sync unless one has already started.
 */
package com.lanvivex.utilities

import android.util.Log
import com.google.gson.Gson
import com.lanvivex.application.MUAppConfig
import com.lanvivex.application.ManUApplication
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.entities.AppConfigResponseTable
import com.lanvivex.interfaces.NetworkResponseListener
import com.lanvivex.model.config.AppLevelConfigResponse
import com.lanvivex.networkinterface.apihandler.NetworkCallback
import com.lanvivex.networkinterface.networkcallsinterface.NowApi
import com.lanvivex.networkinterface.servicegenerator.ManuServiceGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object AppConfigUtility
{
    // To check Actual Data from DB
    fun checkAppConfigDatabase(): AppLevelConfigResponse?
    {
        // The query runs on the calling thread, and every caller shown here is already on
        // Dispatchers.IO.
        val appConfigMasterData: AppConfigResponseTable? = AppDatabase.getInstance(ManUApplication.sInstance).AppConfigDao().getAppConfigData()
        if(appConfigMasterData == null) {
            // When the table is empty, the default object is serialized, inserted and returned
            // directly, so the first call needs no second read.
            val appConfigObject : AppLevelConfigResponse = ManuUtils.getAppConfigobject()
            val appConfigDataObject = Gson().toJson(appConfigObject)
            val gson = AppConfigResponseTable(appConfigDataObject)
            Log.e(" Predictions ", " checkAppConfig : insert")
            AppDatabase.getInstance(ManUApplication.sInstance).AppConfigDao().insertAppConfigData(gson)
            return appConfigObject
        }
        else
        {
            return Gson().fromJson(appConfigMasterData.response, AppLevelConfigResponse::class.java)
        }
    }

    // Stores the given config in the existing DB row
    fun updateAppConfigDataBase(appConfig: AppLevelConfigResponse?)
    {
        GlobalScope.launch (Dispatchers.IO) {
            // Creates the row if it is missing; otherwise getAppConfigData would return null on a
            // fresh database and the new config would be silently dropped.
            checkAppConfigDatabase()
            val appConfigMasterDataLive: AppConfigResponseTable? = AppDatabase.getInstance(ManUApplication.sInstance).AppConfigDao().getAppConfigData()
            appConfigMasterDataLive?.let {
                // Replaces the whole stored JSON. A null argument is stored as the text null,
                // which later makes checkAppConfigDatabase return null.
                it.response = Gson().toJson(appConfig)
                Log.e(" AppDatabase ", " updateAppConfig : update")
                AppDatabase.getInstance(ManUApplication.sInstance).AppConfigDao().update(it)
            }
        }
    }


    fun startSeasonDataCheck() {
        GlobalScope.launch (Dispatchers.IO) {
            val appConfigObject : AppLevelConfigResponse? = checkAppConfigDatabase()
            if(appConfigObject != null) {
                // The local correction runs only when the stored config enables it.
                if(appConfigObject.appConfigResponse != null && appConfigObject.appConfigResponse.isCorrect2020SeasonData()) {
                    SeasonDataCorrectLogic.startLocalDBDataCorrection(appConfigObject)
                }
            }
            // The flag is set whether or not the correction ran, and only after the correction
            // call has returned.
            ManUApplication.getInstance().startPredDBSync = true

            CoroutineScope(Dispatchers.Main).launch {
                // The guard keeps the sync from starting a second time if it was already started
                // elsewhere.
                if (!ManUApplication.sInstance.alreadyStartedPredDBSync) {
                    Log.e(" Predictions", " from coroutine startPredResultSPI sync")
                    ManUApplication.sInstance.startPredResultAPISync()
                }
            }
        }
    }

    fun getSpotlightAPIDelayed(tag: String, networkResponseListener: NetworkResponseListener) {

        GlobalScope.launch (Dispatchers.IO) {
            // The configured delay is in seconds; an entry of 5 waits 5000 ms before the request
            // is enqueued. It is forced to 0 when HOST_NAME equals one specific host.
            var timeDelay = getDelay("list/spotlight")
            if (MUAppConfig.HOST_NAME == "https://cdnapi.football-club.example/")
                timeDelay = 0
            delay(timeDelay.toLong() * 1000)
            val nowApiCall = ManuServiceGenerator.getInstance().getService(NowApi::class.java).getSpotlightData(tag)
            nowApiCall.enqueue(NetworkCallback(nowApiCall, tag, networkResponseListener))
        }
    }

    fun getMatchIDAPIDelayed(tag: String, networkResponseListener: NetworkResponseListener) {

        GlobalScope.launch (Dispatchers.IO) {
            // Same flow as the spotlight call, keyed on the current-match path.
            var timeDelay = getDelay("list/getcurrentmatchID")
            if (MUAppConfig.HOST_NAME == "https://cdnapi.football-club.example/")
                timeDelay = 0
            delay(timeDelay.toLong() * 1000)
            val nowApiCall = ManuServiceGenerator.getInstance().getService(NowApi::class.java).getCuurentMatchID(tag)
            nowApiCall.enqueue(NetworkCallback(nowApiCall, tag, networkResponseListener))
        }
    }

    // Returns the delay of the first throttle entry whose apiKey contains URL, ignoring case. For
    // example, an apiKey of "API/List/Spotlight" matches "list/spotlight". It returns 0 when the
    // config, debugControl or list is missing, or when no entry matches.
    private fun getDelay(URL: String): Int {
        val appConfigObject : AppLevelConfigResponse? = checkAppConfigDatabase()
        if (appConfigObject != null) {
            appConfigObject.appConfigResponse?.debugControl?.let {
                it.apiThrottle?.let {
                    for (item in it) {
                        item.apiKey?.let { apiKey ->
                            if (apiKey.contains(URL, true)) {
                                return item.delay
                            }
                        }
                    }
                }
            }
        }
        return 0
    }
}
