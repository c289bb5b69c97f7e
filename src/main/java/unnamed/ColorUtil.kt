package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor

/**
 * R8's merged helpers of Compose's Color under their generated name: Java holds a Color as its
 * packed long and can neither compare nor print the value class itself, so each member hands on
 * to the real androidx.compose.ui.graphics.Color.
 */
object ColorUtil {
    /** Color's equals for two packed colors. */
    @JvmStatic
    fun same(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

    /** Color's toString for a packed color. */
    @JvmStatic
    fun colorToString(packed: Long): String = Color(packed.toULong()).toString()

    /** Color.Unspecified as its packed value. */
    @JvmField
    val Unspecified: Long = Color.Unspecified.value.toLong()

    /** Color's equals for two packed colors (the same test as [same]). */
    @JvmStatic
    fun equalsColor(first: Long, second: Long): Boolean = same(first, second)

    /** ColorFilter.tint(color) with its default blend mode SrcIn, as material3's Icon builds it. */
    @JvmStatic
    fun tint(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()))

    /** SolidColor(color), the one-color Brush, for a packed color. */
    @JvmStatic
    fun solid(packed: Long): Brush = SolidColor(Color(packed.toULong()))
}
