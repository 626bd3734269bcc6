/*
 * Loads a user's podcast "continue" history into the fragment. It looks up the user row for the
 * given ID, lets a positive configured page size replace the shared history limit, and then
 * queries the history DAO with that limit. The result is assigned to the fragment's list.
 */
package com.lanvivex.ui.podcast.home

import com.lanvivex.application.ManUApplication
import com.lanvivex.constants.Constant
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.entities.podcast.ContentHistory
import com.lanvivex.database.entities.UserInfo
import com.lanvivex.preferences.AppConfigPreferences
import com.lanvivex.utilities.LoggerUtils

internal fun loadPodCastContinueList(gigyaUidOrLoggedOutUid: String?, fragment: PodCastHomeFragment){
    val userInfo: UserInfo? = gigyaUidOrLoggedOutUid?.let {
        AppDatabase.getInstance(ManUApplication.sInstance).UserInfoDao().getUserInfoByGigyaID(it)
    }

    // If the ID is null or no user row matches, nothing is queried and the fragment's list keeps
    // its previous value.
    if(userInfo != null){
        val pageSize = AppConfigPreferences.getInstance().getPageSize("pageSize")
        // The override writes a global constant, so a positive historyItemsSync also limits every
        // later call.
        if (pageSize != null && pageSize.historyItemsSync > 0) {
            Constant.MAXIMUM_NUMBER_OF_RECORDS_IN_PODCAST_HISTORY_PLAYLIST = pageSize.historyItemsSync
        }

        fragment.podCastContinueList = AppDatabase.getInstance(ManUApplication.sInstance).ContentHistoryDao()
            .getContentHistoryListForUI(userInfo.uId, Constant.MAXIMUM_NUMBER_OF_RECORDS_IN_PODCAST_HISTORY_PLAYLIST) as List<ContentHistory>

        LoggerUtils.e("Continue List ", fragment.podCastContinueList.size.toString())
    }
}
