package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/**
 * Thin class under R8's name h68 (a merged class) for its Compose members; each hands on to the
 * real library function. Its other members are not here.
 */
public final class h68 {
  private h68() {
  }

  // ComposedModifierKt.materializeModifier: `Modifier m = h68.n0(composer, modifier)` before the node's setters.
  public static Modifier n0(Composer composer, Modifier modifier) {
    return ComposedModifierKt.materializeModifier(composer, modifier);
  }

  // rememberComposableLambda(key, tracked = true, block), $changed 54 as compiled code passes it.
  public static ComposableLambda u0(int key, Composer composer, Object block) {
    return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
  }
}
