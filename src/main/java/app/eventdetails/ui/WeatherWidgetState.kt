/*
 * Holds the weather widget's availability, event date text and optional weather.
 */
package app.eventdetails.ui

import app.model.EventWeather

data class WeatherWidgetState(
    val appearance: Availability,
    val eventDate: String,
    val weather: EventWeather?,
)
