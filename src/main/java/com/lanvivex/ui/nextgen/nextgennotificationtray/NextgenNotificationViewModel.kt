/*
 * Fetches match notifications through the repository with RxJava, either once or in a loop every
 * 15 seconds, and publishes the result on SingleLiveEvent fields. Each response is cached,
 * flattened from its nested wrapper objects into a list, and returned either whole or without
 * rival alerts, depending on a flag in shared preferences. Control runs
 * callNextGenNotificationAPI, then onResponse or onFailure, then getAPINotificationList, which
 * calls filterRivalAlertsOut and getRivalAlertButtonState. Subscriptions live in one
 * CompositeDisposable until onCleared disposes them.
 */
package com.lanvivex.ui.nextgen.nextgennotificationtray

import android.content.Context.MODE_PRIVATE
import androidx.lifecycle.ViewModel

import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.model.nextgennotificationtray.MatchNotificationsResponse
import com.lanvivex.model.nextgennotificationtray.NextGenNotificationObject
import com.lanvivex.networkinterface.repository.NextGenNotificationRepository
import com.lanvivex.ui.viewmodels.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class NextgenNotificationViewModel : ViewModel() {

    /**
     * Both lists are rebuilt on every response, so they always reflect the latest fetch only.
     */
    var filterRivalAlertList:ArrayList<NextGenNotificationObject>? = null
    var combinedNotificationList:ArrayList<NextGenNotificationObject>? = null
    var notificationResponse: MatchNotificationsResponse? = null
    var currentMatchId:String? = null
    var notificationListResponseEvent: SingleLiveEvent<ArrayList<NextGenNotificationObject>> = SingleLiveEvent()
    var notificationAPIFailure: SingleLiveEvent<String?> = SingleLiveEvent()
    /**
     * Every request subscription is added here so that onCleared can stop them together.
     */
    private var mSubscription: CompositeDisposable? = CompositeDisposable()

    override fun onCleared() {
        // Disposing here ends the 15-second polling loop; without it the loop would outlive the
        // ViewModel.
        mSubscription?.clear()
        super.onCleared()
    }


    /**
     * Based on polling or not polling parameter, call the API to get the notification Data and trigger
     * onResponse() or onFailure() based on the result
     * @param isPolling : Will be true if its 15 seconds API call
     */
    fun callNextGenNotificationAPI(reqTag: String, matchId:String?,isPolling: Boolean) {
        // The id is stored before the null check, so a null id also clears currentMatchId and no
        // request is made.
        currentMatchId = matchId
        if (currentMatchId == null) return;
        // Polling path: repeatWhen resubscribes 15 seconds after each successful completion, and
        // retryWhen resubscribes 15 seconds after an error instead of ending the stream.
        if(isPolling){
            mSubscription?.let {
                // Each call adds another subscription; earlier ones keep running until onCleared.
                mSubscription!!.add(
                    NextGenNotificationRepository().getInstance().getNextGenNotificationData(reqTag,currentMatchId)
                        .subscribeOn(Schedulers.computation())
                        .repeatWhen { o -> o.delay(15, TimeUnit.SECONDS) }
                        .retryWhen { completed -> completed.delay(15, TimeUnit.SECONDS) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response -> onResponse(response) }) {
                                o -> onFailure(o)
                        })
            }
        }else{
            // One-shot path: there is no repeat, but a failed fetch is still retried every 15
            // seconds.
            mSubscription?.let{
                mSubscription!!.add(
                    NextGenNotificationRepository().getInstance().getNextGenNotificationData(reqTag,currentMatchId)
                        .subscribeOn(Schedulers.computation())
                        .retryWhen { completed -> completed.delay(15, TimeUnit.SECONDS) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response -> onResponse(response) }
                        ) { o -> onFailure(o) }
                )
            }

        }
    }

    /**
     * Pass the API error here
     * @param error : Pass the API error here
     */
    fun onFailure(error: Throwable) {
        // The message may be null; postValue lets this be called from any thread.
        notificationAPIFailure.postValue(error.message)
    }

    /**
     * Pass the API response here, Convert the response into an ArrayList
     * @param response : Pass the API response here
     */
    fun onResponse(response: MatchNotificationsResponse?) {
        // The raw response is cached before conversion so other code can read it later.
        notificationResponse = response
        notificationListResponseEvent.postValue(getAPINotificationList(response))
    }

    /**
     * Get the notification list from API
     * @param response : Pass the API response(Notification List API response)
     * @return ArrayList<NextGenNotificationObject> : will return null or list
     */
    fun getAPINotificationList(response:MatchNotificationsResponse?): ArrayList<NextGenNotificationObject>?{
        // Both lists are reset first, so a response with any missing nested field leaves them
        // empty rather than stale.
        filterRivalAlertList = ArrayList()
        combinedNotificationList = ArrayList<NextGenNotificationObject>()
        response?.let { NextGenNotificationRespObj->
             NextGenNotificationRespObj.MatchNotificationsResponse?.
            let { getMatchNotificationsResponse->
                 getMatchNotificationsResponse.response?.let { getResponse->
                    getResponse.docs?.let{getDocs->
                            if (getDocs.size > 0){
                                // Only the first document is read; a null anywhere along this
                                // chain makes the list null.
                                val optaNotifObjList = getDocs[0]?.optacontent?.CMCommentry?.notificationList

                                filterRivalAlertList = filterRivalAlertsOut(optaNotifObjList)

                                // This is the same list object as in the response, and it becomes
                                // null when the notification list is missing.
                                combinedNotificationList = optaNotifObjList
                            }
                    }
                }
            }
        }
        //Return the combined list or the filtered list based on button status
        if(getRivalAlertButtonState()){
            return combinedNotificationList
        }else{
            return filterRivalAlertList
        }
    }

    /**
     * Returns a new list, never null, without entries whose notificationType matches RivalAlert
     * ignoring case. For example, types [Goal, RivalAlert, rivalalert] give [Goal]. Null or empty
     * input gives an empty list.
     */
    fun filterRivalAlertsOut(notificationList:ArrayList<NextGenNotificationObject>?):ArrayList<NextGenNotificationObject>{
        val tempFilterRivalAlertList = ArrayList<NextGenNotificationObject>()

        if(notificationList!=null && notificationList.size>0){

            //Take a copy of original list
            tempFilterRivalAlertList.addAll(notificationList)

            // The loop walks the original while removing from the copy, so indexes never shift
            // under the iteration.
            for(index in 0 until notificationList.size){
                if(!notificationList.get(index).notificationType.isNullOrBlank() && notificationList.get(index).notificationType.equals(Constant.NextGenNotificationType.RivalAlert.toString(),ignoreCase = true)){
                  //Its a Rival Alert, remove it from List
                    tempFilterRivalAlertList.remove(notificationList.get(index))
                }
            }


        }

        //Return the list without rival alerts
        return tempFilterRivalAlertList

    }

    /**
     * ManUApplication.getInstance() must be non-null here, or the !! throws.
     */
    fun getRivalAlertButtonState():Boolean{
        return ManUApplication.getInstance()!!
            .getSharedPreferences(NextgenNotificationTrayFragment.a_pageNameNotifTray, MODE_PRIVATE)
            .getBoolean("nextgen_notif_rival_alert_flag",true)
    }
    /**
     * apply updates the in-memory value at once and writes to disk asynchronously; the lists
     * already chosen are not recomputed here.
     */
    fun saveRivalAlertButton(rivalAlertButtonState:Boolean){
        ManUApplication.getInstance()!!
            .getSharedPreferences(NextgenNotificationTrayFragment.a_pageNameNotifTray, MODE_PRIVATE)
            .edit().putBoolean("nextgen_notif_rival_alert_flag",rivalAlertButtonState).apply()
    }

    /**
     * Joins heading, text, eventType and eventId in that order, with no separator and skipping
     * nulls. For example, "Goal", "1-0", "G" and "7" give "Goal1-0G7"; a null object gives an
     * empty string.
     */
    fun createUniqueHashForCardUpdate(notificationObj: NextGenNotificationObject?):String{
        var tempUniqueCardUniqueId = ""

        notificationObj?.let {   notificationObj->
            notificationObj.notificationHeading?.let {
                tempUniqueCardUniqueId = tempUniqueCardUniqueId+it
            }
        }
        notificationObj?.let {   notificationObj->
            notificationObj.notificationText?.let {
                tempUniqueCardUniqueId = tempUniqueCardUniqueId+it
            }
        }
        notificationObj?.let {   notificationObj->
            notificationObj.eventType?.let {
                tempUniqueCardUniqueId = tempUniqueCardUniqueId+it
            }
        }
        notificationObj?.let {   notificationObj->
            notificationObj.eventId?.let {
                tempUniqueCardUniqueId = tempUniqueCardUniqueId+it
            }
        }
        return tempUniqueCardUniqueId
    }
}
