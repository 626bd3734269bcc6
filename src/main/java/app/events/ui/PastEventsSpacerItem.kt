/*
 * Emits a fixed 24dp-high spacer as a lazy-list item. It sets no width and reads no state or
 * configuration.
 */
package app.events.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PastEventsSpacerItem {

    @Composable
    fun LazyItemScope.Content() {
        Spacer(modifier = Modifier.height(24.dp))
    }
}
