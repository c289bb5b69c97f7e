/*
 * Growable double array whose size counts used slots; a() returns a copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayList extends ik6 {
    public int size;
    public double[] data;

    @Override
    public final Object a() {
        double[] array = this.data;
        int count = this.size;
        return Arrays.copyOf(array, count);
    }

    @Override
    public final void b(int minCapacity) {
        double[] array = this.data;
        // The new capacity is twice the current length or minCapacity, whichever is larger. Length
        // 4 with minCapacity 5 gives 8; length 4 with minCapacity 10 gives 10.
        if (array.length < minCapacity) {
            int capacity = array.length * 2;
            if (capacity <= minCapacity) {
                capacity = minCapacity;
            }
            this.data = Arrays.copyOf(array, capacity);
        }
    }

    @Override
    public final int d() {
        return this.size;
    }
}
