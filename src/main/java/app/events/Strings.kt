/*
 * Declares one no-argument String getter for each text of the event list screens: titles,
 * empty-state messages, footers, image and logo descriptions for accessibility, and the error and
 * retry texts. An implementation supplies the values, and callers read them through these
 * functions.
 */
package app.events

/**
 * Texts of the my-events and past-events screens, taken from the SDK captions.
 */
interface Strings {
    fun buyTickets(): String
    fun buyTicketsLabel(): String
    fun competitionLogoDescription(): String
    fun eventContentDescription(): String
    fun eventDescriptionPrefix(): String
    fun footerText(): String
    fun guestTeamLogoDescription(): String
    fun heroText(): String
    fun homeTeamLogoDescription(): String
    fun noEventsImageDescription(): String
    fun noPastEventsMessage(): String
    fun noPastEventsTitle(): String
    fun noUpcomingEventsMessage(): String
    fun noUpcomingEventsTitle(): String
    fun pastEventsFooter(): String
    fun pictureDescription(): String
    fun viewPastTicketsLabel(): String
    fun screenTitle(): String
    fun pastEventsTitle(): String
    fun errorTitle(): String
    fun errorMessage(): String
    fun retryLabel(): String
}
