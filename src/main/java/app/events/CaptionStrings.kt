package app.events

import app.captions.Captions

/**
 * Caption-backed values are read once at construction, so later changes to the captions are not
 * picked up.
 */
class CaptionStrings(captions: Captions) : Strings {
    override val pastTitle: String = captions.pastTitle
    override val upcomingTitle: String = captions.upcomingTitle
    /**
     * Fixed text that does not come from captions; the getter returns a new read each time but the
     * value never varies.
     */
    override val loadingText: String get() = "Loading"
    override val noPastEventsText: String get() = "No past events"

    override val cityName: String = captions.cityName
    override val dateText: String = captions.dateText
    override val venueName: String = captions.venueName
    override val competitionName: String = captions.competitionName
    override val competitionLogoUrl: String = captions.competitionLogoUrl
    override val competitionLogoAlt: String = captions.competitionLogoUrl

    override val competitionLogoDescription: String
        get() = "Competition logo"

    override val homeLogoUrl: String = captions.homeLogoUrl

    override val homeName: String = captions.homeName

    override val homeLogoDescription: String
        get() = "Home team logo"

    override val guestName: String = captions.guestName

    override val guestLogoDescription: String
        get() = "Guest team logo"

    override val noUpcomingTicketsDescription: String
        get() = "No upcoming tickets image"
}
