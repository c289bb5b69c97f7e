/*
 * Continuation for the owner's emit. On resumption it stores the result and re-enters emit with a
 * null value.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation18 extends ContinuationImpl {
  public Object result;
  public int label;
  public final FlowCollector owner;

  public EmitContinuation18(FlowCollector owner, Continuation $completion) {
    super($completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Setting the sign bit marks the call as a resumption rather than a fresh call.
    this.label |= Integer.MIN_VALUE;
    return this.owner.emit(null, this);
  }
}
