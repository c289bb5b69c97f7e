/*
 * Continuation frame for an emit call: on resume it saves the result, sets the sign bit of
 * resultState and calls emit on the held FlowCollector with a null value and itself.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation14 extends ContinuationImpl {
  public Object result;
  public int resultState;
  public final FlowCollector emitter;

  public EmitContinuation14(FlowCollector emitter, Continuation continuation) {
    super(continuation);
    this.emitter = emitter;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resultState |= Integer.MIN_VALUE;
    return this.emitter.emit(null, this);
  }
}
