package app.common

/**
 * Marker for the Effect type that an [MviStore] works with.
 */
interface UiEffect
