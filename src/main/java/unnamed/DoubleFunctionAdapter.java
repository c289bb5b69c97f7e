/*
 * Adapts a Kotlin Function1 to DoubleUnaryOperator; the operand reaches the function boxed as a
 * Double.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;
import kotlin.jvm.functions.Function1;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
   public final int variant;
   public final Function1 function;

   public DoubleFunctionAdapter(int variant, Function1 function) {
      this.variant = variant;
      this.function = function;
   }

   @Override
   public final double applyAsDouble(double operand) {
      int variant = this.variant;
      Function1 function = this.function;
      // Both branches are identical, so variant never changes the result; a result that is not a
      // Number throws ClassCastException.
      switch(variant) {
         case 0:
            return ((Number)function.invoke(operand)).doubleValue();
         default:
            return ((Number)function.invoke(operand)).doubleValue();
      }
   }
}
