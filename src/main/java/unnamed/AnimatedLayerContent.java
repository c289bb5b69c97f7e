/*
 * Composable body run inside a constraints scope that draws a clickable box around the content
 * action. When enabled is set, the box's modifier also gets a pointer-input element built from the
 * change and end callbacks, a remembered callback and the threshold. When enabled is false, only
 * the default modifier and the clickable wrapper apply.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;

public final class AnimatedLayerContent implements Function3 {
  public final boolean enabled;
  public final Function0 content;
  public final float threshold;
  public final Function1 handler;
  public final MutableState state;
  public final Function0 onChange;
  public final Function0 onEnd;

  public AnimatedLayerContent(boolean enabled, Function0 content, float threshold, Function1 handler, MutableState state, Function0 onChange, Function0 onEnd) {
    this.enabled = enabled;
    this.content = content;
    this.threshold = threshold;
    this.handler = handler;
    this.state = state;
    this.onChange = onChange;
    this.onEnd = onEnd;
  }

  @Override
  public final Object invoke(Object o, Object o1, Object o2) {
    ConstraintsScope $this$BoxWithConstraints = (ConstraintsScope) o;
    Composer $composer = (Composer) o1;
    int $changed = (Integer) o2;
    $this$BoxWithConstraints.getClass();
    // Bits 1–2 carry the scope's change state. If neither is set, the composer is asked, and the
    // answer is recorded as 4 for changed or 2 for unchanged.
    if ((($changed & 6) == 0)) {
      $changed |= (((Composer) $composer).changed($this$BoxWithConstraints)) ? 4 : 2;
    }
    Unit unit = Unit.INSTANCE;
    // The body runs unless the masked flags equal 18, meaning the scope is known unchanged, and
    // the composer currently allows skipping.
    if (((($changed & 19) != 18) || !((Composer) $composer).getSkipping())) {
      ((Composer) $composer).startReplaceGroup(814437197);
      Modifier modifier$iv = ModifierOps.defaultModifier;
      Object empty = ComposerDefaults.Empty;
      Modifier it = ModifierCompanion.INSTANCE;
      if (this.enabled) {
        Function1 handler = this.handler;
        MutableState state = this.state;
        // The remembered callback is rebuilt when the handler, the state or the scope changes.
        boolean invalid = ((Composer) $composer).changed(handler) | ((Composer) $composer).changed(state) | (($changed & 14) == 4);
        Object value$iv1 = ((Composer) $composer).rememberedValue();
        // The callback is also built on the first run, when the slot still holds the Empty marker.
        if (invalid || value$iv1 == empty) {
          value$iv1 = new TaskCallback(handler, $this$BoxWithConstraints, state, 25);
          ((Composer) $composer).updateRememberedValue(value$iv1);
        }
        Function1 callback = (Function1) value$iv1;
        callback.getClass();
        // A fresh ElapsedHolder starting at 0 is made on every run of this branch, so it is not
        // kept across recompositions.
        ElapsedHolder p7$iv$iv = new ElapsedHolder(0);
        it = ClickDefaults.pointerInput(it, unit, new LayerModifierElement(this.onChange, this.onEnd, p7$iv$iv, callback, this.threshold));
      }
      Modifier clipped = modifier$iv.then(it);
      ((Composer) $composer).endReplaceGroup();
      Object value$iv2 = ((Composer) $composer).rememberedValue();
      // The interaction source comes from the remembered slot when one is there; otherwise a new
      // one is created for this call.
      ScrollableTabRow.box(PaddingModifier.clickable(clipped, (SharedFlowHolder) (value$iv2 == empty ? PathBuilder.createInteractionSource((Composer) $composer) : value$iv2), null, false, null, null, this.content, 28), (Composer) $composer, 0);
      return unit;
    }
    ((Composer) $composer).skipToGroupEnd();
    return unit;
  }
}
