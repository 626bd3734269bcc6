/*
 * Shows a barcode string as a QR image inside an AnimatedSnakeFrame. A Bitmap state holder starts
 * at null and is handed to QrBitmapLoader from a launched effect. The painter is rebuilt from that
 * holder, so the Image shows a transparent placeholder until the holder contains a bitmap.
 */
package app.snake

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import theme.AppColors

@Composable
fun TicketBarcode(
    barcode: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    AnimatedSnakeFrame(
        cornerRadius = 16.dp,
        strokeWidth = 5.dp,
        snakeColors = listOf(AppColors.LightYellow, AppColors.Coral),
        modifier = modifier.size(150.dp),
    ) {
        Box(
            modifier = Modifier.padding(16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            val density = LocalDensity.current
            // Converts 150.dp to pixels for the current screen, so at density 2.0 the QR bitmap is
            // requested at 300 by 300 px.
            val qrSizePx = with(density) { 150.dp.roundToPx() }
            val qrMarginPx = with(density) { 0.dp.roundToPx() }
            // Keyed on barcode, so a new barcode gets a fresh holder that starts at null.
            val qrBitmap = remember(barcode) { mutableStateOf<Bitmap?>(null) }

            // The effect restarts whenever the held bitmap changes, including from null to a
            // loaded bitmap.
            LaunchedEffect(qrBitmap.value) {
                QrBitmapLoader(
                    bitmapState = qrBitmap,
                    content = barcode,
                    size = qrSizePx,
                    margin = qrMarginPx
                )
            }
            // Until the QR bitmap is ready, show a fully transparent placeholder of the same size
            val painter = remember(qrBitmap.value) {
                // The placeholder matches the QR's pixel size, so the Image keeps the same
                // intrinsic size when the real bitmap replaces it.
                BitmapPainter(
                    (qrBitmap.value ?: Bitmap
                        .createBitmap(qrSizePx, qrSizePx, Bitmap.Config.ARGB_8888)
                        .apply { eraseColor(Color.TRANSPARENT) }
                            )
                        .asImageBitmap()
                )
            }
            Image(
                painter = painter,
                contentDescription = description,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}
