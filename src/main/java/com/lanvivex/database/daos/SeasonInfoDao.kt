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
    @Query("SELECT * FROM season_info WHERE user_info_id =:uid AND season_id = :seasonId")
    fun getSeasonInfo(uid:Long, seasonId:String) : SeasonInfo?

    @Insert(onConflict =  OnConflictStrategy.REPLACE)
    fun insert(`data` : SeasonInfo)

    /**
     * Rows with the same primary key are replaced.
     */
    @Insert(onConflict =  OnConflictStrategy.REPLACE)
    fun insertAll(data : List<SeasonInfo>)

    @Query("SELECT * FROM season_info")
    fun getAll():List<SeasonInfo>

    /**
     * Declared non-null, with no row check here.
     */
    @Query("SELECT * FROM season_info WHERE sid =:id")
    fun loadById(id: Long): SeasonInfo

    /**
     * The newest row by sid for this user and season.
     */
    @Query("SELECT * FROM season_info WHERE user_info_id =:userInfoId AND season_id=:seasonId ORDER BY sid DESC LIMIT 1")
    fun getSeasonBySeasonId(userInfoId: Long, seasonId:String) : SeasonInfo

    @Query("SELECT * FROM season_info WHERE user_info_id =:userInfoId ORDER BY sid DESC LIMIT 1")
    fun getLastRecordByUserInfo(userInfoId: Long) : SeasonInfo
    /**
     * The newest row by sid whose milestone was not visited yet; null when every row was visited.
     */
    @Query("SELECT * FROM season_info WHERE season_id=:seasonId AND user_info_id=:userInfoId AND is_visited_milestone=0 ORDER BY sid DESC LIMIT 1")
    fun getLastRecordWithNoVisitDialog(seasonId: String, userInfoId: Long): SeasonInfo?

    @Query("SELECT * FROM season_info WHERE season_id = :seasonId")
    fun getListOfSeasonInfo(seasonId: String) : List<SeasonInfo>

    /**
     * The user's match appearances summed over all seasons; null when the user has no rows.
     */
    @Query("SELECT SUM(total_match_appearances) FROM season_info WHERE user_info_id =:uid")
    fun getCumulativeAppearanceCount(uid:Long) : Int?

    @Query("SELECT SUM(predictions_score_total) FROM season_info WHERE user_info_id =:uid")
    fun getCumulativePredictionScore(uid:Long) : Int?

    @Update( onConflict =  OnConflictStrategy.IGNORE)
    fun update(`data` :SeasonInfo)

    @Delete
    fun delete(`data` :SeasonInfo)

    /**
     * Deletes the user's rows of the season whose highest daily streak is below the highest one of
     * the user's rows in that season, so the best row is kept.
     */
    @Query("DELETE FROM season_info WHERE season_id =:seasonId AND user_info_id = :userInfoId AND highest_daily_streak NOT IN (SELECT MAX(highest_daily_streak) FROM season_info WHERE season_id =:seasonId AND user_info_id = :userInfoId)")
    fun deleteDuplicateSeasonRecord(userInfoId: Long, seasonId:String)

/**
 * Keeps the newest row (highest sid) of each season_id and deletes the others.
 */
@Query("DELETE FROM season_info WHERE sid NOT IN (SELECT MAX(sid) FROM season_info GROUP BY season_id)")
fun deleteDuplicateSeasonRecordBySid()


    @Query("SELECT * FROM season_info WHERE user_info_id =:uid")
    fun getSeasonInfoList(uid:Long) :List<SeasonInfo>


    /**
     * All the user's seasons, oldest season first.
     */
    @Query("SELECT * FROM season_info WHERE user_info_id =:uid ORDER BY season_id ASC")
    fun getSeasonInfoListByAscOrder(uid:Long) :List<SeasonInfo>

    @Query("SELECT * FROM season_info WHERE user_info_id =:uid ORDER BY season_id DESC")
    fun getSeasonInfoListByDescOrder(uid:Long) :List<SeasonInfo>

    // Days from date2 to date1 (julian day difference, truncated to Int)
    @Query(" SELECT julianday(:date1) - julianday(:date2)")
    fun getDiffBetweenTwoDates(date1:String, date2:String) :Int

    /**
     * Deletes the rows of this season for every user.
     */
    @Query("DELETE FROM season_info WHERE season_id = :seasonId")
    fun deleteSeasonInfoBySeasonId(seasonId: String)


    @Query("SELECT * FROM season_info WHERE sId =:seasonInfoId AND user_info_id =:uid")
    fun getMatchPredListBySeasonInfoId(seasonInfoId:Long, uid:Long) : SeasonInfoMatchPredList

    /**
     * Deletes the user's rows of the season except the newest row (highest sid) of the user's
     * rows in that season.
     */
    @Query("DELETE FROM season_info WHERE season_id =:seasonId AND user_info_id = :userInfoId AND sid NOT IN ( SELECT MAX(sid) FROM season_info WHERE season_id =:seasonId AND user_info_id = :userInfoId)")
    fun deletetMaxDuplicateSeasonRecord(userInfoId: Long, seasonId: String)
}
