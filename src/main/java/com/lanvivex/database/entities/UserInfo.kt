package com.lanvivex.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.ArrayList

/**
 * The unique index allows one row per uid_gigya, so inserting a second row with the same value
 * fails unless the insert uses a conflict strategy.
 */
@Entity(tableName = "user_info", indices = [Index(value = ["uid_gigya"], unique = true)])
class UserInfo() {
    /**
     * Left at 0, Room treats the key as unset and assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var uId:Long = 0

    @ColumnInfo(name = "uid_gigya")
    var uidGigya: String = ""

    @ColumnInfo(name = "last_active_dt")
    var lastActiveDt: String = ""

    @ColumnInfo(name = "user_region")
    var userRegion: String = ""

    @ColumnInfo(name = "fav_player")
    var favPlayer: String = ""

    @ColumnInfo(name = "daily_streaks")
    var dailyStreaksCount: Int = 0

    @ColumnInfo(name = "daily_streaks_award_dt")
    var lastDailyStreaksAwardDt: String? = null

    @ColumnInfo(name = "data_sync_dt")
    var lastDataSyncDt: String? = null

    @ColumnInfo(name = "meta_data")
    var metaData: String? = null

    @ColumnInfo(name = "device_history")
    var isVisitedMileStone: Boolean = false

    /**
     * Room cannot store a list column by itself, so a TypeConverter for ArrayList<String> must be
     * registered on the database.
     */
    @ColumnInfo(name = "devHist")
    var devHist: ArrayList<String>? = null

    @ColumnInfo(name = "last_podcast_data_sync_dt")
    var podcastLastDataSyncDt: String = ""

    /**
     * favPlayer, metaData and podcastLastDataSyncDt keep their defaults here.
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
