package unnamed

import androidx.compose.ui.graphics.Color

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
}
