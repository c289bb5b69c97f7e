/*
 * A coroutine body with behaviour chosen by variant. Variants 0 and 1 pass the stored value to a
 * PositionTarget's update. Any other variant, which the ResourceHandle constructor sets to 2,
 * clears the handle's pending flag and stores a deadline taken from its clock, unless the value is
 * -1. invoke builds a fresh instance through create and runs invokeSuspend on it, so each call
 * works on a copy with the same variant, target and value.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TimeUpdateSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create, invoke and invokeSuspend. It is fixed at construction.
     */
    public final int variant;
    public final long value;
    public final Object target;

    public TimeUpdateSuspendLambda(long value, ResourceHandle handle, Continuation completion) {
        super(2, completion);
        this.variant = 2;
        this.value = value;
        this.target = handle;
    }

    @Override
    public final Continuation create(Object arg, Continuation completion) {
        switch (variant) {
            case 0:
                // create copies variant, target and value into a new instance without storing arg,
                // so the value used later is always the one given at construction.
                return new TimeUpdateSuspendLambda((PositionTarget) this.target, this.value, completion, 0);
            case 1:
                return new TimeUpdateSuspendLambda((PositionTarget) this.target, this.value, completion, 1);
            default:
                {
                    ResourceHandle handle = (ResourceHandle) this.target;
                    return new TimeUpdateSuspendLambda(this.value, handle, completion);
                }
        }
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    // The argument must be a Number, or the cast throws ClassCastException before
                    // anything runs.
                    float floatValue = ((Number) arg).floatValue();
                    Continuation continuation = (Continuation) completion;
                    ((TimeUpdateSuspendLambda) create(Float.valueOf(floatValue), continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    float floatValue = ((Number) arg).floatValue();
                    Continuation continuation = (Continuation) completion;
                    ((TimeUpdateSuspendLambda) create(Float.valueOf(floatValue), continuation)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((TimeUpdateSuspendLambda) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        long value = this.value;
        switch (variant) {
            case 0:
                // throwOnFailure rethrows a failed resumed result before the target is touched.
                ResultKt.throwOnFailure(result);
                ((PositionTarget) target).update(value);
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                ((PositionTarget) target).update(value);
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                // A value of -1 skips the update, leaving pending and the deadline unchanged.
                if (value != -1L) {
                    ResourceHandle resourceHandle = (ResourceHandle) target;
                    long delay = DurationFactory.of(6, DurationUnitType.SECONDS);
                    resourceHandle.pending.setValue(Boolean.FALSE);
                    long now = resourceHandle.clock.now();
                    // The deadline adds the delay's whole milliseconds divided by 1000 to now. If
                    // the delay holds 6 seconds, that is 6000 / 1000 = 6, giving now + 6.
                    long deadline = DurationMath.inWholeMillis(delay) / 1000L + now;
                    resourceHandle.deadline.setLongValue(deadline);
                }
                return unit;
        }
    }

    /**
     * The variant must be 0 or 1 here. Other values reach the ResourceHandle branches, whose casts
     * expect a ResourceHandle target.
     */
    public TimeUpdateSuspendLambda(PositionTarget target, long value, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.target = target;
        this.value = value;
    }
}
