package unnamed;

import android.os.Build;

public abstract class MagnifierSupport {
   public static final KeyedEntry2 MagnifierPositionInRoot = new KeyedEntry2("MagnifierPositionInRoot");

   /**
    * The platform Magnifier widget needs API 28 or higher.
    */
   public static boolean isMagnifierSupported() {
      return Build.VERSION.SDK_INT >= 28;
   }

   public static Modifier magnifier(
           final Callback sourceProvider,
           final Callback targetProvider,
           final MagnifierFactory factory
   ) {
      // On older devices this returns the empty modifier, so callers need no version check.
      if (isMagnifierSupported()) {
         return new MagnifierModifier(sourceProvider, targetProvider, factory);
      }
      return EmptyModifier.INSTANCE;
   }
}
