/*
 * Immutable data class with the details of one event for display: text fields, three logos, a
 * color, and optional sponsors, hero image URL and weather widget state.
 */
package app.event.model

import androidx.compose.ui.graphics.Color
import app.eventdetails.ui.WeatherWidgetState
import app.snake.UrlImageModel

/**
 * Date and ticket quantity are plain strings, so any formatting happens before construction.
 */
data class EventDetailsModel(
    val name: String,
    val date: String,
    val place: String,
    val homeLogo: UrlImageModel,
    val guestLogo: UrlImageModel,
    val competitionLogo: UrlImageModel,
    val ticketsQuantity: String,
    val isDownloaded: Boolean,
    val color: Color,
    val sponsorsLogos: String?,
    val onlineHeroImageUrl: String?,
    val weatherWidgetState: WeatherWidgetState?,
)
