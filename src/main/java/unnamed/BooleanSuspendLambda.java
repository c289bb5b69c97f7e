/*
 * Kotlin suspend lambda that takes a number and reports whether it is positive, finishing without
 * suspending. invoke builds a fresh copy through create, which stores the number's int value, then
 * runs invokeSuspend on that copy.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class BooleanSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public int value;

   public BooleanSuspendLambda(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object input, Continuation completion) {
      BooleanSuspendLambda lambda = new BooleanSuspendLambda(2, completion);
      lambda.value = ((Number)input).intValue();
      return lambda;
   }

   @Override
   public final Object invoke(Object input, Object completion) {
      int number = ((Number)input).intValue();
      Continuation continuation = (Continuation)completion;
      return ((BooleanSuspendLambda)this.create(Integer.valueOf(number), continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // intValue in create truncates fractions, so 0.5 becomes 0 and gives false, while 3 gives
      // true.
      return this.value > 0;
   }
}
