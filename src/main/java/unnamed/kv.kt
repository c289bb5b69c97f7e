package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * R8-merged helper class under its generated name (Compose layout helpers); here the defaulted
 * call of foundation-layout's PaddingValues(horizontal, vertical), which Java can't name.
 */
object kv {
    /** listOf(vararg elements): the array as a list. */
    @JvmStatic
    fun <T> j1(elements: Array<out T>): List<T> = elements.asList()

    /** Bit 1 of mask leaves horizontal out, bit 2 vertical; a left-out side is 0.dp. */
    @JvmStatic
    fun defaultPadding(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        )
}
