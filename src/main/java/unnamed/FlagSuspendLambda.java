package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FlagSuspendLambda extends SuspendBlock implements Function2 {
   public boolean flag;

   public FlagSuspendLambda(int arity, Resumable completion) {
      super(arity, completion);
   }

   /**
    * Each call creates a fresh instance holding the unboxed flag, so concurrent calls never share
    * state.
    */
   public final Object invoke(Object p1, Object p2) {
      boolean booleanValue = ((Boolean)p1).booleanValue();
      return ((FlagSuspendLambda)this.create(booleanValue, (Resumable)p2)).invokeSuspend(Unit.INSTANCE);
   }

   /**
    * Completes without suspending and returns the flag captured by create.
    */
   public final Object invokeSuspend(Object result) {
      ResultChecks.verify(result);
      return this.flag;
   }

   public final Resumable create(Object p1, Resumable completion) {
      FlagSuspendLambda lambda = new FlagSuspendLambda(2, completion);
      lambda.flag = ((Boolean)p1).booleanValue();
      return lambda;
   }
}
