/*
 * Suspending job that fetches event details for a ticket, picks a weather widget appearance from
 * the whole hours left until the event, fetches weather only when that appearance is not None, and
 * reduces an EventLoaded action into state. A failed details fetch dispatches Dismiss and stops.
 */
package app.eventdetails.ui

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import app.auth2.Result2

internal class LoadEventJob(
    private val viewModel: TicketDetailsViewModel,
    private val ticketId: String,
    private val action: EventMode,
) {
    internal suspend operator fun invoke() {
        val eventResult = viewModel.getUserEventDetailsHeaderUseCase.getUserEventDetails(ticketId, action)
        if (eventResult !is Result2.Success) {
            viewModel.state.dispatch(TicketAction.Dismiss)
            return
        }
        val eventData = eventResult.payload
        val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        val shortDate = DateTimeFormatter.ofPattern("E, MMM d")

        // eventDate must be non-null and match the yyyy-MM-dd'T'HH:mm:ss pattern, or this line
        // throws.
        val timeline = LocalDateTime.parse(eventData.event.eventDate!!, dateFormat)
        val now = LocalDateTime.now()
        // Hours left until the event decide which weather widget is shown
        val hours = ChronoUnit.HOURS.between(now, timeline)
        // Examples: 5 hours gives Hourly, 100 gives Day, -2 (started two hours ago) gives Current,
        // 200 gives None; between counts whole hours, so 3h59m gives 3 and stays Current.
        val timeframe = when (hours) {
            in 4L..<72L -> Availability.Hourly
            in 72L..<169L -> Availability.Day
            in -3L..<4L -> Availability.Current
            else -> Availability.None
        }
        val weather = when (timeframe) {
            Availability.None -> null
            else -> {
                // A weather fetch error keeps the chosen appearance but leaves weather null.
                val result = viewModel.getEventWeatherUseCase.fetchEventDetails(ticketId)
                (result as? Result2.Success)?.payload
            }
        }

        val event = TicketAction.EventLoaded(
            eventDetails = eventData,
            weatherWidgetState = WeatherWidgetState(
                appearance = timeframe,
                eventDate = shortDate.format(timeline),
                weather = weather,
            ),
        )

        viewModel.state.reduce(viewModel.state.stateFlow.value, event)
    }
}
