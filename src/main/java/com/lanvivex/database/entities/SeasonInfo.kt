/*
 * Room entity for per-user season statistics: score totals, streak, prediction and appearance
 * counts, milestone flag and free-form metadata. The unique index on user_info_id and season_id
 * keeps one row per user per season. The foreign key to UserInfo.uid cascades, so removing or
 * re-keying a user deletes or updates that user's seasons and, through MatchPredictions' own
 * cascade, their predictions.
 */
package com.lanvivex.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "season_info", indices = [Index(value = ["user_info_id", "season_id"], unique = true)],
    foreignKeys = [ForeignKey(entity = UserInfo::class, parentColumns = ["uid"], childColumns = ["user_info_id"],
        onUpdate = ForeignKey.CASCADE, onDelete = ForeignKey.CASCADE)])
class SeasonInfo() {
    /**
     * sid is the parent column that MatchPredictions.season_info_id references and that
     * SeasonInfoMatchPredList joins on.
     */
    @ColumnInfo(name = "sid")
    @PrimaryKey(autoGenerate = true)
    var sId: Long = 0

    @ColumnInfo(name = "user_info_id")
    var userInfoId: Long = 0

    @ColumnInfo(name = "season_id")
    var seasonId: String = ""

    @ColumnInfo(name = "predictions_score_total")
    var predictionScoreTotal: Int = 0

    @ColumnInfo(name = "highest_daily_streak")
    var highestDailyStreak: Int = 0

    @ColumnInfo(name = "total_predictions")
    var totalPredictions: Int = 0

    @ColumnInfo(name = "total_match_appearances")
    var totalMatchAppearances: Int = 0

    @ColumnInfo(name = "highest_match_prediction_score")
    var highestMatchPredictionsScore: Int = 0

    @ColumnInfo(name = "match_day_dt")
    var matchDayDate: String? = null

    @ColumnInfo(name = "is_visited_milestone")
    var isVisitedMilestone: Boolean = false

    @ColumnInfo(name = "MetaData")
    var metaData: String? = null

    @Ignore
    constructor(
        userInfoId: Long, seasonId: String,
        predictionScoreTotal: Int, highestDailyStreak: Int, totalPredictions: Int,
        totalMatchAppearances: Int, highestMatchPredictionsScore: Int,
        matchDayDate: String?, isVisitedMilestone: Boolean
    ) : this() {
        this.userInfoId = userInfoId
        this.seasonId = seasonId
        this.predictionScoreTotal = predictionScoreTotal
        this.highestDailyStreak = highestDailyStreak
        this.totalPredictions = totalPredictions
        this.totalMatchAppearances = totalMatchAppearances
        this.highestMatchPredictionsScore = highestMatchPredictionsScore
        this.matchDayDate = matchDayDate
        this.isVisitedMilestone = isVisitedMilestone
    }

}
