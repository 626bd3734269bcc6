package com.lanvivex.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanvivex.database.entities.MatchPredictions

@Dao
interface MatchPredictionsDao {
    /**
     * Newest first by cid.
     */
    @Query("SELECT * FROM match_predictions_table ORDER BY cid DESC")
    fun getGetAllMatchPrediction():List<MatchPredictions>

    @Query("SELECT * FROM match_predictions_table where seasonInfoId = :seasonInfoId ORDER BY cid DESC")
    fun getMatchPredictionList(seasonInfoId:Long):List<MatchPredictions>

    /**
     * Null when no row has this cid.
     */
    @Query("SELECT * FROM match_predictions_table where cid = :mid")
    fun getById(mid: Long): MatchPredictions?

    @Query("SELECT * FROM match_predictions_table ORDER BY cid DESC LIMIT 1")
    fun getLastRecord(): MatchPredictions?

    @Query("SELECT * FROM match_predictions_table where seasonInfoId = :seasonInfoId ORDER BY cid ASC LIMIT 1")
    fun getLastRecordBySeasonInfoId(seasonInfoId: Long): MatchPredictions?

    @Query("Select * from match_predictions_table where seasonInfoId = :seasonInfoId Order By cid asc")
    fun getOrderedListOfMatchPred(seasonInfoId: Long): List<MatchPredictions>?

    @Query("SELECT * FROM match_predictions_table where seasonInfoId = :seasonInfoId and (fbscorecalculated == 0 OR aibscorecalculated == 0 OR liveblogscorecalculated == 0 OR predictionscorecalculated == 0) and predictionDate < :awsDate ORDER BY predictionDate DESC  LIMIT 3")
    fun getLastMatchRecordBySeasonInfoId(seasonInfoId: Long, awsDate:String): List<MatchPredictions>

    /**
     * BETWEEN includes both start and end.
     */
    @Query(" SELECT * FROM match_predictions_table where seasonInfoId = :seasonInfoId and (predictionDate BETWEEN :start AND :end) ORDER BY cid")
    fun getMonthRecordBySeasonInfoId(seasonInfoId: Long, start:String, end:String):List<MatchPredictions>

    /**
     * When several rows share match and season, the one with the highest cid wins.
     */
    @Query("SELECT * FROM match_predictions_table where matchId = :matchId and seasonInfoId = :seasonInfoId ORDER BY cid DESC LIMIT 1")
    fun getMatchPrediction(matchId: Int, seasonInfoId: Long):MatchPredictions?

    @Query("Delete from match_predictions_table where cid Not in (select cid from match_predictions_table order by predictionDate desc limit 20) ")
    fun deleteDuplicateMatchPredictionRecord()


    /**
     * Deletes rows for this match across all seasons.
     */
    @Query("DELETE FROM match_predictions_table where matchId =:matchId")
    fun deleteMatchPrediction(matchId: Int)

    @Query("DELETE  FROM match_predictions_table where cid =:mid")
    fun deleteMatchPredictionById(mid: Long)

    /**
     * A null argument deletes nothing, since "= NULL" is never true in SQL.
     */
    @Query("DELETE  FROM match_predictions_table where seasonInfoId =:seasonInfoId")
    fun deleteMatchPredBySeasonInfoId(seasonInfoId: Long?)


    /**
     * A row with the same primary key is replaced.
     */
    @Insert(onConflict =  OnConflictStrategy.REPLACE)
    fun insertMatchPredictionRow(matchPrediction: MatchPredictions)

    /**
     * Rows are matched by primary key.
     */
    @Update(onConflict =  OnConflictStrategy.REPLACE)
    fun updateMatchPredictionRow(matchPrediction: MatchPredictions)


    @Delete
    fun deleteMatchPredictionRow(matchPrediction: MatchPredictions)

    /**
     * predictionDate is read as epoch milliseconds and turned into local time text such as
     * "YYYY-MM-DD HH:MM:SS". start and end are compared as text, so they must use that format.
     * Only unsynced rows (isSynced 0) are returned.
     */
    @Query("SELECT * FROM match_predictions_table WHERE (datetime(predictionDate / 1000, 'unixepoch', 'localtime') between :start and :end) and isSynced == 0")
    fun fetchOldMatchPredForSync(start:String, end:String): List<MatchPredictions>

}
