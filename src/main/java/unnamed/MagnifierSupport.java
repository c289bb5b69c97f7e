/*
 * Returns a magnifier modifier only on API level 28 and above and the empty Modifier otherwise, so
 * callers can apply the result on any version.
 */
package unnamed;

import android.os.Build;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public abstract class MagnifierSupport {
   public static final KeyedEntry2 MagnifierPositionInRoot = new KeyedEntry2("MagnifierPositionInRoot");

   public static boolean isMagnifierSupported() {
      return Build.VERSION.SDK_INT >= 28;
   }

   public static Modifier magnifier(
           final Function1 sourceProvider,
           final Function1 targetProvider,
           final MagnifierFactory factory
   ) {
      // Below level 28 the providers and factory are ignored.
      if (isMagnifierSupported()) {
         return new MagnifierModifier(sourceProvider, targetProvider, factory);
      }
      return Modifier.Companion;
   }
}
