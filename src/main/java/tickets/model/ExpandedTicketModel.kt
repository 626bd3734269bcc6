/*
 * Holds the display data for one expanded ticket: seat location, owner and price text, an optional
 * barcode state and NFC value, and flags that say which ticket actions apply.
 */
package tickets.model

import androidx.compose.ui.graphics.Color
import app.eventdetails.ui.TicketBarcodeState

/**
 * As a data class, instances with equal fields compare equal, and copy() can change single flags.
 */
data class ExpandedTicketModel(
    val id: String,
    val priceType: String,
    val entrance: String,
    val section: String,
    val row: String,
    val seat: String,
    val tariff: String,
    val ticketOwner: String,
    val price: String,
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
)
