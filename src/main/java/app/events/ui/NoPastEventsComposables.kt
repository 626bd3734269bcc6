/*
 * Exposes NoPastEventsBox.Content as a stored lambda for slot parameters.
 */
package app.events.ui

import androidx.compose.runtime.Composable

object NoPastEventsComposables {

    val noPastEventsLambda: @Composable () -> Unit = {
        NoPastEventsBox.Content()
    }
}
