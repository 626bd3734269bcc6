/*
 * Rebuilds every stored CytaNia record as a SeasonTicket. It attaches the record's loaded items
 * from a second table and decrypts its stored barcode through the repository's encryptor. Each
 * record triggers its own loaded-item query, so the number of DAO calls grows with the number of
 * records.
 */
package app.local

import app.auth2.DefaultProvider

import app.auth2.Result2
import app.ticket.ProductType
import app.ticket.SeasonTicket
import app.ticket.SeasonTicketLoadedItem

class CytaNiaLoader(private val repository: LocalRepositoryImpl) {

    suspend fun load(): Result2.Success<List<SeasonTicket>, DefaultProvider> {

        val seasonTicketEntities = repository.seasonTicketDao.getAllCytaNia()

        val cytaNia =
            seasonTicketEntities.map { season ->
                val loadedItems =
                    repository.seasonTicketLoadedItemDao.getBySeasonTicketId(season.id)
                        .map { item ->
                            SeasonTicketLoadedItem(
                                id = item.id,
                                name = item.name,
                                eventDate = item.eventDate,
                                productType = runCatching {
                                    // Product types are stored by enum name. A name that matches
                                    // no entry makes valueOf throw, and runCatching turns that
                                    // into ProductType.Unknown.
                                    ProductType.valueOf(item.productType)
                                }.getOrDefault(ProductType.Unknown),
                                hallName = item.hallName,
                                areaName = item.areaName,
                                rowName = item.rowName,
                                seatName = item.seatName,
                                priceType = item.priceType,
                            )
                        }

                // A null barcode stays null and never reaches the encryptor.
                val decrypted = season.barcode?.let {
                    decryptBarcode(
                        repository = repository,
                        barcode = it,
                    )
                }

                // A barcode that was stored but decrypts to null is only logged. The ticket is
                // still returned with a null barcode, which looks the same to callers as a ticket
                // that never had one.
                if (season.barcode != null && decrypted == null) {
                    repository.logger.error(
                        "Could not decrypt barcode for season ticket with id '${season.id}'.",
                    )
                }

                SeasonTicket(
                    id = season.id,
                    name = season.name,
                    owner = season.owner,
                    crmId = season.crmId,
                    barcode = decrypted,
                    nfc = season.nfc,
                    loadedItems = ArrayList(loadedItems),
                )
            }

        repository.log(message = "Returning all (${cytaNia.size}) season tickets.")

        return Result2.Success(cytaNia)
    }

    private fun decryptBarcode(
        repository: LocalRepositoryImpl,
        barcode: String,
    ): String? =
        repository.encryptor.decrypt(barcode)
}
