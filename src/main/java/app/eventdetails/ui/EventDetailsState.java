/*
 * Holds event details state in public fields that other code reads and overwrites directly, with
 * no validation or synchronization. Reference fields start null except timeOffset and strings,
 * which begin as FUTURE and as blank strings. The booleans visible and firstLoad start true.
 */
package app.eventdetails.ui;

import java.util.List;

import app.event.model.EventDetailsModel;
import app.event.model.EventTicketModel;
import tickets.model.ExpandedTicketModel;
import tickets.model.ExpandedTicketsEventDetails;
import ticketinfo.TicketInfo;

public final class EventDetailsState {
    public List<TicketInfo> _tickets;
    public List<EventTicketModel> sections;
    public ExpandedTicketsEventDetails expandedDetails;
    public List<ExpandedTicketModel> actions;
    public boolean enabled;
    public EventTicketModel expanded;
    public EventDetailsModel eventDetails;
    public String statusText;

    public String eventTitle;
    public EventMode timeOffset = EventMode.FUTURE;
    public boolean visible = true;
    public TicketStrings strings = new EmptyEventStrings();
    public boolean firstLoad = true;

    /**
     * Throws rather than returning null, so call it only once eventDetails has been assigned.
     * getEventTitle applies the same rule to eventTitle.
     */
    public final EventDetailsModel getEventDetails() {
        EventDetailsModel eventDetailsModel = this.eventDetails;
        if (eventDetailsModel == null) {
            throw new IllegalStateException("Event details are not loaded.");
        }
        return eventDetailsModel;
    }

    public final String getEventTitle() {
        String str = this.eventTitle;
        if (str == null) {
            throw new IllegalStateException("Event details are not loaded.");
        }
        return str;
    }
}
