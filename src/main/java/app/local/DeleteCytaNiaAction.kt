/*
 * Logs, then deletes all season ticket loaded items followed by the season tickets themselves,
 * returning success unless a DAO call throws.
 */
package app.local

import app.auth2.DefaultProvider
import app.auth2.Result2

internal class DeleteCytaNiaAction(
    private val repository: LocalRepositoryImpl
) {
    suspend operator fun invoke(): Result2<Unit, DefaultProvider> {
        repository.log("Deleting all season tickets.")

        repository.seasonTicketLoadedItemDao.deleteAllLoadedItems()
        repository.seasonTicketDao.deleteAllCytaNia()

        return Result2.Success(Unit)
    }
}
