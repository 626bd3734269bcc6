/*
 * Holds one hour's weather forecast; every field is optional and defaults to null.
 */
package app.model

data class HourlyForecast(val time: String? = null, val summary: String? = null, val icon: String? = null,
                          val temperature: Double? = null, val conditions: String? = null)
