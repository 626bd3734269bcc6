/*
 * Holds one shared composable lambda that draws the close icon through Coil's async image painter,
 * for callers to place in a close-icon slot.
 */
package app.webview

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import coil3.compose.rememberAsyncImagePainter
import com.galrotro.emea.sdk.AppResources

object WebViewComposables {
    val closeIconContent: @Composable () -> Unit = {
        Image(
            painter = rememberAsyncImagePainter(AppResources.drawable.close_screen_icon),
            contentDescription = "Close button",
        )
    }
}
