/*
 * Holds one season ticket with its owner, optional barcode and NFC values, and loaded items.
 */
package app.ticket

import java.util.ArrayList

data class SeasonTicket(
    val id: String,
    val name: String,
    val owner: String,
    val crmId: String,
    val barcode: String?,
    val nfc: String?,
    val loadedItems: ArrayList<SeasonTicketLoadedItem>
)
