/*
 * Stateless singleton that checks a weight and then appends a WeightElement with fill set to true
 * to the given modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class WeightModifierImpl implements WeightScope {
   public static final WeightModifierImpl INSTANCE = new WeightModifierImpl();

   @Override
   public final Modifier weight(Modifier modifier, float weight) {
      // The negated test also rejects NaN; positive infinity is clamped to Float.MAX_VALUE below.
      if(!(weight > 0.0F)) {
         Requirements.fail("invalid weight; must be greater than zero");
      }

      return modifier.then(new WeightElement(weight > Float.MAX_VALUE?Float.MAX_VALUE:weight, true));
   }
}
