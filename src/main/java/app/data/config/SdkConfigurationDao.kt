/*
 * Room DAO for seat_geek_config: insert replaces a row with the same primaryKey, deleteAll empties
 * the table, and getConfig returns null when it is empty.
 */
package app.data.config

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SdkConfigurationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(config: SdkConfigurationEntity)

    @Query("DELETE FROM seat_geek_config")
    suspend fun deleteAll()

    @Query("SELECT * FROM seat_geek_config")
    suspend fun getConfig(): SdkConfigurationEntity?
}
