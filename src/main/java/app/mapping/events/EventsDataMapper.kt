/*
 * Builds one page of events from EventsDataDto. Each event DTO becomes a UserEvent, and nextLink
 * is passed through unchanged, so a caller can request the next page with it.
 */
package app.mapping.events

import analytics.Converter
import app.auth2.PagedResponse
import app.model.UserEvent
import app.util.mapTicket
import com.galrotro.emea.sdk.data.remote.events.EventsDataDto

class EventsDataMapper : Converter<EventsDataDto, PagedResponse<UserEvent>> {
    /**
     * A null events list gives a page with an empty list. The DTOs stay in their original order.
     */
    override fun convert(input: EventsDataDto) =
        PagedResponse(
            list = input.events
                .orEmpty()
                .map {
                    // The fields set here are the same ones EventInfoMapper sets, so a change to
                    // UserEvent has to be made in both mappers. A null tickets list stays null,
                    // and a list that is present is mapped ticket by ticket into an ArrayList.
                    UserEvent(
                        id = it.id,
                        localId = it.localId,
                        name = it.name,
                        eventDate = it.eventDate,
                        eventDateUtc = it.eventDateUtc,
                        associatedDate = it.associatedDate,
                        formattedDate = it.formattedDate,
                        nameAndDate = it.nameAndDate,
                        eventDetails = it.eventDetails,
                        venueName = it.venueName,
                        hallName = it.hallName,
                        showMinutes = it.showMinutes,
                        numberOfTickets = it.numberOfTickets,
                        image1Url = it.image1Url,
                        image2Url = it.image2Url,
                        image3Url = it.image3Url,
                        allDayEvent = it.allDayEvent,
                        tickets = it.tickets?.map { dto ->
                            dto.mapTicket()
                        }?.toCollection(ArrayList()),
                        onlineHeroImageUrl = it.onlineHeroImageUrl
                    )
                },
            nextLink = input.nextLink
        )
}
