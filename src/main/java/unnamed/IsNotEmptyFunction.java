/*
 * Offers a shared callable that tests whether a String argument has at least one character and
 * returns a boxed Boolean. A null argument throws NullPointerException at the getClass check, and
 * a non-String throws ClassCastException.
 */
package unnamed;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

/**
 * Callable reference to StringsKt.isNotEmpty for single-argument callbacks.
 */
public final class IsNotEmptyFunction extends FunctionReferenceImpl implements Function1 {
   public static final IsNotEmptyFunction INSTANCE = new IsNotEmptyFunction(1, StringsKt.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);

   @Override
   public final Object invoke(final Object o) {
      final String s = (String)o;
      s.getClass();
      return s.length() > 0;
   }

   public IsNotEmptyFunction(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
   }
}
