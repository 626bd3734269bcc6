/*
 * Implements EventDao against Room's runtime. The writes wrap this DAO and their argument in a
 * callable that CoroutinesRoom.execute runs inside a transaction. The reads bind their argument
 * into a pooled RoomSQLiteQuery and run outside a transaction with a cancellation signal. Each
 * result comes back untyped and is cast to the method's return type.
 */
package app.data.events

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl

@Suppress("unchecked_cast")
internal class EventDaoImpl(@JvmField val database: GalroTroLocalDatabase_Impl) : EventDao {
    @JvmField val insertionAdapter: EntityInsertionAdapter<EventEntity> = EventInsertionAdapter(database)
    @JvmField val deletionAdapter: SharedSQLiteStatement = DeleteByTypeStatement(database)
    /**
     * Holds a DeleteAllStatement despite the name, and EventDao declares no update.
     */
    @JvmField val updateAdapter: SharedSQLiteStatement = DeleteAllStatement(database)

    override suspend fun insert(event: EventEntity): Unit = CoroutinesRoom.execute(
        database,
        true,
        InsertEventCallable(this@EventDaoImpl, event)
    ) as Unit

    override suspend fun deleteEventsByType(eventType: Int): Unit = CoroutinesRoom.execute(
        database,
        true,
        DeleteByTypeCallable(this@EventDaoImpl, eventType)
    ) as Unit

    override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(
        database,
        true,
        DeleteAllCallable(this@EventDaoImpl)
    ) as Unit

    override suspend fun getEventById(id: String): EventEntity? {
        // Room binds arguments from index 1, so the id fills the single placeholder.
        val query: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM seat_geek_events WHERE id = ?", 1)
        var column_index = 1
        query.bindString(column_index, id)

        val cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(
            database,
            false,
            cancellationSignal,
            FindEventCallable(this@EventDaoImpl, query)
        ) as EventEntity?
    }

    /**
     * Returns the events stored with the given event_type; the query filters on that column alone.
     */
    override suspend fun getEventsByType(eventType: Int): List<EventEntity> {
        val query: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM seat_geek_events WHERE event_type = ?", 1)
        var column_index = 1
        // The Int is widened to a long for binding, so every value keeps its exact value.
        query.bindLong(column_index, eventType.toLong())
        // Cancelling the calling coroutine can abort this query through the signal.
        val cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(
            database,
            false,
            cancellationSignal,
            GetAllEventsCallable(this@EventDaoImpl, query)
        ) as List<EventEntity>
    }
}
