/*
 * Converts optional color text into a Compose Color, with a fixed fallback.
 */
package app.ui.format

import androidx.compose.ui.graphics.Color
import theme.AppColors

object ColorParser {
    val defaultColor: Color = AppColors.Red

    fun parseColor(colorString: String?): Color {
        if (colorString == null) return defaultColor

        return try {
            // A missing '#' is added, so "FF0000" and "#FF0000" parse the same way; null, or any
            // exception from parsing, yields defaultColor.
            val colorInt = android.graphics.Color.parseColor(
                if (colorString.startsWith("#")) colorString else "#$colorString"
            )
            Color(colorInt)
        } catch (e: Exception) {
            defaultColor
        }
    }
}
