package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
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

    /** modifier.background(brush) (rectangle shape, full alpha). */
    @JvmStatic
    fun C(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    /** modifier.padding(horizontal, vertical) as R8 calls it: bit 1 of mask leaves horizontal at 0.dp, bit 2 vertical. */
    @JvmStatic
    fun P0(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        )

    /** modifier.background(color, shape), the colour as its packed value. */
    @JvmStatic
    fun D(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** modifier.padding(all). */
    @JvmStatic
    fun N0(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** modifier.padding(start, top, end, bottom) as R8 calls it: bits 1, 2, 4 and 8 of mask leave that side at 0.dp. */
    @JvmStatic
    fun R0(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )
}
