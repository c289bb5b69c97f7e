package unnamed;

/**
 * Resumes by passing itself back into StateOwner.resumeWith with the stored result.
 */
public final class DelegatingContinuation3 extends jm1 {
  public State currentState;
  public Object result;
  public int resultState;
  public final StateOwner owner;

  public DelegatingContinuation3(
      StateOwner owner, jm1 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resultState |= Integer.MIN_VALUE;
    // The top bit of resultState is set before re-entering resumeWith.
    return StateOwner.resumeWith(this.owner, this);
  }
}
