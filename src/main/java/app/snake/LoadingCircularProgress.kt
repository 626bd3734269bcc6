package app.snake

import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import compose.AppModule

/**
 * Circular progress indicator in the SDK's progress color, 4 dp stroke, inset by 1 dp.
 */
@Composable
fun LoadingCircularProgressContent(modifier: Modifier = Modifier) {
    CircularProgressIndicator(
        modifier = modifier.padding(1.dp),
        color = Color(AppModule.startupTimestamp.toULong()),
        strokeWidth = 4.dp,
    )
}
