/*
 * Maps one row of the ContentPlaylist table to a Room entity for a user's saved item. Each row
 * holds the item's identifiers, media URLs and text, its play progress, its follow, rate and
 * my-list flags with their timestamps, and its sync markers. Room builds rows through the empty
 * constructor and then assigns each mutable property. The full constructor is hidden from Room by
 * @Ignore; callers use it to create a row in code, and it fills every column except id.
 */
package com.lanvivex.database.entities.podcast

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * One row per item and user is kept by the callers: they look the row up by contentId and user
 * (getRecordByItemId) and update it when it exists; the table itself has no unique index.
 */
@Entity(tableName = "ContentPlaylist")
class ContentPlayList{
    /**
     * Left at 0, Room treats the key as unset on insert and SQLite assigns the next row id; the
     * full constructor never sets it, so every object it creates is inserted as a new row.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0

    @ColumnInfo(name = "uid")
    var uid: String? = null

    @ColumnInfo(name = "mediaID")
    var mediaId:String? = null

    /**
     * A non-null Long, so Room makes the column NOT NULL; a row built without a user keeps 0.
     */
    @ColumnInfo(name = "user_info_id")
    var userInfoId: Long = 0

    @ColumnInfo(name = "contentTypeID")
    var contentTypeId: String? = null

    /**
     * Non-null with an empty-string default, so the column is NOT NULL; an empty string is stored
     * as is rather than rejected.
     */
    @ColumnInfo(name = "contentID")
    var contentId: String="";

    @ColumnInfo(name = "parentContentID")
    var parentContentId: String? = null

    @ColumnInfo(name = "contentURL")
    var contentUrl: String? = null

    @ColumnInfo(name = "bgImageURL")
    var bgImgUrl: String? = null

    @ColumnInfo(name = "playerImageURL")
    var playerImgUrl:String? = null

    @ColumnInfo(name = "title")
    var title: String? = null

    @ColumnInfo(name = "teaser")
    var teaser: String? = null

    @ColumnInfo(name = "contentAccess")
    var contentAccess: String? = null

    /**
     * playPosition and totalDuration are plain integers defaulting to 0; nothing here checks that
     * the position stays within the duration.
     */
    @ColumnInfo(name = "playPosition")
    var playPosition: Int  = 0

    @ColumnInfo(name = "totalDuration")
    var totalDuration: Int = 0

    /**
     * Room has no built-in mapping for java.util.Date, so this and every other Date column depend
     * on a TypeConverter registered on the database.
     */
    @ColumnInfo(name = "startDT")
    var startDt: Date? = null

    @ColumnInfo(name = "createdDT")
    var createdDt: Date? = null

    @ColumnInfo(name = "lastPlayedDT")
    var lastPlayedDt: Date? = null

    @ColumnInfo(name = "tags")
    var tagList: String? = null

    /**
     * The flag is nullable, so the column accepts NULL; the false default applies only to objects
     * created in code, not as a SQL default, and Room stores the value as 0 or 1.
     */
    @ColumnInfo(name = "isFollowing")
    var isFollowed: Boolean? = false

    @ColumnInfo(name = "isFollowingDT")
    var followDt: Date? = null

    @ColumnInfo(name = "isRated")
    var isRated: Boolean? = false

    @ColumnInfo(name = "isMyList")
    var isMylist: Boolean? = false

    @ColumnInfo(name = "isMyListDT")
    var myListDt: Date? = null

    @ColumnInfo(name = "isRatedDT")
    var rateDt: Date? = null

    @ColumnInfo(name = "geoCode")
    var geoCode: String? = null

    @ColumnInfo(name = "language")
    var language: String? = null

    /**
     * Unlike the Date columns, this one is a String, so it is stored and compared as text.
     */
    @ColumnInfo(name = "publishDT")
    var publishedDt: String? = null

    @ColumnInfo(name = "dataSyncDT")
    var dataSyncDT: Date? = null

    /**
     * Starts as null rather than false, so a row from the no-argument constructor carries no sync
     * decision until one is assigned.
     */
    @ColumnInfo(name = "postSyncRequired")
    var postSyncRequired: Boolean? = null

/**
 * Room uses this constructor when reading rows, then sets each property from its column.
 */
constructor() {
}
    // bytePosition is stored as the total duration
    @Ignore
    constructor(uid: String?,userInfoId:Long,mediaId:String?,contentTypeId: String?, contentId: String, parentContentId: String?, contentUrl: String?, bgImgUrl: String?, playerImgUrl: String?, title: String?, teaser: String?, contentAccess: String?, playPosition: Int, bytePosition: Int,startDt:Date?,createdDt:Date?, lastPlayedDt: Date?,tagList:String?,isFollowed:Boolean?, isRated:Boolean?,isMylist:Boolean?,geoCode:String?,language:String?,publishedDt:String?, followDt:Date?, myListDt:Date?, rateDt:Date?,dataSyncDT: Date?, postSyncRequired:Boolean?
    ) : this() {
        this.uid = uid
        this.userInfoId=userInfoId
        this.mediaId=mediaId
        this.contentTypeId = contentTypeId
        this.contentId = contentId
        this.parentContentId = parentContentId
        this.contentUrl = contentUrl
        this.bgImgUrl = bgImgUrl
        this.playerImgUrl = playerImgUrl
        this.title = title
        this.teaser = teaser
        this.contentAccess = contentAccess
        this.playPosition  = playPosition
        this.totalDuration = bytePosition
        this.startDt = startDt
        this.createdDt = createdDt
        this.lastPlayedDt = lastPlayedDt
        this.tagList = tagList
        this.isFollowed = isFollowed
        this.isRated = isRated
        this.isMylist = isMylist
        this.geoCode = geoCode
        this.language=language
        this.publishedDt=publishedDt
        this.followDt=followDt
        this.myListDt=myListDt
        this.rateDt=rateDt
        this.dataSyncDT=dataSyncDT
        this.postSyncRequired=postSyncRequired
    }

}
