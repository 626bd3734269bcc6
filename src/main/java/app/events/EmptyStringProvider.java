/*
 * Implements the events Strings with the empty literal for each text and keeps no state. Every
 * title, message, description and label therefore reads as blank, never null.
 */
package app.events;

public final class EmptyStringProvider implements Strings {
    /**
     * buyTickets and buyTicketsLabel are separate getters, but both are blank, so either reads the
     * same until a provider with real text is used.
     */
    @Override
    public String buyTickets() {
        return "";
    }

    @Override
    public String noEventsImageDescription() {
        return "";
    }

    /**
     * The empty-state titles and messages for past and upcoming events are all blank, so any text
     * built from them shows nothing.
     */
    @Override
    public String noPastEventsMessage() {
        return "";
    }

    @Override
    public String noPastEventsTitle() {
        return "";
    }

    @Override
    public String noUpcomingEventsMessage() {
        return "";
    }

    @Override
    public String noUpcomingEventsTitle() {
        return "";
    }

    @Override
    public String pastEventsFooter() {
        return "";
    }

    @Override
    public String pictureDescription() {
        return "";
    }

    @Override
    public String viewPastTicketsLabel() {
        return "";
    }

    @Override
    public String buyTicketsLabel() {
        return "";
    }

    @Override
    public String competitionLogoDescription() {
        return "";
    }

    @Override
    public String eventContentDescription() {
        return "";
    }

    @Override
    public String eventDescriptionPrefix() {
        return "";
    }

    @Override
    public String footerText() {
        return "";
    }

    @Override
    public String guestTeamLogoDescription() {
        return "";
    }

    @Override
    public String heroText() {
        return "";
    }

    @Override
    public String homeTeamLogoDescription() {
        return "";
    }

    @Override
    public String screenTitle() {
        return "";
    }

    @Override
    public String pastEventsTitle() {
        return "";
    }

    /**
     * The error title, message and retry label are blank too, so an error shown with these strings
     * has no visible wording.
     */
    @Override
    public String errorTitle() {
        return "";
    }

    @Override
    public String errorMessage() {
        return "";
    }

    @Override
    public String retryLabel() {
        return "";
    }
}
