package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Thin class under the name R8 gave a merged set of Compose helpers. Each member hands on to the
 * real library function.
 */
public final class ComposeUtils {
  private ComposeUtils() {
  }

  // ComposedModifierKt.materializeModifier: the modifier a new layout node is given.
  public static Modifier materialize(Composer composer, Modifier modifier) {
    return ComposedModifierKt.materializeModifier(composer, modifier);
  }

  public static Modifier materializeModifier(Composer composer, Modifier modifier) {
    return ComposedModifierKt.materializeModifier(composer, modifier);
  }

  // rememberComposableLambda(key, tracked = true, block) as compiled code calls it ($changed 54:
  // key and tracked static).
  public static ComposableLambda rememberLambda(int key, Composer composer, Object block) {
    return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
  }

  public static ComposableLambda rememberComposableLambda(int key, Composer composer, Object block) {
    return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
  }

  public static ComposableLambda composableLambda(int key, Composer composer, Object block) {
    return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
  }

  public static ComposableLambda lambda(int key, Composer composer, Object block) {
    return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
  }

  public static ComposableLambda u0(int key, Composer composer, Object block) {
    return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
  }

  // Color(argb): the packed Color value.
  public static long color(long argb) {
    return ColorKt.Color(argb);
  }

  public static long fromLong(long argb) {
    return ColorKt.Color(argb);
  }

  public static long fromArgb(long argb) {
    return ColorKt.Color(argb);
  }

  public static long toColor(int argb) {
    return ColorKt.Color(argb);
  }

  public static long toColorLong(int argb) {
    return ColorKt.Color(argb);
  }
}
