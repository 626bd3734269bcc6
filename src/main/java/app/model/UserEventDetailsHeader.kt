/*
 * Pairs an event with its barcode display flag and a background colour.
 */
package app.model

data class UserEventDetailsHeader(
    val event: UserEvent,
    val shouldDisplayBarcodes: Boolean,
    val backgroundColor: String
)
