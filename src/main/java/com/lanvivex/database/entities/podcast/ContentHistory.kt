/*
 * Room entity for the ContentHistory table, with one row per history entry of a user, linked to
 * UserInfo by userInfoId. Each row carries content metadata, play position, a sync flag and the
 * isMyListDT, isRatedDT and isFollowingDT timestamps. The class also implements Parcelable, but
 * writeToParcel sends only a marker int. The Creator reads that int and returns a default
 * instance, so a parcelled ContentHistory arrives with every field at its default. The secondary
 * constructor fills all columns except id and followDt.
 */
package com.lanvivex.database.entities.podcast

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "ContentHistory")
class ContentHistory() :  Parcelable {
    @PrimaryKey(autoGenerate = true)
    var id:Long = 0

    @ColumnInfo(name = "user_info_id")
    var userInfoId: Long = 0

    @ColumnInfo(name = "mediaID")
    var mediaId: String? = null

    @ColumnInfo(name = "contentTypeID")
    var contentTypeId: String? = null

    @ColumnInfo(name = "historyDt")
    var historyDt: Date? = null

    @ColumnInfo(name = "title")
    var title: String? = null

    @ColumnInfo(name = "teaser")
    var teaser: String? = null

    @ColumnInfo(name = "contentAccess")
    var contentAccess: String? = null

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

    @ColumnInfo(name = "playPosition")
    var playPosition: Int = 0



    @ColumnInfo(name = "totalDuration")
    var totalDuration: Int = 0


    @ColumnInfo(name = "tags")
    var tagList: String? = null


    @ColumnInfo(name = "geoCode")
    var geoCode: String? = null




    @ColumnInfo(name = "language")
    var language: String? = null


    @ColumnInfo(name = "publishDT")
    var publishedDt: String? = null



    @ColumnInfo(name = "isMyListDT")
    var myListDt: Date? = null

    @ColumnInfo(name = "isRatedDT")
    var rateDt: Date? = null


    @ColumnInfo(name = "dataSyncDT")
    var dataSyncDT: Date? = null

    @ColumnInfo(name = "postSyncRequired")
    var postSyncRequired: Boolean? = null


    @ColumnInfo(name = "isFollowingDT")
    var followDt: Date? = null


    class Creator : Parcelable.Creator<ContentHistory> {
        /**
         * Consumes and discards the single int that writeToParcel wrote, then returns a fresh
         * instance with default fields.
         */
        override fun createFromParcel(parcel: Parcel): ContentHistory {
            parcel.readInt()
            return ContentHistory()
        }

        override fun newArray(size: Int): Array<ContentHistory?> {
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // requires.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentHistory> = Creator()
    }

    /**
     * id is not a parameter and stays 0, so Room generates it on insert.
     */
    constructor(
        userInfoId: Long,
        mediaId: String?,
        contentTypeId: String?,
        historyDt: Date?,
        title: String?,
        teaser: String?,
        contentAccess: String?,
        contentId: String?,
        parentContentId: String?,
        contentUrl: String?,
        bgImgUrl: String?,
        playerImgUrl: String?,
        playPosition: Int,
        bytePosition: Int,
        tagList: String?,
        geoCode: String?,
        language: String?,
        publishedDt: String?,
        myListDt: Date?,
        rateDt: Date?,
        dataSyncDT: Date?,
        postSyncRequired: Boolean?
    ) :  this() {
        this.userInfoId = userInfoId
        this.mediaId = mediaId
        this.contentTypeId = contentTypeId
        this.historyDt = historyDt
        this.title = title
        this.teaser = teaser
        this.contentAccess = contentAccess
        this.contentId = contentId
        this.contentUrl = contentUrl
        this.bgImgUrl = bgImgUrl
        this.playerImgUrl = playerImgUrl
        this.parentContentId = parentContentId
        this.playPosition = playPosition
        this.totalDuration = bytePosition
        this.tagList = tagList
        this.geoCode = geoCode
        this.language = language
        this.publishedDt = publishedDt
        this.myListDt = myListDt
        this.rateDt = rateDt
        this.dataSyncDT = dataSyncDT
        this.postSyncRequired = postSyncRequired
    }

    override fun describeContents(): Int {
        // 0 means the parcel holds no file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only this marker int is written; none of the entity's fields go into the parcel.
        dest.writeInt(1)
    }

}
