/*
 * Exposes kotlin.ranges' coerceIn to Java over raw Comparables.
 */
package unnamed;

import kotlin.ranges.RangesKt;

/** kotlin.ranges' coerceIn(minimumValue, maximumValue) over Comparable values. */
public final class RangeSupport {
    private RangeSupport() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Comparable coerceIn(Comparable value, Comparable minimumValue, Comparable maximumValue) {
        // Clamps the value: 15 between 0 and 10 gives 10; a minimum above the maximum throws
        // IllegalArgumentException.
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
