/*
 * Room access to the inappalert_msg table: lists every message, finds one by item id, and inserts
 * or replaces a message.
 */
package com.lanvivex.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanvivex.database.entities.InAppAlertMsgs

@Dao
interface InAppAlertMsgsDao {
    @Query("SELECT * FROM inappalert_msg")
    fun getAll(): List<InAppAlertMsgs>

    /**
     * Null when no message has this item id.
     */
    @Query("SELECT * FROM inappalert_msg WHERE  item_id=:itemId")
    fun findAppAlertMsgbyItemId(itemId: String): InAppAlertMsgs?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInAppMsg(inAppAlertMsg:InAppAlertMsgs)
}
