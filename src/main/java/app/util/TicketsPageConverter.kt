package app.util

import analytics.Converter
import com.galrotro.emea.sdk.data.remote.tickets.dto.EventTicketsDataDto
import app.auth2.PagedResponse

class TicketsPageConverter : Converter {
    override fun convert(input: Any): Any {
        val dto = input as EventTicketsDataDto
        // A null tickets list gives an empty page; nextLink is passed through unchanged.
        val data = dto.tickets?.map { it.mapTicket() } ?: emptyList()

        return PagedResponse(
            data = data,
            nextPage = dto.nextLink,
        )
    }
}
