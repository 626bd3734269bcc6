/*
 * Runs as a WorkManager task that fetches app alert content once and turns it into on-screen
 * alerts. doWork subscribes to the alert request and blocks on a one-shot latch until one of three
 * things happens: the response reaches appAlertResponse, the error callback runs, or the work is
 * stopped. appAlertResponse waits in a coroutine while a deep link is in process. It then either
 * opens the maintenance screen for a fullscreen forced document or hands the response to
 * manageAlertMessages, which shows the first forced, else dismissible, document that is not
 * already stored in the database and passes the OS and app version checks. manageFeatureAlert
 * separately records the first qualifying "my-tickets" feature document in featureAlertDoc. The
 * flags CMS_DISPLAY, isDialogOpen and featureAlertDoc carry the outcome to other code, and
 * ManUApplication.isAppForeground is checked before every screen is started.
 */
package com.lanvivex.services

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.lanvivex.application.ManUApplication
import com.lanvivex.braze.inapp.CustomInAppMessageListener
import com.lanvivex.braze.inapp.CustomInAppMessageListener.Companion.CMS_DISPLAY
import com.lanvivex.constants.Constant
import com.lanvivex.database.AppDatabase
import com.lanvivex.model.appalert.AppAlertDoc
import com.lanvivex.model.appalert.AppAlertResponse
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.activity.MaintenanceActivity
import com.lanvivex.ui.appalert.AppAlertNotificationDialog
import com.lanvivex.utilities.LoggerUtils
import com.lanvivex.utilities.correctVersionDecimalPlaces
import com.lanvivex.utilities.isVersionUpdateRequiredLatest
import com.microsoft.appcenter.utils.HandlerUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * One instance handles a single doWork run, because the latch below counts down only once and
 * cannot be reset.
 */
class AppAlertMsgWorker(context : Context, workerParams: WorkerParameters): Worker(context, workerParams) {

    val TAG = "AppAlertMsgWorker"
    companion object{
        var FeatureAlert: Boolean = false
        /**
         * Set only by manageFeatureAlert, to the first my-tickets document that passes both
         * version checks; it is not cleared when a later run finds none, so an earlier value
         * survives.
         */
        var featureAlertDoc : AppAlertDoc? = null

        /**
         * Opens the alert dialog from the application instance rather than from a worker, and does
         * nothing if the app is in the background. FLAG_ACTIVITY_NEW_TASK is required because the
         * activity is started from a non-Activity context.
         */
        fun showDialog(Instance: ManUApplication, appAlertDocObj: AppAlertDoc) {
            if (ManUApplication.isAppForeground) {
                HandlerUtils.runOnUiThread {
                    val intentAppAlert = Intent(Instance, AppAlertNotificationDialog::class.java)
                    intentAppAlert.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intentAppAlert.putExtra(
                        AppAlertNotificationDialog.APP_ALERT_DOC_OBJ,
                        appAlertDocObj
                    )
                    ContextCompat.startActivity(Instance, intentAppAlert, null)
                }
            }
        }
    }

    /**
     * Set to true when a fullscreen or feature document is chosen. manageAlertMessages declares
     * its own local variable with this name, so the forced and dismissible paths never change this
     * field.
     */
    var isDialogOpen = false
    private val compositeDisposibale = CompositeDisposable()
    /**
     * Count of 1, so the first countDown from the success callback, the error callback or
     * onStopped releases doWork; later countDown calls on a zero latch have no effect.
     */
    private val mAlertDone = CountDownLatch(1)

