/*
 * Runs as a background job that, while the app is in the foreground, asks the server for in-app
 * alert messages and opens at most one of them per response as a dialog activity. Work comes in
 * through enqueueWork, and onHandleWork sends the request with the tag "APPALERT_TAG", passing
 * this service as the listener. The result therefore returns to onResponse, which waits until
 * deeplink handling is finished and then hands it to manageAlertMessages. That method checks the
 * forced list first and then the dismissible list. It skips items whose itemId is already stored
 * in the local database and opens the first item that passes both the OS version check and the app
 * version check.
 */
package com.lanvivex.services

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.core.app.JobIntentService

import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.database.AppDatabase
import com.lanvivex.interfaces.NetworkResponseListener
import com.lanvivex.model.appalert.AppAlertDoc
import com.lanvivex.model.appalert.AppAlertResponse
import com.lanvivex.networkinterface.apihandler.ManuApiRequesetHandler
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.appalert.AppAlertNotificationDialog
import com.lanvivex.utilities.correctVersionDecimalPlaces
import com.lanvivex.utilities.isVersionUpdateRequiredLatest

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.runOnUiThread

class AppAlertMessageService : JobIntentService(), NetworkResponseListener {

    /**
     * Set to true once a dialog has been started for a response; while it is false after the
     * forced list, the dismissible list is examined.
     */
    var isDialogOpen: Boolean = false
    override fun onHandleWork(intent: Intent) {
        // Companion flag that is set on the first handled intent and never cleared here.
        started = true
        when (intent.getStringExtra("SERVICE_TYPE")) {
            "APPALERT_TAG" -> {
                // When the app is not in the foreground, the intent is consumed without any
                // request being sent.
                if (ManUApplication.isAppForeground)
                    ManuApiRequesetHandler.getAppAlertNotification("APPALERT_TAG", this)
            }
            else -> {}
        }
    }

    override fun onResponse(response: Any?, tag: String?) {
        when (tag) {
            "APPALERT_TAG" -> {
                if (ManUApplication.isAppForeground) {
                    // The waiting runs in a coroutine rather than on the callback thread;
                    // foreground state is tested only before the wait, and showAlertDialog tests
                    // it again before opening anything.
                    GlobalScope.launch {
                        delay(2000)
                        // Wait until any deeplink handling has finished
                        while (HomeActivity.IS_DEEPLINK_INPROCESS) {
                            delay(2000)
                        }
                        // Responses of any other type are ignored.
                        when (response) {
                            is AppAlertResponse -> manageAlertMessages(response)
                            else -> {}
                        }
                    }
                }
            }
            else -> {}
        }
    }
    /**
     * A failed request produces neither a retry nor a dialog.
     */
    override fun onFailure(message: String?, tag: String?) {
        when (tag) {
            "APPALERT_TAG" -> {}
            else -> {}
        }
    }
    companion object {
        var started = false
        @JvmStatic
        fun enqueueWork(context: Context, work: Intent) {
            // JobIntentService expects the same job ID for every enqueue of the same service
            // class, so 1004 must stay fixed.
            JobIntentService.enqueueWork(context, AppAlertMessageService::class.java, 1004, work)
        }
    }

    fun manageAlertMessages(appAlertObj : AppAlertResponse?){
        val appAlertDocObjList = appAlertObj?.forcedmsgResponse?.response?.docList
        // The database lookups and version checks run on a doAsync background thread.
        doAsync {
            appAlertDocObjList?.let {
                for(i in it.indices) {
                    if(it[i] != null && !TextUtils.isEmpty(it[i].itemId)) {
                        val inAppAlertItemObj = AppDatabase.getInstance(ManUApplication.sInstance)
                                .InAppAlertMsgsDao().findAppAlertMsgbyItemId(it[i].itemId!!)
                        // An item whose itemId is already stored counts as seen and is skipped,
                        // and the loop moves on to the next item.
                        if(inAppAlertItemObj != null && !TextUtils.isEmpty(inAppAlertItemObj.itemId) && inAppAlertItemObj.itemId == it[i].itemId) {
                            isDialogOpen = false
                        } else if(checkDeviceOSVersionConditions(it[i]) && checkAppVersionConditions(it[i])) {
                            isDialogOpen = true
                            showAlertDialog(it[i])
                            // Stops at the first forced alert shown; isDialogOpen being true then
                            // keeps the dismissible list from being examined.
                            break
                        }
                    }
                }
            }
            if(!isDialogOpen) {
                val appAlertDocObjList1 = appAlertObj?.dismissibleResponse?.response?.docList;
                appAlertDocObjList1?.let {
                    for(i in it.indices) {
                        if(it[i] != null && !TextUtils.isEmpty(it[i].itemId)) {
                            val inAppAlertItemObj = AppDatabase.getInstance(ManUApplication.sInstance)
                                    .InAppAlertMsgsDao().findAppAlertMsgbyItemId(it[i].itemId!!)
                            // Equality with the document's non-empty itemId already rules out an
                            // empty stored itemId, so no separate emptiness test is needed.
                            if(inAppAlertItemObj != null && inAppAlertItemObj.itemId == it[i].itemId) {
                                isDialogOpen = false
                            } else if(checkDeviceOSVersionConditions(it[i]) && checkAppVersionConditions(it[i])) {
                                isDialogOpen = true
                                showAlertDialog(it[i])
                                // Leaves the whole doAsync block after the first dismissible alert
                                // is shown.
                                return@doAsync
                            }
                        }
                    }
                }
            }
        }
    }

