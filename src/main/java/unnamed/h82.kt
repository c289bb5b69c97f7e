package unnamed

import androidx.compose.ui.unit.Dp

/**
 * Thin class under the name R8 gave a merged helper, for its Dp members only (compareTo, equals
 * and toString of the value class Dp, whose JVM names are mangled).
 */
object h82 {
  @JvmStatic
  fun a(a: Float, b: Float): Int = Dp(a).compareTo(Dp(b))

  @JvmStatic
  fun b(a: Float, b: Float): Boolean = Dp(a) == Dp(b)

  @JvmStatic
  fun c(value: Float): String = Dp(value).toString()
}
