/*
 * Function reference to Kotlin's integer min, shared through MIN.
 */
package unnamed;
import kotlin.math.MathKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MinFunction extends FunctionReferenceImpl implements Function2 {

    public static final MinFunction MIN = new MinFunction(2, MathKt.class, "min", "min(II)I", 1);

    @Override
    public final Object invoke(Object n1, Object n2) {
        // Both arguments are narrowed with intValue, so 3L and 2.9 give min(3, 2) = 2.
        return Integer.valueOf(Math.min(((Number) n1).intValue(), ((Number) n2).intValue()));
    }

    public MinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
