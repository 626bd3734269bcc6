/*
 * Renders a scrolling list of events that begins with either a pager of season tickets or, when
 * there are none, the first event as a large card, followed by the other events, a footer or
 * caller content, and a logo. MyEventsList keeps a nullable selected index in remembered state.
 * Tapping a pager card in populateEventList writes the tapped index there, and while it is
 * non-null an expanded ticket view opens on that page. Its close action resets the index through
 * clearSelectedIndex. A request for more events is made whenever the last event row is composed.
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import authorising.ui.SpacerHelper
import app.captions.PassType
import app.events.Strings
import app.ticket.SeasonTicket
import coil3.ImageLoader
import config.ListConfig
import events.model.MyEventModel
import beldavex.SeasonTicketCard
import beldavex.SeasonTicketExpanded
import beldavex.SeasonTicketPager

@Composable
fun MyEventsList(
    events: List<MyEventModel>,
    cytaNia: List<SeasonTicket>,
    headerText: String?,
    passType: PassType,
    eventColor: Color,
    beldaVexColor: Color,
    strings: Strings,
    showFooter: Boolean,
    imageLoader: ImageLoader,
    loadMoreEventsAction: () -> Unit,
    eventClickedAction: (String) -> Unit,
    openAddToWalletPage: (String) -> Unit,
    onAddedToWallet: (String, String) -> Unit,
    onViewSeasonTicket: (String, String) -> Unit,
    modifier: Modifier = Modifier,
    drawBelow: @Composable () -> Unit
) {
    // Null means no expanded view is shown; otherwise the value is a page index into cytaNia,
    // shared by the list and the expanded view.
    val state = remember { mutableStateOf<Int?>(null) }
    // Stacks items from the top and pins the last item to the bottom unless pinning is disabled.
    val verticalArrangement = remember {
        // Kept in remember so recomposition reuses one arrangement object instead of creating a
        // new one on every pass.
        object : Arrangement.Vertical {
            override fun Density.arrange(
                totalSize: Int,
                sizes: IntArray,
                outPositions: IntArray
            ) {
                var currentOffset = 0
                sizes.forEachIndexed { index, size ->
                    if (!ListConfig.disableLastItemPinning && index == sizes.lastIndex) {
                        // The last item's position comes from the bottom edge rather than the
                        // running offset: with totalSize 1000 and a last item of 100, it lands at
                        // 900.
                        outPositions[index] = totalSize - size
                    } else {
                        // With sizes 200, 300 and 100 in a 1000-pixel viewport, the positions are
                        // 0, 200 and 900; the gap between the stacked items and the pinned item
                        // absorbs the spare space.
                        outPositions[index] = currentOffset
                        currentOffset += size
                    }
                }
            }
        }
    }

    LazyColumn(
        modifier = modifier.testTag("tag_event_list").fillMaxSize(),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally,
    )
    {

        // Runs inside the LazyColumn scope, so every item and items call it makes becomes a row of
        // this list.
        populateEventList(
            cytaNia,
            events,
            beldaVexColor,
            headerText,
            strings,
            eventColor,
            imageLoader,
            eventClickedAction,
            onViewSeasonTicket,
            state,
            loadMoreEventsAction,
            showFooter,
            drawBelow
        )
    }

    // The expanded view is composed only while an index is stored, and it opens on the same ticket
    // that was tapped in the pager.
    state.value?.let { selectedIndex ->
        SeasonTicketExpanded(
            tickets = cytaNia,
            color = beldaVexColor,
            title = headerText,
            passType = passType,
            initialPage = selectedIndex,
            imageLoader = imageLoader,
            openAddToWalletPage = openAddToWalletPage,
            onAddedToWallet = onAddedToWallet,
            onCloseClick = { state.clearSelectedIndex() }
        )
    }
}

private fun LazyListScope.populateEventList(
    cytaNia: List<SeasonTicket>,
    events: List<MyEventModel>,
    beldaVexColor: Color,
    headerText: String?,
    strings: Strings,
    eventColor: Color,
    imageLoader: ImageLoader,
    onEventClicked: (String) -> Unit,
    onBeldaVexAdded: (beldaVexID: String, seasonTitle: String) -> Unit,
    state: MutableState<Int?>,
    loadMoreEventsAction: () -> Unit,
    showFooter: Boolean,
    drawBelow: @Composable () -> Unit
) {
    item {
        SpacerHelper.spacer(24f, Modifier)
        if (cytaNia.isNotEmpty()) {
            // The pager hands each card a ticket, a colour, a string used as the logo URL, and the
            // card's page index.
            SeasonTicketPager(
                tickets = cytaNia,
                color = beldaVexColor,
                label = headerText.orEmpty(),
                ) { beldaVex, eventsColor, text, currentIndex ->
                SeasonTicketCard(
                    seasonTicket = beldaVex,
                    logoUrl = text,
                    color = eventsColor,
                    imageLoader = imageLoader
                ) {
                    // onBeldaVexAdded receives onViewSeasonTicket from the caller, so a tap
                    // reports a view, not an add.
                    onBeldaVexAdded(beldaVex.id, beldaVex.name)
                    // Stores the pager index so the expanded view opens on the same ticket in
                    // cytaNia.
                    state.value = currentIndex
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
        } else {
            // When cytaNia is empty, events must hold at least one entry, because first() throws
            // on an empty list.
            val features = events.first()
            LargeEventCard(
                eventModel = features,
                strings = strings,
                backgroundColor = eventColor,
                upNextText = strings.heroText(),
                imageLoader = imageLoader,
                eventClickedAction = { onEventClicked(features.id) },
                modifier = Modifier
                    .testTag("tag_large_event_card")
                    .padding(horizontal = 20.dp),
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    // With no season tickets the first event is already shown as the large card.
    val filteredEvents = if (cytaNia.isNotEmpty()) events else events.subList(1, events.size)
    // With no tickets and five events, the large card shows event 0 and these rows show events 1
    // to 4 at indices 0 to 3.
    items(filteredEvents.size) { index ->
        val event = filteredEvents[index]
        // Fires each time the last row is composed, including recompositions, so the caller can
        // receive repeated requests for the same page.
        if (index >= filteredEvents.size - 1) {
            loadMoreEventsAction()
        }

        EventCard(
            event = event,
            imageLoader = imageLoader,
            homeTeamAccessibilityDescription = "${strings.eventContentDescription()}, ${event.title}",
            eventClickedAction = { onEventClicked(event.id) },
            modifier = Modifier
                .testTag("tag_event_card")
                .padding(horizontal = 20.dp),
        )

        Spacer(modifier = Modifier.height(16.dp))
    }

    item {
        // Only one of the two is shown: the footer text with its spacing, or the caller's
        // drawBelow content.
        if (showFooter) {
            SimpleFooter(
                strings.footerText(),
                Modifier.padding(horizontal = 20.dp),
                48
            )
        } else {
            drawBelow()
        }
    }

    // As the final item, the logo is the one the custom arrangement pins to the bottom, unless
    // ListConfig disables pinning.
    item { MyEventsListComposables.poweredByLogoLambda(this) }
}

/**
 * Setting the value to null removes the expanded view on the next recomposition and keeps the list
 * visible.
 */
private fun MutableState<Int?>.clearSelectedIndex() {
    value = null
}
