/*
 * Room access to user_info rows, several of which may share a uid_gigya; the lookups by that id
 * take the highest uid. It counts and loads users and inserts and updates them. deleteTwoTables
 * removes a user together with its season rows in one transaction.
 */
package com.lanvivex.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.lanvivex.database.entities.SeasonInfo
import com.lanvivex.database.entities.UserInfo
import com.lanvivex.database.entities.UserWithSeasonInfoList

@Dao
interface UserInfoDao {

    @Query("SELECT COUNT(*) FROM user_info")
    fun getAll():Int

    /**
     * Null when no row has this uid.
     */
    @Query("SELECT * FROM user_info WHERE uid =:id")
    fun loadById(id: Int): UserInfo?

    /**
     * Null when no row is stored for this uid.
     */
    @Query("SELECT * FROM user_info WHERE uid_gigya =:uidGigya ORDER BY uid DESC LIMIT 1")
    fun getUserInfoByGigyaID(uidGigya: String): UserInfo?

    @Transaction
    @Query("SELECT * FROM user_info WHERE uid_gigya =:uidGigya ORDER BY uid DESC")
    fun getSeasonInfoListByGigyaId(uidGigya: String): UserWithSeasonInfoList?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: UserInfo): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(data: List<UserInfo>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(`data`: UserInfo)

    /**
     * The newest row of this user whose daily streak milestone was not visited; null when there is
     * none.
     */
    @Query("SELECT * FROM user_info WHERE is_visited_daily_streaks_milestone=0 AND uid_gigya =:uidGigya ORDER BY uid DESC LIMIT 1")
    fun getLastRecordWithNoVisitDialog(uidGigya: String): UserInfo?

    @Delete
    fun delete(`data`: UserInfo)

    @Delete
    fun delete(`data`: SeasonInfo)

    /**
     * Transaction makes the user delete and every season delete commit together or roll back
     * together.
     */
    @Transaction
    fun deleteTwoTables(userWithSeasonInfoList: UserWithSeasonInfoList) {
        delete(userWithSeasonInfoList.userInfo)
        userWithSeasonInfoList.seasonInfo.forEach {
            delete(it)
        }
    }
}
