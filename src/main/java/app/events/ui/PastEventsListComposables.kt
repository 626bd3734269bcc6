/*
 * Stores two lazy-list item lambdas, a 24dp spacer and the powered-by footer, each running its
 * object's Content in the item scope.
 */
package app.events.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object PastEventsListComposables {

    val pastEventsSpacerLambda: @Composable (LazyItemScope.() -> Unit) = {
        with(PastEventsSpacerItem) { Content() }
    }

    val pastEventsPoweredByLambda: @Composable (LazyItemScope.() -> Unit) = {
        with(PastEventsPoweredByItem) { Content() }
    }
}
