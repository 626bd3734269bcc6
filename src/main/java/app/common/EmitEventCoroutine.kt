/*
 * Pushes a ticket effect into a store's one-time event flow, suspending the caller as emit
 * requires.
 */
package app.common

import app.eventdetails.ui.TicketEffect

suspend fun emitEvent(store: MviStore<*, *>, event: TicketEffect) {
    store.eventFlow.emit(event)
}
