/*
 * Supplies a fixed 20dp vertical gap as a composable lambda for lazy list items.
 */
package app.tickets.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object EventDetailsComposables {
    /**
     * The LazyItemScope receiver means this can only be invoked inside a lazy list item block.
     */
    val eventDetailsSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(20.dp))
    }
}
