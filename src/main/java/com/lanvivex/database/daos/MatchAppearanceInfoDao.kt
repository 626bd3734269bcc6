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
      * Returns the new rowid. REPLACE first removes a conflicting row.
      */
     @Insert(onConflict =  OnConflictStrategy.REPLACE)
     fun insert(`data` : MatchAppearanceInfo):Long

     @Insert(onConflict =  OnConflictStrategy.REPLACE)
     fun insertAll(data : List<MatchAppearanceInfo>)

     /**
      * The user's newest row, by highest cid.
      */
     @Query("SELECT * FROM match_appearance_table where uid= :uidGigya  ORDER BY cid DESC LIMIT 1 ")
     fun getLastRecord(uidGigya:String) : MatchAppearanceInfo?


     @Query("SELECT count(*) FROM match_appearance_table")
     fun getAll():Int


     /**
      * An update that would break a uniqueness constraint is skipped.
      */
     @Update( onConflict =  OnConflictStrategy.IGNORE)
     fun update(`data` :MatchAppearanceInfo)


     /**
      * Deletes only this user's single newest row by cid; older rows stay.
      */
     @Query("DELETE FROM match_appearance_table where uid =:uidGigya and cid in (SELECT cid FROM match_appearance_table where uid =:uidGigya ORDER BY cid DESC LIMIT 1) ")
     fun deleteDuplicateMatchAppearanceRecord(uidGigya: String)


     @Delete
     fun delete(`data` : MatchAppearanceInfo)



}
