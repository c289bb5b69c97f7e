package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Thin class under the name R8 gave merged foundation-layout size modifiers. Kotlin, because the
 * Dp overloads have mangled JVM names Java cannot call; a float argument is the Dp value.
 */
object ModifierFactory {
  @JvmStatic
  fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

  @JvmStatic
  fun fixedHeight(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

  // heightIn(min) with max left at its default: R8 kept the $default mask (2 = max defaulted).
  @JvmStatic
  fun minHeight(modifier: Modifier, min: Float, mask: Int): Modifier = modifier.heightIn(min = min.dp)
}
