/*
 * Holds one custom field of a ticket as a title and value pair.
 */
package app.model.details

data class TicketCustomField(
    val title: String,
    val value: String,
)
