/*
 * Contract for a time field: range and maximum queries, a support check, rounding, and add,
 * subtract, multiply and divide on long values.
 */
package unnamed;

import java.time.temporal.ValueRange;

public interface TimeField {
    long addSafely(long j, long j2);

    long divideSafely(long j, long j2);

    long getMaximumValue();

    ValueRange getRange(long j);

    long getUnitValue(long j);

    boolean isSupported();

    long multiplySafely(long j, long j2);

    long roundDown(long j);

    long roundUp(long j, long j2);

    long subtractSafely(long j, long j2);
}
