/*
 * Holds the composable content a navigation host shows for each destination; every lambda after
 * the first reads required string arguments from the back stack entry and hands them to a screen.
 */
package app.di

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.events.PastEventsScreen
import app.eventdetails.ui.EventDetailsScreenBody
import app.eventdetails.ui.EventMode
import app.navigation.getRequiredStringArgument
import app.webview.WebViewScreen

internal object NavHostComposables {
    val firstScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        PastEventsScreen()
    }

    val eventScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        val eventId = backStackEntry.getRequiredStringArgument("eventId")
        val screenMode = backStackEntry.getRequiredStringArgument("screenMode")
        val mode = when {
            // Matching ignores case, so "past" or "Past" selects PAST, while "FUTURE" and any
            // other string fall back to FUTURE.
            screenMode.equals("FUTURE", ignoreCase = true) -> EventMode.FUTURE
            screenMode.equals("PAST", ignoreCase = true) -> EventMode.PAST
            else -> EventMode.FUTURE
        }
        EventDetailsScreenBody(
            eventId = eventId,
            mode = mode,
        )
    }

    /**
     * Reads the required url argument and opens it in WebViewScreen, passing null as the first
     * argument.
     */
    val urlScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        val url = backStackEntry.getRequiredStringArgument("url")
        WebViewScreen(
            null,
            url = url,
        )
    }

    /**
     * Same body as urlScreen.
     */
    val secondUrlScreen: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        val url = backStackEntry.getRequiredStringArgument("url")
        WebViewScreen(
            null,
            url = url,
        )
    }
}
