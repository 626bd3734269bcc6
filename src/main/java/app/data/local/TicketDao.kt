/*
 * Declares Room operations on the ticket table: insert one ticket, read or delete all tickets of
 * an event by event id, or clear the table.
 */
package app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface TicketDao {
    @Insert
    suspend fun insertTicket(ticket: TicketEntity)

    @Query("SELECT * FROM seat_geek_tickets WHERE event_id = :eventId")
    suspend fun getTicketsByEventId(eventId: String): List<TicketEntity>

    @Query("DELETE FROM seat_geek_tickets WHERE event_id= :eventId")
    suspend fun deleteTicketsByEventId(eventId: String)

    @Query("DELETE FROM seat_geek_tickets")
    suspend fun deleteAllTickets()
}
