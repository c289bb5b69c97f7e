/*
 * Splits a length cs into as many items as fit with at least minSize each, passing that count, cs
 * and the spacing to ef0.g.
 */
package unnamed;

import java.util.ArrayList;

public final class MinSizeStrategy implements zl3 {
    public final float minSize;

    public MinSizeStrategy(float minSize) {
        this.minSize = minSize;
        // Only values that h82.a rates above zero return normally; any other reaches r04.a with
        // the message.
        if (h82.a(minSize, (float) 0) > 0) {
            return;
        }
        r04.a("Provided min size should be larger than zero.");
    }

    @Override
    public final ArrayList a(DensityConverter density, int cs, int itemSpacing) {
        // With cs 100, spacing 10 and S0 giving 20, (100 + 10) / (20 + 10) truncates to 3; a cs
        // too small for one item gives 0, raised to 1.
        int count = ((cs + itemSpacing) / (density.S0(minSize) + itemSpacing));
        return ef0.g(cs, Math.max(count, 1), itemSpacing);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof MinSizeStrategy) {
            return h82.b(this.minSize, ((MinSizeStrategy) other).minSize);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.minSize);
    }
}
