/*
 * Room entity for the user_info table, holding one row per local user profile with sync and
 * daily-streak bookkeeping. The no-argument constructor gives every column a default. The
 * secondary constructor fills the fields a caller supplies when a user first appears and leaves
 * uId at 0, so Room assigns the key on insert.
 */
package com.lanvivex.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.ArrayList

/**
 * uid_gigya has no unique index: callers look the row up (getUserInfoByGigyaID) before inserting,
 * and the newest row of a uid_gigya wins.
 */
@Entity(tableName = "user_info")
class UserInfo() {
    @ColumnInfo(name = "uid")
    @PrimaryKey(autoGenerate = true)
    var uId:Long = 0

    @ColumnInfo(name = "uid_gigya")
    var uidGigya: String = ""

    @ColumnInfo(name = "last_active_dt")
    var lastActiveDt: String = ""

    @ColumnInfo(name = "user_region")
    var userRegion: String = ""

    @ColumnInfo(name = "FavPlayer")
    var favPlayer: String = ""

    @ColumnInfo(name = "daily_streak_count")
    var dailyStreaksCount: Int = 0

    @ColumnInfo(name = "last_daily_streak_award_dt")
    var lastDailyStreaksAwardDt: String? = null

    @ColumnInfo(name = "last_data_sync_dt")
    var lastDataSyncDt: String? = null

    @ColumnInfo(name = "MetaData")
    var metaData: String? = null

    @ColumnInfo(name = "is_visited_daily_streaks_milestone")
    var isVisitedMileStone: Boolean = false

    @ColumnInfo(name = "DevHist")
    var devHist: ArrayList<String>? = null

    @ColumnInfo(name = "lastDataSyncDT")
    var podcastLastDataSyncDt: String = ""

    /**
     * favPlayer, metaData and podcastLastDataSyncDt are not parameters and keep their defaults.
     */
    constructor(uidGigya: String,
                lastActiveDt: String,
                dailyStreaksCount: Int,
                lastDailyStreaksAwardDt: String?,
                lastDataSyncDt: String?,
                userRegion: String,
                isVisitedMileStone: Boolean,
                devHist: ArrayList<String>?) : this() {
        this.uidGigya = uidGigya
        this.lastActiveDt = lastActiveDt
        this.dailyStreaksCount = dailyStreaksCount
        this.lastDailyStreaksAwardDt = lastDailyStreaksAwardDt
        this.lastDataSyncDt = lastDataSyncDt
        this.userRegion = userRegion
        this.isVisitedMileStone = isVisitedMileStone
        this.devHist = devHist

    }

}
