/*
 * Room DAO for the ContentDownloads table. It offers a row count, lookup by id that gives null
 * when nothing matches, and insert (returning the new rowid), bulk insert, update and delete.
 */
package com.lanvivex.database.daos.podcast

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.lanvivex.database.entities.podcast.ContentDownloads

@Dao
interface ContentDownloadsDao {
    @get:Query("SELECT COUNT(*) FROM ContentDownloads")
    val all: Int

    @Query("SELECT * FROM ContentDownloads WHERE id =:id")
    fun loadById(id: Int): ContentDownloads?

    @Insert
    fun insert(contentDownloads: ContentDownloads): Long

    @Insert
    fun insertAll(contentDownloads: List<ContentDownloads>)

    @Update
    fun update(contentDownloads: ContentDownloads)

    @Delete
    fun delete(contentDownloads: ContentDownloads)
}
