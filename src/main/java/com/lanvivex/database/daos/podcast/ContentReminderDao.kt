package com.lanvivex.database.daos.podcast

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.lanvivex.database.entities.podcast.ContentReminder

/**
 * Reminders are scoped by item and user. The media_id lookup returns a single row, even if several
 * finished rows share that media_id.
 */
@Dao
interface ContentReminderDao {
    @get:Query("SELECT * FROM content_reminder ORDER BY id DESC")
    val all: Int

    @Query("SELECT * FROM content_reminder WHERE id LIKE :id")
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
    @Query("DELETE FROM content_reminder where item_id = :itemId AND user_info_id = :userInfoId")
    fun deleteItemContentReminder(itemId: String, userInfoId: Long)

    /**
     * Returns every reminder for the user, in no set order.
     */
    @Query("SELECT * FROM content_reminder WHERE user_info_id =:userInfoId")
    fun getReminderList(userInfoId: Long): List<ContentReminder?>?

    //Select data from ContentReminder table with mediaId and finish_status=1
    @Query("SELECT * FROM content_reminder WHERE media_id = :contentId AND finish_status = 1")
    fun getByMediaId(contentId: String): ContentReminder?
}
