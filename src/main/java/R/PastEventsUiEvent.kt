/*
 * Sealed set of events the store's reduce handles exhaustively. Objects carry no data, while the
 * data classes carry loaded strings or events, an error message or a clicked event id.
 */
package R

import app.common.UiEvent
import app.events.Strings
import events.model.MyEventModel

sealed class PastEventsUiEvent : UiEvent {

    object LoadStrings : PastEventsUiEvent()

    data class StringsLoaded(val strings: Strings) : PastEventsUiEvent()

    object LoadPastEvents : PastEventsUiEvent()

    data class EventsLoaded(val events: List<MyEventModel>) : PastEventsUiEvent()

    data class ErrorWhileLoading(val message: String) : PastEventsUiEvent()

    object ScrolledToEnd : PastEventsUiEvent()

    object ListEndReached : PastEventsUiEvent()

    object PullToRefresh : PastEventsUiEvent()

    object RefreshButtonClicked : PastEventsUiEvent()

    /**
     * The id reaches openEvent unchanged.
     */
    data class EventClicked(val eventId: String) : PastEventsUiEvent()

    object BuyTicketsClicked : PastEventsUiEvent()

    object BackClicked : PastEventsUiEvent()
}
