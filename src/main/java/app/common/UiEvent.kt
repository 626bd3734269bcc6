package app.common

/**
 * Marker for the Event type that an [MviStore] works with.
 */
interface UiEvent
