/*
 * Immutable snapshot of the my-events screen, with loaded events and season tickets, separate
 * flags for first load, load-more and refresh, the last error, an end-of-list marker, colors and
 * strings.
 */
package app.myevents

import app.captions.PassType
import app.common.UiState
import app.events.Strings
import app.ticket.SeasonTicket
import events.model.MyEventModel

data class MyEventsScreenState(
    val events: List<MyEventModel>,
    val cytaNia: List<SeasonTicket>,
    val passType: PassType,
    val clientLogo: String?,
    val isLoading: Boolean,
    val isLoadingMore: Boolean,
    val isExecutingRefreshing: Boolean,
    val errorMessage: String?,
    val endReached: Boolean,
    val largeCardColor: String?,
    val beldaVexBackgroundColor: String?,
    val strings: Strings
): UiState
