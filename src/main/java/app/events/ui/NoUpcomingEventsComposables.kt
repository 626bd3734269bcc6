/*
 * Exposes NoUpcomingEventsBox.Content as a stored lambda for slot parameters.
 */
package app.events.ui

import androidx.compose.runtime.Composable

object NoUpcomingEventsComposables {

    val noUpcomingEventsLambda: @Composable () -> Unit = {
        NoUpcomingEventsBox.Content()
    }
}
