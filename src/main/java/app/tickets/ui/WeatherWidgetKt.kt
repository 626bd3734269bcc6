/*
 * Renders an event's weather card. It shows a heading, an icon with a temperature line and, unless
 * the appearance is Day, a summary, a divider and a horizontally scrolling row of hourly
 * forecasts, then a tappable attribution image. WeatherWidgetContent reads EventWeather, and the
 * Availability value picks both the heading text and the temperature layout. buildWeatherRow hands
 * each HourlyForecast to weatherItemContent inside the LazyRow's scope, and openAttribution runs
 * when the image is tapped. Icons are looked up by name among the app's drawables at runtime, with
 * the clear-skies drawable as the fallback in both places.
 */
package app.tickets.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.EventWeather
import app.model.HourlyForecast
import app.eventdetails.ui.Availability
import authorising.ui.SpacerHelper
import coil3.compose.AsyncImage
import com.galrotro.emea.sdk.R
import theme.AppColors
import theme.RoobertFonts

/**
 * The caller's modifier goes to the outer Card, while the inner Column fills the card with 16dp
 * padding. eventDate is shown only when appearance is not Current.
 */
@Composable
fun WeatherWidgetContent(
    eventDate: String,
    appearance: Availability,
    weather: EventWeather,
    modifier: Modifier = Modifier
) {
    // Read once during composition so the icon lookups, the hourly row and the click handler share
    // one Context. LocalContext cannot be read inside the non-composable clickable lambda.
    val context = LocalContext.current

    Card(
        modifier,
        RoundedCornerShape(8.dp),
        backgroundColor = MaterialTheme.colors.primary
    ) {
        Column(
            Modifier.fillMaxSize().padding(16.dp),
            Arrangement.Top,
            Alignment.Start
        ) {
            // Current gets a fixed heading. Every other appearance formats eventDate into the
            // weather_on string.
            Text(
                text = if (appearance == Availability.Current) stringResource(R.string.current_weather)
                else stringResource(R.string.weather_on, eventDate),
                style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
                color = MaterialTheme.colors.onBackground
            )
            Spacer(Modifier.height(8.dp))
            Row(
                Modifier.fillMaxWidth(),
                Arrangement.Start,
                Alignment.CenterVertically
            ) {
                // Only the first icon name is used. A null or empty icons list gives null here.
                val icon = weather.icons?.firstOrNull()
                // getIdentifier resolves a drawable by its name string and returns 0 when nothing
                // matches, which the next line turns into the clear-skies fallback.
                val resourceId = context.resources.getIdentifier(icon.orEmpty(), "drawable", context.packageName)
                Image(
                    painter = painterResource(id =
                        if (resourceId != 0) resourceId else R.drawable.ic_weather_clear_skies
                    ), contentDescription = null
                )
                Spacer(Modifier.width(8.dp))
                // Day shows the maximum and minimum, so 21.7 and 12.2 give "21° / 12°", with the
                // maximum in onSecondary and the rest in onBackground. Any other appearance shows
                // only the maximum followed by a small raised unit, as "21 ℃". With a null
                // maximum, Day still shows "° / 12°".
                val text = when (appearance) {
                    Availability.Day -> {
                        buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    color = MaterialTheme.colors.onSecondary,
                                    fontSize = 36.sp, fontFamily = RoobertFonts.family
                                )
                            ) {
                                // A null maxTemperature shows nothing. toInt drops the fraction
                                // toward zero, so 21.7 shows 21 and -3.6 shows -3.
                                append(weather.maxTemperature?.toInt()?.toString().orEmpty())
                            }
                            withStyle(
                                style = SpanStyle(
                                    color = MaterialTheme.colors.onSecondary,
                                    fontSize = 36.sp, fontFamily = RoobertFonts.family
                                )
                            ) {
                                append("°")
                            }
                            // Thin weight and onBackground colour set the separator apart from the
                            // maximum before it.
                            withStyle(
                                style = SpanStyle(
                                    color = MaterialTheme.colors.onBackground,
                                    fontSize = 36.sp, fontWeight = FontWeight.Thin,
                                    fontFamily = RoobertFonts.family
                                )
                            ) {
                                append(" / ")
                            }
                            withStyle(
                                style = SpanStyle(
                                    color = MaterialTheme.colors.onBackground,
                                    fontSize = 36.sp, fontFamily = RoobertFonts.family
                                )
                            ) {
                                append(weather.minTemperature?.toInt()?.toString().orEmpty())
                            }
                            withStyle(
                                style = SpanStyle(
                                    color = MaterialTheme.colors.onBackground,
                                    fontSize = 36.sp, fontFamily = RoobertFonts.family
                                )
                            ) {
                                append("°")
                            }
                        }
                    }

                    else -> {
                        // Only the maximum is used here, and minTemperature is ignored.
                        buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    color = MaterialTheme.colors.onSecondary,
                                    fontSize = 36.sp,
                                    fontFamily = RoobertFonts.family
                                )
                            ) {
                                append(weather.maxTemperature?.toInt()?.toString().orEmpty())
                            }
                            // The unit is drawn at 17sp instead of 36sp and raised by
                            // BaselineShift(0.7f), so it sits near the top of the digits like a
                            // superscript.
                            withStyle(
                                style = SpanStyle(
                                    color = MaterialTheme.colors.onBackground,
                                    fontSize = 17.sp,
                                    fontWeight = FontWeight.Normal,
                                    baselineShift = BaselineShift(0.7f),
                                    fontFamily = RoobertFonts.family
                                )
                            ) {
                                append(" ℃")
                            }
                        }
                    }
                }
                // Span styles override this Text's colour and size for the characters they cover,
                // so h1 and onSecondary only supply attributes the spans leave unset.
                Text(
                    text = text,
                    color = MaterialTheme.colors.onSecondary,
                    style = MaterialTheme.typography.h1,
                )
            }
            // Day cards stop after the temperature line. The summary, divider and hourly row
            // appear only for other appearances.
            if (appearance != Availability.Day) {
                SpacerHelper.spacer(8f, Modifier)
                // A null summary still leaves an empty Text in place rather than removing the
                // line.
                val descr = weather.summary.orEmpty()
                Text(
                    text = descr,
                    color = Color(0xFF515254),
                    style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Normal)
                )

                SpacerHelper.spacer(16f, Modifier)
                Divider()
                Spacer(Modifier.height(16.dp))

                // Items are spaced 8dp apart. With the width computed in weatherItemContent, about
                // four fit on screen and the rest scroll.
                LazyRow(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The LazyListScope receiver is passed on so the items can be declared from a
                    // plain, non-composable helper.
                    buildWeatherRow(weather, context, this)
                }
            }

            Spacer(Modifier.height(8.dp))
            // Modifier order matters here. align centres the image in the Column, clip comes
            // before clickable so the touch ripple stays inside the 16dp rounded shape, and
            // padding comes after clickable so the padded area is also tappable.
            Modifier
                .align(Alignment.CenterHorizontally)
                .height(32.dp)
                .clip(RoundedCornerShape(16.dp))
                .clickable {
                    openAttribution(context)
                }.padding(horizontal = 12.dp, vertical = 8.dp).let { modifier ->
                    AsyncImage(
                        model = "https://weatherkit.apple.com//assets/branding/en/Apple_Weather_blk_en_3X_090122.png",
                        contentDescription = null,
                        modifier = modifier
                    )
                }
        }
    }
}

