/*
 * Refreshes the app-wide configuration as a background WorkManager task and spreads it into
 * preferences, the database and Braze custom attributes. doWork fires the config request and
 * blocks on a latch until the response handler, the error handler or onStopped releases it.
 * Success runs appConfigResponse and then refactorAppConfigResponse. Failure runs
 * onAppConfigFailure, which replays refactorAppConfigResponse with the config already stored on
 * the device. refactorAppConfigResponse starts further item, collection and dictionary downloads
 * that finish on the main thread after doWork may already have returned. Those downloads write
 * their results through the small handler methods at the end of the class.
 */
package com.lanvivex.services

import android.app.KeyguardManager
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.braze.Braze
import com.google.gson.Gson
import com.lanvivex.application.ManUApplication
import com.lanvivex.braze.analytics.BrazeAnalytics
import com.lanvivex.database.DatabaseOperations
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.managers.helper.MoreScreenHelper
import com.lanvivex.managers.helper.MyUnitedSettingsHelper
import com.lanvivex.managers.identity.GigyaIdentityManager
import com.lanvivex.model.config.AppLevelConfigResponse
import com.lanvivex.model.config.GroupResponse
import com.lanvivex.model.more.MoreScreenResponse
import com.lanvivex.model.settings.SettingsDictionary
import com.lanvivex.model.settings.SettingsValue
import com.lanvivex.model.unitednow.cards.galleryncollection.GalleryNCollectionObject
import com.lanvivex.model.unitednow.mainlisting.NewsListObject
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import com.lanvivex.networkinterface.requesttag.RequestTags
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.preferences.MatchPreferences
import com.lanvivex.preferences.Preferences
import com.lanvivex.preferences.SettingsPreferences
import com.lanvivex.ui.activity.SplashScreenActivity
import com.lanvivex.ui.webview.UserInfoConstants
import com.lanvivex.utilities.AppConfigUtility
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.Dictionary
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.ManuUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashSet
import java.util.StringJoiner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class AppConfigWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    /**
     * Collects the push tags for the "app_united_now_settings" attribute. WorkManager builds a new
     * worker for each run, so this set starts empty on every run.
     */
    val attributeUnitedNowAlert = HashSet<String>()
    /**
     * Passed through to insertForUnitedNowAlert, which builds its own joiner. Nothing is ever
     * added to this one.
     */
    val pipejoinerUnitedNowAlert = StringJoiner("|")
    /**
     * Collects the push tags for the "app_match_alerts_settings" attribute. It is filled by
     * addBrazeAttribute from the settings dictionary's myalerts list.
     */
    val attributeMatchAlert = HashSet<String>()
    val pipejoinerMatchAlert = StringJoiner("|")

    /**
     * Shared singleton that every config value below is written into. Screens elsewhere read the
     * same store.
     */
    var appConfigPreferences: AppConfigPreferences =
        AppConfigPreferences.getInstance()

    /**
     * Holds only the main config subscription, so onStopped cancels that request and not the
     * follow-up downloads started in refactorAppConfigResponse.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Count of one. The first countDown from the success handler, the error handler or onStopped
     * releases the single await in doWork, and later countDowns do nothing.
     */
    private val configLatch = CountDownLatch(1)

    /**
     * Cancels the pending config request and opens the latch. Without the countDown, a stopped
     * worker would block forever in await, because a disposed stream calls neither handler.
     */
    override fun onStopped() {
        super.onStopped()
        compositeDisposable.dispose()
        configLatch.countDown()
    }

    /**
     * Runs on a WorkManager background thread and blocks it until the config is handled. Blocking
     * here is fine because the handlers run on the main thread, not on this one.
     */
    override fun doWork(): Result {
        return try {
            Log.e(" work manager", " AppConfigWorker doWork ")
            // Read before the request starts. An empty value means no season has been stored yet.
            val mSeasonFilter = MatchPreferences.getInstance().seasonFilter

            //If Season Filter is blank, then only handle failure for app config
            if (mSeasonFilter.isEmpty()) {
                // Applies the stored config synchronously on the worker thread, so a season filter
                // can be restored from it before the network answers. An exception thrown here
                // reaches the catch and reports failure.
                onAppConfigFailure()
            }

            // The request retries every 15 seconds with no limit on attempts. The response is
            // handled on the main thread while doWork waits for it, or until the work is stopped.
            compositeDisposable.add(
                ManuApiRequesetHandler.getAppConfigs("SPONSOR_TAG")
                    .subscribeOn(Schedulers.computation()).retryWhen { completed ->
                        completed.delay(15, TimeUnit.SECONDS)
                    }.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            try {
                                // Runs on the main thread. An exception thrown here still reaches
                                // the finally block, so doWork never stays stuck because of a
                                // crash inside the handler.
                                appConfigResponse(response)
                            } finally {
                                configLatch.countDown()
                            }
                        },
                        { error ->
                            try {
                                // Runs only if the retry stream itself ends with an error, since
                                // ordinary request errors are absorbed by retryWhen.
                                onAppConfigFailure()
                            } finally {
                                configLatch.countDown()
                            }
                        })
            )
            // Blocks this worker thread until one of the three release points counts down. The
            // call can throw InterruptedException, which the catch turns into failure.
            configLatch.await()

            Log.e(" work manager", " AppConfigWorker doWork success()")
            // Success is reported once the config has been applied, or once the work is stopped.
            Result.success()
        } catch (exception: Exception) {
            // Reached only by exceptions thrown on this thread, such as the synchronous failure
            // path or an interrupted await. Errors inside the main-thread handlers never get here.
            Result.failure()
        }
    }


    /**
     * Stamps the time of the call, keeps the raw response through ManuUtils and the database, and
     * then hands the same response on to refactorAppConfigResponse.
     */
    private fun appConfigResponse(response: AppLevelConfigResponse?) {

        Log.e(" work manager", " AppConfig appConfigResponse")
        // Timestamp of appConfig call update
        val mCalendar = DateTimeUtility.getCurrentDateInDateFormat()
        val preferences = Preferences.getInstance(ManUApplication.getInstance())
        // Saved for every call that reaches this handler, whether or not the response is null.
        preferences.saveToPrefslong("confighittime", mCalendar.time)

        if (response != null) {
            // When a response arrives, both the cached object in ManuUtils and the database copy
            // are updated before any preferences are written.
            ManuUtils.getAppConfigObjectFromApi(response)
            AppConfigUtility.updateAppConfigDataBase(response)
        } else {
            // The reloaded object is discarded. The null response is still what gets passed on
            // below, so refactorAppConfigResponse writes nothing in that case.
            ManuUtils.getAppConfigobject()
        }


        refactorAppConfigResponse(response)

    }

    /**
     * Writes each part of a config response into preferences, starts the follow-up downloads and
     * finally syncs Braze attributes. It receives either a fresh response or the stored copy from
     * loadAppConfigData. Each field is written only when present, so a missing field keeps the
     * value saved by an earlier run, except for the minimum supported version.
     */
    private fun refactorAppConfigResponse(response: AppLevelConfigResponse?) {
        // A null config, for example when nothing has been stored yet, means no preference,
        // download or Braze step runs at all.
        if (null != response) {
            if (null != response.appConfigResponse && null != response.appConfigResponse.manageSubscription)
                MyUnitedSettingsHelper.setManageSubscriptionList(response.appConfigResponse.manageSubscription)

            if (null != response.appConfigResponse && null != response.appConfigResponse.settingsDictionary)
                MyUnitedSettingsHelper.setSettingsDictionary(response.appConfigResponse.settingsDictionary)

            // Runs before either sponsor group loop, so the group lists written below are applied
            // after the clear.
            appConfigPreferences.clearPreviousSponsorList()

            if(null != response.moduleSponsorResponse
                && null != response.moduleSponsorResponse.grouped
                && null != response.moduleSponsorResponse.grouped.moduleMappingType
                && null != response.moduleSponsorResponse.grouped.moduleMappingType.groups
                && response.moduleSponsorResponse.grouped.moduleMappingType.groups.size > 0 ) {
                // Each group's groupValue becomes the preference key for its doc list. Two groups
                // with the same groupValue leave only the later list saved.
                response.moduleSponsorResponse.grouped.moduleMappingType.groups?.forEach {
                    appConfigPreferences.saveToPrefs((it as GroupResponse).groupValue, it.docList.docList)
                }
            }

            // Set even when neither sponsor block has any groups, so it tells readers that a
            // response was processed, not that sponsor data exists.
            appConfigPreferences.saveToPrefs("isSponsorResponseSuccess", true)
            if(null != response.contentSponsorResponse
                && null != response.contentSponsorResponse.grouped
                && null != response.contentSponsorResponse.grouped.sponsorMappingType
                && null != response.contentSponsorResponse.grouped.sponsorMappingType.groups
                && response.contentSponsorResponse.grouped.sponsorMappingType.groups.size > 0 ) {
                // Same key rule as the module groups. Content groups are written after module
                // groups, so a shared groupValue ends with the content group's list.
                response.contentSponsorResponse.grouped.sponsorMappingType.groups.forEach {
                    appConfigPreferences.saveToPrefs(
                        (it as GroupResponse).groupValue,
                        it.docList.docList
                    )
                }
            }

            if (null != response.appConfigResponse) {
                // Zero is a valid duration and is saved. A negative value, such as -1, leaves the
                // previously saved duration in place.
                if (response.appConfigResponse.liveVideoEndedNoticeDuration > -1) {
                    appConfigPreferences.saveToPrefs("liveVideoEndedNoticeDuration",
                            response.appConfigResponse.liveVideoEndedNoticeDuration)
                }
                // TextUtils.isEmpty treats both null and "" as missing, so an empty string never
                // overwrites a saved message.
                if (!TextUtils.isEmpty(response.appConfigResponse.liveVideoEndMessage)) {
                    appConfigPreferences.saveToPrefs("liveVideoEndMsg",
                            response.appConfigResponse.liveVideoEndMessage)
                }
                if (!TextUtils.isEmpty(response.appConfigResponse.buyShirtUrl)) {
                    appConfigPreferences.saveToPrefs("buyshirtCTA",
                            response.appConfigResponse.buyShirtUrl)
                }
                if (!TextUtils.isEmpty(response.appConfigResponse.buyShirtCTATitle)) {
                    appConfigPreferences.saveToPrefs("buyshirtCTATitle",
                            response.appConfigResponse.buyShirtCTATitle)
                }
                // The safe calls let a missing sgConnection or android block count as empty, and
                // the non-null assertion on the next line holds because this check passed.
                if (!TextUtils.isEmpty(response.appConfigResponse.sgConnection?.android?.sgKey)) {
                    appConfigPreferences.saveToPrefs("SGConnetion",
                            response.appConfigResponse.sgConnection.android.sgKey)
                }
                if (null != response.appConfigResponse.paywallcontent)
                    appConfigPreferences.savePaywallContentPreferences("paywallContent", response.appConfigResponse.paywallcontent)

                if (null != response.appConfigResponse.featureFlag)
                    appConfigPreferences.saveFeatureFlagPreferences("featureFlags", response.appConfigResponse.featureFlag)

                if (null != response.appConfigResponse.polltiming)
                    appConfigPreferences.savePollTimingPreferences("pollTiming", response.appConfigResponse.polltiming)

                if (null != response.appConfigResponse.cachevalidity)
                    appConfigPreferences.saveCacheValidityPreferences("cachevalidity", response.appConfigResponse.cachevalidity)

                if (null != response.appConfigResponse.pageSize)
                    appConfigPreferences.savePageSize("pageSize", response.appConfigResponse.pageSize)

                if (null != response.appConfigResponse.roundMap)
                    appConfigPreferences.saveRoundTypePreferences("roundtype", response.appConfigResponse.roundMap)

                if (null != response.appConfigResponse.buyMembershipURL)
                    appConfigPreferences.saveToPrefs("buyMembershipURL", response.appConfigResponse.buyMembershipURL)


                if (null != response.appConfigResponse.buyTicketsURL) {
                    appConfigPreferences.saveToPrefs("buyTicketsURL", response.appConfigResponse.buyTicketsURL)
                }

                Log.d("appconfig", "SeatgeekpaywallContent appconfig:::   getSgfallbackurl:: " + response.appConfigResponse.sgfallbackurl + "  isNull: " + (response.appConfigResponse.sgfallbackurl != null))

                if (null != response.appConfigResponse.sgfallbackurl)
                    appConfigPreferences.saveToPrefs("Sgfallbackurl", response.appConfigResponse.sgfallbackurl)

                if (null != response.appConfigResponse.galroTroErrorData)
                    // Stored as a Gson JSON string rather than as an object, so readers must parse
                    // it back.
                    appConfigPreferences.saveToPrefs("galroTroErrorData", Gson().toJson(response.appConfigResponse.galroTroErrorData))

                if (null != response.appConfigResponse.manageSubscriptionHelpURL) {
                    appConfigPreferences.saveToPrefs("manage_subscription_faq_url", response.appConfigResponse.manageSubscriptionHelpURL)
                }

                if (null != response.appConfigResponse.manageSubscriptionTermsOfServiceURL) {
                    appConfigPreferences.saveToPrefs("manage_subscription_terms_service_url", response.appConfigResponse.manageSubscriptionTermsOfServiceURL)
                }

                // With an ID, the dictionary is downloaded and written by getDictionaryResponse.
                // Without one, the bundled local dictionary is written to the file instead, so the
                // file is always refreshed either way.
                if (!TextUtils.isEmpty(response.appConfigResponse.dictionaryItemID)) {
                    // This local container is separate from the worker's field, so onStopped does
                    // not dispose this subscription. It keeps retrying every 15 seconds until it
                    // succeeds.
                    val compositeDisposable = CompositeDisposable()
                    compositeDisposable.add(
                        ManuApiRequesetHandler.onFetchDictionary("DICTIONARY", response.appConfigResponse.dictionaryItemID).subscribeOn(Schedulers.computation()).retryWhen { completed ->
                            completed.delay(15, TimeUnit.SECONDS)
                        }.observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { objectDiction -> getDictionaryResponse(objectDiction) },
                                { error -> getItemFailure() })
                    )
                } else {
                    // Writes on a plain thread so the file write does not run on the thread
                    // handling this response.
                    object : Thread() {
                        override fun run() {
                            Dictionary.getInstance().writeDataToFile(Dictionary.getInstance().localDictionaryObject)
                        }
                    }.start()
                }
                // Each non-empty item ID starts two downloads, an item fetch and a collection
                // modal fetch. The nextGen pair ends in the "GETITEM" and "COLLECTION" preference
                // keys.
                if(null != response.appConfigResponse.nextGenStatsInfoScreenItemID && response.appConfigResponse.nextGenStatsInfoScreenItemID.length > 0) {
                    val compositeDisposable1 = CompositeDisposable()
                    compositeDisposable1.add(
                        ManuApiRequesetHandler.getItem("PUSH_CALL", response.appConfigResponse.nextGenStatsInfoScreenItemID).subscribeOn(Schedulers.computation()).retryWhen { completed ->
                            completed.delay(15, TimeUnit.SECONDS)
                        }.observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { result -> getCollectionItemResponse(result) },
                                { error -> getItemFailure() })
                    )

                    // Runs in parallel with the item request above. The two can finish in either
                    // order because each writes its own key.
                    val compositeDisposable2 = CompositeDisposable()
                    compositeDisposable2.add(
                        ManuApiRequesetHandler.onDownloadingCollectionModal("COLLECTION_MODAL", true, response.appConfigResponse.nextGenStatsInfoScreenItemID).subscribeOn(Schedulers.computation()).retryWhen { completed ->
                            completed.delay(15, TimeUnit.SECONDS)
                        }.observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { result -> getCollectionGalleryResponse(result) },
                                { error -> getItemFailure() })
                    )
                }
                // Prediction home pair. The results go to "GETITEM_PREDICTION_HOME" and
                // "PREDICTION_HOME_COLLECTION".
                if (null != response.appConfigResponse.predictionsInfoScreenItemID && response.appConfigResponse.predictionsInfoScreenItemID.length > 0) {
                    val compositeDisposable1 = CompositeDisposable()
                    compositeDisposable1.add(
                        ManuApiRequesetHandler.getItem(
                            "PREDICTION_HOME_CALL",
                            response.appConfigResponse.predictionsInfoScreenItemID).subscribeOn(Schedulers.computation()).retryWhen { completed ->
                            completed.delay(15, TimeUnit.SECONDS)
                        }.observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { result -> getPredictionItemResponse(result) },
                                { error -> getItemFailure() })
                    )

                    val compositeDisposable2 = CompositeDisposable()
                    compositeDisposable2.add(
                        ManuApiRequesetHandler.onDownloadingCollectionModal(
                            "COLLECTION_HOME_PREDICTION",
                            true,
                            response.appConfigResponse.predictionsInfoScreenItemID ).subscribeOn(Schedulers.computation()).retryWhen { completed ->
                            completed.delay(15, TimeUnit.SECONDS)
                        }.observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { result -> getCollectionGalleryPredHomeResponse(result) },
                                { error -> getItemFailure() })
                    )
                }

                // Prediction upsell pair. The results go to "GETITEM_PREDICTION_UPSELL" and
                // "PREDICTION_UPSELL_COLLECTION".
                if (null != response.appConfigResponse.predictionsUpsellItemID
                    && response.appConfigResponse.predictionsUpsellItemID.length > 0) {
                    val compositeDisposable1 = CompositeDisposable()
                    compositeDisposable1.add(
                        ManuApiRequesetHandler.getItem(
                            "PREDICTION_UPSELL_CALL",
                            response.appConfigResponse.predictionsUpsellItemID
                        ).subscribeOn(Schedulers.computation()).retryWhen { completed ->
                            completed.delay(15, TimeUnit.SECONDS)
                        }.observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { result -> getUpsellItemResponse(result) },
                                { error -> getItemFailure() })
                    )

                    val compositeDisposable2 = CompositeDisposable()
                    compositeDisposable2.add(
                        ManuApiRequesetHandler.onDownloadingCollectionModal(
                            "COLLECTION_UPSELL_PREDICTION",
                            true,
                            response.appConfigResponse.predictionsUpsellItemID
                        ).subscribeOn(Schedulers.computation()).retryWhen { completed ->
                                completed.delay(15, TimeUnit.SECONDS)
                            }.observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ result -> getUpsellCollectionGalleryResponse(result) },
                                    { error -> getItemFailure() })
                    )
                }

                if (null != response.appConfigResponse.duration) {
                    // Only positive durations are saved. A value of 0 leaves the earlier snooze
                    // time unchanged.
                    if (response.appConfigResponse.duration.snoozeToastDuration > 0)
                        appConfigPreferences.saveToPrefs("snoozeToastTime", response.appConfigResponse.duration.snoozeToastDuration)
                    if (null != response.appConfigResponse.duration && response.appConfigResponse.duration.configResync > 0)
                        appConfigPreferences.saveToPrefs("configResync", response.appConfigResponse.duration.configResync)
                }

                if (null != response.appConfigResponse.predictionsUpsellURL) {
                    appConfigPreferences.saveToPrefs("getPredictionsUpsellURL", response.appConfigResponse.predictionsUpsellURL)
                }
                if(null != response.appConfigResponse.explore){
                    appConfigPreferences.saveExploreItems(response.appConfigResponse.explore)
                }
                if(null != response.appConfigResponse.exploreMUTV){
                    appConfigPreferences.saveExploreMUTVItems(response.appConfigResponse.exploreMUTV)
                }

                //saving webViewRules (if any) in preferences
                if(null != response.appConfigResponse.webViewRules){
                    appConfigPreferences.saveWebRuleItems(response.appConfigResponse.webViewRules)
                }

                //saving Reachability (if any) in preferences
                if(null != response.appConfigResponse.getreachability()){
                    appConfigPreferences.saveReachabilityItems(response.appConfigResponse.getreachability())
                }

                //saving My United Shirt
                if(null != response.appConfigResponse.myUnitedShirt){
                    appConfigPreferences.saveMyUnitedShirt(response.appConfigResponse.myUnitedShirt)
                }

                //If we got valid season info from api, the mapped it to buckets. If not, return from database
                if (!TextUtils.isEmpty(response.appConfigResponse.currentSeason)) {
                    // The API's season wins when present. Otherwise the season is taken from the
                    // stored config. If neither has one, the filter keeps its previous value.
                    val mApiSeasonId = response.appConfigResponse.currentSeason
                    // Must run before saveSeasonFilter because it reads the old filter. Saving
                    // first would compare the new season with itself, and the season data reset
                    // would never fire.
                    checkSeasonChange(mApiSeasonId)
                    MatchPreferences.getInstance().saveSeasonFilter(response.appConfigResponse.currentSeason)
                } else {
                    // Reads the stored copy, which may already have been replaced by this response
                    // in appConfigResponse. On the failure path it is the same object being
                    // processed.
                    val dbAppConfigGson = loadAppConfigData()
                    dbAppConfigGson?.let {
                        if (it.appConfigResponse != null && !TextUtils.isEmpty(it.appConfigResponse.currentSeason)) {
                            val mApiSeasonId = it.appConfigResponse.currentSeason
                            checkSeasonChange(mApiSeasonId)
                            MatchPreferences.getInstance().saveSeasonFilter(it.appConfigResponse.currentSeason)
                        }
                    }
                }

                if (null != response.appConfigResponse.defaultCID)
                    MatchPreferences.getInstance().saveDeafultCID(response.appConfigResponse.defaultCID)
                if (null != response.appConfigResponse.defaultTeamFilter)
                    MatchPreferences.getInstance().saveDeafultTeamID(response.appConfigResponse.defaultTeamFilter)
                // An empty list is treated like null, so a saved list of team IDs is never cleared
                // to empty.
                if (null != response.appConfigResponse.muTeamIDs && response.appConfigResponse.muTeamIDs.size > 0)
                    MatchPreferences.getInstance().saveMUTeamIDs(response.appConfigResponse.muTeamIDs)
                if (null != response.appConfigResponse.listCurrentCIDs)
                    MatchPreferences.getInstance().saveListOfCIDs(response.appConfigResponse.listCurrentCIDs)

                // Saves the button and card corner flags while the splash screen is shown
                try {
                    // Both corner flags are saved only while the splash screen is the current
                    // activity. On any other screen the previous flags stay. The catch keeps a
                    // throw here from skipping the steps that follow.
                    if (null != response && null != response.appConfigResponse.uiConfig
                            && null != response.appConfigResponse.uiConfig.androidUIConfig && CurrentContext.getInstance().getCurrentActivity() != null && CurrentContext.getInstance().getCurrentActivity() is SplashScreenActivity)
                        AppConfigPreferences.getInstance().saveToPrefs("buttonflag",
                                response.appConfigResponse.uiConfig.androidUIConfig.buttonCorner)

                    if (null != response && null != response.appConfigResponse.uiConfig
                            && null != response.appConfigResponse.uiConfig.androidUIConfig && CurrentContext.getInstance().getCurrentActivity() != null && CurrentContext.getInstance().getCurrentActivity() is SplashScreenActivity)
                    AppConfigPreferences.getInstance().saveToPrefs("cardflag",
                        response.appConfigResponse.uiConfig.androidUIConfig.cardCorner)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }

                if (null != response.appConfigResponse.pollAPIDataType)
                    appConfigPreferences.saveToPrefs(RequestTags.POLL_TYPE, response.appConfigResponse.pollAPIDataType)

                // Saved without a null check, so a missing value overwrites the previously saved
                // minimum version.
                appConfigPreferences.saveMinimumSupportedVersion(response.appConfigResponse.minSupportedVersion)


                if (null != response.appConfigResponse.settingsDictionary) {
                    response.appConfigResponse.settingsDictionary.toString()
                    appConfigPreferences.saveSettingsDicPreferences(response.appConfigResponse.settingsDictionary)
                }

                // Insert the Braze notification attributes when the device is unlocked and notifications are enabled
                val keyguardManager = applicationContext.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                // Both early returns leave the method before the Braze step only. Every preference
                // write above has already happened by then.
                val locked: Boolean = keyguardManager.isDeviceLocked
                if (!(NotificationManagerCompat.from(applicationContext).areNotificationsEnabled())) return
                if (locked) return

                val settingsDictionary = MyUnitedSettingsHelper.getSettingsDictionary()

                LoggerUtils.d("BrazeSetting..12", ".." + (ManUApplication.getInstance().braze_united_now))
                // Attributes are pushed only when one of the two application-level Braze values is
                // unset and GigyaIdentityManager.isNeedToAdd returns false for the saved flag. The
                // flag is then saved as true.
                if (((ManUApplication.getInstance().braze_united_now == null) || (ManUApplication.getInstance().braze_match_alert == null)) &&
                    !GigyaIdentityManager.isNeedToAdd(Preferences.getInstance(applicationContext).getFromPrefs(UserInfoConstants.ADDATTRIBUTESETTINGS, false))) {

                    // Passes the worker's own sets, so tags gathered here build on whatever
                    // earlier calls in this run already added.
                    insertBrazeAttributeForAllUsers(settingsDictionary, attributeUnitedNowAlert, attributeMatchAlert, pipejoinerUnitedNowAlert, pipejoinerMatchAlert)
                    Preferences.getInstance(applicationContext).saveToPrefs(UserInfoConstants.ADDATTRIBUTESETTINGS,true)
                }
            }
        }
    }

    /**
     * Builds both Braze attributes from the settings dictionary: notifications feed the united-now
     * tags, myalerts feed the match-alert tags. Each attribute is sent even when its list is
     * missing, in which case it is sent as an empty string.
     */
    private fun insertBrazeAttributeForAllUsers(settingsDictionary: SettingsDictionary?, attributeUnitedNowAlert: HashSet<String>, attributeMatchAlert: HashSet<String>, pipejoinerUnitedNowAlert: StringJoiner, pipejoinerMatchAlert: StringJoiner) {
        if (settingsDictionary != null && null != settingsDictionary.notifications) {
            addBrazeAttribute(attributeUnitedNowAlert, settingsDictionary.notifications)
        }

        // Called outside the null check, so a null dictionary still sends the attribute, with an
        // empty value.
        insertForUnitedNowAlert(attributeUnitedNowAlert, pipejoinerUnitedNowAlert, "app_united_now_settings")

        if (settingsDictionary != null && settingsDictionary.myalerts != null) {
            addBrazeAttribute(attributeMatchAlert, settingsDictionary.myalerts)
        }

        insertForMatchAlert(attributeMatchAlert, pipejoinerMatchAlert, "app_match_alerts_settings")
    }

    /**
     * Joins the set with "|" and sends it as a Braze custom attribute. For example, {"a", "b"}
     * becomes "a|b" or "b|a", because HashSet order is not fixed. An empty set sends "".
     */
    private fun insertForMatchAlert(attributeMatchAlert: HashSet<String>, pipejoinerMatchAlert: StringJoiner, attribute: String) {

        val pipejoiner = StringJoiner("|")

        // The loop visits each element once by index. The joined order follows the set's iteration
        // order.
        if (attributeMatchAlert.isNotEmpty()) {
            for (i in 0 until attributeMatchAlert.size) {
                pipejoiner.add(attributeMatchAlert.elementAt(i))
            }
        }

        // Both branches send the attribute. An empty join sends "" explicitly, so an earlier value
        // on the user is overwritten rather than kept.
        if (pipejoiner.length() > 0) {
            BrazeAnalytics.addCustomAttribute(attribute, pipejoiner.toString(), ManUApplication.sInstance)
        } else {
            BrazeAnalytics.addCustomAttribute(attribute, "", ManUApplication.sInstance)
        }
    }

    /**
     * Same joining rules as insertForMatchAlert, used for the united-now set. An empty set also
     * sends "".
     */
    private fun insertForUnitedNowAlert(attributeUnitedNowAlert: HashSet<String>, pipejoinerUnitedNowAlert: StringJoiner, attribute: String) {

        val pipejoiner = StringJoiner("|")

        if (attributeUnitedNowAlert.isNotEmpty()) {
            for (i in 0 until attributeUnitedNowAlert.size) {
                pipejoiner.add(attributeUnitedNowAlert.elementAt(i))
            }
        }
        if (pipejoiner.length() > 0) {
            BrazeAnalytics.addCustomAttribute(attribute, pipejoiner.toString(), ManUApplication.sInstance)
        } else {
            BrazeAnalytics.addCustomAttribute(attribute, "", ManUApplication.sInstance)
        }
    }

    /**
     * Adds or removes push tags in the given set from the user's saved switches. Entries marked
     * iOS-only are skipped. An entry with a stored key adds all its tags when active (default
     * true) and removes them when inactive. An entry with no stored key adds its tags only when
     * its default isValue is true. For example, key "k" stored as inactive with tags ["a", "b"]
     * removes both "a" and "b".
     */
    fun addBrazeAttribute(hashSet: HashSet<String>, settingValueList: ArrayList<SettingsValue>?) {
        // check in all values if checked then added key in list
        if (settingValueList != null) {
            for (value in settingValueList) {
                if (!value.isIOSOnly) {
                    for (value in value.valueList) {
                        // The first tag decides for the whole array: a null or empty first entry
                        // skips every tag of this value.
                        if (value.pushNotificationTag != null && !TextUtils.isEmpty(value.pushNotificationTag[0])) {
                            if (SettingsPreferences.getInstance().hasKey(value.key)) {
                                for (tagVal in value.pushNotificationTag) {
                                    // Removal lets a switch turned off undo a tag that another
                                    // value added earlier in the same pass. Because the list is
                                    // processed in order, a later value sharing a tag decides the
                                    // result.
                                    if (SettingsPreferences.getInstance().isActive(value.key, true))
                                        hashSet.add(tagVal)
                                    else hashSet.remove(tagVal)
                                }
                            } else if (value.isValue) {
                                hashSet.addAll(value.pushNotificationTag)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts to the current activity's UI thread and subscribes the Braze user to each group key
     * saved under "braze_subscribe_keys_default". If no activity is current, nothing happens.
     */
    private fun checkPushForLoginUser() {
        if (CurrentContext.getInstance().getCurrentActivity() != null) {
            CurrentContext.getInstance().getCurrentActivity().runOnUiThread(Runnable {
                LoggerUtils.e("TAG", "Logged In User")
                var brazeKeyList: ArrayList<String>? = null
                brazeKeyList = Preferences.getInstance(CurrentContext.getInstance().getCurrentActivity()).getArrayList("braze_subscribe_keys_default")
                if (brazeKeyList != null) {
                    if (brazeKeyList.size > 0) {
                        for (key in brazeKeyList!!) {
                            LoggerUtils.e("TAG", "HomeActivity: braze push(subscribed) Braze key: $key")
                            // The non-null assertion throws if Braze has no current user at this
                            // point.
                            Braze.getInstance(ManUApplication.getInstance()).currentUser!!.addToSubscriptionGroup(key)
                        }
                    } else {
                        LoggerUtils.e("TAG", "Empty List")
                    }
                }
            })
        }
    }

    /**
     * This Method is used to print all  braze subscribed key list
     */
    private fun printBrazePushSettings(key: String) {
        // Logs each entry of the list saved under the given key. A missing or empty list logs
        // nothing.
        val brazeKeyList = Preferences.getInstance(applicationContext).getArrayList(key)
        if (brazeKeyList != null && !brazeKeyList.isEmpty()) {
            if (brazeKeyList.size > 0) {
                for (tagVal in brazeKeyList) {
                    LoggerUtils.e(key, "printBrazePushSettings: braze push Braze key: $tagVal")
                }
            }
        }


    }

    /**
     * Shared by the initial blank-season path and the request error handler. It re-applies the
     * stored config exactly as a fresh one would be applied, including the downloads and the Braze
     * step.
     */
    private fun onAppConfigFailure() {
        Log.e(" work manager", " AppConfig failure")
        val mAppConfigGson = loadAppConfigData()
        refactorAppConfigResponse(mAppConfigGson)
    }

    /**
     * Uses the same selection rules as addBrazeAttribute, but an inactive switch puts its tags
     * into removeVal instead of deleting them. A tag shared by an active and an inactive value can
     * therefore end up in both sets.
     */
    private fun addUrbanairshipMyUnitedSettingsTag(settingValueList: ArrayList<SettingsValue>?, `val`: MutableSet<String>, removeVal: MutableSet<String>) {
        // check in all values if checked then added key in list
        if (settingValueList != null) {
            for (value in settingValueList) {
                if (!value.isIOSOnly) {
                    for (value in value.valueList) {
                        if (value.pushNotificationTag != null && !TextUtils.isEmpty(value.pushNotificationTag[0])) {
                            if (SettingsPreferences.getInstance().hasKey(value.key)) {
                                for (tagVal in value.pushNotificationTag) {
                                    if (SettingsPreferences.getInstance().isActive(value.key, true)) `val`.add(tagVal) else removeVal.add(tagVal)
                                }
                            } else if (value.isValue) {
                                `val`.addAll(value.pushNotificationTag)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks only at the "generalalerts" entry that is not iOS-only. Every non-empty brazeMapping
     * goes to brazeMappingKeyAll. An active value adds its mapping to brazeMappingKeyDefault, and
     * an inactive value or an active one without a mapping adds its key to removeVal.
     */
    private fun addBrazeMyUnitedSettingsTag(settingValueList: java.util.ArrayList<SettingsValue>, brazeMappingKeyDefault: MutableList<String>,
                                            brazeMappingKeyAll: MutableList<String>, removeVal: MutableList<String>) {
        // check in value if checked then added key in list
        for (value in settingValueList) {
            if (value.key == "generalalerts" && !value.isIOSOnly) {
                for (value in value.valueList) {
                    if (value.brazeMapping != null && value.brazeMapping.length != 0) brazeMappingKeyAll.add(value.brazeMapping)
                    // isValue is the default used when the user has no saved choice for this key.
                    if (SettingsPreferences.getInstance().isActive(value.key, value.isValue)) {
                        if (value.brazeMapping != null && value.brazeMapping.length != 0) brazeMappingKeyDefault.add(value.brazeMapping) else removeVal.add(value.key)
                    } else removeVal.add(value.key)
                }
            }
        }
    }

    /**
     * Copies the doc lists of the four screen sections into MoreScreenHelper. A null section
     * throws inside the try, which skips the remaining setters and only prints the trace.
     */
    fun refactorResponse(moreScreenResponse: MoreScreenResponse?) {
        try {
            if (null != moreScreenResponse) {
                MoreScreenHelper.setMatchesImages(moreScreenResponse.matchResponse.doclist.docs)
                MoreScreenHelper.setNewsImages(moreScreenResponse.newsResponse.doclist.docs)
                MoreScreenHelper.setVideoImages(moreScreenResponse.videoResponse.doclist.docs)
                MoreScreenHelper.setPlayersImages(moreScreenResponse.playerProfileResponse.doclist.docs)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the stored app config
     */
    private fun loadAppConfigData() : AppLevelConfigResponse? {
        // Returns whatever config ManuUtils holds, which is null when none has been stored.
        // Callers must handle that.
        return ManuUtils.getAppConfigobject();
    }


    /**
     * Check if season has changed and reset the season info if so
     *
     * @param apiSeasonId
     */
    private fun checkSeasonChange(apiSeasonId: String) {
        //Get current season filter
        val currentSeasonFilter = MatchPreferences.getInstance().seasonFilter
        // An empty stored filter means there is no earlier season to compare against, so no reset
        // happens on the first save.
        if (TextUtils.isEmpty(currentSeasonFilter)) return
        // The comparison ignores case, so "s1" and "S1" count as the same season and do not
        // trigger a reset.
        if (!(currentSeasonFilter.equals(apiSeasonId, ignoreCase = true))) {
            DatabaseOperations.getInstance().resetSeasonInfoOnSeasonChange(currentSeasonFilter, apiSeasonId)
        }
    }

    /**
     * Blanks the six favourite-player preference keys by writing empty strings rather than
     * removing them.
     */
    private fun clearFavouritePlayerData(context: Context) {
        val preferences = Preferences.getInstance(context)
        preferences.saveToPrefs("fav_player_tag", "")
        preferences.saveToPrefs("fav_local_jersey_no", "")
        preferences.saveToPrefs("fav_player_first_name", "")
        preferences.saveToPrefs("fav_player_last_name", "")
        preferences.saveToPrefs("fav_favorite_player_img", "")
        preferences.saveToPrefs("fav_player_country_name", "")
    }

    /**
     * Serializes the downloaded dictionary with Gson, or falls back to the local dictionary when
     * the result is null. The file write runs on a new thread.
     */
    private fun getDictionaryResponse(objectDiction : Any?) {
        val gson = Gson()
        var jsonDiction : String? = null
        jsonDiction = if (objectDiction != null) gson.toJson(objectDiction) else Dictionary.getInstance().localDictionaryObject
        object : Thread() {
            override fun run() {
                val result = Dictionary.getInstance().writeDataToFile(jsonDiction)
                // If writing the downloaded JSON reports false, the local dictionary is written
                // instead, so the file always gets a complete dictionary.
                if (!result) Dictionary.getInstance()
                    .writeDataToFile(Dictionary.getInstance().localDictionaryObject)
            }
        }.start()
    }

    private fun getItemFailure() {
    }

    /**
     * Stores the nextGen stats item under "GETITEM". It runs on the main thread when the item
     * request started in refactorAppConfigResponse finishes.
     */
    private fun getCollectionItemResponse(newsListObject : NewsListObject) {
        appConfigPreferences.saveToPrefs("GETITEM", newsListObject)
    }

    /**
     * Stores only the inner response returned by getmGalNColResponse, not the whole gallery
     * object.
     */
    private fun getCollectionGalleryResponse(galleryCollectionObj : GalleryNCollectionObject) {
        appConfigPreferences.saveToPrefs("COLLECTION", galleryCollectionObj.getmGalNColResponse())
    }

    /**
     * Stores the prediction home item. Like the other handlers, it overwrites whatever the
     * previous run saved under the same key.
     */
    private fun getPredictionItemResponse(newsListObject : NewsListObject) {
        appConfigPreferences.saveToPrefs("GETITEM_PREDICTION_HOME", newsListObject)
    }

    private fun getCollectionGalleryPredHomeResponse(galleryCollectionObj : GalleryNCollectionObject) {
        appConfigPreferences.saveToPrefs("PREDICTION_HOME_COLLECTION", galleryCollectionObj.getmGalNColResponse())
    }

    /**
     * Stores the prediction upsell item under its own key, so it never collides with the home item
     * above.
     */
    private fun getUpsellItemResponse(newsListObject : NewsListObject) {
        appConfigPreferences.saveToPrefs("GETITEM_PREDICTION_UPSELL", newsListObject)
    }
    /**
     * Stores the inner response of the upsell collection download under
     * "PREDICTION_UPSELL_COLLECTION".
     */
    private fun getUpsellCollectionGalleryResponse(galleryCollectionObj : GalleryNCollectionObject) {
        appConfigPreferences.saveToPrefs("PREDICTION_UPSELL_COLLECTION", galleryCollectionObj.getmGalNColResponse())
    }

}
