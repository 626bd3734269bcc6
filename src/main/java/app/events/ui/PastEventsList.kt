/*
 * Lists past events in a lazy column: a leading row, one card per event followed by a 16dp gap, a
 * footer while more events can be loaded, and a final powered-by row. Paging is driven from inside
 * the list, because composing the last event's item calls loadMoreEventsAction. A custom vertical
 * arrangement stacks the rows from the top and places the final row at the bottom edge of the
 * viewport.
 */
package app.events.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.events.Strings
import coil3.ImageLoader
import config.ListConfig
import events.model.MyEventModel

@Composable
fun PastEventsList(
    events: List<MyEventModel>,
    strings: Strings,
    hasMore: Boolean,
    imageLoader: ImageLoader,
    loadMoreEventsAction: () -> Unit,
    eventClickedAction: (eventId: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same arrangement instance is reused across recompositions.
    val arrangement = remember { EventsGridArrangement() }

    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp),
        verticalArrangement = arrangement,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        pastEventsListContent(
            events = events,
            hasMore = hasMore,
            loadMoreEventsAction = loadMoreEventsAction,
            imageLoader = imageLoader,
            strings = strings,
            eventClickedAction = eventClickedAction
        )
    }
}

private fun LazyListScope.pastEventsListContent(
    events: List<MyEventModel>,
    hasMore: Boolean,
    loadMoreEventsAction: () -> Unit,
    imageLoader: ImageLoader,
    strings: Strings,
    eventClickedAction: (eventId: String) -> Unit,
) {
    item { PastEventsListComposables.pastEventsSpacerLambda(this) }

    items(events.size) { index ->
        val event = events[index]

        // The condition holds only for the last index, for example index 4 of 5 events. It runs on
        // every composition of that item and is not gated by hasMore.
        if (index >= events.size - 1) {
            loadMoreEventsAction()
        }

        // Spoken text for the card: the Strings prefix, then "for", then the event title.
        val description = "${strings.eventDescriptionPrefix()} for ${event.title}"
        // A new click lambda is built only when the action or the event changes, and it passes the
        // event id.
        val onClick = remember(eventClickedAction, event) { { eventClickedAction(event.id) } }

        EventCard(
            event = event,
            imageLoader = imageLoader,
            homeTeamAccessibilityDescription = description,
            eventClickedAction = onClick
        )

        Spacer(modifier = Modifier.height(16.dp))
    }

    // The footer is added only while hasMore is true, so it sits between the last card and the
    // powered-by row.
    if (hasMore) {
        item {
            EventFooter(strings.pastEventsFooter())
        }
    }

    // Always the final item, so this is the row the arrangement pins to the bottom unless
    // ListConfig.disableLastItemPinning is set.
    item { PastEventsListComposables.pastEventsPoweredByLambda(this) }
}

// Stacks items from the top; the last item is pinned to the bottom unless disabled.
private class EventsGridArrangement : Arrangement.Vertical {
    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray
    ) {
        // For example, totalSize 1000 and sizes [10, 200, 50] with disableLastItemPinning false give
        // positions [0, 10, 950]. With the flag set they give [0, 10, 210].
        var currentPosition = 0
        sizes.forEachIndexed { index, size ->
            if (ListConfig.disableLastItemPinning || index != sizes.lastIndex) {
                outPositions[index] = currentPosition
                currentPosition += size
            } else {
                // The last item is placed against the bottom, at totalSize minus its own size,
                // independent of the running offset.
                outPositions[index] = totalSize - size
            }
        }
    }
}
