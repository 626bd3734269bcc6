package com.lanvivex.database.daos.podcast

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.lanvivex.database.entities.podcast.ContentHistory

@Dao
interface ContentHistoryDao {
    @get:Query("SELECT COUNT(*) FROM ContentHistory")
    val all: Int

    @Query("SELECT * FROM ContentHistory WHERE id =:id")
    fun loadById(id: Int): ContentHistory?

    @Query("SELECT * FROM ContentHistory WHERE ContentID =:itemId AND mediaID= :mediaId AND user_info_id=:userInfoId")
    /**
     * All three keys must match; returns null when none does.
     */
    fun getContentHistoryData(itemId: String, userInfoId: Long, mediaId: String): ContentHistory?

    @Query("SELECT * FROM ContentHistory WHERE user_info_id=:userInfoId ORDER BY HistoryDT DESC")
    fun getContentHistoryList(userInfoId: Long): List<ContentHistory?>?

    @Query("SELECT * FROM ContentHistory WHERE user_info_id=:userInfoId AND playPosition != -500 AND mediaID NOTNULL ORDER BY HistoryDT DESC LIMIT :numberOfRow")
    /**
     * Newest first, without the rows marked deleted (playPosition -500) or lacking a mediaID; numberOfRow caps the count.
     */
    fun getContentHistoryListForUI(userInfoId: Long, numberOfRow: Int): List<ContentHistory?>?

    @Query("SELECT * FROM ContentHistory WHERE user_info_id=:userInfoId AND playPosition != -500 ORDER BY HistoryDT DESC")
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
     * Deletes the history rows without a mediaID, of every user.
     */
    @Query("DELETE FROM ContentHistory WHERE mediaID IS NULL")
    fun deleteContentHistory()

    /**
     * Marks this user's numberOfRow oldest rows (by HistoryDT) as deleted: playPosition -500 and
     * flagged for the next sync. The rows stay in the table.
     */
    @Query("UPDATE ContentHistory SET playPosition = -500, postSyncRequired=1 WHERE id IN(SELECT  id  FROM ContentHistory WHERE user_info_id=:userInfoId ORDER BY HistoryDT ASC LIMIT :numberOfRow)")
    fun deleteNRows(numberOfRow: Int, userInfoId: Long)
}
