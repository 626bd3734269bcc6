/*
 * Room DAO for the ContentBookmarks table. It offers a row count exposed as a property, lookup by
 * integer id, and insert, bulk insert, update and delete of entities.
 */
package com.lanvivex.database.daos.podcast

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.lanvivex.database.entities.podcast.ContentBookmarks

@Dao
interface ContentBookmarksDao {
    /**
     * The getter runs COUNT(*), so it yields the number of rows, not the rows themselves.
     */
    @get:Query("SELECT COUNT(*) FROM ContentBookmarks")
    val all: Int

    @Query("SELECT * FROM ContentBookmarks WHERE id =:id")
    fun loadById(id: Int): ContentBookmarks?

    @Insert
    fun insert(contentBookmarks: ContentBookmarks): Long

    @Insert
    fun insertAll(contentBookmarks: List<ContentBookmarks>)

    @Update
    fun update(contentBookmarks: ContentBookmarks)

    @Delete
    fun delete(contentBookmarks: ContentBookmarks)
}
