package unnamed;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import kotlin.jvm.functions.Function1;

/**
 * Thin class under the name R8 gave merged Compose helpers, for the members that have a public
 * counterpart; each hands on to the real library function.
 */
public final class ComposeSupport {
  private ComposeSupport() {
  }

  public static Modifier materialize(Composer composer, Modifier modifier) {
    return ComposedModifierKt.materializeModifier(composer, modifier);
  }

  // rememberComposableLambda(key, tracked = true, block), $changed 54 as compiled code passes it.
  public static ComposableLambda rememberLambda(int key, Composer composer, Object block) {
    return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
  }

  public static ComposableLambda lambda(int key, Composer composer, Object block) {
    return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
  }

  // Thrown by node emission when the composer's applier is not the expected one.
  public static void invalidApplier() {
    ComposablesKt.invalidApplier();
  }

  public static Modifier onFocusChanged(Modifier modifier, Function1 onFocusChanged) {
    return FocusChangedModifierKt.onFocusChanged(modifier, onFocusChanged);
  }
}
