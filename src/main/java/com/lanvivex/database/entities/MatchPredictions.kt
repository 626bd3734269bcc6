/*
 * Room entity holding one season row's predictions for a match, with each prediction kept as a
 * string model. The unique index on season_info_id and match_id allows one row per match per
 * season. The foreign key to SeasonInfo.sid cascades, so deleting or re-keying a season removes or
 * updates its predictions.
 */
package com.lanvivex.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "match_predictions", indices = [Index(value = ["season_info_id", "match_id"], unique = true)],
    foreignKeys = [ForeignKey(entity = SeasonInfo::class, parentColumns = ["sid"], childColumns = ["season_info_id"],
        onUpdate = ForeignKey.CASCADE, onDelete = ForeignKey.CASCADE)])
class MatchPredictions(
    @ColumnInfo(name = "match_id")
    var matchId: Int,
    @ColumnInfo(name = "season_info_id")
    var seasonInfoId: Long,
    @ColumnInfo(name = "line_up_model")
    var lineUpModel: String,
    @ColumnInfo(name = "correct_score_model")
    var correctScoreModel: String,
    @ColumnInfo(name = "man_of_the_match_model")
    var manOfTheMatchModel: String,
    @ColumnInfo(name = "first_scorer_model")
    var firstScorerModel: String
) {
    /**
     * Left at 0 so Room generates the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @ColumnInfo(name = "competition_id")
    var competitionID: String? = null

    @ColumnInfo(name = "appearance_dt")
    var appearanceDt: String? = null

    @ColumnInfo(name = "match_date")
    var matchDate: Date? = null

    /**
     * The default is part of the SQL column. This field still starts null, and Room writes that
     * null as NULL rather than 0 on insert.
     */
    @ColumnInfo(name = "postSyncRequired", defaultValue = "0")
    var postSyncRequired: Boolean? = null
}
