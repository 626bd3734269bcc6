package com.lanvivex.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanvivex.database.entities.AppConfigResponseTable

@Dao
interface AppConfigDao {

    /**
     * REPLACE overwrites any row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAppConfigData(response: AppConfigResponseTable)

    /**
     * The row with the highest id, or null while the table is empty.
     */
    @Query("SELECT * FROM app_config ORDER BY Appconfig_id DESC LIMIT 1")
    fun getAppConfigData(): AppConfigResponseTable?

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(appCconfigEntity: AppConfigResponseTable)

}
