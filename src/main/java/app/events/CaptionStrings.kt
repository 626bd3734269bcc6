/*
 * Adapts Captions to the Strings interface used by the events screens: most texts are read from
 * Captions once at construction, while a few labels and image descriptions are fixed English
 * literals. Several interface methods share one backing value.
 */
package app.events

import app.captions.Captions

class CaptionStrings(captions: Captions) : Strings {
    /**
     * Caption-backed values are copied when the object is built, so a later change in Captions is
     * not seen here.
     */
    private val pastTitle: String = captions.myTicketsPastTickets
    private val upcomingTitle: String = captions.myTicketsHeader
    /**
     * Literals use getters, so no field is stored; they are returned as they are and are not
     * localized through Captions.
     */
    private val loadingText: String get() = "Loading"
    private val noPastEventsText: String get() = "No past events"

    private val upNextText: String = captions.myTicketsUpNext
    private val noUpcomingTitle: String = captions.myTicketsNoneHeader
    private val noUpcomingMessage: String = captions.myTicketsNoneBody
    private val noTicketsMessage: String = captions.eventNoTickets
    private val buyTicketsText: String = captions.myTicketsNoneBuy
    private val viewPastTicketsText: String = captions.myTicketsViewPastTickets
    private val errorHeader: String = captions.errorHeader
    private val errorBody: String = captions.errorBody
    private val errorRefresh: String = captions.errorRefresh

    private val competitionLogoDescription: String
        get() = "Competition logo"

    private val homeLogoDescription: String
        get() = "Home team logo"

    private val guestLogoDescription: String
        get() = "Guest team logo"

    private val noUpcomingTicketsDescription: String
        get() = "No upcoming tickets image"

    override fun screenTitle(): String = upcomingTitle
    override fun pastEventsTitle(): String = pastTitle
    override fun heroText(): String = upNextText
    override fun noUpcomingEventsTitle(): String = noUpcomingTitle
    override fun noUpcomingEventsMessage(): String = noUpcomingMessage
    override fun noPastEventsTitle(): String = noPastEventsText
    /**
     * The no-past-events message reuses the event screen's no-tickets caption, while its title is
     * the fixed literal.
     */
    override fun noPastEventsMessage(): String = noTicketsMessage
    /**
     * buyTickets and buyTicketsLabel return the same caption, as do footerText and
     * pastEventsFooter (both the loading literal) and the two no-events image descriptions.
     */
    override fun buyTickets(): String = buyTicketsText
    override fun buyTicketsLabel(): String = buyTicketsText
    override fun viewPastTicketsLabel(): String = viewPastTicketsText
    override fun errorTitle(): String = errorHeader
    override fun errorMessage(): String = errorBody
    override fun retryLabel(): String = errorRefresh
    override fun footerText(): String = loadingText
    override fun pastEventsFooter(): String = loadingText
    override fun competitionLogoDescription(): String = competitionLogoDescription
    override fun homeTeamLogoDescription(): String = homeLogoDescription
    override fun guestTeamLogoDescription(): String = guestLogoDescription
    override fun pictureDescription(): String = noUpcomingTicketsDescription
    override fun noEventsImageDescription(): String = noUpcomingTicketsDescription
    override fun eventContentDescription(): String = "Event"
    override fun eventDescriptionPrefix(): String = "Tickets"
}
