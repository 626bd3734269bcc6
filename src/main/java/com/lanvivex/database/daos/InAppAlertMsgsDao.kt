package com.lanvivex.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lanvivex.database.entities.InAppAlertMsgs

@Dao
interface InAppAlertMsgsDao {
    @Query("SELECT * FROM in_app_alert_msgs")
    fun getAll(): List<InAppAlertMsgs>

    /**
     * Returns at most one row even if several share itemId, and null when none does.
     */
    @Query("Select * from in_app_alert_msgs where itemId = :itemId limit 1")
    fun findAppAlertMsgbyItemId(itemId: String): InAppAlertMsgs?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertInAppMsg(inAppAlertMsg:InAppAlertMsgs)
}
