/*
 * Room entity for the ContentDownloads table, with one row per download of a content item by a
 * user. Each row records the start and end times, a completion flag and the bytes read. Rows are
 * built with the secondary constructor, which sets every column except id; id stays at 0 for Room
 * to generate.
 */
package com.lanvivex.database.entities.podcast

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "ContentDownloads")
class ContentDownloads() {
    @PrimaryKey(autoGenerate = true)
    var id:Long = 0


    @ColumnInfo(name = "user_info_id")
    var userInfoId: Long = 0


    @ColumnInfo(name = "contentTypeID")
    var contentTypeId: String? = null


    @ColumnInfo(name = "contentID")
    var contentId: String? = null

    @ColumnInfo(name = "parentContentID")
    var parentContentId: String? = null


    @ColumnInfo(name = "contentURL")
    var contentUrl: String? = null


    @ColumnInfo(name = "title")
    var title: String? = null


    @ColumnInfo(name = "startDT")
    var startDt: Date? = null


    @ColumnInfo(name = "endDT")
    var endDt: Date? = null



    @ColumnInfo(name = "complete")
    var complete: Boolean? = null


    @ColumnInfo(name = "bytesRead")
    var bytesRead: Int = 0

    /**
     * The contentUri argument is stored in contentUrl.
     */
    constructor(userInfoId: Long,
                contentTypeId: String?,
                contentId: String?,
                parentContentId: String?,

                contentUri: String?,
                title: String?,
                startDt: Date?,

                endDt: Date?,
                complete: Boolean?,
                bytesRead: Int) : this() {
        this.userInfoId = userInfoId
        this.contentTypeId = contentTypeId
        this.contentId = contentId
        this.parentContentId = parentContentId
        this.contentUrl = contentUri
        this.title = title
        this.startDt = startDt
        this.endDt = endDt
        this.complete = complete
        this.bytesRead = bytesRead
    }

}
