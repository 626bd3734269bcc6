/*
 * Room entity for the ContentBookmarks table, with one row per bookmarked content item of a user.
 * Rows are built with the secondary constructor and get a generated id.
 */
package com.lanvivex.database.entities.podcast

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "ContentBookmarks")
class ContentBookmarks() {
    @PrimaryKey(autoGenerate = true)
    var id:Long = 0

    @ColumnInfo(name = "user_info_id")
    var userInfoId: Long = 0


    @ColumnInfo(name = "contentTypeID")
    var contentTypeId: String? = null


    @ColumnInfo(name = "bookmarkDT")
    var bookmarkDt: Date? = null


    @ColumnInfo(name = "contentID")
    var contentId: String? = null


    @ColumnInfo(name = "contentURL")
    var contentUrl: String? = null


    @ColumnInfo(name = "title")
    var title: String? = null


    @ColumnInfo(name = "publishDT")
    var publishedDt: Date? = null

    /**
     * The contentUri argument is stored in contentUrl.
     */
    constructor(userInfoId: Long,
                contentTypeId: String?,
                bookmarkDt: Date?,
                contentId: String?,
                contentUri: String?,
                title: String?,
                publishedDt: Date?) : this() {
        this.userInfoId = userInfoId
        this.contentTypeId = contentTypeId
        this.bookmarkDt = bookmarkDt
        this.contentId = contentId
        this.contentUrl = contentUri
        this.title = title
        this.publishedDt = publishedDt
    }
}
