package unnamed

import androidx.compose.ui.graphics.Color

/** ColorPalette's colours as Compose colours, under the names the DVR screen (DvrUi.kt) uses. */
object DvrPalette {
    val gradientStart = Color(ColorPalette.color1.toULong())
    val gradientEnd = Color(ColorPalette.color2.toULong())
    val surface = Color(ColorPalette.color3.toULong())
    val accent = Color(ColorPalette.color5.toULong())
    val danger = Color(ColorPalette.color7.toULong())
    val textPrimary = Color(ColorPalette.color9.toULong())
    val textSecondary = Color(ColorPalette.color10.toULong())
    val textMuted = Color(ColorPalette.color11.toULong())
}
