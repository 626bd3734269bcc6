package app.common

/**
 * Marker for the State type that an [MviStore] works with.
 */
interface UiState
