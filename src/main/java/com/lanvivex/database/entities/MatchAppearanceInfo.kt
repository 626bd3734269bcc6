package com.lanvivex.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "appearance_match_info")
class MatchAppearanceInfo(
    @ColumnInfo(name = "uid_gigya")
    var uidGigya: String,
    @ColumnInfo(name = "match_id")
    var matchId: String,
    @ColumnInfo(name = "match_day_date")
    var matchDayDate: String
) {
    /**
     * Room generates the key while this is 0; duplicate user and match rows are allowed.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
