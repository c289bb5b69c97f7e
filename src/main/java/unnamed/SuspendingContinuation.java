package unnamed;

public final class SuspendingContinuation extends BaseContinuation {
   public Object savedState;
   public Object result;
   public int label;

   public SuspendingContinuation(BaseContinuation completion) {
      super(completion);
   }

   /**
    * Sets the top bit of label, then passes this continuation back in with null arguments.
    */
   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      kv.y(null, null, null, this);
      return CoroutineStatus.COROUTINE_SUSPENDED;
   }
}
