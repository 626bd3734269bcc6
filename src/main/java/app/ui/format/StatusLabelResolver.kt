/*
 * Maps a ticket's flags to the barcode state shown to the user, or to null for hidden tickets. The
 * when branches are a priority order: hidden, cancelled, transferred, an image barcode with a URL,
 * then an availability time, then a fixed "Available Soon" fallback.
 */
package app.ui.format

import app.eventdetails.ui.TicketBarcodeState
import app.eventdetails.ui.TicketStrings
import java.time.LocalTime
import java.time.format.DateTimeFormatter

object StatusLabelResolver {

    fun resolveStatusLabel(
        isCancelled: Boolean,
        isTransferred: Boolean,
        isBarcodeImage: Boolean,
        isHidden: Boolean,
        barcodeImageUrl: String?,
        strings: TicketStrings,
        availableTime: String?
    ): TicketBarcodeState? {
        return when {
            isHidden -> null
            isCancelled -> TicketBarcodeState.NotAvailable(strings.cancelledLabel())
            isTransferred -> TicketBarcodeState.NotAvailable(strings.transferredLabel())
            isBarcodeImage && barcodeImageUrl != null -> TicketBarcodeState.Barcode(barcodeImageUrl)
            availableTime != null -> {
                val formatter = DateTimeFormatter.ofPattern("HH:mm:ss")
                // Input must match HH:mm:ss exactly, otherwise parsing throws and the exception
                // propagates.
                val time = LocalTime.parse(availableTime, formatter)
                val hour = time.hour
                val minute = time.minute
                // Seconds are dropped and whole hours show no minutes. "19:00:00" becomes "19",
                // and "09:05:30" becomes "9:05".
                val hourMinute = buildString {
                    append(hour)
                    if (minute > 0) {
                        append(":" + minute.toString().padStart(2, '0'))
                    }
                }
                TicketBarcodeState.NotAvailable(String.format(strings.availableAtFormat(), hourMinute))
            }
            else -> TicketBarcodeState.NotAvailable("Available Soon")
        }
    }
}
