package unnamed;

import kotlin.math.MathKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The function reference ::max (kotlin.math, two ints), the merger of LastBaseline; MinFunction is
 * its ::min twin.
 */
public final class MaxFunction extends FunctionReferenceImpl implements Function2 {

    public static final MaxFunction MAX = new MaxFunction(2, MathKt.class, "max", "max(II)I", 1);

    @Override
    public final Object invoke(Object n1, Object n2) {
        return Integer.valueOf(Math.max(((Number) n1).intValue(), ((Number) n2).intValue()));
    }

    public MaxFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
