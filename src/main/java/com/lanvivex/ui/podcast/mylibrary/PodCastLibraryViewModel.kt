/*
 * Fetches podcast library data over Retrofit and loads the user's content reminders from the Room
 * database, publishing both to observers through SingleLiveEvent fields. getPodcastLibraryData
 * enqueues the request with this view model as its callback, so results return through onResponse
 * and onFailure. onResponse forwards a successful body only when the request carries the expected
 * tag header and routes every other outcome into onFailure. getReminderListData resolves a user
 * id, finds the matching user row, re-saves reminders that pass a date check, then rereads and
 * posts the list. Values are sent with postValue because they arrive from callback and IO threads.
 */
package com.lanvivex.ui.podcast.mylibrary

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.lanvivex.application.ManUApplication
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.DatabaseOperations
import com.lanvivex.database.entities.UserInfo
import com.lanvivex.database.entities.podcast.ContentReminder
import com.lanvivex.networkinterface.repository.PodcastLibraryApiResponse
import com.lanvivex.networkinterface.repository.PodcastRepository
import com.lanvivex.ui.viewmodels.SingleLiveEvent
import com.lanvivex.utilities.CommonUtils
import com.lanvivex.utilities.DateTimeUtility
import com.lanvivex.utilities.LoggerUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Implementing Callback here means every call enqueued by this class reports back to the two
 * override methods below.
 */
class PodCastLibraryViewModel : ViewModel(), Callback<PodcastLibraryApiResponse?> {

    var podcastSettingResponseEvent: SingleLiveEvent<PodcastLibraryApiResponse?> = SingleLiveEvent()
    var podcastSettingAPIFailure: SingleLiveEvent<String> = SingleLiveEvent()
    var reminderList: SingleLiveEvent<List<ContentReminder?>> = SingleLiveEvent()

    fun getPodcastLibraryData(reqTag: String) {
        val repo = PodcastRepository().getInstance().getPodcastLibraryData(reqTag)
        // When the repository returns null, nothing is enqueued and neither event fires.
        repo?.enqueue(this)
    }

    override fun onResponse(
        call: Call<PodcastLibraryApiResponse?>, response: Response<PodcastLibraryApiResponse?>,
    ) {
        val responseObj = response.body()
        if (response.isSuccessful && responseObj != null) {
            val tag = call.request().header("mTag")

            // A successful response whose mTag header is missing or holds any other value posts
            // nothing at all.
            if (tag.equals("PodcastSettingTag", ignoreCase = false)) {
                LoggerUtils.e(
                    "PodCastLibraryViewModel ",
                    " PodcastLibraryApi success $responseObj"
                )
                podcastSettingResponseEvent.postValue(responseObj)
            }
        } else {
            // A non-2xx status or an empty body is wrapped in HttpException, so observers get both
            // through the same failure event.
            onFailure(call, HttpException(response))
        }
    }

    override fun onFailure(call: Call<PodcastLibraryApiResponse?>, t: Throwable) {
        LoggerUtils.e("PodCastLibraryViewModel ", " PodcastLibraryApi " + t.message)
        // Observers receive only the throwable's message, which may be null.
        podcastSettingAPIFailure.postValue(t.message)
    }

    fun getReminderListData(mContext: Activity) {
        LoggerUtils.e("ReminderList ", " getReminderListData called ")
        // Falls back to the logged-out id when the signed-in id is null or empty, so token is null
        // only if that fallback is null too.
        val token: String? = if (CommonUtils.getUserId(
                ManUApplication.getInstance()
            ).isNullOrEmpty()
        ) {
            CommonUtils.getLoggedOutUserId(
                ManUApplication.getInstance()
            )
        } else {
            CommonUtils.getUserId(ManUApplication.getInstance())
        }

        // Runs in GlobalScope on the IO dispatcher, so the work is not tied to this view model's
        // lifecycle.
        GlobalScope.launch(Dispatchers.IO) {
            var userInfo: UserInfo? = null
            if (token != null) {
                userInfo = AppDatabase.getInstance(ManUApplication.sInstance)
                    .UserInfoDao().getUserInfoByGigyaID(token)
            }

            // When no user row matches the token, no list is posted.
            if (userInfo != null) {
                val list = AppDatabase.getInstance(mContext).ContentReminderDao()
                    .getReminderList(userInfo.uId)
                LoggerUtils.e("ReminderList ", " getReminderListData called size>>" + list!!.size)

                val currentDate = DateTimeUtility.getCurrentDate("yyyy-MM-dd'T'HH:mm:ss'Z'")

                // Re-save reminders whose start and end dates both pass the check against the current time
                for (i in list!!.indices) {
                    if ((DateTimeUtility.compareDatesZFormat(
                            currentDate,
                            list[i]!!.startDate
                        )
                                && DateTimeUtility.compareDatesZFormat(
                            currentDate,
                            list[i]!!.endDate
                        ))
                    ) {
                        DatabaseOperations.getInstance()
                            .insertOrUpdatePodcastReminder(mContext, list[i], true)
                    }
                }
                // The list is read again so the posted value includes the rows written by
                // insertOrUpdatePodcastReminder in the loop.
                val updatedList: List<ContentReminder?>? =
                    AppDatabase.getInstance(mContext)
                        .ContentReminderDao().getReminderList(userInfo!!.uId)
                reminderList.postValue(updatedList)
            }
        }
    }
}
