/*
 * Declares Room operations on the custom widget table: insert one widget, read every widget, or
 * delete all of them.
 */
package app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface CustomWidgetDao {
    @Insert
    suspend fun insertCustomWidget(customWidget: CustomWidgetEntity)

    @Query("SELECT * FROM seat_geek_custom_widgets")
    suspend fun getAllCustomWidgets(): List<CustomWidgetEntity>

    @Query("DELETE FROM seat_geek_custom_widgets")
    suspend fun deleteAllCustomWidgets()
}
