/*
 * Exposes v58's isNotBlank as a shared one-argument function. invoke casts its argument to String,
 * so other types throw ClassCastException, and it returns the negation of v58.a0 as a boxed
 * Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IsNotBlankFunction extends FunctionReferenceImpl implements Function1 {
   public static final IsNotBlankFunction IS_NOT_BLANK = new IsNotBlankFunction(1, v58.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

   @Override
   public final Object invoke(Object value) {
      String text = (String)value;
      return Boolean.valueOf(v58.a0(text) ^ true);
   }

   public IsNotBlankFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
