/*
 * Room entity that stores a quiz's progress, score and status under its quiz_id, with the publish
 * and expiry dates kept as strings.
 */
package com.lanvivex.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "quiz_collection")
class QuizCollection(
    @PrimaryKey
    @ColumnInfo(name = QUIZ_ID)
    var quizId: String,

    @ColumnInfo(name = QUIZ_PROGRESS)
    var quizProgress: Int,

    @ColumnInfo(name = QUIZ_SCORE)
    var quizScore: Int,

    @ColumnInfo(name = QUIZ_STATUS)
    var quizStatus: Int,

    @ColumnInfo(name = QUIZ_PUBLISH_DATE)
    var publishDate: String,

    @ColumnInfo(name = QUIZ_EXPIRY_DATE)
    var expiryDate: String
) {
    /**
     * The column names stay private to this entity, while the status and other constants are
     * public for callers.
     */
    companion object {
        private const val QUIZ_ID = "quiz_id"
        private const val QUIZ_PROGRESS = "progress"
        private const val QUIZ_SCORE = "score"
        private const val QUIZ_STATUS = "quiz_status"
        private const val QUIZ_PUBLISH_DATE = "publish_date"
        private const val QUIZ_EXPIRY_DATE = "expiry_date"

        /**
         * quizStatus runs 0 for not started, 1 for partly done and 2 for completed.
         */
        const val QUIZ_STATUS_NONE = 0
        const val QUIZ_STATUS_PARTIIALY_COMPLETED = 1
        const val QUIZ_STATUS_COMPLETED = 2
    }
}
