/*
 * Holds the suspended state of BackoffRunner.run: its fields keep locals across suspension points
 * and label tracks where to resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationHolder extends ContinuationImpl {
   public int label;
   public Action stateMachine;
   public Object valueX;
   public Object valueY;
   public Object stateA;
   public Object stateB;
   public Object stateC;
   public Object valueC;
   public BackoffState stateD;
   public Object valueF;
   public RequestState stateF;
   public boolean flagG;
   public ViewHolderTarget stateE;
   public Object valueZ;
   public float floatH;
   public Object result;

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // The sign bit of label is set before run is re-entered with every other argument null, so
      // run must take its state from this object.
      this.label |= Integer.MIN_VALUE;
      return BackoffRunner.run(null, null, null, null, null, null, null, this);
   }

   public ContinuationHolder(Continuation completion) {
      super(completion);
   }
}
