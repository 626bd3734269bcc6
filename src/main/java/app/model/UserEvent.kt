/*
 * Holds one user's event with its display fields and tickets, and works out once, when the object
 * is built, whether the event's local date-time is already behind the current clock.
 */
package app.model

import app.model.details.UserTicket
import java.time.LocalDateTime

data class UserEvent(
    val id: String,
    val localId: Int,
    val name: String?,
    val eventDate: String?,
    val eventDateUtc: String?,
    val associatedDate: String?,
    val formattedDate: String?,
    val nameAndDate: String?,
    val eventDetails: String?,
    val venueName: String?,
    val hallName: String?,
    val showMinutes: Int,
    val numberOfTickets: Int,
    val image1Url: String?,
    val image2Url: String?,
    val image3Url: String?,
    val allDayEvent: Boolean?,
    val tickets: List<UserTicket>?,
    val onlineHeroImageUrl: String?,
) {
    /**
     * Evaluated only at construction, including by copy, so an existing instance never updates as
     * time passes; a null eventDate counts as not passed.
     */
    val hasEventPassed: Boolean =
        if (eventDate == null) {
            false
        } else {
            val now = LocalDateTime.now()
            val eventDateTime =
                try {
                    LocalDateTime.parse(eventDate)
                } catch (e: Exception) {
                    // An unparsable date falls back to now, and now.isAfter(now) is false, so it
                    // also counts as not passed.
                    now
                }
            now.isAfter(eventDateTime)
        }
}
