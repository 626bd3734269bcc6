/*
 * Implements the ticket access contract by passing callables built around this instance to
 * CoroutinesRoom.execute. Insert and both deletes run in a transaction. The by-event read binds
 * the event id into a pooled query and runs outside a transaction, with a cancellation signal.
 */
package app.data.local

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl

@Suppress("SpreadOperator", "DEPRECATION", "ALL")
public class TicketDaoImpl(
    database: GalroTroLocalDatabase_Impl,
) : TicketDao {
    @JvmField public val database: GalroTroLocalDatabase_Impl = database

    @JvmField public val ticketInsertionAdapter: TicketInsertionAdapter = TicketInsertionAdapter(database)

    /**
     * Holds the statement object for deleting by event; the next field holds the one for deleting
     * every ticket.
     */
    @JvmField public val ticketDeletionAdapter: TicketDeleteByEventStatement = TicketDeleteByEventStatement(database)

    @JvmField public val ticketUpdateAdapter: TicketDeleteAllStatement = TicketDeleteAllStatement(database)

    public override suspend fun insertTicket(ticket: TicketEntity): Unit = CoroutinesRoom.execute(
        db = database,
        inTransaction = true,
        callable = TicketInsertCallable(this, ticket),
    ) as Unit

    public override suspend fun deleteTicketsByEventId(eventId: String): Unit =
        CoroutinesRoom.execute(
            db = database,
            inTransaction = true,
            callable = TicketDeleteByEventCallable(this, eventId),
        ) as Unit

    public override suspend fun deleteAllTickets(): Unit = CoroutinesRoom.execute(
        db = database,
        inTransaction = true,
        callable = TicketDeleteAllCallable(this),
    ) as Unit

    @Suppress("DEPRECATION", "ALL")
    public override suspend fun getTicketsByEventId(eventId: String): List<TicketEntity> {
        // The placeholder count of 1 matches the single event_id parameter in the SQL.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM seat_geek_tickets WHERE event_id = ?", 1)

        // Parameter indexes start at 1, so index 1 binds eventId to that placeholder.
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, eventId)
        // Allows the query to be aborted when the calling coroutine is cancelled.
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(
            db = database,
            inTransaction = false,
            cancellationSignal = _cancellationSignal,
            callable = GetTicketsByEventCallable(this, _statement),
        ) as List<TicketEntity>
    }
}
