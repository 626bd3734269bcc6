/*
 * Maps one ticket to a row of the ticket table, linked to an event through eventId. The row holds
 * the seat location, owner, pricing, entry codes, allowed actions and display details.
 */
package app.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "seat_geek_tickets")
data class TicketEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "primary_key") val primaryKey: Int,
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "event_id") val eventId: String,
    @ColumnInfo(name = "stand") val stand: String,
    @ColumnInfo(name = "gate") val gate: String,
    @ColumnInfo(name = "entrance_name") val entrance: String,
    @ColumnInfo(name = "section_name") val section: String,
    @ColumnInfo(name = "row_name") val row: String,
    @ColumnInfo(name = "seat_name") val seat: String,
    @ColumnInfo(name = "owner_name") val ownerName: String,
    @ColumnInfo(name = "owner_crm_id") val ownerCrmId: String,
    @ColumnInfo(name = "price_type_name") val priceType: String,
    @ColumnInfo(name = "tariff_name") val tariff: String,
    @ColumnInfo(name = "price") val price: String,
    @ColumnInfo(name = "barcode") val barcode: String?,
    @ColumnInfo(name = "nfc") val nfc: String?,
    @ColumnInfo(name = "isForResale") val isForResale: Boolean,
    @ColumnInfo(name = "isDistributed") val isDistributed: Boolean,
    @ColumnInfo(name = "canBeForwarded") val canBeForwarded: Boolean,
    @ColumnInfo(name = "canBePutOnResale") val canBePutOnResale: Boolean,
    @ColumnInfo(name = "canBeDonated") val canBeDonated: Boolean,
    @ColumnInfo(name = "canBeDistributed") val canBeDistributed: Boolean,
    @ColumnInfo(name = "seatTypeTitle") val seatTypeTitle: String?,
    @ColumnInfo(name = "seatTypeImageUrl") val seatTypeImageUrl: String?,
    @ColumnInfo(name = "eventBackground") val eventBackground: String?,
    @ColumnInfo(name = "priceTypeColour") val priceTypeColour: String?,
    @ColumnInfo(name = "sponsorsLogos") val sponsorsLogos: String?,
    @ColumnInfo(name = "isSeatAccessible") val isAccessible: Boolean,
    @ColumnInfo(name = "isNfcOnly") val isNfcOnly: Boolean,
    @ColumnInfo(name = "orderedWidgetTypes") val orderedWidgetTypes: String,
)
