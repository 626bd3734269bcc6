package app.model

/**
 * Which list an event belongs to: upcoming (FUTURE, stored as type 0) or past (PAST, type 1).
 */
enum class Event {
    FUTURE,
    PAST,
}

/**
 * The time frame a use case loads events for; the same two values as [Event].
 */
typealias EventTimeframe = Event
