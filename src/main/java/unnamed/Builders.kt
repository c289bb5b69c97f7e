package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Thin class under the name R8 gave a merged helper class, for its padding and background modifier
 * members only (its coroutine members, e.g. Builders.launch, are pointed at kotlinx.coroutines).
 * Kotlin, because the Dp and
 * Color overloads have mangled JVM names Java cannot call.
 */
object Builders {
  // Read only by FlagMapBuilder, to initialise the class (R8 kept a Dagger LazyClassKey provider read); the value is not used.
  @JvmField val KEY: Int = 0

  // padding(horizontal, vertical); a defaulted side (mask bit) is passed as 0, its default.
  @JvmStatic
  fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

  @JvmStatic
  fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

  @JvmStatic
  fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

  @JvmStatic
  fun paddingEachMasked(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)

  // background(color, shape); color is the packed Color value.
  @JvmStatic
  fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

  // launch(scope, context, start, block) with its $default mask: a defaulted argument arrives as null.
  @JvmStatic
  fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
    scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

  /** kotlin.collections' setOf(vararg elements). */
  @JvmStatic
  fun setOf(elements: Array<Int>): Set<Int> = kotlin.collections.setOf(*elements)

  /**
   * ByteArray.joinToString(separator, transform = transform), the other parameters defaulted
   * (mask 30: prefix, postfix, limit and truncated).
   */
  @JvmStatic
  fun joinBytes(bytes: ByteArray, separator: CharSequence, transform: (Byte) -> CharSequence, mask: Int): String =
    bytes.joinToString(separator, transform = transform)
}
