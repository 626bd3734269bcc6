package app.eventdetails.ui

/**
 * Which weather the event details show, by the hours left until the event: an hourly forecast
 * (4-71 h), the day's forecast (72-168 h), the current weather (-3-3 h), or none.
 */
enum class Availability {
    Hourly,
    Day,
    Current,
    None,
}
