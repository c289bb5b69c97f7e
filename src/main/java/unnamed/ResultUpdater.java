/*
 * Computes a value for a fixed input from a FloatState and writes it to two states reachable from
 * that holder, packaged as a one-argument suspend lambda. create copies the captured holder and
 * input onto a new continuation. invoke builds such a copy and runs its body at once, without
 * suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class ResultUpdater extends SuspendLambda implements Function1<Object, Object> {
    public final FloatState holder;
    public final Object input;

    public ResultUpdater(FloatState floatState, Object obj, ItemUtils itemUtils) {
        super(1, itemUtils);
        this.holder = floatState;
        this.input = obj;
    }

    @Override
    public final ItemUtils create(ItemUtils itemUtils) {
        return new ResultUpdater(this.holder, this.input, itemUtils);
    }

    @Override
    public final Object invoke(Object obj) {
        ResultUpdater resultUpdater = (ResultUpdater) create((ItemUtils) obj);
        Unit unit = Unit.INSTANCE;
        resultUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the lambda is resumed with a failed result, before any state is touched.
        ResultKt.throwOnFailure(obj);
        FloatState floatState = this.holder;
        // prepare runs on the holder before computeValue.
        FloatState.prepare(floatState);
        Object computeValue = floatState.computeValue(this.input);
        // Both states receive the same computed object, written in this order.
        floatState.state.valueState.setValue(computeValue);
        floatState.resultState.setValue(computeValue);
        return Unit.INSTANCE;
    }
}
