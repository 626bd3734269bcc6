/*
 * Implements the widget access contract through CoroutinesRoom.execute, wrapping each operation in
 * a callable that receives this instance. Insert and delete-all run in a transaction, while the
 * read-all query runs outside one with a cancellation signal.
 */
package app.data.local

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl

@Suppress("SpreadOperator", "DEPRECATION", "ALL")
public class CustomWidgetDaoImpl(
    database: GalroTroLocalDatabase_Impl,
) : CustomWidgetDao {
    @JvmField public val database: GalroTroLocalDatabase_Impl = database

    /**
     * Public so the callables built from this instance can reach the insert and delete helpers.
     */
    @JvmField public val customWidgetInsertionAdapter: CustomWidgetInsertionAdapter = CustomWidgetInsertionAdapter(database)

    @JvmField public val deleteAllStatement: CustomWidgetDeleteAllStatement = CustomWidgetDeleteAllStatement(database)

    public override suspend fun insertCustomWidget(customWidget: CustomWidgetEntity): Unit =
        CoroutinesRoom.execute(
            db = database,
            inTransaction = true,
            callable = CustomWidgetInsertCallable(this, customWidget),
        ) as Unit

    /**
     * Empties the table in one transaction; on an empty table it simply deletes no rows.
     */
    public override suspend fun deleteAllCustomWidgets(): Unit = CoroutinesRoom.execute(
        db = database,
        inTransaction = true,
        callable = CustomWidgetDeleteAllCallable(this),
    ) as Unit

    @Suppress("DEPRECATION", "ALL")
    public override suspend fun getAllCustomWidgets(): List<CustomWidgetEntity> {
        // The placeholder count is 0 because the query selects the whole table and has nothing to
        // bind.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM seat_geek_custom_widgets", 0)

        // Lets a cancelled coroutine abort the running query.
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(
            db = database,
            inTransaction = false,
            cancellationSignal = _cancellationSignal,
            callable = CustomWidgetQueryCallable(this, _statement),
        ) as List<CustomWidgetEntity>
    }
}
