/*
 * Room DAO for seat_geek_events, where event_type sorts rows into groups that are read or deleted
 * together; insert replaces a row that shares its primaryKey.
 */
package app.data.events

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface EventDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(event: EventEntity)

    @Query("DELETE FROM seat_geek_events WHERE event_type = :eventType")
    suspend fun deleteEventsByType(eventType: Int)

    @Query("DELETE FROM seat_geek_events")
    suspend fun deleteAll()

    /**
     * Matches on the id column, not primaryKey, and returns null when no row matches.
     */
    @Query("SELECT * FROM seat_geek_events WHERE id = :id")
    suspend fun getEventById(id: String): EventEntity?

    @Query("SELECT * FROM seat_geek_events WHERE event_type = :eventType")
    suspend fun getEventsByType(eventType: Int): List<EventEntity>
}
