package com.lanvivex.database.entities.podcast

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A podcast content type (category) of a user. The caller supplies id; uid is the user_info row it
 * belongs to, with no foreign key.
 */
@Entity(tableName = "ContentType")
class ContentType() {
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Long = 0

    @ColumnInfo(name = "user_info_id")
    var uid: Long = 0

    @ColumnInfo(name = "title")
    var title: String? = null

    @ColumnInfo(name = "categoryTag")
    var categoryTag: String? = null
}
