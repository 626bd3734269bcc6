/*
 * Persists a list of season tickets together with their loaded items. For each ticket, its
 * previously stored loaded items are deleted and its barcode is encrypted through the repository's
 * encryptor. The ticket row is then inserted, followed by each loaded item linked back by the
 * ticket id.
 */
package app.local

import app.auth2.DefaultProvider

import app.auth2.Result2
import app.data.tickets.SeasonTicketLoadedItemEntity
import app.data.tickets.SeasonTicketEntity
import app.ticket.SeasonTicket

/**
 * Thin wrapper over the repository's encryptor. A null result means encryption gave no value, and
 * the caller logs that case.
 */
internal fun encryptBarcode(repository: LocalRepositoryImpl, s: String): String? = repository.encryptor.encrypt(s)

internal suspend fun LocalRepositoryImpl.saveCytaNia(cytaNia: List<SeasonTicket>): Result2<Unit, DefaultProvider> {
    log("Saving ${cytaNia.size} season tickets.")
    for (seasonTicket in cytaNia) {
        // Old loaded items for this ticket id are removed before reinsertion, so repeated saves of
        // the same ticket do not pile up duplicate items.
        seasonTicketLoadedItemDao.deleteBySeasonTicketId(seasonTicket.id)

        // A null barcode stays null without logging. A barcode that fails to encrypt also becomes
        // null, but it is logged as an error and the ticket is still saved.
        val encryptedBarcode: String? = seasonTicket.barcode?.let { barcode ->
            encryptBarcode(this, barcode).also {
                if (it == null) {
                    logger.error("Could not encrypt barcode for season ticket with id '${seasonTicket.id}'.")
                }
            }
        }

        seasonTicketDao.insertSeasonTicket(
            SeasonTicketEntity(
                primaryKey = 0,
                id = seasonTicket.id,
                name = seasonTicket.name,
                owner = seasonTicket.owner,
                crmId = seasonTicket.crmId,
                barcode = encryptedBarcode,
                nfc = seasonTicket.nfc,
            )
        )

        // productType is stored by its name property. Each item carries seasonTicketId so that
        // deleteBySeasonTicketId can find it on the next save.
        seasonTicket.loadedItems.forEach { loadedItem ->
            seasonTicketLoadedItemDao.insertLoadedItem(
                SeasonTicketLoadedItemEntity(
                    primaryKey = 0,
                    seasonTicketId = seasonTicket.id,
                    id = loadedItem.id,
                    name = loadedItem.name,
                    eventDate = loadedItem.eventDate,
                    productType = loadedItem.productType.name,
                    hallName = loadedItem.hallName,
                    areaName = loadedItem.areaName,
                    rowName = loadedItem.rowName,
                    seatName = loadedItem.seatName,
                    priceType = loadedItem.priceType,
                )
            )
        }
    }
    // An empty list only logs a count of 0 and returns success without any DAO calls.
    return Result2.Success(Unit)
}
