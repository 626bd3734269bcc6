package com.lanvivex.database.daos.podcast

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.lanvivex.database.entities.podcast.ContentPlayList

/**
 * Rows are scoped to a user through user_info_id. Trimming removes that user's lowest ids first,
 * and other users' rows are never touched.
 */
@Dao
interface ContentPlayListDao {
    @get:Query("SELECT * FROM content_playlist ORDER BY id DESC")
    val all: Int

    @Query("SELECT * FROM content_playlist WHERE id LIKE :id")
    fun loadById(id: Int): ContentPlayList?

    @Insert
    fun insert(ContentPlayList: ContentPlayList)

    /**
     * Under Room's default abort strategy, one clashing key rolls back the whole batch.
     */
    @Insert
    fun insertAll(ContentPlayList: List<ContentPlayList>)

    @Update
    fun update(ContentPlayList: ContentPlayList)

    @Delete
    fun delete(ContentPlayList: ContentPlayList)

    /**
     * Returns every playlist row for the user, in no set order.
     */
    @Query("SELECT * FROM content_playlist WHERE user_info_id =:userInfoId")
    fun getPodCastPlayList(userInfoId: Long): List<ContentPlayList?>?

    @Query("SELECT * FROM content_playlist WHERE item_id = :itemId AND user_info_id =:userInfoId")
    fun getRecordByItemId(itemId: String, userInfoId: Long): ContentPlayList?

    @Query("SELECT * FROM content_playlist WHERE item_id = :value AND user_info_id =:userInfoId LIMIT :numOfRecord")
    fun getPodcastPlayList(
        value: Boolean,
        userInfoId: Long,
        numOfRecord: Int
    ): List<ContentPlayList?>?

    @Query("DELETE FROM content_playlist WHERE id IN (SELECT id FROM content_playlist WHERE  user_info_id =:userInfoId ORDER BY id ASC LIMIT :numberOfRow)")
    fun deleteNRows(numberOfRow: Int, userInfoId: Long)
}
