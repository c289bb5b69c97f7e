package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.input.pointer.PointerId

/**
 * R8-merged helper class; here the members that stand for Compose functions, each handing on to
 * the real one.
 */
object BaseLoader {
    /** PointerId's toString for a raw id (Java can't name the value class's own). */
    @JvmStatic
    fun formatPointerId(id: Long): String = PointerId(id).toString()

    /** mutableStateOf(value) with the structural policy. */
    @JvmStatic
    fun createState(value: Any?): MutableState<Any?> = mutableStateOf(value)
}
