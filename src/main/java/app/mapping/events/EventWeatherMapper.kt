package app.mapping.events

import analytics.Converter
import app.model.EventWeather
import app.model.HourlyForecast
import com.galrotro.emea.sdk.data.remote.events.EventWeatherDataDto
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.ZonedDateTime
import kotlin.math.roundToInt

/**
 * Hour times are parsed as ISO offset date-times and shown in the device's zone with pattern "ha",
 * such as "3PM". A time without an offset throws and fails the whole conversion.
 */
class EventWeatherMapper : Converter<EventWeatherDataDto, EventWeather> {
    /**
     * Icon names get a prefix and dashes become underscores, so "partly-cloudy" becomes
     * "ic_weather_partly_cloudy". A null icon gives "ic_weather_". Wind speed is truncated, so
     * 12.7 gives "12mph". A chance of 0.35 gives "35%", and 0.05 gives null.
     */
    override fun convert(input: EventWeatherDataDto) =
        EventWeather(
            minTemperature = input.data?.minTemperature,
            maxTemperature = input.data?.maxTemperature,
            hourlyForecast = input.data?.hourlyForecast?.mapTo(ArrayList()) { it ->
                HourlyForecast(
                    time = DateTimeFormatter.ofPattern("ha")
                        .format(
                            ZonedDateTime
                                .parse(it.time, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                                .withZoneSameInstant(ZoneId.systemDefault())
                        ),
                    summary = it.summary,
                    icon = "ic_weather_" + it.icon.orEmpty().replace("-", "_"),
                    temperature = it.temperature,
                    // Wind speed for windy hours, otherwise a precipitation chance of at least 10%
                    conditions = when (it.icon) {
                        "windy" -> it.windSpeed?.toInt()?.let { value -> "${value}mph" }
                        "sleet", "snow", "rain" -> it.precipitationChance
                            ?.takeIf { value -> value >= 0.1 }
                            ?.let { value -> "${(value * 100).roundToInt()}%" }
                        else -> null
                    },
                )
            },
            summaryTokens = input.data?.summaryTokens,
            summary = input.data?.summary,
            icons = input.data?.icons?.mapTo(ArrayList()) { "ic_weather_" + it.replace("-", "_") }
        )
}
