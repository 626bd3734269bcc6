package app.snake

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Encodes the given [content] string into a monochrome QR code bitmap.
 *
 * The bitmap is generated with the given quiet-zone [margin] around the QR matrix
 * and uses an ARGB_8888 configuration.
 *
 * If ZXing throws a [WriterException], this function falls back to a blank white bitmap
 * of [size] by [size] pixels.
 *
 * @param content The string to encode as a QR code.
 * @param size The requested bitmap width and height in pixels.
 * @param margin The quiet-zone size passed to ZXing as [EncodeHintType.MARGIN].
 * @return The QR code bitmap.
 */
fun QrBitmapEncoder(
    content: String,
    size: Int,
    margin: Int,
): Bitmap {
    val writer = QRCodeWriter()

    // ZXing counts the QR margin in modules, not pixels, so it scales with the code.
    val hints = mutableMapOf<EncodeHintType, Any>(EncodeHintType.MARGIN to margin)
    val bitMatrix = try {
        // ZXing never renders below the code's own size, so a small size yields a larger matrix
        // and bitmap. Empty content throws IllegalArgumentException, which is not caught.
        writer.encode(content, BarcodeFormat.QR_CODE, size, size, hints)
    } catch (_: WriterException) {
        null
    }

    val width = bitMatrix?.width ?: size
    val height = bitMatrix?.height ?: size
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

    // Iterate over the 2D space to set each pixel based on the QR code matrix data
    for (x in 0 until width) {
        for (y in 0 until height) {
            // If the bit matrix says this point is true, draw a BLACK pixel. If false (empty), draw a WHITE pixel (the background).
            bitmap.setPixel(x, y, if (bitMatrix?.get(x, y) == true) Color.BLACK else Color.WHITE)
        }
    }
    return bitmap
}
