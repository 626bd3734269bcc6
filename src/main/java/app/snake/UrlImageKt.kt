/*
 * Loads a remote image through a Coil ImageRequest built from the model's URL, with crossfade
 * enabled and a fixed User-Agent header. The request goes to SubcomposeAsyncImage with the
 * caller's loader. The same placeholder fills both the loading and error slots, and onError is
 * called while the error slot composes, so it may run more than once.
 */
package app.snake

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil3.ImageLoader
import coil3.compose.SubcomposeAsyncImage
import coil3.network.NetworkHeaders
import coil3.network.httpHeaders
import coil3.request.ImageRequest
import coil3.request.crossfade

/**
 * Loads [image] from its URL with [imageLoader], showing [placeholder] while loading and on error.
 */
@Composable
fun UrlImage(
    image: UrlImageModel,
    imageLoader: ImageLoader,
    placeholder: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    onError: () -> Unit = { },
) {

    val context = LocalContext.current

    // A null url gives Coil no data, so the request fails and the error slot is shown.
    val request = ImageRequest.Builder(context)
        .data(image.url)
        .crossfade(true)
        .httpHeaders(
            NetworkHeaders.Builder()
                .add("User-Agent", "Example Android SDK")
                .build(),
        )
        .build()

    // ContentScale.Inside shrinks large images to fit but never enlarges small ones.
    SubcomposeAsyncImage(
        model = request,
        contentDescription = image.accessibilityDescription,
        imageLoader = imageLoader,
        modifier = modifier,
        loading = { placeholder() },
        error = {
            onError()
            placeholder()
        },
        contentScale = ContentScale.Inside
    )
}
