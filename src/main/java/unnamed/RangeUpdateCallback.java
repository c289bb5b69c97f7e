/*
 * Callback taking two floats. It writes them into the holder's SessionRecord, first then second,
 * and copies the first value into the ElapsedHolder. Mode 0 and every other mode take exactly the
 * same steps.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RangeUpdateCallback implements Function2 {
    public final int mode;
    public final RecordHolder holder;
    public final ElapsedHolder state;

    public RangeUpdateCallback(RecordHolder recordHolder, ElapsedHolder elapsedHolder, int i) {
        this.mode = i;
        this.holder = recordHolder;
        this.state = elapsedHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        ElapsedHolder elapsedHolder = this.state;
        RecordHolder recordHolder = this.holder;

        // Unboxing casts: both arguments must be non-null Floats, or a ClassCastException or
        // NullPointerException is thrown before anything is written.
        float floatValue = (Float) obj;
        float floatValue2 = (Float) obj2;
        switch (i) {
            case 0:
                // Example: (0.25f, 0.75f) sets first to 0.25 and second to 0.75, and sets
                // state.value to 0.25.
                SessionRecord sessionRecord = recordHolder.record;
                sessionRecord.first.set(floatValue);
                sessionRecord.second.set(floatValue2);
                elapsedHolder.value = floatValue;
                return unit;
            default:
                SessionRecord sessionRecord2 = recordHolder.record;
                sessionRecord2.first.set(floatValue);
                sessionRecord2.second.set(floatValue2);
                elapsedHolder.value = floatValue;
                return unit;
        }
    }
}
