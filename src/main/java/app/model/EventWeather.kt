/*
 * Holds one event's weather data; every field defaults to null, so any subset of it may be absent.
 */
package app.model

data class EventWeather(
        val minTemperature: Double? =null,
        val maxTemperature: Double? =null,
        val hourlyForecast: ArrayList<HourlyForecast>? =null,
        val summaryTokens: List<String>?=null,
        val summary: String? = null,
        val icons: ArrayList<String>? =null
)
