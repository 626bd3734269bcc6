/*
 * Deletes stored events of one type by mapping the enum to the DAO's numeric code, then returns
 * success.
 */
package app.local

import app.auth2.DefaultProvider
import app.auth2.Result2
import app.model.Event

internal class DeleteEventsByTypeAction(
    private val repository: LocalRepositoryImpl,
    private val eventType: Event
) {

    suspend operator fun invoke(): Result2<Unit, DefaultProvider> {
        repository.log("Deleting all events of type $eventType.")

        // The exhaustive when makes a new Event value a compile error here until it gets a code.
        repository.eventDao.deleteEventsByType(
            when (eventType) {
                Event.FUTURE -> 0
                Event.PAST -> 1
            }
        )

        return Result2.Success(Unit)
    }
}
