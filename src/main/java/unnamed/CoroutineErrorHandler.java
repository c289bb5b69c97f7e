/*
 * Passes either a caller-supplied vn1 key or the fixed zn1.c to the superclass, and records which
 * in variant: 0 for the vn1 constructor, 1 for the zv6 one.
 */
package unnamed;

public final class CoroutineErrorHandler extends w0 implements ao1 {
   public final int variant;

   public CoroutineErrorHandler(zv6 owner) {
      super(zn1.c);
      this.variant = 1;
   }

   private final void handleForCustomKey(wn1 context, Throwable exception) {
   }

   private final void handleForDefaultKey(wn1 context, Throwable exception) {
   }

   // Both variants ignore the exception.
   @Override
   public final void handleException(wn1 context, Throwable exception) {
      int variant = this.variant;
   }

   public CoroutineErrorHandler(vn1 key) {
      super(key);
      this.variant = 0;
   }
}
