/*
 * Room DAO for ContentPlaylist rows. It covers a count, id lookup, plain insert, update and
 * delete, and per-user reads ordered by isMyListDT. The trim query clears isMyList and sets
 * postSyncRequired=1 on each row it picks, so the rows stay in the table and are marked for the
 * next sync. Unlike the sibling DAOs, insert here returns no rowid.
 */
package com.lanvivex.database.daos.podcast

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.lanvivex.database.entities.podcast.ContentPlayList

/**
 * Rows are scoped to a user through user_info_id. Trimming takes that user's oldest My List rows
 * (by isMyListDT) off My List, and other users' rows are never touched.
 */
@Dao
interface ContentPlayListDao {
    /**
     * The getter runs COUNT(*), so it returns the number of playlist rows of all users, not the
     * rows.
     */
    @get:Query("SELECT COUNT(*) FROM ContentPlaylist")
    val all: Int

    @Query("SELECT * FROM ContentPlaylist WHERE id =:id")
    fun loadById(id: Int): ContentPlayList?

    @Insert
    fun insert(ContentPlayList: ContentPlayList)

    /**
     * Uses Room's default ABORT conflict strategy, so any row whose primary key already exists
     * makes the insert throw.
     */
    @Insert
    fun insertAll(ContentPlayList: List<ContentPlayList>)

    @Update
    fun update(ContentPlayList: ContentPlayList)

    @Delete
    fun delete(ContentPlayList: ContentPlayList)

    /**
     * Returns every row of the user whatever its isMyList value, newest isMyListDT first, with no
     * row limit, unlike getPodcastPlayList below.
     */
    @Query("SELECT * FROM ContentPlaylist WHERE user_info_id=:userInfoId ORDER BY isMyListDT DESC")
    fun getPodCastPlayList(userInfoId: Long): List<ContentPlayList?>?

    @Query("SELECT * FROM ContentPlaylist WHERE ContentID =:itemId AND user_info_id=:userInfoId")
    fun getRecordByItemId(itemId: String, userInfoId: Long): ContentPlayList?

    @Query("SELECT * FROM ContentPlaylist WHERE isMyList =:value AND user_info_id=:userInfoId ORDER BY isMyListDT DESC LIMIT :numOfRecord")
    fun getPodcastPlayList(
        value: Boolean,
        userInfoId: Long,
        numOfRecord: Int
    ): List<ContentPlayList?>?

    @Query("UPDATE ContentPlaylist SET isMyList = 0 ,postSyncRequired=1 WHERE id IN(SELECT  id  FROM ContentPlaylist WHERE user_info_id=:userInfoId AND isMyList = 1 ORDER BY isMyListDT ASC LIMIT :numberOfRow)")
    fun deleteNRows(numberOfRow: Int, userInfoId: Long)
}
