/*
 * Immutable data class describing one ticket: seat location strings, an optional barcode and NFC
 * value, boolean flags for resale, distribution, forwarding and donation, and two widget lists.
 */
package app.event.model

import androidx.compose.ui.graphics.Color
import app.eventdetails.ui.TicketBarcodeState
import app.model.details.CustomWidget
import app.model.details.WidgetType

/**
 * As a data class, equality compares every field, including both lists, so two tickets with the
 * same id still differ if any flag or widget entry differs.
 */
data class EventTicketModel(
    val id: String,
    val priceType: String,
    val ownerName: String,
    val supporterId: String,
    val stand: String,
    val gate: String,
    val entrance: String,
    val section: String,
    val row: String,
    val seat: String,
    val barcode: TicketBarcodeState?,
    val nfc: String?,
    val isResaleRequested: Boolean,
    val isDistributionRequested: Boolean,
    val canBeForwarded: Boolean,
    val canBePutOnResale: Boolean,
    val canResaleBeCancelled: Boolean,
    val canBeDonated: Boolean,
    val canBeDistributed: Boolean,
    val canDistributionBeCancelled: Boolean,
    val seatTypeTitle: String?,
    val seatTypeImageUrl: String?,
    val priceTypeColor: Color,
    val isNfcOnly: Boolean,
    val customWidgets: List<CustomWidget>,
    val orderedWidgetTypes: List<WidgetType>,
)
