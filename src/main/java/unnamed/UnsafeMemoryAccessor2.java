/*
 * Memory accessor built on sun.misc.Unsafe that reports no support for unaligned access. Boolean
 * and byte access goes through UnsafeAccess's aligned or unaligned helpers, chosen by
 * UnsafeAccess.aligned. Float and double values are carried as raw int and long bit patterns
 * through the base class's int and long accessors.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends MemoryAccessor {
    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public boolean supportsUnalignedAccess() {
        return false;
    }

    @Override
    public boolean getBoolean(long offset, Object target) {
        return UnsafeAccess.aligned
                ? UnsafeAccess.getBooleanAligned(offset, target)
                : UnsafeAccess.getBooleanUnaligned(offset, target);
    }

    @Override
    public double getDouble(long offset, Object target) {
        // The double is rebuilt from the 64 raw bits that getLong returns; note that getLong takes
        // target before offset, the opposite of this method's order.
        return Double.longBitsToDouble(getLong(target, offset));
    }

    @Override
    public float getFloat(long offset, Object target) {
        return Float.intBitsToFloat(getInt(target, offset));
    }

    @Override
    public void putBoolean(Object target, long offset, boolean value) {
        if (UnsafeAccess.aligned) {
            // A boolean is stored as the byte 1 for true and 0 for false.
            UnsafeAccess.putByteAligned(target, offset, (byte) (value ? 1 : 0));
            return;
        }
        UnsafeAccess.putByteUnaligned(target, offset, (byte) (value ? 1 : 0));
    }

    @Override
    public void putByte(Object target, long offset, byte value) {
        if (UnsafeAccess.aligned) {
            UnsafeAccess.putByteAligned(target, offset, value);
        } else {
            UnsafeAccess.putByteUnaligned(target, offset, value);
        }
    }

    @Override
    public void putDouble(Object target, long offset, double value) {
        putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public void putFloat(Object target, long offset, float value) {
        // The float's raw bits are written with putInt, which takes offset before target, unlike
        // putLong above.
        putInt(offset, target, Float.floatToIntBits(value));
    }
}
