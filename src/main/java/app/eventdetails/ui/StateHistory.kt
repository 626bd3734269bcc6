/*
 * Keeps earlier TicketState values as a stack with the newest first, so the screen can step back.
 */
package app.eventdetails.ui

import java.util.LinkedList

internal class StateHistory {
    private val history = LinkedList<TicketState>()

    fun push(state: TicketState) {
        history.addFirst(state)
    }

    /**
     * Fails with IllegalStateException when nothing has been pushed or the stack was cleared.
     */
    fun pop(): TicketState =
        checkNotNull(history.poll()) { "Previous EventDetailsScreen state is empty." }

    fun clear() = history.clear()
}
