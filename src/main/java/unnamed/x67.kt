package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Thin class under R8's name x67 (foundation's RoundedCornerShapeKt): a(size) is
 * RoundedCornerShape(size.dp), whose compiled name (RoundedCornerShape-0680j_4) Java can't call.
 */
object x67 {
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
