package cytania

import analytics.Converter
import app.ticket.ProductType
import app.ticket.SeasonTicket
import app.ticket.SeasonTicketLoadedItem
import com.galrotro.emea.sdk.data.remote.subscriptions.CytaNiaDataDto

class CytaNiaConverter : Converter {
    override fun convert(input: Any): Any {
        // Any input other than CytaNiaDataDto fails this cast.
        val dto = input as CytaNiaDataDto

        // A null pass list or loadedItems list gives an empty list. barcode holds the pass id and
        // displayBarcode holds its name; ticket.barcode and ticket.nfc pass through as-is.
        return dto.seasonalPasses.orEmpty().map { ticket ->
            SeasonTicket(
                barcode = ticket.id ?: "",
                displayBarcode = ticket.name ?: "",
                ownerName = ticket.owner ?: "",
                ownerCrmId = ticket.crmId ?: "",
                configBarcode = ticket.barcode,
                configNfc = ticket.nfc,
                loadedItems = ticket.loadedItems.orEmpty().map { loadedItem ->
                    SeasonTicketLoadedItem(
                        eventId = loadedItem.id ?: "",
                        eventName = loadedItem.name ?: "",
                        eventDate = loadedItem.eventDate ?: "",
                        productType = ProductType.values().find {
                            // Case-insensitive name match; a null or unmatched value becomes
                            // ProductType.Unknown.
                            it.name.equals(
                                loadedItem.productType,
                                true
                            )
                        } ?: ProductType.Unknown,
                        hallName = loadedItem.hallName,
                        areaName = loadedItem.areaName,
                        rowName = loadedItem.rowName,
                        seatName = loadedItem.seatName,
                        priceType = loadedItem.priceType
                    )
                }
            )
        }
    }
}
