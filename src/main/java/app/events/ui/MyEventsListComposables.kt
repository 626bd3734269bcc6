/*
 * Holds a lazy-list item lambda that runs PoweredByLogoItem's Content inside the item scope.
 */
package app.events.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object MyEventsListComposables {

    val poweredByLogoLambda: @Composable (LazyItemScope.() -> Unit) = {
        with(PoweredByLogoItem) { Content() }
    }
}
