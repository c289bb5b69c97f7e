/*
 * Field accessor built on sun.misc.Unsafe whose methods behave the same whatever version holds.
 * Booleans are stored as one byte, 1 or 0, and go through byte-order helpers chosen by
 * UnsafeBytes.BIG_ENDIAN. Doubles and floats travel as raw IEEE 754 bits through the inherited
 * long and int accessors, and byte-buffer operations are reported as unsupported.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccess {
   public final int version;

   public UnsafeMemoryAccessor(Unsafe unsafe, int version) {
      super(unsafe);
      this.version = version;
   }

   @Override
   public final boolean getBoolean(long offset, Object target) {
      switch(this.version){
         case 0:
            // Both cases make the same call, so version has no effect on the result.
            return UnsafeBytes.BIG_ENDIAN ? UnsafeBytes.getBooleanBigEndian(offset, target) : UnsafeBytes.getBooleanLittleEndian(offset, target);
         default:
            return UnsafeBytes.BIG_ENDIAN ? UnsafeBytes.getBooleanBigEndian(offset, target) : UnsafeBytes.getBooleanLittleEndian(offset, target);
      }
   }

   @Override
   public final double getDouble(long offset, Object target) {
      switch(this.version) {
         case 0:
         default:
            // Reinterprets the 8 stored bytes as a double, so bits 0x3FF0000000000000 read back as
            // 1.0.
            return Double.longBitsToDouble(this.getLong(target, offset));
      }
   }

   @Override
   public final float getFloat(long offset, Object target) {
      switch(this.version) {
         case 0:
         default:
            // Same reinterpretation with 4 bytes: bits 0x3F800000 read back as 1.0f.
            return Float.intBitsToFloat(this.getInt(target, offset));
      }
   }

   @Override
   public final void putBoolean(Object target, long offset, boolean value) {
      switch(this.version) {
         case 0:
         default:
            if (UnsafeBytes.BIG_ENDIAN) {
               // true is stored as byte 1 and false as byte 0.
               UnsafeBytes.putByteBigEndian(target, offset, (byte)(value ? 1 : 0));
            } else {
               UnsafeBytes.putByteLittleEndian(target, offset, (byte)(value ? 1 : 0));
            }

         }
   }

   @Override
   public final void putByte(Object target, long offset, byte value) {
      switch(this.version) {
    	  case 0:
          default:
             if (UnsafeBytes.BIG_ENDIAN) {
                UnsafeBytes.putByteBigEndian(target, offset, value);
             } else {
                UnsafeBytes.putByteLittleEndian(target, offset, value);
             }
       }
   }

   @Override
   public final void putDouble(Object target, long offset, double value) {
      switch(this.version) {
         case 0:
         default:
            // doubleToLongBits maps every NaN to one canonical bit pattern, so NaN payloads are
            // not kept.
            this.putLong(target, offset, Double.doubleToLongBits(value));
      }
   }

   @Override
   public final void putFloat(Object target, long offset, float value) {
      switch(this.version) {
         case 0:
         default:
            // floatToIntBits likewise collapses NaN payloads; 1.0f is written as 0x3F800000.
            this.putInt(offset, target, Float.floatToIntBits(value));
      }
   }

   @Override
   public final boolean supportsByteBufferOperations() {
      switch(this.version) {
         case 0:
         default:
            return false;
      }
   }
}
