/*
 * Clears the locally cached events, tickets, custom fields, CytaNia records and their loaded
 * items. Captions and configuration are left untouched.
 */
package app.local

import app.auth2.DefaultProvider

import app.auth2.Result2

class ResetCachesAction(private val repository: LocalRepositoryImpl) {

    suspend fun run(): Result2.Success<Unit, DefaultProvider> {

        repository.log(message = "Reset caches is called! Deleting all events and tickets.")

        // Returns Success only after all five deletes have returned. An exception from any of them
        // propagates and skips the deletes after it.
        repository.eventDao.deleteAll()
        repository.ticketDao.deleteAllTickets()
        repository.customFieldDao.deleteAllCustomFields()
        repository.seasonTicketLoadedItemDao.deleteAllLoadedItems()
        repository.seasonTicketDao.deleteAllCytaNia()

        return Result2.Success(Unit)
    }
}
