package com.lanvivex.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Keyed by que_id alone, so a question id is stored once even if several quizzes hold it.
 */
@Entity(tableName = "questions_collection", primaryKeys = ["que_id"])
class QuestionsCollection(
    @ColumnInfo(name = QUE_ID)
    var queId: String,

    @ColumnInfo(name = QUIZ_ID)
    var quizId: String,

    @ColumnInfo(name = ANS_STATUS)
    var ansStatus: Int
) {
    companion object {
        private const val QUE_ID = "que_id"
        private const val QUIZ_ID = "quiz_id"
        private const val ANS_STATUS = "ans_status"
        const val ANS_STATUS_CORRECT = 1
        const val ANS_STATUS_WRONG = 0
    }
}
