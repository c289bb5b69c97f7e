/*
 * Composable body that emits one box layout node. It resolves a color from the time span and start
 * offset and converts the elevation to pixels with the theme local. It then chains elevation with
 * the state, color and shape, a remembered property function, and a remembered pointer-input
 * handler. Next it creates or reuses the node, sets its measure policy, locals, key hash and
 * modifier, and runs the content inside. When the flags mark it unchanged and skipping is allowed,
 * the whole group is skipped.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;

public final class PointerInputBox implements Function2 {
  public final Modifier modifier;
  public final ValueProvider state;
  public final long timeSpan;
  public final float startOffset;
  public final ScaleResult shape;
  public final float elevation;
  public final ComposableLambda content;

  public PointerInputBox(Modifier modifier, ValueProvider state, long timeSpan, float startOffset, ScaleResult shape, float elevation, ComposableLambda content) {
    this.modifier = modifier;
    this.state = state;
    this.timeSpan = timeSpan;
    this.startOffset = startOffset;
    this.shape = shape;
    this.elevation = elevation;
    this.content = content;
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    Composer $composer = (Composer) o;
    int $changed = ((Number) o1).intValue();
    Unit unit = Unit.INSTANCE;
    // The masked value 2 on the low two bits means nothing relevant changed; only then, and while
    // the composer is skipping, does the body not run.
    if (((($changed & 3) != 2) || !((Composer) $composer).getSkipping())) {
      long color = ElevationHelper.resolveColor(this.timeSpan, this.startOffset, (Composer) $composer);
      Object object = ((Composer) $composer).consume(LocalTypography.themeLocal);
      // The theme local must be a ThemeHolder, because the cast fails otherwise.
      float elevationPx = ((ThemeHolder) object).toPx(this.elevation);
      Modifier elevate = ElevationHelper.elevate(this.modifier, this.state, color, this.shape, elevationPx);
      Object value$iv$iv$iv$iv2 = ((Composer) $composer).rememberedValue();
      Object empty = ComposerDefaults.Empty;
      // The UnitRegistry is created only while the slot is empty, so later recompositions reuse
      // the same instance.
      if (value$iv$iv$iv$iv2 == empty) {
        value$iv$iv$iv$iv2 = new UnitRegistry(26);
        ((Composer) $composer).updateRememberedValue(value$iv$iv$iv$iv2);
      }
      Modifier it = ClipModifier.withProperties(elevate, false, (Function1) value$iv$iv$iv$iv2);
      Object value$iv$iv$iv$iv3 = ((Composer) $composer).rememberedValue();
      if (value$iv$iv$iv$iv3 == empty) {
        // Storing the singleton in a slot means the same handler instance reaches pointerInput on
        // every recomposition, with Unit as its key.
        value$iv$iv$iv$iv3 = PointerTapHandler.instance;
        ((Composer) $composer).updateRememberedValue(value$iv$iv$iv$iv3);
      }
      Modifier modifier$iv = ClickDefaults.pointerInput(it, unit, (PointerInputEventHandler) value$iv$iv$iv$iv3);
      MeasurePolicy measurePolicy = ScrollableTabRow.boxMeasurePolicy(ConstraintsFactory2.defaultAlignment, true);
      int currentCompositeKeyHash = CollectionUtils.currentKeyHash((Composer) $composer);
      CompositionLocalMap layoutMeasureMode = ((Composer) $composer).N();
      Modifier materialized = ComposeUtils.materializeModifier((Composer) $composer, modifier$iv);
      NodeCompanionHolder.companion.getClass();
      Function0 p5 = ComposeUiNode.Companion.getConstructor();
      ((Composer) $composer).startReusableNode();
      // S() selects between building a new node with the UI node constructor and reusing the node
      // already in the slot table.
      if (((Composer) $composer).S()) {
        ((Composer) $composer).createNode(p5);
      } else {
        ((Composer) $composer).useNode();
      }
      NodeUpdater.set((Composer) $composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
      NodeUpdater.set((Composer) $composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), layoutMeasureMode);
      // The key hash is written when a node is being inserted, or when the remembered value no
      // longer matches the current hash.
      if ((((Composer) $composer).S()) || !Equality.matches(((Composer) $composer).rememberedValue(), currentCompositeKeyHash)) {
        PathBuilder.updateCompositeKeyHash(currentCompositeKeyHash, (Composer) $composer, currentCompositeKeyHash, ComposeNodeFactories.setCompositeKeyHash);
      }
      NodeUpdater.set((Composer) $composer, ComposeUiNode.Companion.getSetModifier(), materialized);
      Integer p2 = 0;
      // Content runs after all node properties are set and before y(), with its changed flags
      // passed as 0.
      this.content.invoke((Composer) $composer, p2);
      ((Composer) $composer).y();
      return unit;
    }
    ((Composer) $composer).skipToGroupEnd();
    return unit;
  }
}
