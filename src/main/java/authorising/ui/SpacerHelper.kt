package authorising.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Vertical spacer of the given height in dp. Only the height is constrained.
@Composable
fun spacer(height: Number, modifier: Modifier) {
    Spacer(modifier.height(height.toFloat().dp))
}

object SpacerHelper {
    @Composable
    fun spacer(height: Number, modifier: Modifier) = authorising.ui.spacer(height, modifier)
}
