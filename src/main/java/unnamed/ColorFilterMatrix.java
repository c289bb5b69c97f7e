/*
 * Wraps an Android ColorFilter and exposes its colour matrix as a float array. The array is read
 * lazily from a ColorMatrixColorFilter and cached in colorMatrix. Equality compares the extracted
 * arrays element by element, while hashCode and toString only read whatever array is already
 * cached.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import java.util.Arrays;

public final class ColorFilterMatrix extends ColorFilterWrapper {
   /**
    * Null until getColorMatrix first succeeds; after that it holds the cached 20-element array.
    */
   public float[] colorMatrix;

   public final float[] getColorMatrix() {
      float[] colorMatrix = this.colorMatrix;
      if (colorMatrix == null) {
         ColorFilter colorFilter = this.filter;
         // Only a ColorMatrixColorFilter can be queried. Any other wrapped filter is reported
         // through ConcurrentModificationGuard.fail and yields null, and the cache stays empty so
         // a later call tries again.
         if (colorFilter instanceof ColorMatrixColorFilter) {
            ColorMatrix matrix = new ColorMatrix();
            ((ColorMatrixColorFilter) colorFilter).getColorMatrix(matrix);
            colorMatrix = matrix.getArray();
            this.colorMatrix = colorMatrix;
            return colorMatrix;
         } else {
            ConcurrentModificationGuard.fail("Unable to obtain ColorMatrix from Android ColorMatrixColorFilter. This method was invoked on an unsupported Android version");
            return null;
         }
      } else {
         return colorMatrix;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ColorFilterMatrix)) {
         return false;
      } else if (!Arrays.equals(this.getColorMatrix(), ((ColorFilterMatrix) other).getColorMatrix())) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      float[] colorMatrix = this.colorMatrix;
      int result;
      // Reads the field without extracting, so the result is 0 until getColorMatrix has cached an
      // array.
      if (colorMatrix != null) {
         result = Arrays.hashCode(colorMatrix);
      } else {
         result = 0;
      }

      return result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ColorMatrixColorFilter(colorMatrix=");
      float[] colorMatrix = this.colorMatrix;
      Object valueText;
      if (colorMatrix == null) {
         valueText = "null";
      } else {
         valueText = "ColorMatrix(values=" + Arrays.toString(colorMatrix) + ")";
      }

      return builder.append(valueText).append(')').toString();
   }

   public ColorFilterMatrix(ColorFilter filter) {
      super(filter);
   }
}
