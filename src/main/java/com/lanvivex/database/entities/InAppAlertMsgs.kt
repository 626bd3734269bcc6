/*
 * Room entity that records in-app alert messages by item_id with an alert_type string. The
 * companion holds the two type values, dismissible "1" and forced "0".
 */
package com.lanvivex.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "inappalert_msg")
class InAppAlertMsgs(
    @PrimaryKey
    @ColumnInfo(name = ITEM_ID)
    var itemId: String,

    @ColumnInfo(name = ALERT_TYPE)
    var alertType: String?
) {
    companion object {
        const val DISMISSIBLE_TYPE = "1"
        const val FORCED_TYPE = "0"
        private const val ITEM_ID = "item_id"
        private const val ALERT_TYPE = "alert_type"
    }
}
