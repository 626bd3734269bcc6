package com.lanvivex.ui.podcast.home

import android.content.Context
import com.lanvivex.constants.Constant
import com.lanvivex.database.AppDatabase
import com.lanvivex.database.entities.UserInfo
import com.lanvivex.database.entities.podcast.ContentHistory

/**
 * Reads the podcast/MUTV home's local data: the user's "continue" list (play history of every
 * container type, newest first) from the content history table.
 */
class HomeParser private constructor(private val context: Context) {

    companion object {
        @Volatile
        private var instance: HomeParser? = null

        fun getInstance(context: Context?): HomeParser? {
            if (context == null) return null
            return instance ?: synchronized(this) {
                instance ?: HomeParser(context.applicationContext).also { instance = it }
            }
        }
    }

    /**
     * The history of the user with this Gigya (or logged-out) id, at most
     * MAXIMUM_NUMBER_OF_RECORDS_IN_PODCAST_HISTORY_PLAYLIST rows; null for no id or unknown user.
     */
    fun getGlobalContinueList(gigyaUidOrLoggedOutUid: String?): List<ContentHistory>? {
        if (gigyaUidOrLoggedOutUid == null) return null
        val database = AppDatabase.getInstance(context)
        val userInfo: UserInfo = database.UserInfoDao().getUserInfoByGigyaID(gigyaUidOrLoggedOutUid) as UserInfo? ?: return null
        return database.ContentHistoryDao()
            .getContentHistoryListForUI(userInfo.uId, Constant.MAXIMUM_NUMBER_OF_RECORDS_IN_PODCAST_HISTORY_PLAYLIST)
            ?.filterNotNull()
    }
}
