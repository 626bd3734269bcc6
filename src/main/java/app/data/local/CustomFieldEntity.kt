/*
 * Maps one custom field, a title and value pair, to a row tied to a ticket by its id.
 */
package app.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "seat_geek_tickets_custom_fields")
data class CustomFieldEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "primary_key") val primaryKey: Int,
    @ColumnInfo(name = "ticket_id") val ticketId: String,
    @ColumnInfo(name = "field_title") val title: String,
    @ColumnInfo(name = "field_value") val value: String,
)
