/*
 * Room access to appearance_match_info rows kept per user: inserts, finds the latest by match day,
 * counts rows, updates, and removes duplicates per match.
 */
package com.lanvivex.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanvivex.database.entities.MatchAppearanceInfo

@Dao
interface MatchAppearanceInfoDao {

     /**
      * Returns the row id of the inserted row; REPLACE overwrites a row with a clashing key.
      */
     @Insert(onConflict =  OnConflictStrategy.REPLACE)
     fun insert(`data` : MatchAppearanceInfo):Long

     @Insert(onConflict =  OnConflictStrategy.REPLACE)
     fun insertAll(data : List<MatchAppearanceInfo>)

     /**
      * The user's row with the latest match day date.
      */
     @Query("SELECT * FROM appearance_match_info WHERE uid_gigya =:uidGigya ORDER BY match_day_date DESC LIMIT 1")
     fun getLastRecord(uidGigya:String) : MatchAppearanceInfo?


     @Query("SELECT COUNT(*) FROM appearance_match_info")
     fun getAll():Int


     /**
      * IGNORE makes an update that would break a constraint leave the row unchanged instead of
      * failing.
      */
     @Update( onConflict =  OnConflictStrategy.IGNORE)
     fun update(`data` :MatchAppearanceInfo)


     /**
      * Deletes this user's rows whose id is not the highest appearance id of some match.
      */
     @Query("DELETE FROM appearance_match_info WHERE uid_gigya =:uidGigya AND id NOT IN (SELECT MAX(id) FROM appearance_match_info WHERE uid_gigya =:uidGigya GROUP BY match_id)")
     fun deleteDuplicateMatchAppearanceRecord(uidGigya: String)


     /**
      * Deletes by the entity's primary key.
      */
     @Delete
     fun delete(`data` : MatchAppearanceInfo)



}
