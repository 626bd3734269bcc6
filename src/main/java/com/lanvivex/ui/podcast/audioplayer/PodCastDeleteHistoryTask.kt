/*
 * Marks a podcast's saved play history as removed for the current user. It first finds the user
 * row from the uid in the ref, then the history row for the item, that user and the fragment's
 * current audio id. If a row is found, it is stamped with the current UTC date, a negative play
 * position and a sync flag, then saved. After that, the home screen's podcast list is refreshed,
 * and on the main looper the fragment becomes the sync listener and the sync call starts. If
 * either lookup returns null, nothing is changed.
 */
package com.lanvivex.ui.podcast.audioplayer

import android.os.Handler
import android.os.Looper

import com.lanvivex.application.ManUApplication
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.DatabaseOperations
import com.lanvivex.database.entities.UserInfo
import com.lanvivex.database.entities.podcast.ContentHistory
import com.lanvivex.managers.helper.CurrentContext
import com.lanvivex.ui.activity.HomeActivity
import com.lanvivex.ui.podcast.PodCastSyncAPIResult
import com.lanvivex.utilities.DateTimeUtility

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal fun PodCastPlayerFragment.deletePodCastHistoryTask(
    gigyaUidOrLoggedOutUid: Ref.ObjectRef<String>,
    itemId: String
)
{
    val userInfo = Ref.ObjectRef<UserInfo?>()
    if (gigyaUidOrLoggedOutUid.element != null) {
        userInfo.element = AppDatabase.getInstance(ManUApplication.sInstance)
            .UserInfoDao()
            .getUserInfoByGigyaID(gigyaUidOrLoggedOutUid.element)
    }
    var contentHistory: ContentHistory? = null
    // Copied into a local so the null check below and the DAO call see the same value, which lets
    // Kotlin smart-cast it to non-null.
    val currentAudioId = audioId
    // The history lookup needs both the user's uId and an audio id, so a missing user or audio
    // skips everything below.
    if (userInfo.element != null && currentAudioId != null) {
        contentHistory =
            AppDatabase.getInstance(ManUApplication.getInstance())
                .ContentHistoryDao()
                .getContentHistoryData(itemId, userInfo.element!!.uId, currentAudioId)
    }

    if (contentHistory != null) {
        contentHistory.historyDt= DateTimeUtility.getUTCDate(DateTimeUtility.getCurrentDate())
        // A negative play position marks the history entry as removed
        contentHistory.playPosition = -500
        contentHistory.postSyncRequired = true
        DatabaseOperations.sInstance?.insertOrUpdatePodcastHistory(CurrentContext.getInstance().currentActivity, contentHistory, true)

        GlobalScope.launch(Dispatchers.Main) {
            if (CurrentContext.getInstance().currentActivity is HomeActivity) {
                (CurrentContext.getInstance().currentActivity as HomeActivity).updateMyListPodcast(
                    false
                )
            }
        }
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            // The listener is assigned before the sync starts, so it is already in place when the
            // call begins.
            PodCastSyncAPIResult.getInstance().podCastDBSyncListener = this
            PodCastSyncAPIResult.getInstance().startPodCastGetSYncAPI()
        }
    }
}