    /**
     * Errors resubscribe every 15 seconds. Result.success() is returned once the response is
     * handled, or once the work is stopped. The catch covers only exceptions thrown while building
     * the chain, not network errors.
     */
    override fun doWork(): Result {
        try {
            Log.e(" work manager",   "inapptest AppAlertMsgWorker doWork")
            // The request is subscribed on the computation scheduler, and results are delivered on
            // the main thread, so appAlertResponse starts on the main thread while doWork's own
            // thread stays parked on the latch.
            compositeDisposibale.add(
                ManuApiRequesetHandler.getAppAlertNotification(
                    "APPALERT_TAG"
                ).subscribeOn(Schedulers.computation())
                    .retryWhen { errors: Observable<Throwable> ->
                        errors.delay(
                            15,
                            TimeUnit.SECONDS
                        )
                    }
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        // The finally block releases the latch even if appAlertResponse throws, so
                        // doWork cannot stay blocked. Note that the latch is released as soon as
                        // appAlertResponse returns, which is before its coroutine has finished.
                        try {
                            appAlertResponse(it!!)
                        } finally {
                            mAlertDone.countDown()
                        }
                    }, {
                        onFailure()
                        mAlertDone.countDown()
                    })
            )
            // Blocks the worker thread here; without this, doWork would return and the work would
            // complete before any response arrived.
            mAlertDone.await()
            compositeDisposibale.dispose()
            Log.e(" work manager",   " AppAlertMsgWorker doWork success()")
            // Indicate whether the work finished successfully with the Result
            return Result.success()
        } catch (e: Exception) {
            Log.e(" work manager",   " AppAlertMsgWorker doWork failure()" + e.message)
            return Result.failure()
        }
    }

    /**
     * Disposing stops the retry loop, and counting down unblocks a doWork that is still waiting,
     * so stopping the work lets doWork return success.
     */
    override fun onStopped() {
        super.onStopped()
        compositeDisposibale.dispose()
        mAlertDone.countDown()
    }


    /**
     * Nothing is shown or recorded when the app is in the background at the moment the response
     * arrives; the response is simply dropped.
     */
    private fun appAlertResponse(response : AppAlertResponse){
        Log.d(TAG, "inapptest checksequesnce......appAlertResponse")

        if(ManUApplication.isAppForeground){
            // GlobalScope.launch without a dispatcher runs on Dispatchers.Default, so the polling
            // delay below never blocks the main thread, and the coroutine outlives this worker.
            GlobalScope.launch {
                // The do-while always waits at least 2.5 seconds, then keeps waiting in 2.5 second
                // steps while a deep link is being processed. For example, if the flag clears
                // after 6 seconds, the check passes at 7.5 seconds.
                do {
                    delay(2500)
                }while (HomeActivity.IS_DEEPLINK_INPROCESS)
                Log.d(TAG, "inapptestSequence......delay2seconds more")

                // Only the first forced document with fullscreen == true is used. Documents with
                // fullscreen false or null never take this path.
                val alftFullScreen = response.forcedmsgResponse?.response?.docList?.firstOrNull { it.fullscreen == true}
                if(ManUApplication.isAppForeground) {
                    if (alftFullScreen != null) {
                        isDialogOpen = true
                        CMS_DISPLAY = true
                        navigateToUpgradeScreen(alftFullScreen)
                    }else{
                        manageAlertMessages(response)
                    }
                }
                // This check does not depend on the foreground test above, so the feature alert is
                // still recorded if the app went to the background during the wait, unless a
                // fullscreen document exists.
                if(alftFullScreen == null) {
                    manageFeatureAlert(response)
                }
            }
        }else{
            Log.e(" work manager", " AppAlertMsgWorker appAlertResponse foregroundfalse")

        }
    }


    /**
     * Opens MaintenanceActivity in its non-maintenance mode (IS_MAINTENANCE false) with the
     * fullscreen document attached. It is posted to the UI thread because the caller runs on a
     * background coroutine.
     */
    private fun navigateToUpgradeScreen(appAlertDoc: AppAlertDoc ){
        HandlerUtils.runOnUiThread {
            val intentAppAlert = Intent(applicationContext, MaintenanceActivity::class.java)
            intentAppAlert.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intentAppAlert.putExtra(AppAlertNotificationDialog.APP_ALERT_DOC_OBJ, appAlertDoc)
            intentAppAlert.putExtra(AppAlertNotificationDialog.IS_MAINTENANCE,false)
            applicationContext.startActivity(intentAppAlert)
        }
    }


     /**
      * Records a feature alert without showing anything. Unlike manageAlertMessages, it does not
      * check the database for documents that were already seen.
      */
     private fun manageFeatureAlert(appAlertObj: AppAlertResponse?) {
         LoggerUtils.d("FeatureAlertNew", " manageFeatureAlert")
         var doclistFeatureMsg: ArrayList<AppAlertDoc>? = null
         // This needs the whole grouped feature-response chain to be present. With a null anywhere
         // in it, no feature alert is recorded.
         val mapList =
             appAlertObj?.featureSpecificInAppResponse?.grouped?.inAppMesageType?.groupInApp ?: return
         // Takes the docList of the first group whose groupValue equals "my-tickets", ignoring
         // case; a null groupValue never matches. If no group matches, the list stays null and
         // nothing is recorded.
         for (i in mapList.indices) {
             if (mapList?.get(i)?.groupValue.equals(
                     "my-tickets",
                     true
                 )
             ) {
                 doclistFeatureMsg = mapList?.get(i)?.response?.docList
                 break
             }
         }
         // The version checks read package info and may rewrite the document's version selections,
         // so they run off the main thread. The first document that passes both checks ends the
         // search.
         GlobalScope.launch(Dispatchers.Default) {
             if (doclistFeatureMsg != null) {
                 for (i in doclistFeatureMsg.indices) {
                     if (doclistFeatureMsg[i] != null && !TextUtils.isEmpty(doclistFeatureMsg[i]?.itemId)) {
                         if (checkDeviceOSVersionConditions(doclistFeatureMsg[i]) && checkAppVersionConditions(
                                 doclistFeatureMsg[i]
                             )) {
                             isDialogOpen = true
                             CMS_DISPLAY = true
                             featureAlertDoc = doclistFeatureMsg[i]!!
                             break
                         }
                     }
                 }
             }
         }
     }



    /**
     * Runs its database queries inside a Dispatchers.Default coroutine, because Room refuses
     * queries on the main thread by default.
     */
    fun manageAlertMessages(appAlertObj: AppAlertResponse?) {
        Log.d(TAG, "inapptestSequence......manageAlertMessages-----")
        var doclistForcedMsg: ArrayList<AppAlertDoc>?=  null
        doclistForcedMsg = appAlertObj?.forcedmsgResponse?.response?.docList
        GlobalScope.launch(Dispatchers.Default) {
            // This local variable shadows the field and decides whether the dismissible list is
            // searched and whether CMS_DISPLAY is reset at the end.
            var isDialogOpen = false
            if(doclistForcedMsg != null) {
                for (i in doclistForcedMsg.indices) {
                    if (doclistForcedMsg[i] != null && !TextUtils.isEmpty(doclistForcedMsg[i]?.itemId)) {
                        // A document whose itemId is already stored in the database is skipped and
                        // the loop moves on. For example, with forced documents [A stored, B
                        // passing checks], A is skipped, B is shown, and the dismissible list is
                        // never read.
                        val fromDBforcedAppAlert =  AppDatabase.getInstance(ManUApplication.sInstance).InAppAlertMsgsDao().findAppAlertMsgbyItemId(doclistForcedMsg[i]?.itemId!!)
                        if(fromDBforcedAppAlert!= null && !TextUtils.isEmpty(fromDBforcedAppAlert!!.itemId)&& fromDBforcedAppAlert.itemId ==  doclistForcedMsg[i]?.itemId){
                            isDialogOpen = false
                        }
                        else if (checkDeviceOSVersionConditions(doclistForcedMsg[i]) && checkAppVersionConditions(doclistForcedMsg[i])) {
                            isDialogOpen = true
                            CMS_DISPLAY = true
                            showAlertDialog(doclistForcedMsg[i])
                            break
                        }
                    }
                }
            }

            Log.d(TAG, "inapptestSequence......manageAlertMessages-----fromDBBBBBB : "+isDialogOpen)
            // if not open in forcedMsg Check for Dismissable msg
            if (!isDialogOpen) {
                var doclistDismissibleMsg: ArrayList<AppAlertDoc>? = null
                // Reached only when no forced document was shown. The dismissible match requires
                // only equal itemIds, whereas the forced match above also requires the stored
                // itemId to be non-empty.
                doclistDismissibleMsg = appAlertObj?.dismissibleResponse?.response?.docList
                if(doclistDismissibleMsg != null) {
                    for (i in doclistDismissibleMsg.indices) {

                        if (doclistDismissibleMsg[i] != null &&
                            !TextUtils.isEmpty(doclistDismissibleMsg[i]?.itemId)
                        ) {
                                val fromDBAppAlert =    AppDatabase.getInstance(ManUApplication.sInstance).InAppAlertMsgsDao().findAppAlertMsgbyItemId(doclistDismissibleMsg[i]?.itemId!!)
                                if(fromDBAppAlert!= null && fromDBAppAlert!!.itemId ==  doclistDismissibleMsg[i]?.itemId){
                                    isDialogOpen = false
                                }else if (checkDeviceOSVersionConditions(doclistDismissibleMsg[i]) && checkAppVersionConditions(doclistDismissibleMsg[i])) {
                                    isDialogOpen = true
                                    CMS_DISPLAY = true
                                    showAlertDialog(doclistDismissibleMsg[i])
                                    break
                            }
                        }
                    }
                }
            }
            // When nothing was shown and a screen name is set, CMS_DISPLAY is cleared so other
            // display logic is no longer blocked by this run.
            if (!isDialogOpen && CustomInAppMessageListener.currentScreenName.isNotEmpty()) {
                CMS_DISPLAY = false
            }
        }
    }
    /**
     * Starts the dialog only if the app is still in the foreground at call time; otherwise the
     * chosen document is dropped, even though the callers have already set CMS_DISPLAY.
     */
    fun showAlertDialog(appAlertDocObj: AppAlertDoc?) {
        Log.d(TAG, "inapptest checksequence showAlertDialog")

        if(ManUApplication.isAppForeground) {
            HandlerUtils.runOnUiThread {
                val intentAppAlert = Intent(applicationContext, AppAlertNotificationDialog::class.java)
                intentAppAlert.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intentAppAlert.putExtra(
                    AppAlertNotificationDialog.APP_ALERT_DOC_OBJ,
                    appAlertDocObj
                )
                ContextCompat.startActivity(applicationContext, intentAppAlert, null)
            }
        }
    }


    fun onFailure(){


    }

    /**
     * Returns true when either the condition or the selection is empty, and also for any condition
     * value other than EARLIERTHAN, EQUALTO or LATERTHAN, so missing OS targeting never hides an
     * alert.
     */
    fun checkDeviceOSVersionConditions(appAlertDocObj: AppAlertDoc?): Boolean {
        if (!TextUtils.isEmpty(appAlertDocObj?.androidOSVersionCondition) && !TextUtils.isEmpty(
                appAlertDocObj?.androidOSVersionSelection
            )
        ) {
            // The device release and the selection are each passed through
            // correctVersionDecimalPlaces with the other as the second argument, so that both
            // strings are compared in a matching form.
            val androidVersion: String =
                correctVersionDecimalPlaces(
                    Build.VERSION.RELEASE!!,
                    appAlertDocObj?.androidOSVersionSelection!!
                )
            // This writes the adjusted selection back into the document itself, so later reads of
            // androidOSVersionSelection see the rewritten value.
            appAlertDocObj?.androidOSVersionSelection = correctVersionDecimalPlaces(
                appAlertDocObj?.androidOSVersionSelection!!,
                androidVersion
            )
            // isVersionUpdateRequiredLatest(current, selection) serves as the "current is earlier
            // than selection" test here. LATERTHAN below is derived as "not equal and not
            // earlier".
            if (appAlertDocObj?.androidOSVersionCondition == Constant.InAppMsgAppVersionCondition.EARLIERTHAN.toString()) {
                return isVersionUpdateRequiredLatest(
                    androidVersion.toString(),
                    appAlertDocObj?.androidOSVersionSelection!!.toString()
                )
            } else if (appAlertDocObj?.androidOSVersionCondition == Constant.InAppMsgAppVersionCondition.EQUALTO.toString()) {
                return androidVersion == appAlertDocObj?.androidOSVersionSelection!!
            } else if (appAlertDocObj?.androidOSVersionCondition == Constant.InAppMsgAppVersionCondition.LATERTHAN.toString()) {
                // Equal versions are excluded first because the earlier-than test is false for
                // them, and negating it would otherwise count an equal version as later.
                if (androidVersion == appAlertDocObj?.androidOSVersionSelection!!) {
                    return false
                } else {
                    return !isVersionUpdateRequiredLatest(
                        androidVersion,
                        appAlertDocObj?.androidOSVersionSelection!!
                    )
                }
            } else {
                return true
            }
        } else {
            return true
        }

    }

     /**
      * Unlike the OS check, this returns false when the condition is empty or the selection list
      * is null or empty, so an alert without app-version targeting is never shown through this
      * check.
      */
     fun checkAppVersionConditions(appAlertDocObj: AppAlertDoc?): Boolean {

        var showAlert: Boolean = false

        if (!TextUtils.isEmpty(appAlertDocObj?.inappmessageappversion_s?.androidAppVersionCondition) &&
            appAlertDocObj?.inappmessageappversion_s?.androidAppVersionSelection != null &&
            appAlertDocObj?.inappmessageappversion_s?.androidAppVersionSelection!!.size > 0
        ) {
            try {
                val packageInfo: PackageInfo =
                    ManUApplication.sInstance.packageManager
                        .getPackageInfo(
                            ManUApplication.sInstance.packageName,
                            0
                        )
                var currentVersion: String? = packageInfo.versionName
                // drop any build suffix such as "-debug"
                if (currentVersion?.contains("-") == true) {
                    // For example, a versionName of "5.2.1-debug" becomes "5.2.1", because
                    // everything from the first hyphen on is cut.
                    currentVersion = currentVersion.substring(0, currentVersion.indexOf("-"))
                }
                // The loop stops at the first selection that qualifies, so any matching selection
                // shows the alert.
                appAlertDocObj?.inappmessageappversion_s?.androidAppVersionSelection?.let { selectionList ->
                    for (i in 0 until selectionList.size) {
                        // currentVersion is rewritten against each selection in turn, starting
                        // from the value produced for the previous selection rather than from the
                        // package versionName. The selection list entry is also overwritten in
                        // place.
                        currentVersion = currentVersion?.let { current ->
                            appAlertDocObj?.inappmessageappversion_s?.androidAppVersionSelection?.let { selections ->
                                correctVersionDecimalPlaces(current, selections.get(i))
                            }
                        }
                        val correctedVersion = currentVersion
                        if (correctedVersion != null) {
                            val selection: String? =
                                appAlertDocObj?.inappmessageappversion_s?.androidAppVersionSelection?.let { selections ->
                                    correctVersionDecimalPlaces(selections.get(i), correctedVersion)
                                }
                            if (selection != null)
                                appAlertDocObj?.inappmessageappversion_s?.androidAppVersionSelection?.set(
                                    i,
                                    selection
                                )
                        }
                        // An unrecognised condition leaves showAlert false for every selection, so
                        // the method returns false.
                        if (appAlertDocObj?.inappmessageappversion_s?.androidAppVersionCondition == Constant.InAppMsgAppVersionCondition.EARLIERTHAN.toString()) {
                            showAlert =
                                currentVersion?.let { current ->
                                    appAlertDocObj?.inappmessageappversion_s?.androidAppVersionSelection?.let { selections ->
                                        isVersionUpdateRequiredLatest(
                                            current,
                                            selections.get(i)
                                        )
                                    }
                                } == true
                        } else if (appAlertDocObj?.inappmessageappversion_s?.androidAppVersionCondition == Constant.InAppMsgAppVersionCondition.EQUALTO.toString()) {
                            showAlert =
                                currentVersion == appAlertDocObj?.inappmessageappversion_s?.androidAppVersionSelection?.get(
                                    i
                                )
                        } else if (appAlertDocObj?.inappmessageappversion_s?.androidAppVersionCondition == Constant.InAppMsgAppVersionCondition.LATERTHAN.toString()) {
                            if (currentVersion == appAlertDocObj?.inappmessageappversion_s?.androidAppVersionSelection?.get(
                                    i
                                )
                            ) {
                                showAlert = false
                            } else {
                                // A null result happens only when currentVersion is null. In that
                                // case showAlert keeps its value, which is false here because any
                                // true value would already have ended the loop.
                                val isEarlierThanSelection =
                                    currentVersion?.let { current ->
                                        appAlertDocObj?.inappmessageappversion_s?.androidAppVersionSelection?.let { selections ->
                                            isVersionUpdateRequiredLatest(
                                                current,
                                                selections.get(i)
                                            )
                                        }
                                    }
                                if (isEarlierThanSelection != null) {
                                    showAlert = !isEarlierThanSelection
                                }
                            }
                        }
                        if (showAlert) break
                    }
                }
                return showAlert

            } catch (e: Exception) {
                // keep the result determined so far
            }
            // Reached only when an exception escaped the try block, for example when
            // getPackageInfo fails, and it returns whatever showAlert held at that point.
            return showAlert
        } else {
            return false
        }
    }


}
