/*
 * Composable callback that draws content with the stored state and content lambda, using one of
 * two renderers chosen by variant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeLambda4 implements Function2 {
   public final int variant;
   public final ContentState state;
   public final ComposableLambda modifier;
   public final int flags;

   public ComposeLambda4(ContentState state, ComposableLambda modifier, int flags, int variant) {
      this.variant = variant;
      this.state = state;
      this.modifier = modifier;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      // Bit 0 is set on the stored flags before CursorUtil.updateFlags turns them into the value
      // passed on; the incoming changed argument is only unboxed and not otherwise used.
      int flags = this.flags | 1;
      ComposableLambda content = this.modifier;
      ContentState state = this.state;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      switch(variant) {
         case 0:
            ef0.c(state, content, composer, CursorUtil.updateFlags(flags));
            return unit;
         default:
            RoundingUtils.render(state, content, composer, CursorUtil.updateFlags(flags));
            return unit;
      }
   }
}
