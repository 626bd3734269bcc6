/*
 * Shows an event logo loaded from a URL through UrlImage, or a letter placeholder when there is no
 * URL; the same placeholder lambda is also passed to UrlImage.
 */
package app.events.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.snake.UrlImage
import app.snake.UrlImageModel
import coil3.ImageLoader

@Composable
fun EventLogo(
    url: String?,
    letterPlaceholder: String,
    accessibilityDescription: String,
    imageLoader: ImageLoader,
    modifier: Modifier = Modifier,
) {
    // Puts 8dp padding inside the caller's modifier, so the placeholder sits inset while the image
    // gets the modifier with no padding.
    val placeholder: @Composable () -> Unit = {
        Box(
            modifier = modifier.padding(8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            LogoPlaceholder(letterPlaceholder)
        }
    }

    // An empty string is treated the same as null.
    if (url.isNullOrEmpty()) {
        placeholder()
    } else {
        UrlImage(
            image = UrlImageModel(
                url = url,
                accessibilityDescription = accessibilityDescription,
            ),
            imageLoader = imageLoader,
            placeholder = placeholder,
            modifier = modifier,
        )
    }
}
