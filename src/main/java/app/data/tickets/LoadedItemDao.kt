/*
 * Declares the Room data-access contract for loaded items stored per season ticket: an insert, a
 * lookup and a delete keyed by season ticket id, and a delete that empties the table.
 */
package app.data.tickets

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface LoadedItemDao {
  @Insert
  suspend fun insertLoadedItem(loadedItem: SeasonTicketLoadedItemEntity)

  @Query(
    "SELECT * FROM seat_geek_season_ticket_loaded_items WHERE season_ticket_id = :seasonTicketId",
  )
  /**
   * An id with no matching rows yields an empty list.
   */
  suspend fun getBySeasonTicketId(seasonTicketId: String): List<SeasonTicketLoadedItemEntity>

  @Query(
    "DELETE FROM seat_geek_season_ticket_loaded_items WHERE season_ticket_id = :seasonTicketId",
  )
  suspend fun deleteBySeasonTicketId(seasonTicketId: String)

  /**
   * Removes rows for every season ticket, unlike the keyed delete above.
   */
  @Query("DELETE FROM seat_geek_season_ticket_loaded_items")
  suspend fun deleteAllLoadedItems()
}
