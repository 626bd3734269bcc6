package app.eventdetails.ui

/**
 * Whether event details are opened from the upcoming (FUTURE) or the past (PAST) events list.
 */
enum class EventMode {
    FUTURE,
    PAST,
}
