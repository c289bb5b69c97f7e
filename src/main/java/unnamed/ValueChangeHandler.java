/*
 * Function1 whose id picks one of three callbacks on the same SliderState: storing a measured
 * size, setting a new value, or ending a drag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ValueChangeHandler implements Function1 {
    public final int id;
    public final SliderState value;

    public ValueChangeHandler(SliderState state, int id) {
        this.id = id;
        value = state;
    }

    @Override
    public final Object invoke(Object o) {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        SliderState value = this.value;
        switch (id) {
            case 0:
                {
                    // The size is packed as two 32-bit halves.
                    PackedSize size = (PackedSize) o;
                    // The width comes from the high 32 bits and the height from the low 32 bits. A
                    // packed value of (300 << 32) | 120 gives width 300 and height 120.
                    int width = (int) (size.packedValue >> 32);
                    value.width.setIntValue(width);
                    int height = (int) (size.packedValue & 0xffffffffL);
                    value.height.setIntValue(height);
                    return unit;
                }
            case 1:
                {
                    float floatValue = (Float) o;
                    ValueBounds range = value.valueRange;
                    FloatHolder current = value.valueState;
                    // The input is clamped to the range first. With a range of 0 to 10, an input
                    // of 12 becomes 10.
                    float coerced = RangeMath.coerceIn(floatValue, range.start, range.end);
                    boolean changed;
                    // A clamped value equal to the current one returns false without notifying
                    // anyone.
                    if (coerced == current.getFloatValue()) {
                        changed = false;
                    } else {
                        if (coerced != current.getFloatValue()) {
                            // When a listener is set, only the listener receives the new value and
                            // the state is not updated here. Without a listener, the state updates
                            // itself.
                            Function1 listener = value.onValueChange;
                            if (listener != null) {
                                listener.invoke(coerced);
                            } else {
                                value.updateValue(coerced);
                            }
                        }
                        changed = true;
                    }
                    // Returns a boxed Boolean telling whether a new value was passed on.
                    return changed;
                }
            default:
                {
                    GestureEnd event = (GestureEnd) o;
                    // Any id other than 0 or 1 lands here. The drag is finished with 0 before
                    // onValueChangeFinished runs, and that callback is invoked without a null
                    // check.
                    value.finishDrag(0.0F);
                    value.onValueChangeFinished.invoke();
                    return unit;
                }
        }
    }
}
