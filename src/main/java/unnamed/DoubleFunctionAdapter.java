package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionAdapter implements DoubleUnaryOperator {
   public final int variant;
   public final wg3 function;

   public DoubleFunctionAdapter(int variant, wg3 function) {
      this.variant = variant;
      this.function = function;
   }

   /**
    * Every variant converts the result through Number, so the function must return a Number or a
    * ClassCastException is thrown.
    */
   @Override
   public final double applyAsDouble(double operand) {
      int variant = this.variant;
      wg3 function = this.function;
      switch(variant) {
         case 0:
            return ((Number)function.invoke(operand)).doubleValue();
         default:
            return ((Number)function.invoke(operand)).doubleValue();
      }
   }
}
