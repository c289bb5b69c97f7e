package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * Timestamped is R8's name of Compose's Offset class (other files box it: `new Timestamped(packed)`,
 * `.value`). Here only its static helpers, each handing on to the real Offset; the class itself is
 * not copied (callers cast Compose's own Offset values).
 */
object Timestamped {
    /** Offset's toString for a packed offset (Java can't name the value class's own). */
    @JvmStatic
    fun formatOffset(packed: Long): String = Offset(packed).toString()
}
