/*
 * Suspend lambda with two behaviors chosen by label: label 0 records a long into a
 * PlayerViewModel's lastPosition, and label 1 turns a packed offset into a SeekBarState press
 * offset. Each invoke builds a fresh instance with the same label and target, stores the incoming
 * value and runs invokeSuspend at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ProgressUpdater extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance before invokeSuspend reads it.
     */
    public long value;
    public final int label;
    public final Object target;

    public ProgressUpdater(Object obj, Continuation continuation, int i) {
        super(3, continuation);
        this.label = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        Object obj4 = this.target;
        switch (i) {
            case 0:
                // The first argument is ignored; only the second, the value, and the continuation
                // are used.
                long longValue = ((Number) obj2).longValue();
                Continuation continuation = (Continuation) obj3;
                ProgressUpdater progressUpdater = new ProgressUpdater((PlayerViewModel) obj4, continuation, 0);
                progressUpdater.value = longValue;
                return progressUpdater.invokeSuspend(unit);
            default:
                // The long read from Timestamped.nanos is treated below as two packed 32-bit
                // floats.
                long offset = ((Timestamped) obj2).nanos;
                Continuation continuation2 = (Continuation) obj3;
                ProgressUpdater progressUpdater2 = new ProgressUpdater((SeekBarState) obj4, continuation2, 1);
                progressUpdater2.value = offset;
                return progressUpdater2.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        float position;
        int i = this.label;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (i) {
            case 0:
                long j = this.value;
                RuntimeUtils.throwOnFailure(result);
                ((PlayerViewModel) obj).lastPosition.setLongValue(j);
                return unit;
            default:
                RuntimeUtils.throwOnFailure(result);
                long j2 = this.value;
                SeekBarState seekBarState = (SeekBarState) obj;
                // The packed offset holds x in the high 32 bits and y in the low 32 bits
                if (seekBarState.orientation == Orientation.Vertical) {
                    // Vertical uses the low half, the y coordinate.
                    position = Float.intBitsToFloat((int) (j2 & 4294967295L));
                } else if (seekBarState.reversed) {
                    // Reversed horizontal measures from the far end: totalSize 300 and x 100 give
                    // 200.
                    position = seekBarState.totalSize.getFloatValue() - Float.intBitsToFloat((int) (j2 >> 32));
                } else {
                    position = Float.intBitsToFloat((int) (j2 >> 32));
                }
                // The press offset is relative to rawOffset: position 120 with rawOffset 20 stores
                // 100.
                seekBarState.pressOffset.setFloatValue(position - seekBarState.rawOffset.getFloatValue());
                return unit;
        }
    }
}
