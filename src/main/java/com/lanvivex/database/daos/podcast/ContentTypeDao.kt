/*
 * Room DAO for the ContentType table. It offers a row count, lookup by id that yields null when
 * absent, and insert (returning the new rowid), bulk insert, update and delete.
 */
package com.lanvivex.database.daos.podcast

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.lanvivex.database.entities.podcast.ContentType

@Dao
interface ContentTypeDao {
    @get:Query("SELECT COUNT(*) FROM ContentType")
    val all: Int

    @Query("SELECT * FROM ContentType WHERE id = :id")
    fun loadById(id: Int): ContentType?

    @Insert
    fun insert(contentType: ContentType): Long

    @Insert
    fun insertAll(contentType: List<ContentType>)

    @Update
    fun update(users: ContentType)

    @Delete
    fun delete(user: ContentType)
}
