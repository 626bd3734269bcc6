/*
 * Immutable state of the past events screen; the store replaces it whole with a copy on every
 * change.
 */
package R

import app.common.UiState
import app.events.Strings
import events.model.MyEventModel

data class PastEventsScreenState(
    val events: List<MyEventModel>,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val errorMessage: String?,
    val endReached: Boolean,
    val strings: Strings
) : UiState
