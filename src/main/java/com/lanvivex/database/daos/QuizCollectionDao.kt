/*
 * Room access to quiz_collection: lists quizzes, loads one by quiz id, inserts or replaces,
 * deletes and updates them.
 */
package com.lanvivex.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanvivex.database.entities.QuizCollection

@Dao
interface QuizCollectionDao {
    @Query("SELECT * FROM quiz_collection")
    fun getAll(): List<QuizCollection>

    /**
     * Null when no quiz has this id.
     */
    @Query("SELECT * FROM quiz_collection WHERE quiz_id =:quizId")
    fun loadQuizById(quizId: String): QuizCollection?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(quiz: List<QuizCollection>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertQuiz(quiz: QuizCollection)

    @Delete
    fun delete(client: QuizCollection)

    /**
     * Matches by primary key; an unstored quiz changes nothing.
     */
    @Update
    fun updateQuiz(quiz: QuizCollection)
}
