/*
 * Continuation frame for a suspending StateOwner call: on resume it saves the incoming result,
 * sets the sign bit of resultState and re-enters StateOwner.resumeWith, passing itself so that
 * call can read the saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.State;

public final class DelegatingContinuation3 extends ContinuationImpl {
  public State currentState;
  public Object result;
  public int resultState;
  public final StateOwner owner;

  public DelegatingContinuation3(
      StateOwner owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resultState |= Integer.MIN_VALUE;
    return StateOwner.resumeWith(this.owner, this);
  }
}
