/*
 * Wipes every local table the repository exposes (events, tickets, custom fields, season ticket
 * data, SDK configuration and captions), then reports success.
 */
package app.local

import app.auth2.DefaultProvider
import app.auth2.Result2

internal class ClearAllDataAction(
    private val repository: LocalRepositoryImpl
) {

    suspend operator fun invoke(): Result2<Unit, DefaultProvider> {
        repository.eventDao.deleteAll()
        repository.ticketDao.deleteAllTickets()
        repository.customFieldDao.deleteAllCustomFields()
        // Loaded items are cleared before season tickets, the same order DeleteCytaNiaAction uses.
        repository.seasonTicketLoadedItemDao.deleteAllLoadedItems()
        repository.seasonTicketDao.deleteAllCytaNia()
        repository.sdkConfigurationDao.deleteAll()
        repository.sdkCaptionsDao.deleteAll()
        return Result2.Success(Unit)
    }
}
