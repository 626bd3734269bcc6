/*
 * Room access to questions_collection rows, identified by question id within a quiz: lists, finds,
 * inserts or replaces, deletes and updates questions.
 */
package com.lanvivex.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanvivex.database.entities.QuestionsCollection

@Dao
interface QuestionsCollectionDao {
    @Query("SELECT * FROM questions_collection")
    fun getAll(): List<QuestionsCollection>

    /**
     * Null when the quiz holds no question with this id.
     */
    @Query("SELECT * FROM questions_collection WHERE  que_id=:queId AND quiz_id =:quizId")
    fun findByQueIdAndQuizId(queId: String,quizId: String): QuestionsCollection?

    @Query("SELECT * FROM questions_collection WHERE quiz_id =:quizId")
    fun findQuizByQueId(quizId: String): List<QuestionsCollection>

    /**
     * REPLACE overwrites each question whose key clashes with an existing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertQuestionList(questions: List<QuestionsCollection>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertQuestion(questions: QuestionsCollection)

    @Delete
    fun delete(questions: QuestionsCollection)

    /**
     * Matches by primary key; a question not stored changes nothing.
     */
    @Update
    fun updateQuestion(questions: QuestionsCollection)
}
