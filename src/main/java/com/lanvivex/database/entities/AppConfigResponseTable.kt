package com.lanvivex.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "app_config")
class AppConfigResponseTable() {

    /**
     * Left at 0 so Room assigns a fresh id when the row is inserted.
     */
    @ColumnInfo(name = "Appconfig_id")
    @PrimaryKey(autoGenerate = true)
    var appConfigId: Long = 0

    @ColumnInfo(name = "appconfig_response")
    var response: String? = null

    constructor(appConfigResponseString: String) : this() {
        response = appConfigResponseString
    }


}
