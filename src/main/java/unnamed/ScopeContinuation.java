/*
 * Holds the suspended state of ScopeDispatcher.run between resumptions. Its fields store the
 * locals, the loop index and size, and the label saying where to continue. invokeSuspend stores
 * the resumed result and re-enters run with this continuation, passing null, zero or false for the
 * other arguments.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopeContinuation extends ContinuationImpl {
   public ScopeOwner ownerState;
   public ScopeEntry first;
   public ScopeEntry second;
   public SuspendAction third;
   public ScopeOwner fourth;
   public SuspendAction fifth;
   public List collected;
   public int index;
   public int size;
   public boolean finished;
   public Object result;
   public int label;
   public final ScopeDispatcher dispatcher;

   public ScopeContinuation(final ScopeDispatcher dispatcher, final Continuation baseContinuation) {
      super(baseContinuation);
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Setting the sign bit marks this as a resumption, which lets run tell a resumption from a
      // fresh call and reuse this object.
      this.label |= Integer.MIN_VALUE;
      return ScopeDispatcher.run(this.dispatcher, null, 0, 0, false, null, null, null, this);
   }
}
