/*
 * Defines the app's Material theme: a light and a dark color palette, and a composable wrapper.
 * The wrapper picks one palette, sets the Roobert family as the default typeface and applies the
 * shared shapes to everything inside it.
 */
package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

object AppTheme {
    val lightColors = lightColors(
        primary = AppColors.White,
        primaryVariant = AppColors.LightGray,
        secondary = AppColors.Cream,
        background = AppColors.Ivory,
        onPrimary = AppColors.Black,
        onSecondary = AppColors.DarkGray,
        onBackground = AppColors.Gray,
        onSurface = AppColors.SlateGray,
    )

    /**
     * Slots not passed here, such as surface and error, keep the Material dark defaults.
     */
    val darkColors = darkColors(
        primary = AppColors.White,
        primaryVariant = AppColors.LightGray,
        secondary = AppColors.Cream,
        background = AppColors.Ivory,
        onPrimary = AppColors.Black,
        onSecondary = AppColors.DarkGray,
        onBackground = AppColors.Gray,
        onSurface = AppColors.SlateGray,
    )

    /**
     * darkTheme defaults to the system setting, so callers pass it only to force one mode.
     */
    @Composable
    fun theme(
        darkTheme: Boolean = isSystemInDarkTheme(),
        content: @Composable () -> Unit,
    ) {
        MaterialTheme(
            colors = if (darkTheme) darkColors else lightColors,
            typography = Typography(defaultFontFamily = RoobertFonts.family),
            shapes = AppShapes.shapes,
            content = content,
        )
    }
}
