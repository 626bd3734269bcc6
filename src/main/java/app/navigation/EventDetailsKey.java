/*
 * Joins the event id and the mode's toString text, e.g. id "7" gives "eventDetails/7/" followed by
 * that text.
 */
package app.navigation;

import app.eventdetails.ui.EventMode;

public final class EventDetailsKey implements RouteKey {
    public final String key;

    public EventDetailsKey(String eventId, EventMode timeOffset) {
        this.key = "eventDetails/" + eventId + "/" + timeOffset;
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
