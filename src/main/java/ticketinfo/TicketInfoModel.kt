package ticketinfo

/**
 * What the ticket info sheet shows for one ticket: the fixed rows (type, seat, section, row)
 * and the event's custom fields below them.
 */
data class TicketInfo(
    val ticketType: String,
    val seat: String,
    val section: String,
    val row: String,
    val customFields: List<TicketDetailRow>,
)

/**
 * One custom field of the ticket info sheet: a plain label and an HTML value.
 */
data class TicketDetailRow(
    val label: String,
    val value: String,
)
