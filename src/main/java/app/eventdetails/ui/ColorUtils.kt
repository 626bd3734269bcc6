package app.eventdetails.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

object ColorUtils {
    // Scales the red, green and blue channels to 80% and keeps alpha unchanged.
    fun darken(color: Color): Color {
        val argb = color.toArgb()
        // Casts truncate: 201 becomes 160 rather than 161, and 255 becomes 204.
        val factor = 0.8f
        val r = ((argb shr 16 and 0xFF) * factor).coerceIn(0f, 255f).toInt()
        val g = ((argb shr 8 and 0xFF) * factor).coerceIn(0f, 255f).toInt()
        val b = ((argb and 0xFF) * factor).coerceIn(0f, 255f).toInt()
        // Keeps the full top byte, including the sign bit, as alpha.
        val alpha = argb and 0xFFFFFF.inv()
        return Color(alpha or (r shl 16) or (g shl 8) or b)
    }
}
