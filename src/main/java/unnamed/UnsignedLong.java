/*
 * Wrapper for a 64-bit value that compares and prints it as unsigned.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        long other = ((UnsignedLong) obj).value;
        long self = this.value;
        long signBit = Long.MIN_VALUE;
        // Flipping the sign bit maps unsigned order onto signed order. A value of −1 (2^64−1
        // unsigned) becomes Long.MAX_VALUE, and 1 becomes Long.MIN_VALUE + 1, so −1 ranks above 1.
        return Intrinsics.compare(self ^ signBit, other ^ signBit);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UnsignedLong) || this.value != ((UnsignedLong) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Prints the unsigned decimal; a value of −1 prints as 18446744073709551615.
        return Long.toUnsignedString(this.value, 10);
    }
}
