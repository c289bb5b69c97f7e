/*
 * Holds a long array that grows on demand, with size counting the slots in use.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableLongArray extends GrowableArray {
    public long[] values;
    public int size;

    @Override
    public final Object toArray() {
        // Returns a copy trimmed to size.
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void ensureCapacity(int i) {
        long[] jArr = this.values;
        // Grows to the larger of the request and double the current length; for example, length 4
        // asked for 5 becomes 8, and asked for 20 becomes 20.
        if (jArr.length < i) {
            int length = jArr.length * 2;
            if (i < length) {
                i = length;
            }
            this.values = Arrays.copyOf(jArr, i);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
