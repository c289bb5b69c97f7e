/*
 * Function that uses its density argument only for a null and type check. It returns an IntSize
 * whose width is first + second + third rounded to an int and whose height is height rounded to an
 * int.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class FloatBoundsLayout implements Function1 {
    public final float height;
    public final float second;
    public final float third;
    public final float first;

    public FloatBoundsLayout(float first, float second, float third, float height) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.height = height;
    }

    @Override
    public final Object invoke(Object density) {
        ((DensityConverter) density).getClass();
        // Example: first 10.4, second 5.3 and third 0.2 sum to about 15.9, which rounds to 16.
        int x = MathKt.roundToInt(first + second + third);
        int y = MathKt.roundToInt(height);
        // width in the high 32 bits, height in the low 32 bits
        long packedValue = ((long) x << 32) | ((long) y & 0xFFFFFFFFL);
        return new IntSize(packedValue);
    }
}
