/*
 * Declares the Room contract for season tickets: insert one row, read the whole table, or clear
 * it.
 */
package app.data.tickets

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface SeasonTicketDao {
    @Insert
    suspend fun insertSeasonTicket(seasonTicket: SeasonTicketEntity)

    @Query("SELECT * FROM seat_geek_season_tickets")
    suspend fun getAllCytaNia(): List<SeasonTicketEntity>

    @Query("DELETE FROM seat_geek_season_tickets")
    suspend fun deleteAllCytaNia()
}
