/*
 * Converts the season pass response into SeasonTicket models, one per pass, and maps each pass's
 * loaded items to SeasonTicketLoadedItem. Null ids, names, owner, CRM id and event dates become
 * empty strings, and null pass or item lists become empty lists. Barcode, NFC, hall, area, row,
 * seat and price type pass through unchanged.
 */
package cytania

import analytics.Converter
import app.ticket.ProductType
import app.ticket.SeasonTicket
import app.ticket.SeasonTicketLoadedItem
import com.galrotro.emea.sdk.data.remote.subscriptions.CytaNiaDataDto

class CytaNiaConverter : Converter<CytaNiaDataDto, List<SeasonTicket>> {
    override fun convert(input: CytaNiaDataDto): List<SeasonTicket> {
        return input.seasonalPasses.orEmpty().map { ticket ->
            SeasonTicket(
                id = ticket.id ?: "",
                name = ticket.name ?: "",
                owner = ticket.owner ?: "",
                crmId = ticket.crmId ?: "",
                barcode = ticket.barcode,
                nfc = ticket.nfc,
                loadedItems = ticket.loadedItems.orEmpty().mapTo(ArrayList()) { loadedItem ->
                    SeasonTicketLoadedItem(
                        id = loadedItem.id ?: "",
                        name = loadedItem.name ?: "",
                        eventDate = loadedItem.eventDate ?: "",
                        productType = ProductType.values().find {
                            // The product type text is matched to a ProductType name ignoring
                            // case; null or unmatched text, such as a misspelled type, falls back
                            // to ProductType.Unknown.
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
