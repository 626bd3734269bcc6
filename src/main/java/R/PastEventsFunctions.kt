package R

/**
 * The actions the past-events view model hands to [PastEventsStore]: its own methods, passed as
 * references.
 */
typealias LoadStringsFunction = () -> Unit
typealias LoadNextEventsFunction = () -> Unit
typealias OpenEventDetailsFunction = (eventId: String) -> Unit
typealias ResetFunction = () -> Unit
typealias BuyTicketsFunction = () -> Unit
typealias NavigateBackFunction = () -> Unit
