/*
 * Implements the custom field access contract by handing each operation to CoroutinesRoom.execute
 * with a callable built around this instance. Writes run inside a transaction. The read binds the
 * ticket id into a pooled query and runs outside a transaction, with a cancellation signal.
 */
package app.data.local

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl

@Suppress("SpreadOperator", "DEPRECATION", "ALL")
public class CustomFieldDaoImpl(
    database: GalroTroLocalDatabase_Impl,
) : CustomFieldDao {
    @JvmField public val database: GalroTroLocalDatabase_Impl = database

    /**
     * Public so the callables, which receive this instance, can reach the insert and delete
     * helpers.
     */
    @JvmField public val customFieldInsertionAdapter: TicketCustomFieldInsertionAdapter = TicketCustomFieldInsertionAdapter(database)

    @JvmField public val deleteByTicketStatement: TicketCustomFieldDeleteByTicketStatement = TicketCustomFieldDeleteByTicketStatement(database)

    @JvmField public val deleteAllStatement: TicketCustomFieldDeleteAllStatement = TicketCustomFieldDeleteAllStatement(database)

    /**
     * The suspend call returns once the transactional insert finishes, and an exception thrown
     * inside the callable reaches the caller.
     */
    public override suspend fun insertCustomField(customField: CustomFieldEntity): Unit =
        CoroutinesRoom.execute(
            db = database,
            inTransaction = true,
            callable = TicketCustomFieldInsertCallable(this, customField),
        ) as Unit

    public override suspend fun deleteCustomFieldsByTicketId(ticketId: String): Unit =
        CoroutinesRoom.execute(
            db = database,
            inTransaction = true,
            callable = TicketCustomFieldDeleteCallable(this, ticketId),
        ) as Unit

    public override suspend fun deleteAllCustomFields(): Unit = CoroutinesRoom.execute(
        db = database,
        inTransaction = true,
        callable = TicketCustomFieldDeleteAllCallable(this),
    ) as Unit

    @Suppress("DEPRECATION", "ALL")
    public override suspend fun getCustomFieldsByTicketId(ticketId: String): List<CustomFieldEntity> {
        // The second argument, 1, is the number of placeholders in the SQL.
        val _statement: RoomSQLiteQuery =
            RoomSQLiteQuery.acquire("SELECT * FROM seat_geek_tickets_custom_fields WHERE ticket_id = ?", 1)

        // SQLite parameter indexes start at 1, so index 1 fills the single placeholder.
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, ticketId)
        // Lets Room cancel the running query when the calling coroutine is cancelled.
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(
            db = database,
            inTransaction = false,
            cancellationSignal = _cancellationSignal,
            callable = TicketCustomFieldQueryCallable(this, _statement),
        ) as List<CustomFieldEntity>
    }
}
