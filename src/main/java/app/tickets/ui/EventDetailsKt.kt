/*
 * Builds the scrollable event details screen from an event model, its custom widgets and an
 * optional widget order. The screen is one lazy list. Its first item holds the header and the
 * event texts, laid out as a chain in a ConstraintLayout, followed by the tickets slot. Below that
 * come the weather, sponsor-logo and custom widget items. When orderedWidgetTypes has entries it
 * sets both which widgets appear and their order; when it is empty a fixed order is used. Back
 * navigation, image loading, strings and link opening are all supplied by the caller, so the
 * screen keeps no state of its own.
 */
package app.tickets.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.eventdetails.ui.Availability
import app.eventdetails.ui.TicketStrings
import app.event.model.EventDetailsModel
import app.model.details.CustomWidget
import app.model.details.WidgetType
import app.shapes.EventHeaderBackground
import app.snake.UrlImageModel
import app.tickets.event.EventHeader
import authorising.ui.spacer as VerticalSpacer
import coil3.ImageLoader
import coil3.compose.AsyncImage
import compose.AppModule
import theme.AppColors

/**
 * Builds the whole screen from the given data. ticketsSection is placed as a slot under the venue
 * text, and openCustomWidgetUrl receives the URL from either button of any custom widget.
 */
@Composable
fun EventDetails(
    eventDetails: EventDetailsModel,
    customWidgets: List<CustomWidget>,
    orderedWidgetTypes: List<WidgetType>,
    imageLoader: ImageLoader,
    strings: TicketStrings,
    navigateBackAction: () -> Unit,
    openCustomWidgetUrl: (String) -> Unit,
    ticketsSection: @Composable () -> Unit,
) {
    // Sends the system back gesture to the same navigateBackAction as the on-screen arrow, so both
    // exits behave the same way.
    BackHandler {
        navigateBackAction()
    }

    // Items are added in the order the code below calls item, so the order of calls is the order
    // on screen.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The header and event texts share a single item, so they scroll together as one block.
        item {
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // One reference for each constrained child; each reference is used in exactly one
                // constrainAs block below.
                val (image, eventTitle, eventDates, eventVenue, tickets) = createRefs()

                // Event image header with the back button on top
                Box(
                    modifier = Modifier
                        .constrainAs(image) {
                            // The header is pinned to the top and stretched to the full width;
                            // everything else hangs from its bottom edge.
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        }
                ) {
                    // The image under the header's texts: the event's hero image fading to dark,
                    // else its colour's header background (as the events list's cards draw them).
                    eventDetails.onlineHeroImageUrl?.let { hero ->
                        AsyncImage(model = hero, contentDescription = "", imageLoader = imageLoader,
                            contentScale = ContentScale.Crop, modifier = Modifier.matchParentSize())
                        // Fades from transparent at the top to PureBlack at 60% alpha at the
                        // bottom, darkening the lower part of the hero image behind the header's
                        // texts.
                        Box(Modifier.matchParentSize().background(Brush.verticalGradient(listOf(Color.Transparent, AppColors.PureBlack.copy(alpha = 0.6f)))))
                    } ?: EventHeaderBackground(eventDetails.color, Modifier.matchParentSize())
                    // Drawn after the background inside the Box, so it sits on top of the image or
                    // the colour fill.
                    EventHeader(eventDetails, strings.downloadedLabel(), imageLoader)

                    // Last child of the Box, so it is drawn above the header, 20dp in from the top
                    // and start edges.
                    IconButton(
                        onClick = navigateBackAction,
                        modifier = Modifier.padding(
                            top = 20.dp,
                            start = 20.dp
                        )
                    ) {
                        Icon(
                            Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                            tint = Color.White
                        )
                    }
                }

                // Event body
                val startGuideline = createGuidelineFromStart(20.dp)
                // Together with the start guideline, insets the title, date and venue by 20dp on
                // each side, while the header and tickets keep the full width.
                val endGuideline = createGuidelineFromEnd(20.dp)
                EventTitle(
                    title = eventDetails.name,
                    modifier = Modifier
                        .constrainAs(eventTitle) {
                            // Starts a vertical chain: header bottom, 20dp gap, title, 10dp,
                            // dates, 10dp, venue, then 20dp before the tickets. Each text's top
                            // follows the height of the one above it.
                            top.linkTo(image.bottom, 20.dp)
                            start.linkTo(startGuideline)
                            end.linkTo(endGuideline)
                            width = Dimension.fillToConstraints
                        }
                )

                EventDate(
                    date = eventDetails.date,
                    modifier = Modifier
                        .constrainAs(eventDates) {
                            top.linkTo(eventTitle.bottom, 10.dp)
                            start.linkTo(startGuideline)
                            end.linkTo(endGuideline)
                            width = Dimension.fillToConstraints
                        }
                )
                EventVenue(
                    venue = eventDetails.place,
                    modifier = Modifier
                        .constrainAs(eventVenue) {
                            top.linkTo(eventDates.bottom, 10.dp)
                            start.linkTo(startGuideline)
                            end.linkTo(endGuideline)
                            width = Dimension.fillToConstraints
                        },
                    accentColor = eventDetails.color
                )

                // Tickets section
                Box(
                    modifier = Modifier
                        .constrainAs(tickets) {
                            // Pinned to the parent edges rather than the guidelines, so any
                            // horizontal padding is up to the ticketsSection content.
                            top.linkTo(eventVenue.bottom, 20.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        }
                ) {
                    // The caller's composable is placed as is; this screen adds no state or
                    // callbacks to it.
                    ticketsSection()
                }
            }
        }

        // With an ordered list, only the types it names are shown, in the list's order. For
        // example, [SPONSORS_LOGOS, Widget2] shows the sponsors first and then the Widget2 widget,
        // with no weather. Types not matched below are skipped.
        if (orderedWidgetTypes.isNotEmpty()) {
            // Widgets in the order given for the event
            orderedWidgetTypes.forEach { widgetType ->
                when (widgetType) {
                    WidgetType.Widget1,
                    WidgetType.Widget2,
                    WidgetType.Widget3 -> {
                        // Only the first custom widget of a matching type is used. If no widget
                        // has that type, no item is added; if the type appears twice in the order,
                        // the widget is shown twice.
                        customWidgets.firstOrNull { it.widgetType == widgetType }
                            ?.let { widget ->
                                item {
                                    // 20dp spacing in between content
                                    Spacer(modifier = Modifier.height(20.dp))
                                    app.tickets.ui.CustomWidget(
                                        customWidget = widget,
                                        modifier = Modifier.padding(horizontal = 20.dp),
                                        button1ClickCallback = { url -> openCustomWidgetUrl(url) },
                                        button2ClickCallback = { url -> openCustomWidgetUrl(url) }
                                    )
                                }
                            }
                    }

                    WidgetType.WEATHER -> {
                        // A null weatherWidgetState makes the first test true (null differs from
                        // None) but the second false, so no weather item is added. A state with
                        // appearance None is also hidden, even when it holds weather.
                        if (eventDetails.weatherWidgetState?.appearance != Availability.None &&
                            eventDetails.weatherWidgetState?.weather != null
                        ) {
                            // An app-wide switch read from AppModule; when it is off, the weather
                            // item is left out even if its data is present.
                            if (AppModule.weatherWidgetEnabled) {
                                item {
                                    // 20dp spacing in between content
                                    VerticalSpacer(20, Modifier)
                                    val weatherWidgetModel = eventDetails.weatherWidgetState
                                    WeatherWidgetContent(
                                        eventDate = weatherWidgetModel.eventDate,
                                        appearance = weatherWidgetModel.appearance,
                                        weather = weatherWidgetModel.weather,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = 20.dp),
                                    )
                                }
                            }
                        }
                    }

                    // This branch adds sponsor logos whenever the type is listed and a value is
                    // present in sponsorsLogos.
                    WidgetType.SPONSORS_LOGOS -> if (eventDetails.sponsorsLogos != null) {
                        // The item is added only when sponsorsLogos is non-null; that value is
                        // passed straight in as the URL of the image model.
                        item {
                            // 20dp spacing in between content
                            VerticalSpacer(20, Modifier)
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 20.dp)
                            ) {
                                // The accessibility text is the fixed English "Sponsors logos",
                                // while the visible label comes from strings.sponsorsLabel().
                                SponsorshipLogos(
                                    logo = UrlImageModel(url = eventDetails.sponsorsLogos, accessibilityDescription = "Sponsors logos"),
                                    imageLoader = imageLoader,
                                    description = strings.sponsorsLabel(),
                                    modifier = Modifier.fillMaxWidth(),
                                )
                            }
                        }
                    }

                    else -> Unit
                }
            }
        } else {
            // Default order: weather, sponsors, then all custom widgets
            if (eventDetails.weatherWidgetState?.appearance != Availability.None &&
                eventDetails.weatherWidgetState?.weather != null
            ) {
                // The weather gate matches the ordered branch: usable state data and the AppModule
                // switch must both hold.
                if (AppModule.weatherWidgetEnabled) {
                    item {
                        // 20dp spacing in between content
                        VerticalSpacer(20, Modifier)
                        val weatherWidgetModel = eventDetails.weatherWidgetState
                        WeatherWidgetContent(
                            eventDate = weatherWidgetModel.eventDate,
                            appearance = weatherWidgetModel.appearance,
                            weather = weatherWidgetModel.weather,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp),
                        )
                    }
                }
            }

            // Sponsor logos follow weather in the default order and use the same null check as in
            // the ordered branch.
            if (eventDetails.sponsorsLogos != null) {
                item {
                    // 20dp spacing in between content
                    VerticalSpacer(20, Modifier)
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                    ) {
                        SponsorshipLogos(
                            logo = UrlImageModel(url = eventDetails.sponsorsLogos, accessibilityDescription = "Sponsors logos"),
                            imageLoader = imageLoader,
                            description = strings.sponsorsLabel(),
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            }

            // In the default order, every custom widget is shown in list order, including several
            // of the same type, unlike the ordered branch, which takes only the first one per
            // listed type.
            customWidgets.forEach { customWidget ->
                item {
                    // 20dp spacing in between content
                    VerticalSpacer(20, Modifier)
                    app.tickets.ui.CustomWidget(
                        customWidget = customWidget,
                        button1ClickCallback = { url -> openCustomWidgetUrl(url) },
                        button2ClickCallback = { url -> openCustomWidgetUrl(url) }
                    )
                }
            }
        }

        // A final 20dp gap, added even when no widgets were shown, so the last content never sits
        // flush against the bottom of the list.
        item {
            VerticalSpacer(20, Modifier)
        }
    }
}
