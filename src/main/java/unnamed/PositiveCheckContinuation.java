/*
 * Suspend lambda taking a float and answering whether it is greater than zero, with no real
 * suspension point.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PositiveCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public float value;

    public PositiveCheckContinuation(final int arity, final Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        float floatValue = ((Number) p1).floatValue();
        Continuation completion = (Continuation) p2;
        // Each call builds a fresh instance through create, so the stored value is never shared
        // between calls.
        return ((PositiveCheckContinuation) create(Float.valueOf(floatValue), completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        PositiveCheckContinuation continuation = new PositiveCheckContinuation(2, completion);
        continuation.value = ((Number) value).floatValue();
        return continuation;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        // Examples: 2.5 gives true; 0.0, -0.0 and NaN give false, since none compares greater than
        // 0.0f. A failed result is rethrown before the check.
        return value > 0.0f;
    }
}
