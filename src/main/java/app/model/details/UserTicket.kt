/*
 * Holds everything shown or checked for one ticket: seat location and price as text, optional
 * barcode and NFC codes, flags gating forwarding, resale, donation and distribution, plus custom
 * fields and widgets.
 */
package app.model.details

/**
 * Price is kept as text, and barcode and nfc may each be null independently.
 */
data class UserTicket(
    val id: String,
    val ownerName: String,
    val ownerCrmId: String,
    val stand: String,
    val gate: String,
    val entrance: String,
    val section: String,
    val row: String,
    val seat: String,
    val priceType: String,
    val tariff: String,
    val price: String,
    val barcode: String?,
    val nfc: String?,
    val isForResale: Boolean,
    val isDistributed: Boolean,
    val canBeForwarded: Boolean,
    val canBePutOnResale: Boolean,
    val canBeDonated: Boolean,
    val canBeDistributed: Boolean,
    val seatTypeTitle: String?,
    val seatTypeImageUrl: String?,
    val customFields: List<TicketCustomField>,
    val sponsorsLogos: String?,
    val eventBackground: String?,
    val priceTypeColour: String?,
    val isNfcOnly: Boolean,
    val customWidgets: List<CustomWidget>,
    val orderedWidgetTypes: List<WidgetType>
)
