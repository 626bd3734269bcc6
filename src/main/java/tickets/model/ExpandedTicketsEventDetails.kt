package tickets.model

/**
 * Both fields are plain strings, with no date parsing or formatting here.
 */
internal data class ExpandedTicketsEventDetails(
    val eventName: String,
    val eventDate: String,
)
