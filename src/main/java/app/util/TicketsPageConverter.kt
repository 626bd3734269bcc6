/*
 * Converts one page of event tickets into a paged list of UserTicket through mapTicket and keeps
 * the next-page link; a null ticket list yields an empty page.
 */
package app.util

import analytics.Converter
import com.galrotro.emea.sdk.data.remote.tickets.dto.EventTicketsDataDto
import app.auth2.PagedResponse
import app.model.details.UserTicket

class TicketsPageConverter : Converter<EventTicketsDataDto, PagedResponse<UserTicket>> {
    override fun convert(input: EventTicketsDataDto): PagedResponse<UserTicket> {
        val data = input.tickets?.map { it.mapTicket() } ?: emptyList()

        return PagedResponse(
            list = data,
            nextLink = input.nextLink,
        )
    }
}
