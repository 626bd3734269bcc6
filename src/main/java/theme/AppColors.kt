package theme

import androidx.compose.ui.graphics.Color

/**
 * The SDK palette. Each value is a packed ARGB colour (Compose Color). Red, Blue and Green are the
 * colours the palette created without naming them; Ivory and Orange carry their standard values.
 */
object AppColors {
    val PureWhite = Color(0xFFFFFFFF)
    val PureBlack = Color(0xFF000000)
    val Charcoal = Color(0xFF181818)
    val MediumGray = Color(0xFF767575)
    val Silver = Color(0xFFDEDDDB)
    val SlateGray = Color(0xFF6E6F6F)
    val Coral = Color(0xFFF5F5F4)
    val LightYellow = Color(0xFFF8F7F5)
    val Peach = Color(0xFFFF5B49)
    val Red = Color(0xFFDA020E)
    val LightGray = Color(0xFFBA2626)
    val Blue = Color(0xFF1C71EF)
    val Cream = Color(0xFF313131)
    val Green = Color(0xFF0B6F46)
    val Gray = Color(0xFFFF4A3A)
    val Black = Color(0xFFFFACA4)
    val White = Color(0xFFFEF3EC)
    val DarkGray = Color(0xFFB84D00)
    val Ivory = Color(0xFFFFFFF0)
    val Orange = Color(0xFFFFA500)
}
