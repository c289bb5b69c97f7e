package unnamed;

/**
 * Suspend lambda that tests whether a float is strictly above zero. Zero, negatives and NaN give
 * false.
 */
public final class PositiveCheckContinuation extends ge8 implements kh3 {
    public float value;

    public PositiveCheckContinuation(final int arity, final im1 completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        float floatValue = ((Number) p1).floatValue();
        im1 completion = (im1) p2;
        // Every call goes through create, so each run gets its own instance and its own value.
        return ((PositiveCheckContinuation) create(Float.valueOf(floatValue), completion)).invokeSuspend(d89.a);
    }

    @Override
    public final im1 create(final Object value, final im1 completion) {
        PositiveCheckContinuation continuation = new PositiveCheckContinuation(2, completion);
        continuation.value = ((Number) value).floatValue();
        return continuation;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        fk5.r(result);
        return value > 0.0f;
    }
}
