package unnamed

import androidx.room.util.appendPlaceholders

/** Thin class under R8's name wz7 (a merged class): only Room's StringUtil.appendPlaceholders. */
object wz7 {
    /** Appends [count] comma-separated "?" to [builder]. */
    @JvmStatic
    fun b(count: Int, builder: StringBuilder) {
        appendPlaceholders(builder, count)
    }
}
