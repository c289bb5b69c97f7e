/*
 * Captures the arguments of a composable text rendering call so it can be replayed with a
 * Composer. invoke passes every stored value, the composer and freshly derived changed flags to
 * TextLayoutHelper.render, then returns Unit.INSTANCE. The fields are final, so each replay
 * renders the same inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DelegateLambda implements Function2 {
  public final TextSpan text;
  public final Modifier style;
  public final float alpha;
  public final hq7 overflow;
  public final long letterSpacing;
  public final long lineHeight;
  public final ComposableLambda drawing;
  public final int flags;

  public DelegateLambda(
      TextSpan text,
      Modifier style,
      float alpha,
      hq7 overflow,
      long letterSpacing,
      long lineHeight,
      ComposableLambda drawing,
      int flags) {
    this.text = text;
    this.style = style;
    this.alpha = alpha;
    this.overflow = overflow;
    this.letterSpacing = letterSpacing;
    this.lineHeight = lineHeight;
    this.drawing = drawing;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer composer = (Composer) o;
    ((Integer) o1).getClass();
    // The low bit is forced on before conversion, so with flags 0 render receives
    // updateChangedFlags(1).
    int r = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    TextLayoutHelper.render(
        this.text,
        this.style,
        this.alpha,
        this.overflow,
        this.letterSpacing,
        this.lineHeight,
        this.drawing,
        composer,
        r);
    return Unit.INSTANCE;
  }
}
