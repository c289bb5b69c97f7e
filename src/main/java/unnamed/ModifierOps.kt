package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Thin class under the name R8 gave the merged size modifiers of foundation-layout's SizeKt. Each
 * member hands on to the real function. It is Kotlin because the Dp overloads are compiled under
 * mangled names (size-3ABfNKs ...) that Java cannot name; the float argument is the Dp value.
 */
object ModifierOps {
  /** Modifier.then: [first], then [second]. */
  @JvmStatic
  fun combine(first: Modifier, second: Modifier): Modifier = first.then(second)

  @JvmStatic
  fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

  @JvmStatic
  fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

  @JvmStatic
  fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)

  @JvmStatic
  fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

  @JvmStatic
  fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

  @JvmStatic
  fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

  @JvmStatic
  fun fillMaxHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

  @JvmStatic
  fun fillHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
}
