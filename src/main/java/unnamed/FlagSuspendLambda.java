/*
 * Suspend lambda that takes a Boolean and a continuation and returns that Boolean unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FlagSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public boolean flag;

   public FlagSuspendLambda(int arity, Continuation completion) {
      super(arity, completion);
   }

   public final Object invoke(Object p1, Object p2) {
      boolean booleanValue = ((Boolean)p1).booleanValue();
      // Each call builds a fresh instance through create, so the flag is never shared between
      // calls, and runs its body at once. The cast throws if p1 is not a Boolean.
      return ((FlagSuspendLambda)this.create(booleanValue, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   public final Object invokeSuspend(Object result) {
      // Rethrows if the result is a failure. When called from invoke the result is Unit, so the
      // flag is returned.
      ResultKt.throwOnFailure(result);
      return this.flag;
   }

   public final Continuation create(Object p1, Continuation completion) {
      FlagSuspendLambda lambda = new FlagSuspendLambda(2, completion);
      lambda.flag = ((Boolean)p1).booleanValue();
      return lambda;
   }
}
