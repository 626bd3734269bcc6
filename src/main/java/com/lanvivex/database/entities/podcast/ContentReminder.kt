/*
 * Maps one row of the ContentReminder table as a Room entity for a user's reminder on an item. The
 * row holds the item's identifiers, media URLs, descriptive text, start and end times, and sync
 * markers. Room reads rows through the empty constructor and sets the mutable properties. The
 * @Ignore constructor lets callers build a row in code, and it fills every column but id.
 */
package com.lanvivex.database.entities.podcast

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "ContentReminder")
class ContentReminder {
    /**
     * The full constructor leaves this at 0, so each object it creates gets a fresh generated key
     * when inserted.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0

    @ColumnInfo(name = "user_info_id")
    var userInfoId = 0L

    @ColumnInfo(name = "mediaID")
    var mediaId: String? = null

    @ColumnInfo(name = "contentTypeID")
    var contentTypeId: String? = null

    /**
     * startDT and endDT are held as Strings, while rateDt and dataSyncDT are Dates, so the first
     * pair is stored as text and the second pair goes through a TypeConverter.
     */
    @ColumnInfo(name = "startDT")
    var startDate: String? = null

    @ColumnInfo(name = "title")
    var title: String? = null

    @ColumnInfo(name = "teaser")
    var teaser: String? = null

    @ColumnInfo(name = "contentAccess")
    var contentAccess: String? = null

    /**
     * Nullable here, unlike contentId in ContentPlaylist, so a reminder row may have no content
     * id.
     */
    @ColumnInfo(name = "contentID")
    var contentId: String? = null

    @ColumnInfo(name = "contentURL")
    var contentUrl: String? = null

    @ColumnInfo(name = "bgImageURL")
    var bgImgUrl: String? = null

    @ColumnInfo(name = "playerImageURL")
    var playerImgUrl: String? = null

    @ColumnInfo(name = "parentContentID")
    var parentContentId: String? = null

    @ColumnInfo(name = "tags")
    var tagList: String? = null

    @ColumnInfo(name = "geoCode")
    var geoCode: String? = null

    @ColumnInfo(name = "language")
    var language: String? = null

    @ColumnInfo(name = "publishDT")
    var publishedDt: String? = null

    @ColumnInfo(name = "endDT")
    var endDate: String? = null

    @ColumnInfo(name = "isRatedDT")
    var rateDt: Date? = null

    @ColumnInfo(name = "dataSyncDT")
    var dataSyncDT: Date? = null

    /**
     * Null by default; it changes only when passed to the full constructor or assigned later.
     */
    @ColumnInfo(name = "postSyncRequired")
    var postSyncRequired: Boolean? = null

    constructor() {}

    /**
     * The parameter order differs from the field order: parentContentId follows contentId here,
     * but comes after playerImgUrl among the fields. Because many adjacent parameters are String?,
     * a swapped argument still compiles, so callers must follow this signature.
     */
    @Ignore
    constructor(
        userInfoId: Long,
        mediaId: String?,
        contentTypeId: String?,
        startDate: String?,
        title: String?,
        teaser: String?,
        contentAccess: String?,
        contentId: String?,
        parentContentId: String?,
        contentUrl: String?,
        bgImgUrl: String?,
        playerImgUrl: String?,
        tagList: String?,
        geoCode: String?,
        language: String?,
        publishedDt: String?,
        endDate: String?,
        rateDt: Date?,
        dataSyncDT: Date?,
        postSyncRequired: Boolean?
    ) : this() {
        this.userInfoId = userInfoId
        this.mediaId = mediaId
        this.contentTypeId = contentTypeId
        this.startDate = startDate
        this.title = title
        this.teaser = teaser
        this.contentAccess = contentAccess
        this.contentId = contentId
        this.contentUrl = contentUrl
        this.bgImgUrl = bgImgUrl
        this.playerImgUrl = playerImgUrl
        this.parentContentId = parentContentId
        this.tagList = tagList
        this.geoCode = geoCode
        this.language = language
        this.publishedDt = publishedDt
        this.endDate = endDate
        this.rateDt = rateDt
        this.dataSyncDT = dataSyncDT
        this.postSyncRequired = postSyncRequired
    }
}
