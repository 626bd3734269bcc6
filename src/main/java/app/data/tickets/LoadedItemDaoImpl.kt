/*
 * Implements LoadedItemDao by wrapping each operation in a task object run through
 * CoroutinesRoom.execute on the given database. The three writes pass true, so Room runs them
 * inside a transaction. The read binds the ticket id into a pooled query and passes a cancellation
 * signal so the query can stop when the coroutine is cancelled. The adapter and statement fields
 * are built once per instance, and each task is handed this DAO.
 */
package app.data.tickets

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl

/**
 * LoadedItemDaoImpl - реализация [LoadedItemDao] на базе Room.
 */
internal class LoadedItemDaoImpl(
  @JvmField val __db: GalroTroLocalDatabase_Impl,
) : LoadedItemDao {
  @JvmField val __insertionAdapterOfLoadedItemEntity: LoadedItemInsertionAdapter = LoadedItemInsertionAdapter(__db)

  @JvmField val __preparedStmtOfDeleteBySeason: LoadedItemDeleteBySeasonStatement = LoadedItemDeleteBySeasonStatement(__db)

  @JvmField val __preparedStmtOfDeleteAll: LoadedItemDeleteAllStatement = LoadedItemDeleteAllStatement(__db)

  public override suspend fun insertLoadedItem(loadedItem: SeasonTicketLoadedItemEntity): Unit = CoroutinesRoom.execute(__db, true, LoadedItemInsertTask(this@LoadedItemDaoImpl,loadedItem)) as Unit

  public override suspend fun deleteBySeasonTicketId(seasonTicketId: String): Unit = CoroutinesRoom.execute(__db, true, LoadedItemDeleteBySeasonTask(this@LoadedItemDaoImpl,seasonTicketId)) as Unit

  public override suspend fun deleteAllLoadedItems(): Unit = CoroutinesRoom.execute(__db, true, LoadedItemDeleteAllTask(this@LoadedItemDaoImpl)) as Unit

  public override suspend fun getBySeasonTicketId(seasonTicketId: String): List<SeasonTicketLoadedItemEntity> {
    val _sql: String = "SELECT * FROM seat_geek_season_ticket_loaded_items WHERE season_ticket_id = ?"
    // The second argument is the number of ? placeholders, here 1, and the statement comes from
    // Room's shared pool.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    // SQLite bind indices start at 1, matching the single ? in _sql.
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, seasonTicketId)
    // CoroutinesRoom cancels this signal if the calling coroutine is cancelled, so a long query
    // can stop early.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // false runs the read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, LoadedItemQueryTask(this@LoadedItemDaoImpl,_statement)) as List<SeasonTicketLoadedItemEntity>
  }
}
