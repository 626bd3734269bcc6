/*
 * Room access to the match_predictions table, whose rows carry a season info id and a match id. It
 * reads rows by id, season or date range, removes duplicates per match and season, and inserts,
 * updates or deletes rows. Several queries keep only rows where at least one of the four
 * prediction columns is not an empty string.
 */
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
     * Every row, in no set order.
     */
    @Query("SELECT * FROM match_predictions")
    fun getGetAllMatchPrediction():List<MatchPredictions>

    /**
     * Every row of the season, in no set order.
     */
    @Query("SELECT * FROM match_predictions WHERE  season_info_id =:seasonInfoId")
    fun getMatchPredictionList(seasonInfoId:Long):List<MatchPredictions>

    /**
     * Null when no row has this id.
     */
    @Query("SELECT * FROM match_predictions WHERE id = :mid")
    fun getById(mid: Long): MatchPredictions?

    @Query("SELECT * FROM match_predictions ORDER BY id DESC LIMIT 1")
    fun getLastRecord(): MatchPredictions?

    @Query("SELECT * FROM match_predictions WHERE season_info_id =:seasonInfoId ORDER BY id DESC LIMIT 1")
    fun getLastRecordBySeasonInfoId(seasonInfoId: Long): MatchPredictions?

    @Query("SELECT * FROM match_predictions WHERE season_info_id =:seasonInfoId ORDER BY id DESC")
    fun getOrderedListOfMatchPred(seasonInfoId: Long): List<MatchPredictions>?

    @Query("SELECT * FROM match_predictions WHERE season_info_id =:seasonInfoId AND datetime(match_date) <= datetime(:awsDate) AND (line_up_model!='' OR correct_score_model!='' OR man_of_the_match_model!='' OR first_scorer_model!='') ORDER BY match_date DESC LIMIT 6")
    fun getLastMatchRecordBySeasonInfoId(seasonInfoId: Long, awsDate:String): List<MatchPredictions>

    /**
     * Match dates from start to end, both days included; only rows holding a prediction.
     */
    @Query("SELECT * FROM match_predictions WHERE season_info_id =:seasonInfoId AND date(match_date) <= date(:end) AND date(match_date) >=date(:start) AND (line_up_model!='' OR correct_score_model!='' OR man_of_the_match_model!='' OR first_scorer_model!='')")
    fun getMonthRecordBySeasonInfoId(seasonInfoId: Long, start:String, end:String):List<MatchPredictions>

    /**
     * At most one row per match and season (unique index).
     */
    @Query("SELECT * FROM match_predictions WHERE match_id =:matchId AND season_info_id =:seasonInfoId")
    fun getMatchPrediction(matchId: Int, seasonInfoId: Long):MatchPredictions?

    @Query("DELETE FROM match_predictions WHERE id NOT IN (SELECT MAX(id) FROM match_predictions GROUP BY match_id, season_info_id)")
    fun deleteDuplicateMatchPredictionRecord()


    /**
     * Deletes the match's rows across every season.
     */
    @Query("DELETE FROM match_predictions WHERE match_id =:matchId")
    fun deleteMatchPrediction(matchId: Int)

    /**
     * Deletes by row id; when no row matches, nothing changes.
     */
    @Query("DELETE FROM match_predictions WHERE id =:mid")
    fun deleteMatchPredictionById(mid: Long)

    /**
     * With null, season_info_id = NULL is never true in SQL, so nothing is deleted.
     */
    @Query("DELETE FROM match_predictions WHERE season_info_id=:seasonInfoId")
    fun deleteMatchPredBySeasonInfoId(seasonInfoId: Long?)


    /**
     * REPLACE removes a row clashing on the primary key or a unique index, such as one match and
     * season, before inserting.
     */
    @Insert(onConflict =  OnConflictStrategy.REPLACE)
    fun insertMatchPredictionRow(matchPrediction: MatchPredictions)

    /**
     * Matches the row by primary key; REPLACE resolves a clash with another row's unique key by
     * removing that row.
     */
    @Update(onConflict =  OnConflictStrategy.REPLACE)
    fun updateMatchPredictionRow(matchPrediction: MatchPredictions)


    /**
     * Deletes by the entity's primary key.
     */
    @Delete
    fun deleteMatchPredictionRow(matchPrediction: MatchPredictions)

    /**
     * Rows whose match date falls from start to end, both days included (compared as dates).
     */
    @Query("SELECT * FROM match_predictions WHERE date(match_date) <= date(:end) AND date(match_date) >=date(:start)")
    fun fetchOldMatchPredForSync(start:String, end:String): List<MatchPredictions>

}
