/*
 * Continuation for kv.y that keeps one saved value, the last resume outcome and a resume label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingContinuation extends ContinuationImpl {
   public Object savedState;
   public Object result;
   public int label;

   public SuspendingContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // The sign bit of label is set before kv.y is re-entered with this object as its only
      // non-null argument.
      this.label |= Integer.MIN_VALUE;
      return kv.y(null, null, null, this);
   }
}
