/*
 * Compares Dates with the current instant and parses seconds-precision local date-time text, read
 * in the system default zone, into a Date or null.
 */
package app.sync

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

object DateUtils {

    fun hasPassed(time: Date): Boolean {
        val now = Date.from(Instant.now())
        // A time exactly equal to now also counts as passed.
        return now.after(time) || time == now
    }

    fun parseDateTime(input: String): Date? {
        try {
            return Date.from(
                ZonedDateTime.parse(
                    input,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneId.systemDefault())
                ).toInstant()
            )
        } catch (e: Exception) {
            return null
        }
    }
}
