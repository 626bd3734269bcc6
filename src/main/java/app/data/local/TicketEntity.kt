package app.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per stored ticket. Room stores the Boolean columns as 0 or 1 integers. Nullable columns
 * such as barcode and nfc may be absent for a ticket, while every other String column must hold a
 * value on insert.
 */
@Entity(tableName = "seat_geek_tickets")
data class TicketEntity(
    @PrimaryKey(autoGenerate = true) val primaryKey: Int,
    @ColumnInfo(name = "ticket_id") val id: String,
    @ColumnInfo(name = "event_id") val eventId: String,
    @ColumnInfo(name = "stand") val stand: String,
    @ColumnInfo(name = "gate") val gate: String,
    @ColumnInfo(name = "entrance") val entrance: String,
    @ColumnInfo(name = "section") val section: String,
    @ColumnInfo(name = "row") val row: String,
    @ColumnInfo(name = "seat") val seat: String,
    @ColumnInfo(name = "owner_name") val ownerName: String,
    @ColumnInfo(name = "owner_crm_id") val ownerCrmId: String,
    @ColumnInfo(name = "price_type") val priceType: String,
    @ColumnInfo(name = "tariff") val tariff: String,
    @ColumnInfo(name = "price") val price: String,
    @ColumnInfo(name = "barcode") val barcode: String?,
    @ColumnInfo(name = "nfc") val nfc: String?,
    @ColumnInfo(name = "is_for_resale") val isForResale: Boolean,
    @ColumnInfo(name = "is_distributed") val isDistributed: Boolean,
    @ColumnInfo(name = "can_be_forwarded") val canBeForwarded: Boolean,
    @ColumnInfo(name = "can_be_put_on_resale") val canBePutOnResale: Boolean,
    @ColumnInfo(name = "can_be_donated") val canBeDonated: Boolean,
    @ColumnInfo(name = "can_be_distributed") val canBeDistributed: Boolean,
    @ColumnInfo(name = "seat_type_title") val seatTypeTitle: String?,
    @ColumnInfo(name = "seat_type_image_url") val seatTypeImageUrl: String?,
    @ColumnInfo(name = "event_background") val eventBackground: String?,
    @ColumnInfo(name = "price_type_colour") val priceTypeColour: String?,
    @ColumnInfo(name = "sponsors_logos") val sponsorsLogos: String?,
    @ColumnInfo(name = "is_accessible") val isAccessible: Boolean,
    @ColumnInfo(name = "is_nfc_only") val isNfcOnly: Boolean,
    @ColumnInfo(name = "ordered_widget_types") val orderedWidgetTypes: String,
)
