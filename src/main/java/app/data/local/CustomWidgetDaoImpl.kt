package app.data.local

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl

@Suppress("SpreadOperator", "DEPRECATION", "ALL")
public class CustomWidgetDaoImpl(
    `$database`: GalroTroLocalDatabase_Impl,
) : CustomWidgetDao {
    public val `$database`: GalroTroLocalDatabase_Impl = `$database`

    public val `$customWidgetInsertionAdapter`: CustomWidgetInsertionAdapter = CustomWidgetInsertionAdapter(`$database`)

    public val `$customWidgetDeleteAllStatement`: CustomWidgetDeleteAllStatement = CustomWidgetDeleteAllStatement(`$database`)

    /**
     * Each write runs in its own transaction, so a failure leaves the table unchanged.
     */
    public override suspend fun insertCustomWidget(customWidget: CustomWidgetEntity): Unit =
        CoroutinesRoom.execute(
            db = `$database`,
            inTransaction = true,
            callable = CustomWidgetInsertCallable(this, customWidget),
        )

    public override suspend fun deleteAllCustomWidgets(): Unit = CoroutinesRoom.execute(
        db = `$database`,
        inTransaction = true,
        callable = CustomWidgetDeleteAllCallable(this),
    )

    @Suppress("DEPRECATION", "ALL")
    public override suspend fun getAllCustomWidgets(): List<CustomWidgetEntity> {
        // The query has no placeholders, so the argument count is 0 and nothing is bound before
        // execution.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM seat_geek_custom_widgets", 0)

        // A non-null signal lets cancellation of the calling coroutine stop the read, which does
        // not run inside a transaction.
        val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
        return CoroutinesRoom.execute(
            db = `$database`,
            inTransaction = false,
            cancellationSignal = _cancellationSignal,
            callable = CustomWidgetQueryCallable(this, _statement),
        )
    }
}
