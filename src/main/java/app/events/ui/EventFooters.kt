package app.events.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Footer of an event list while its next page loads: the loading pill with the given text,
 * centred in a full-width row of the given height in dp.
 */
@Composable
fun SimpleFooter(text: String, modifier: Modifier = Modifier, height: Int = 48) {
    Box(modifier.fillMaxWidth().height(height.dp), contentAlignment = Alignment.Center) {
        LoadingIndicator(text)
    }
}

@Composable
fun EventFooter(text: String, modifier: Modifier = Modifier) = SimpleFooter(text, modifier)
