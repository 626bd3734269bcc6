/*
 * Renders the no-upcoming-events state as one Box with 60dp horizontal padding and no children.
 */
package app.events.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object NoUpcomingEventsBox {

    @Composable
    fun Content() {
        Box(
            modifier = Modifier.padding(horizontal = 60.dp),
        )
    }
}
