/*
 * Room data access for the closed_captions table: reads all rows or one by video id, inserts or
 * replaces rows, and deletes or updates them.
 */
package com.lanvivex.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanvivex.database.entities.ClosedCaptions

@Dao
interface ClosedCaptionsDao {
    @Query("SELECT * FROM closed_captions")
    fun getAll(): List<ClosedCaptions>

    /**
     * Null when no row has this video id.
     */
    @Query("SELECT * FROM closed_captions WHERE video_id =:videoId")
    fun loadClosedCaptionInfo(videoId: String): ClosedCaptions?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(caption: List<ClosedCaptions>)

    /**
     * REPLACE overwrites a row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCaptionInfo(caption: ClosedCaptions)

    @Delete
    fun delete(client: ClosedCaptions)

    @Update
    fun updateCaptionInfo(caption: ClosedCaptions)
}
