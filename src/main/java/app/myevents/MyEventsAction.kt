/*
 * Lists the signals the my-events screen handles as UI events: load results for events, season
 * tickets, strings and card color, paging and refresh triggers, a load error, navigation clicks
 * and wallet steps. Cases with data carry their payload, and objects are bare signals.
 */
package app.myevents

import app.captions.PassType
import app.common.UiEvent
import app.events.Strings
import app.ticket.SeasonTicket
import events.model.MyEventModel

sealed class MyEventsAction : UiEvent {
    data class EventsLoaded(val events: List<MyEventModel>) : MyEventsAction()
    /**
     * Season tickets arrive together with their pass type and an optional client logo, so all
     * three update in one step.
     */
    data class CytaNiaLoaded(val cytaNia: List<SeasonTicket>, val passType: PassType, val clientLogo: String?) : MyEventsAction()
    object Refreshed : MyEventsAction()
    object ScrolledToEnd : MyEventsAction()
    object ScreenStarted : MyEventsAction()
    object EndReached : MyEventsAction()
    object RetryClicked : MyEventsAction()
    object RefreshClicked : MyEventsAction()
    object BackPressed : MyEventsAction()
    data class ErrorWhileLoading(val message: String) : MyEventsAction()
    data class StringsLoaded(val strings: Strings) : MyEventsAction()
    data class EventClicked(val eventId: String) : MyEventsAction()
    data class LargeCardColorLoaded(val color: String) : MyEventsAction()
    data class OnAddedToWallet(val seasonTicketId: String, val seasonTicketName: String) : MyEventsAction()
    data class OnViewSeasonTicket(val seasonTicketId: String, val seasonTicketName: String) : MyEventsAction()
    data class OpenAddToWalletPage(val url: String) : MyEventsAction()
    object CloseClicked : MyEventsAction()
    object DismissClicked : MyEventsAction()
}