/**
 * Runs from the click handler, outside composition, and asks the system to show the attribution
 * page in whatever app handles ACTION_VIEW for a web address.
 */
private fun openAttribution(context: Context) {
    val intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("https://developer.apple.com/weatherkit/data-source-attribution/")
    )
    context.startActivity(intent)
}


private fun buildWeatherRow(
    weather: EventWeather,
    context: Context,
    scope: LazyListScope
) {
    // A null hourlyForecast becomes an empty list, so the row composes no items. Otherwise each
    // forecast gets one item.
    scope.items(weather.hourlyForecast ?: emptyList()) {
        weatherItemContent(context, it)
    }
}

/**
 * Composes one hourly column: time, temperature, icon and, when present, conditions. The Context
 * is used only to resolve the icon name to a drawable.
 */
@Composable
fun weatherItemContent(
    context: Context,
    forecast: HourlyForecast,
    modifier: Modifier = Modifier
) {
    // For a 392dp-wide screen the width is (392 − 96) / 4 = 74dp. screenWidthDp comes from the
    // current configuration, so the width follows rotation.
    val config = LocalConfiguration.current
    // Four items fit across the screen width minus the surrounding padding
    val itemWidth = (config.screenWidthDp.dp - 96.dp) / 4

    Column(
        modifier = modifier.width(itemWidth),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // A null time or temperature shows an empty line instead of removing that line from the
        // column.
        Text(
            forecast.time.orEmpty(),
            color = MaterialTheme.colors.onBackground,
            fontSize = 12.sp,
            fontWeight = FontWeight(750),
            fontFamily = RoobertFonts.family
        )
        Text(
            forecast.temperature?.toInt()?.toString().orEmpty(),
            color = AppColors.DarkGray,
            fontSize = 18.sp,
            fontWeight = FontWeight(750),
            fontFamily = RoobertFonts.family
        )
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Same name lookup and fallback as the card's main icon, drawn here at a fixed 36dp.
            val icon = forecast.icon.orEmpty()
            val resourceId = context.resources.getIdentifier(icon, "drawable", context.packageName)
            Image(
                painter = painterResource(id =
                    if (resourceId != 0) resourceId else R.drawable.ic_weather_clear_skies
                ), modifier = Modifier.size(36.dp),
                contentDescription = null
            )

            // Null conditions add no Text, so that column is shorter than its neighbours.
            forecast.conditions?.let { str ->
                Text(
                    str,
                    Modifier,
                    color = MaterialTheme.colors.onBackground,
                    fontSize = 12.sp,
                    fontWeight = FontWeight(750),
                    fontFamily = RoobertFonts.family
                )
            }
        }
    }

}
