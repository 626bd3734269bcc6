package com.lanvivex.database.daos.podcast

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.lanvivex.database.entities.podcast.ContentHistory

@Dao
interface ContentHistoryDao {
    @get:Query("SELECT * FROM content_history ORDER BY id DESC")
    val all: Int

    @Query("SELECT * FROM content_history WHERE id LIKE :id")
    fun loadById(id: Int): ContentHistory?

    @Query(
        "SELECT * FROM content_history " +
                "WHERE item_id = :itemId AND user_info_id = :userInfoId " +
                "AND media_id = :mediaId"
    )
    /**
     * All three keys must match; returns null when none does.
     */
    fun getContentHistoryData(itemId: String, userInfoId: Long, mediaId: String): ContentHistory?

    @Query("SELECT * FROM content_history WHERE user_info_id = :userInfoId LIMIT 6")
    fun getContentHistoryList(userInfoId: Long): List<ContentHistory?>?

    @Query(
        "SELECT * FROM content_history WHERE is_downloaded = 1 AND user_info_id = :userInfoId " +
                "LIMIT :numberOfRow"
    )
    /**
     * Only rows with is_downloaded = 1; numberOfRow caps the count, and no order is set.
     */
    fun getContentHistoryListForUI(userInfoId: Long, numberOfRow: Int): List<ContentHistory?>?

    @Query("SELECT * FROM content_history WHERE user_info_id = :userInfoId")
    fun getContentHistoryListWithoutDeletion(userInfoId: Long): List<ContentHistory?>?

    @Insert
    fun insert(ContentHistory: ContentHistory): Long

    @Insert
    fun insertAll(ContentHistory: List<ContentHistory>)

    @Update
    fun update(ContentHistory: ContentHistory)

    @Delete
    fun delete(ContentHistory: ContentHistory)

    /**
     * Clears the history of every user, not just one.
     */
    @Query("DELETE FROM content_history")
    fun deleteContentHistory()

    /**
     * Removes this user's lowest ids first. With ids 3, 5 and 9 and numberOfRow 2, rows 3 and 5
     * are deleted and 9 stays.
     */
    @Query(
        "DELETE FROM content_history WHERE id IN (SELECT id FROM content_history " +
                "WHERE user_info_id = :userInfoId ORDER BY id ASC LIMIT :numberOfRow)"
    )
    fun deleteNRows(numberOfRow: Int, userInfoId: Long)
}
