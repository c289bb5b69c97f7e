package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Thin class under the name R8 gave the merged Compose node helpers. Each member hands on to the
 * real library function: set is androidx.compose.runtime.Updater.set (an inline member whose
 * compiled name, set-impl, Java cannot name, so its body is spelled out here).
 */
public final class NodeUpdater {
  private NodeUpdater() {
  }

  // Updater.set(value, block): applies block to the node when inserting or when value changed.
  public static void set(Composer composer, Function2 block, Object value) {
    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
      composer.updateRememberedValue(value);
      composer.apply(value, block);
    }
  }

  public static Object currentValueOf(CompositionLocalConsumerModifierNode node, CompositionLocal local) {
    return CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local);
  }
}
