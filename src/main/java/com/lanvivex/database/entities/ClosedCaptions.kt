/*
 * Room entity holding caption settings for each video: one row per video_id, with the chosen
 * language and whether captions are enabled.
 */
package com.lanvivex.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "closed_captions")
class ClosedCaptions(
    @PrimaryKey
    @ColumnInfo(name = VIDEO_ID)
    var videoId: String,

    captionLanguage: String,

    @ColumnInfo(name = IS_CAPTION_ENABLE)
    var isCaptionEnable: Boolean
) {

    /**
     * The column is nullable, though the constructor only accepts a non-null language string.
     */
    @ColumnInfo(name = CAPTION_LANGUAGE)
    var captionLanguage: String? = captionLanguage

    companion object {
        private const val VIDEO_ID = "video_id"
        private const val CAPTION_LANGUAGE = "language"
        private const val IS_CAPTION_ENABLE = "is_enable"
    }
}
