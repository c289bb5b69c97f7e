/*
 * Continuation object that carries saved state for a suspending call on an Owner. On resume it
 * stores the result, sets the sign bit of label and re-enters Owner.resumeWith with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public final Owner owner;
   public Object result;
   public SyncLock pending;
   public Owner current;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return Owner.resumeWith(this.owner, this);
   }

   public SuspendContinuation(Owner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }
}
