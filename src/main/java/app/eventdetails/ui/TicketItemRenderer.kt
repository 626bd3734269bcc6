/*
 * Draws one ticket as a clickable TicketCard, using the strings from the Initial state and the
 * shared image loader. The class itself implements the composable (model, index) function type, so
 * an instance can be passed wherever such a renderer is expected. A click reports the card's index
 * through onTicketSelected.
 */
package app.eventdetails.ui

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.event.model.EventTicketModel
import coil3.ImageLoader
import ui.ticket.TicketCard

internal class TicketItemRenderer(
    private val initialState: TicketState.Initial,
    private val imageLoader: ImageLoader,
    private val onTicketSelected: (Int) -> Unit,
) : @Composable (EventTicketModel, Int) -> Unit {
    @Composable
    override fun invoke(
        ticketModel: EventTicketModel,
        ticketIndex: Int,
    ) {
        TicketCard(
            eventTicketModel = ticketModel,
            strings = initialState.strings,
            imageLoader = imageLoader,
            modifier =
                Modifier.clickable {
                    // Passes the index this card was drawn with, which the click lambda captures.
                    selectTicket(
                        onSelected = onTicketSelected,
                        ticketIndex = ticketIndex,
                    )
                },
        )
    }

    internal companion object {
        private fun selectTicket(
            onSelected: (Int) -> Unit,
            ticketIndex: Int,
        ) {
            onSelected(ticketIndex)
        }
    }
}
