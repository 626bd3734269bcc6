package app.myevents

/**
 * The actions [EventsViewModel] hands to [MyEventsViewModel]; each one starts a load, a navigation
 * or an analytics call in the view model.
 */
typealias LoadEventsStringsRef = () -> Unit
typealias LoadLargeCardColorRef = () -> Unit
typealias LoadCytaNiaRef = () -> Unit
typealias LoadNextEventsRef = () -> Unit
typealias OpenEventDetailsRef = (eventId: String) -> Unit
typealias ResetRef = () -> Unit
typealias BuyTicketsRef = () -> Unit
typealias OpenPastEventsRef = () -> Unit
typealias OpenAddToWalletRef = (url: String) -> Unit
typealias BeldaVexWalletAction = (seasonTicketId: String, seasonTicketName: String) -> Unit
typealias BeldaVexViewAction = (seasonTicketId: String, seasonTicketName: String) -> Unit
