package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Thin class under the name R8 gave merged foundation-layout size modifiers. Kotlin, because the
 * Dp overloads have mangled JVM names.
 */
object SizeModifiers {
  @JvmStatic
  fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

  @JvmStatic
  fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

  // fillMaxSize() with its default fraction 1.
  @JvmStatic
  fun fillMax(modifier: Modifier): Modifier = modifier.fillMaxSize()

  // heightIn(min) with max left at its default (mask 2).
  @JvmStatic
  fun heightIn(modifier: Modifier, min: Float, mask: Int): Modifier = modifier.heightIn(min = min.dp)
}
