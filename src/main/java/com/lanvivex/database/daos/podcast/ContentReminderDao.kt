package com.lanvivex.database.daos.podcast

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.lanvivex.database.entities.podcast.ContentReminder

/**
 * Reminders are scoped by item and user. getByMediaId looks a reminder up by its contentId and
 * returns a single row, even if several users' rows share it.
 */
@Dao
interface ContentReminderDao {
    @get:Query("SELECT COUNT(*) FROM ContentReminder")
    val all: Int

    @Query("SELECT * FROM ContentReminder WHERE id =:id")
    fun loadById(id: Int): ContentReminder?

    @Insert
    fun insert(contentReminder: ContentReminder): Long

    @Insert
    fun insertAll(contentReminder: List<ContentReminder>)

    @Update
    fun update(contentReminder: ContentReminder)

    @Delete
    fun delete(contentReminder: ContentReminder)

    /**
     * Removes only this user's reminder for the item; other users' reminders stay.
     */
    @Query("DELETE FROM ContentReminder WHERE  id IN (SELECT  id  FROM ContentReminder WHERE ContentId =:itemId AND user_info_id =:userInfoId)")
    fun deleteItemContentReminder(itemId: String, userInfoId: Long)

    /**
     * Returns every reminder for the user, earliest start first.
     */
    @Query("SELECT * FROM ContentReminder WHERE user_info_id =:userInfoId ORDER BY startDT")
    fun getReminderList(userInfoId: Long): List<ContentReminder?>?

    //Select the first ContentReminder row with this contentId
    @Query("SELECT * FROM ContentReminder WHERE contentId = :contentId LIMIT 1")
    fun getByMediaId(contentId: String): ContentReminder?
}
