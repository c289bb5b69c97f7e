/*
 * One suspend-lambda class serving three boolean predicates selected by variant: 0 is true when a
 * Phase is not an EmptyPhase, 1 when a ShutdownState is ShutDown, and any other value when an
 * EmitPhase is not START. invoke makes a fresh instance of the same variant holding the argument
 * through create, then runs invokeSuspend on it with Unit. No variant suspends; the answer comes
 * back boxed as a Boolean.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class MultiCaseLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object input;
  public final int variant;

  public MultiCaseLambda(int i, int variant, Continuation continuation) {
    super(i, continuation);
    this.variant = variant;
  }

  @Override
  public final Continuation create(Object input, Continuation continuation) {
    // The copy always gets arity 2; only the variant and the new input carry over from this
    // instance.
    switch (this.variant) {
      case 0:
        MultiCaseLambda lambda = new MultiCaseLambda(2, 0, continuation);
        lambda.input = input;
        return lambda;
      case 1:
        MultiCaseLambda lambda1 = new MultiCaseLambda(2, 1, continuation);
        lambda1.input = input;
        return lambda1;
      default:
        MultiCaseLambda lambda2 = new MultiCaseLambda(2, 2, continuation);
        lambda2.input = input;
        return lambda2;
    }
  }

  @Override
  public final Object invoke(Object o, Object o1) {
    int c = this.variant;
    Unit a = Unit.INSTANCE;
    switch (c) {
      case 0:
        // Each case casts the first argument to its variant's type, so a mismatched argument
        // throws ClassCastException before create runs.
        return ((MultiCaseLambda) create((Phase) o, (Continuation) o1)).invokeSuspend(a);
      case 1:
        return ((MultiCaseLambda) create((ShutdownState) o, (Continuation) o1)).invokeSuspend(a);
      default:
        return ((MultiCaseLambda) create((EmitPhase) o, (Continuation) o1)).invokeSuspend(a);
    }
  }

  @Override
  public final Object invokeSuspend(Object o) {
    int c = this.variant;
    boolean z = false;
    switch (c) {
      case 0:
        // throwOnFailure rethrows when the resumed value is a failed Result; a successful value is
        // otherwise ignored.
        ResultKt.throwOnFailure(o);
        return !((Phase) this.input instanceof EmptyPhase);
      case 1:
        ResultKt.throwOnFailure(o);
        return (ShutdownState) this.input == ShutdownState.ShutDown ? true : z;
      default:
        ResultKt.throwOnFailure(o);
        return (EmitPhase) this.input != EmitPhase.START ? true : z;
    }
  }
}
