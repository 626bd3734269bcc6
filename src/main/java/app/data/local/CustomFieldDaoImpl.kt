package app.data.local

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl

@Suppress("SpreadOperator", "DEPRECATION", "ALL")
public class CustomFieldDaoImpl(
    `$database`: GalroTroLocalDatabase_Impl,
) : CustomFieldDao {
    public val `$database`: GalroTroLocalDatabase_Impl = `$database`

    public val `$ticketCustomFieldInsertionAdapter`: TicketCustomFieldInsertionAdapter = TicketCustomFieldInsertionAdapter(`$database`)

    public val `$ticketCustomFieldDeleteByTicketStatement`: TicketCustomFieldDeleteByTicketStatement = TicketCustomFieldDeleteByTicketStatement(`$database`)

    public val `$ticketCustomFieldDeleteAllStatement`: TicketCustomFieldDeleteAllStatement = TicketCustomFieldDeleteAllStatement(`$database`)

    /**
     * The insert runs inside a transaction, so a failing write adds no partial row.
     */
    public override suspend fun insertCustomField(customField: CustomFieldEntity): Unit =
        CoroutinesRoom.execute(
            db = `$database`,
            inTransaction = true,
            callable = TicketCustomFieldInsertCallable(this, customField),
        )

    public override suspend fun deleteCustomFieldsByTicketId(ticketId: String): Unit =
        CoroutinesRoom.execute(
            db = `$database`,
            inTransaction = true,
            callable = TicketCustomFieldDeleteCallable(this, ticketId),
        )

    public override suspend fun deleteAllCustomFields(): Unit = CoroutinesRoom.execute(
        db = `$database`,
        inTransaction = true,
        callable = TicketCustomFieldDeleteAllCallable(this),
    )

    /**
     * This SQL duplicates the query declared on CustomFieldDao, and both must be edited together.
     */
    @Suppress("DEPRECATION", "ALL")
    public override suspend fun getCustomFieldsByTicketId(ticketId: String): List<CustomFieldEntity> {
        val _statement: RoomSQLiteQuery =
            RoomSQLiteQuery.acquire("SELECT * FROM seat_geek_tickets_custom_fields WHERE ticket_id = ?", 1)

        // Bind indexes are 1-based. This fills the only placeholder, matching the count of 1
        // passed to acquire.
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, ticketId)
        // When a signal is created, cancelling the caller's coroutine aborts the read. A null
        // signal leaves the query to run to completion.
        val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
        return CoroutinesRoom.execute(
            db = `$database`,
            inTransaction = false,
            cancellationSignal = _cancellationSignal,
            callable = TicketCustomFieldQueryCallable(this, _statement),
        )
    }
}
