package app.local

import app.auth2.Result2
import app.data.tickets.LoadedItemEntity
import app.data.tickets.SeasonTicketEntity
import app.ticket.SeasonTicket

/**
 * Returns null when encryption fails; the caller then stores a null barcode.
 */
internal fun encryptBarcode(repository: LocalRepository, s: String): String? = repository.encryptor.encrypt(s)

internal suspend fun LocalRepository.saveCytaNia(cytaNia: List<SeasonTicket>): Result2<Unit> {
    log("Saving ${cytaNia.size} season tickets.")
    for (seasonTicket in cytaNia) {
        // Clearing first makes the stored loaded items match this ticket's list exactly; an empty
        // list leaves none.
        seasonTicketLoadedItemDao.deleteBySeasonTicketId(seasonTicket.id)

        // A null barcode and a failed encryption both store null; a failure is only logged and the
        // ticket is still saved.
        val encryptedBarcode: String? = seasonTicket.barcode?.let { barcode ->
            encryptBarcode(this, barcode).also {
                if (it == null) {
                    logger.onReload("Could not encrypt barcode for season ticket with id '${seasonTicket.id}'.")
                }
            }
        }

        seasonTicketDao.insertSeasonTicket(
            SeasonTicketEntity(
                id = seasonTicket.id,
                name = seasonTicket.name,
                owner = seasonTicket.owner,
                crmId = seasonTicket.crmId,
                barcode = encryptedBarcode,
                nfcTagId = seasonTicket.nfcTag,
            )
        )

        seasonTicket.loadedItems.forEach { loadedItem ->
            seasonTicketLoadedItemDao.insertLoadedItem(
                LoadedItemEntity(
                    seasonTicketId = seasonTicket.id,
                    loadedItemId = loadedItem.id,
                    name = loadedItem.name,
                    eventDate = loadedItem.eventDate,
                    productType = loadedItem.productType.name,
                    hallName = loadedItem.hallName,
                    areaName = loadedItem.areaName,
                    rowNumber = loadedItem.rowName,
                    seatNumber = loadedItem.seatName,
                    priceName = loadedItem.priceType,
                )
            )
        }
    }
    return Result2.Success(Unit)
}
