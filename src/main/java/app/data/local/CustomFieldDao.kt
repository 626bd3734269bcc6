/*
 * Declares the Room data-access contract for custom field rows keyed by ticket: insert one row,
 * read or delete every row for a ticket id, or clear the table.
 */
package app.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface CustomFieldDao {
    @Insert
    suspend fun insertCustomField(customField: CustomFieldEntity)

    @Query("SELECT * FROM seat_geek_tickets_custom_fields WHERE ticket_id = :ticketId")
    suspend fun getCustomFieldsByTicketId(ticketId: String): List<CustomFieldEntity>

    @Query("DELETE FROM seat_geek_tickets_custom_fields WHERE ticket_id = :ticketId")
    suspend fun deleteCustomFieldsByTicketId(ticketId: String)

    @Query("DELETE FROM seat_geek_tickets_custom_fields")
    suspend fun deleteAllCustomFields()
}
