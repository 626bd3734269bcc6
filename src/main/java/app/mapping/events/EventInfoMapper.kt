/*
 * Maps one event DTO to a UserEvent. Each field is copied as it is, and each ticket is converted
 * with mapTicket.
 */
package app.mapping.events

import analytics.Converter
import app.model.UserEvent
import app.util.mapTicket
import com.galrotro.emea.sdk.data.remote.events.EventInfoDto

class EventInfoMapper : Converter<EventInfoDto, UserEvent> {
    /**
     * The tickets list keeps its order in a new ArrayList. A null tickets list stays null and does
     * not become an empty list, so code that reads tickets must handle null.
     */
    override fun convert(input: EventInfoDto) =
        UserEvent(
            id = input.id,
            localId = input.localId,
            name = input.name,
            eventDate = input.eventDate,
            eventDateUtc = input.eventDateUtc,
            associatedDate = input.associatedDate,
            formattedDate = input.formattedDate,
            nameAndDate = input.nameAndDate,
            eventDetails = input.eventDetails,
            venueName = input.venueName,
            hallName = input.hallName,
            showMinutes = input.showMinutes,
            numberOfTickets = input.numberOfTickets,
            image1Url = input.image1Url,
            image2Url = input.image2Url,
            image3Url = input.image3Url,
            allDayEvent = input.allDayEvent,
            tickets = input.tickets?.map { it.mapTicket() }?.toCollection(ArrayList()),
            onlineHeroImageUrl = input.onlineHeroImageUrl
        )
}
