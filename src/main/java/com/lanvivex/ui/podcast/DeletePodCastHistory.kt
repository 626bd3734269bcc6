/*
 * Marks a user's podcast play history entry for removal on the server. It looks up the user by the
 * given ID, then finds that user's history row for the content and media IDs. It stamps the row
 * with the current UTC date, a play position of -500 and a sync flag, and saves it. It then
 * refreshes the home screen's list and starts a sync request on the main thread. If the ID is null
 * or the user or row is not found, nothing is written.
 */
package com.lanvivex.ui.podcast

import android.os.Handler
import android.os.Looper
import com.lanvivex.application.ManUApplication
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.DatabaseOperations
import com.lanvivex.database.entities.UserInfo
import com.lanvivex.database.entities.podcast.ContentHistory
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.utilities.DateTimeUtility
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Setting flag of regrow to delete from server
 * */
internal fun deletePodCastHistory(
        gigyaUid: String?,
        contentHistory: ContentHistory?,
        podCastDBSyncListener: MyListDialogFragment,
) {
    val userDetails: UserInfo?
    if (gigyaUid != null) {
        userDetails = AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao()
                .getUserInfoByGigyaID(gigyaUid)
    } else {
        userDetails = null
    }

    var record: ContentHistory? = null
    if (userDetails != null) {
        // Null content or media IDs are looked up as empty strings rather than skipping the query.
        record = AppDatabase.getInstance(ManUApplication.getInstance()).ContentHistoryDao()
                .getContentHistoryData(
                    contentHistory?.contentId ?: "", userDetails.uId,
                    contentHistory?.mediaId ?: ""
                )
    }

    if (record != null) {
        record.historyDt = DateTimeUtility.getUTCDate(DateTimeUtility.getCurrentDate())
        record.playPosition = -500
        record.postSyncRequired = true
        DatabaseOperations.sInstance?.insertOrUpdatePodcastHistory(
            CurrentContext.getInstance().currentActivity, record, true
        )
        GlobalScope.launch(Dispatchers.Main) {
            if (CurrentContext.getInstance().currentActivity is HomeActivity) {
                (CurrentContext.getInstance().currentActivity as HomeActivity).updateMyListPodcast(
                    true
                )
            }
        }
        // The listener is set before the sync starts so that its results reach the dialog.
        Handler(Looper.getMainLooper()).post {
            PodCastSyncAPIResult.getInstance().setPodCastDBSyncListener(podCastDBSyncListener)
            PodCastSyncAPIResult.getInstance().startPodCastGetSYncAPI()
        }
    }
}
