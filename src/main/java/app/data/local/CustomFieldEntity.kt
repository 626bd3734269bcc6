package app.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Fields are tied to a ticket only by the ticket_id text. With no foreign key, deleting tickets
 * leaves their fields behind.
 */
@Entity(tableName = "seat_geek_tickets_custom_fields")
data class CustomFieldEntity(
    @PrimaryKey(autoGenerate = true) val primaryKey: Int,
    @ColumnInfo(name = "ticket_id") val ticketId: String,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "value") val value: String,
)
