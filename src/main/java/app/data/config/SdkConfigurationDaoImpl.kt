/*
 * Implements SdkConfigurationDao against Room's runtime. Each method wraps its work in a callable
 * that receives this DAO and passes it to CoroutinesRoom.execute, which suspends until the
 * callable finishes and returns its result, cast back to the declared type. The writes pass true
 * to run in a transaction, while getConfig passes false.
 */
package app.data.config

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import com.galrotro.emea.sdk.data.local.GalroTroLocalDatabase_Impl

@Suppress("unchecked_cast")
internal class SdkConfigurationDaoImpl(@JvmField val database: GalroTroLocalDatabase_Impl) : SdkConfigurationDao {
    @JvmField val insertionAdapter: EntityInsertionAdapter<SdkConfigurationEntity> = ConfigInsertAdapter(database)
    @JvmField val deletionAdapter: SharedSQLiteStatement = ConfigDeleteStatement(database)

    override suspend fun insert(config: SdkConfigurationEntity): Unit = CoroutinesRoom.execute(
        database,
        true,
        ConfigInsertCallable(this@SdkConfigurationDaoImpl, config)
    ) as Unit

    override suspend fun deleteAll(): Unit = CoroutinesRoom.execute(
        database,
        true,
        ConfigDeleteCallable(this@SdkConfigurationDaoImpl)
    ) as Unit

    override suspend fun getConfig(): SdkConfigurationEntity? {
        // Zero bind arguments, because the SQL has no placeholders.
        val query: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM seat_geek_config", 0)
        // Lets cancelling the calling coroutine abort the running query.
        val cancellationSignal: CancellationSignal? = createCancellationSignal()

        return CoroutinesRoom.execute(
            database,
            false,
            cancellationSignal,
            ConfigQuery(this@SdkConfigurationDaoImpl, query)
        ) as SdkConfigurationEntity?
    }
}
