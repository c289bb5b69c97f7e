package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Thin class under the name R8 gave merged shape helpers, for its rounded-corner members only.
 * Kotlin, because RoundedCornerShape(Dp) has a mangled JVM name.
 */
object PaddingFactory {
  @JvmStatic
  fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

  @JvmStatic
  fun roundedCorner(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

  @JvmStatic
  fun of(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

  @JvmStatic
  fun roundedCorners(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
