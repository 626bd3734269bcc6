/*
 * Pairs an event's name and date as display strings.
 */
package tickets.model

data class ExpandedTicketsEventDetails(
    val eventName: String,
    val eventDate: String,
)
