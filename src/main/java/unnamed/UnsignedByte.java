/*
 * Wraps a byte and treats it as an unsigned value from 0 to 255 for ordering and printing. equals
 * and hashCode use the raw byte, and these stay consistent because the mapping from signed to
 * unsigned is one-to-one.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class UnsignedByte implements Comparable {
    public final byte value;

    public UnsignedByte(byte value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object other) {
        // Masking with 0xFF undoes sign extension: byte -1 becomes 255, so it sorts above 127
        // instead of below 0.
        int likeValue = value & 0xFF;
        int compareValue = ((UnsignedByte) other).value & 0xFF;
        return Intrinsics.compare(likeValue, compareValue);
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof UnsignedByte) {
            return value == ((UnsignedByte) other).value;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(value);
    }

    @Override
    public final String toString() {
        // Prints the unsigned value, so byte -128 prints as 128.
        int integer = value & 0xFF;
        return String.valueOf(integer);
    }
}
