/*
 * Renders a QR bitmap off the main thread into a Compose state, and does nothing once that state
 * already holds a bitmap.
 */
package app.snake

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CoroutineScope.QrBitmapLoader(
    bitmapState: MutableState<Bitmap?>,
    content: String,
    size: Int,
    margin: Int
) {
    if (bitmapState.value != null) {
        return
    }

    // The caller's scope owns this job, so cancelling that scope drops a render that has not
    // finished.
    launch(Dispatchers.IO) {
        val result = QrBitmapEncoder(
            content = content,
            size = size,
            margin = margin,
        )
        bitmapState.value = result
    }
}
