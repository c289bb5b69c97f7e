package unnamed

import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/**
 * R8's merged helpers of compose-ui-geometry's Size for Java callers, which hold a Size as its
 * packed long (width bits high, height bits low) and cannot name the value class's mangled members.
 */
object SizeUtil {
    /** Size's equals: two sizes are equal when their packed values are. */
    @JvmStatic
    fun compareEqual(first: Long, second: Long): Boolean = first == second

    /** Size.width of a specified packed size. */
    @JvmStatic
    fun getWidth(size: Long): Float = unpackFloat1(size)

    /** Size.height of a specified packed size. */
    @JvmStatic
    fun getHeight(size: Long): Float = unpackFloat2(size)

    /** Painter.intrinsicSize, packed; Size.Unspecified packs as two NaNs. */
    @JvmStatic
    fun intrinsicSize(painter: Painter): Long {
        val size = painter.intrinsicSize
        return if (size.isUnspecified) packFloats(Float.NaN, Float.NaN) else packFloats(size.width, size.height)
    }
}
