/*
 * Fills all available space with a box that UI tests can find, and centers a 48 dp progress
 * content in it.
 */
package app.snake

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

@Composable
fun LoadingFullScreen(modifier: Modifier = Modifier) {
    // The test tag is added after the caller's modifiers, so tests can find this box by
    // "tag_loading_full_screen".
    Box(
        modifier = modifier
            .testTag("tag_loading_full_screen")
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The child's own align(Center) overrides the box's TopStart default.
        LoadingCircularProgressContent(
            modifier = Modifier
                .align(Alignment.Center)
                .size(48.dp),
        )
    }
}
