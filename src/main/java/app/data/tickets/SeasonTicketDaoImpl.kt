/*
 * Implements SeasonTicketDao in the same Room style: writes go through CoroutinesRoom.execute with
 * the transaction flag set. The table read acquires a pooled statement with no bound arguments and
 * runs it with a cancellation signal outside a transaction. Each task receives this DAO, whose
 * insertion adapter and delete-all statement are built once at construction.
 */
package app.data.tickets

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl

/**
 * SeasonTicketDaoImpl - реализация [SeasonTicketDao] на базе Room.
 */
internal class SeasonTicketDaoImpl(
  @JvmField val __db: GalroTroLocalDatabase_Impl,
) : SeasonTicketDao {
  @JvmField val __insertionAdapterOfSeasonTicketEntity: SeasonTicketInsertionAdapter = SeasonTicketInsertionAdapter(__db)

  @JvmField val __preparedStmtOfDeleteAll: SeasonTicketDeleteAllStatement = SeasonTicketDeleteAllStatement(__db)

  public override suspend fun insertSeasonTicket(seasonTicket: SeasonTicketEntity): Unit = CoroutinesRoom.execute(__db, true, SeasonTicketInsertTask(this@SeasonTicketDaoImpl,seasonTicket)) as Unit

  public override suspend fun deleteAllCytaNia(): Unit = CoroutinesRoom.execute(__db, true, SeasonTicketDeleteAllTask(this@SeasonTicketDaoImpl)) as Unit

  public override suspend fun getAllCytaNia(): List<SeasonTicketEntity> {
    val _sql: String = "SELECT * FROM seat_geek_season_tickets"
    // With zero placeholders, nothing is bound before execution.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, SeasonTicketQueryTask(this@SeasonTicketDaoImpl,_statement)) as List<SeasonTicketEntity>
  }
}
