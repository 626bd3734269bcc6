package app.eventdetails.ui

/**
 * UI representation of a ticket's barcode: either the barcode itself or a text shown when it is not available.
 */
sealed interface TicketBarcodeState {

    /**
     * Barcode details are available
     * @property barcode The barcode value
     */
    data class Barcode(
        val barcode: String,
    ) : TicketBarcodeState

    /**
     * Barcode not available for current ticket
     * @property text Text describing the unavailability
     */
    data class NotAvailable(
        val text: String,
    ) : TicketBarcodeState
}