    fun showAlertDialog(appAlertDocObj : AppAlertDoc?) {
        // Checked again because seconds may have passed since the response arrived.
        if(ManUApplication.isAppForeground) {
            runOnUiThread {
                val intent = Intent(this, AppAlertNotificationDialog::class.java)
                // Needed because the activity is started from a service context, which has no
                // existing task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra(AppAlertNotificationDialog.APP_ALERT_DOC_OBJ, appAlertDocObj)
                startActivity(intent)
            }
        }
    }

    /**
     * Returns true when the condition or the selection is empty, or when the condition matches
     * none of the three known values, so such items are not filtered by OS version.
     */
    fun checkDeviceOSVersionConditions(appAlertDocObj : AppAlertDoc?) : Boolean {
        if(!TextUtils.isEmpty(appAlertDocObj?.androidOSVersionCondition) && !TextUtils.isEmpty(appAlertDocObj?.androidOSVersionSelection)) {
            var osVersion: String = android.os.Build.VERSION.RELEASE
            // Each version is passed through correctVersionDecimalPlaces with the other as
            // reference, so both have a matching form before they are compared. The adjusted
            // selection is written back into the document object that is later put into the
            // intent.
            osVersion = correctVersionDecimalPlaces(osVersion, appAlertDocObj?.androidOSVersionSelection!!)
            appAlertDocObj?.let {
                it.androidOSVersionSelection = correctVersionDecimalPlaces(it.androidOSVersionSelection!!,osVersion)
            }

            return when (appAlertDocObj?.androidOSVersionCondition) {
                Constant.InAppMsgAppVersionCondition.EARLIERTHAN.toString() -> {
                    // For EARLIERTHAN, the result is whatever isVersionUpdateRequiredLatest
                    // returns for (device version, selection).
                    isVersionUpdateRequiredLatest(osVersion.toString(), appAlertDocObj?.androidOSVersionSelection!!.toString())
                }
                Constant.InAppMsgAppVersionCondition.EQUALTO.toString() -> {
                    osVersion == appAlertDocObj?.androidOSVersionSelection!!
                }
                Constant.InAppMsgAppVersionCondition.LATERTHAN.toString() -> {
                    // For LATERTHAN, equal versions give false; otherwise the result is the
                    // negation of the EARLIERTHAN test.
                    if (osVersion == appAlertDocObj?.androidOSVersionSelection!!) {
                        false
                    } else {
                        !isVersionUpdateRequiredLatest(
                                osVersion.toString(),
                                appAlertDocObj?.androidOSVersionSelection!!)
                    }
                }
                else -> true
            }
        }
        return true
    }

    /**
     * Returns true when no condition is set or the selection list is null or empty. Otherwise the
     * selection entries are tried in order, and the first match ends the loop.
     */
    fun checkAppVersionConditions(appAlertDocObj : AppAlertDoc?) : Boolean {
        if(!TextUtils.isEmpty(appAlertDocObj?.inappmessageappversion_s?.androidAppVersionCondition) &&
                appAlertDocObj?.inappmessageappversion_s?.androidAppVersionSelection != null &&
                appAlertDocObj?.inappmessageappversion_s?.androidAppVersionSelection!!.size > 0) {

            var isAppVersionMatched = false
            try {
                var appVersion = ManUApplication.sInstance.packageManager
                        .getPackageInfo(ManUApplication.sInstance.packageName, 0).versionName
                // Drops everything from the first hyphen onward, so for example "2.3.1-beta" is
                // compared as "2.3.1".
                appVersion = if(appVersion.contains("-")) appVersion.substring(0, appVersion.indexOf("-")) else appVersion

                // Keeps the stripped version so that each entry is normalized from the same
                // starting value rather than from the previous iteration's result.
                val baseAppVersion = appVersion
                // The first matching selection entry decides
                for(i in  0 until appAlertDocObj?.inappmessageappversion_s?.androidAppVersionSelection!!.size) {
                    appVersion = correctVersionDecimalPlaces(baseAppVersion, appAlertDocObj?.inappmessageappversion_s?.androidAppVersionSelection!!.get(i))
                    // Replaces the list entry in place with its normalized form.
                    appAlertDocObj?.inappmessageappversion_s?.androidAppVersionSelection!!.set(i,
                        correctVersionDecimalPlaces(appAlertDocObj?.inappmessageappversion_s?.androidAppVersionSelection!!.get(i), appVersion))

                    isAppVersionMatched = when (appAlertDocObj?.inappmessageappversion_s?.androidAppVersionCondition) {
                        Constant.InAppMsgAppVersionCondition.EARLIERTHAN.toString() -> {
                            isVersionUpdateRequiredLatest(appVersion, appAlertDocObj?.inappmessageappversion_s?.androidAppVersionSelection!!.get(i))
                        }
                        Constant.InAppMsgAppVersionCondition.EQUALTO.toString() -> {
                            appVersion == appAlertDocObj?.inappmessageappversion_s?.androidAppVersionSelection!!.get(i)
                        }
                        Constant.InAppMsgAppVersionCondition.LATERTHAN.toString() -> {
                            if (appVersion == appAlertDocObj?.inappmessageappversion_s?.androidAppVersionSelection!!.get(i)) {
                                false
                            } else {
                                !isVersionUpdateRequiredLatest(
                                        appVersion,
                                        appAlertDocObj?.inappmessageappversion_s?.androidAppVersionSelection!!.get(i))

                            }
                        }
                        else -> isAppVersionMatched
                    }
                    if (isAppVersionMatched) break
                }
            } catch (e: Exception) {
                //Get exception if appVersion not found or a selection entry is malformed
            }
            // An exception can only be thrown before a match, so in that case the method returns
            // false and the item is not shown.
            return isAppVersionMatched
        }else return true
    }
}
