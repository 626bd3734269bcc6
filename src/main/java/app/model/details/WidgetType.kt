package app.model.details

/**
 * The widgets of the event details screen, in the order the ticket's widget order names them.
 * Widget1 to Widget3 are the custom widgets; stored rows keep the ordinal.
 */
enum class WidgetType {
    TITLE,
    DESCRIPTION,
    EVENT_DETAILS,
    WEATHER,
    SPONSORS_LOGOS,
    Widget1,
    Widget2,
    Widget3,
}
