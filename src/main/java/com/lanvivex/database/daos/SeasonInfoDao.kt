package com.lanvivex.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanvivex.database.entities.SeasonInfo
import com.lanvivex.database.entities.SeasonInfoMatchPredList

@Dao
interface SeasonInfoDao {

    /**
     * Null when no row matches both user and season.
     */
    @Query("SELECT * FROM season_info_table where Uid_Info= :uid and seasonId= :seasonId")
    fun getSeasonInfo(uid:Long, seasonId:String) : SeasonInfo?

    @Insert(onConflict =  OnConflictStrategy.REPLACE)
    fun insert(`data` : SeasonInfo)

    /**
     * Rows with the same primary key are replaced.
     */
    @Insert(onConflict =  OnConflictStrategy.REPLACE)
    fun insertAll(data : List<SeasonInfo>)

    @Query("SELECT * FROM season_info_table")
    fun getAll():List<SeasonInfo>

    /**
     * Declared non-null, with no row check here.
     */
    @Query("Select * from season_info_table where sid= :id")
    fun loadById(id: Long): SeasonInfo

    /**
     * The newest row by sid for this user and season.
     */
    @Query("SELECT * FROM season_info_table where Uid_Info= :userInfoId and seasonId = :seasonId ORDER BY sid DESC LIMIT 1")
    fun getSeasonBySeasonId(userInfoId: Long, seasonId:String) : SeasonInfo

    @Query("SELECT * FROM season_info_table where Uid_Info = :userInfoId ORDER BY sid DESC LIMIT 1")
    fun getLastRecordByUserInfo(userInfoId: Long) : SeasonInfo
    /**
     * Only rows with isVisitInfoFirst set to 1, newest by sid.
     */
    @Query("SELECT * FROM season_info_table where seasonId = :seasonId and Uid_Info = :userInfoId and isVisitInfoFirst=1 ORDER BY sid DESC LIMIT 1")
    fun getLastRecordWithNoVisitDialog(seasonId: String, userInfoId: Long): SeasonInfo

    @Query("SELECT * FROM season_info_table where seasonId = :seasonId ORDER BY sid DESC")
    fun getListOfSeasonInfo(seasonId: String) : List<SeasonInfo>

    /**
     * Counts rows for the given uidGigya where the info screen was shown.
     */
    @Query("SELECT count(*) FROM season_info_table where uidGigya = :uid and isSeasonInfoScreenShown=1")
    fun getCumulativeAppearanceCount(uid:Long) : Int?

    @Query("SELECT sum(predictionScore) FROM season_info_table where uidGigya = :uid")
    fun getCumulativePredictionScore(uid:Long) : Int?

    @Update( onConflict =  OnConflictStrategy.IGNORE)
    fun update(`data` :SeasonInfo)

    @Delete
    fun delete(`data` :SeasonInfo)

    /**
     * Keeps one row per user and season and deletes the rest. LIMIT -1 means no limit in SQLite.
     * With no ORDER BY, which row is kept is not fixed.
     */
    @Query("DELETE FROM season_info_table where Uid_Info =:userInfoId and seasonId =:seasonId and sid in (SELECT sid FROM season_info_table where Uid_Info =:userInfoId and seasonId =:seasonId limit -1 offset 1) ")
    fun deleteDuplicateSeasonRecord(userInfoId: Long, seasonId:String)

/**
 * Keeps the 20 rows with the highest seasonId across all users and deletes the others.
 */
@Query("Delete from season_info_table  where sid  not in (select sid from season_info_table order by seasonId desc limit 20 )")
fun deleteDuplicateSeasonRecordBySid()


    @Query("SELECT * FROM season_info_table where Uid_Info = :uid ORDER BY sid DESC")
    fun getSeasonInfoList(uid:Long) :List<SeasonInfo>


    /**
     * Rows with seasonId 0 are left out. Oldest first.
     */
    @Query("SELECT * FROM season_info_table where uidGigya = :uid and seasonId!=0 ORDER BY sid ASC")
    fun getSeasonInfoListByAscOrder(uid:Long) :List<SeasonInfo>

    @Query("SELECT * FROM season_info_table where uidGigya = :uid and seasonId!=0 ORDER BY sid DESC")
    fun getSeasonInfoListByDescOrder(uid:Long) :List<SeasonInfo>

    // Whole days between the two dates, counting both ends
    @Query("SELECT CAST(julianday(date(:date2)) - julianday(date(:date1)) AS INTEGER) + 1 AS diffInDays")
    fun getDiffBetweenTwoDates(date1:String, date2:String) :Int

    /**
     * The argument is compared with uidGigya, not seasonId. Rows with seasonId 0 are kept.
     */
    @Query("DELETE FROM season_info_table where uidGigya =:seasonId and seasonId!=0")
    fun deleteSeasonInfoBySeasonId(seasonId: String)


    @Query("Select * from season_info_table where sid = :seasonInfoId and `Uid_Info`= :uid order by sid desc limit 1")
    fun getMatchPredListBySeasonInfoId(seasonInfoId:Long, uid:Long) : SeasonInfoMatchPredList

    /**
     * Deletes only the first row the subquery would skip and keeps the rest. A lone row for the
     * user and season is deleted.
     */
    @Query("DELETE FROM season_info_table where Uid_Info =:userInfoId and seasonId =:seasonId and sid not in (SELECT sid FROM season_info_table where Uid_Info =:userInfoId and seasonId =:seasonId limit -1 offset 1) ")
    fun deletetMaxDuplicateSeasonRecord(userInfoId: Long, seasonId: String)
}
