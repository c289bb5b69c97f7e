/*
 * Backs four two-argument suspend lambdas, chosen by caseId, each applying a boolean to the state
 * object it captured. invoke goes through create to get a fresh instance holding the boolean, then
 * runs invokeSuspend, which finishes without suspending and returns Unit. Case 0 writes the
 * boolean into a state holder, case 1 releases input prevention when it is false, case 2 sets two
 * flags on a PipController, and case 3 completes and clears a pending job when it is false.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SuspendLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseId;
    public final Object state;
    public boolean enabled;

    /**
     * Case 0 captures its boolean here, at construction, rather than taking it as an argument.
     */
    public SuspendLambda2(StateHolder stateHolder, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.caseId = 0;
        this.state = stateHolder;
        this.enabled = enabled;
    }

    /**
     * In cases 1 to 3 enabled stays false until create copies it from the first argument.
     */
    public SuspendLambda2(Object state, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int caseId = this.caseId;
        Object obj2 = this.state;
        switch (caseId) {
            case 0:
                // Case 0 ignores obj, the scope, and copies its own captured flag.
                return new SuspendLambda2((StateHolder) obj2, this.enabled, continuation);
            case 1:
                SuspendLambda2 suspendLambda = new SuspendLambda2((PreventInputController) obj2, continuation, 1);
                // Unboxing the argument into enabled throws NullPointerException on a null
                // Boolean.
                suspendLambda.enabled = (Boolean) obj;
                return suspendLambda;
            case 2:
                SuspendLambda2 suspendLambda2 = new SuspendLambda2((PipController) obj2, continuation, 2);
                suspendLambda2.enabled = (Boolean) obj;
                return suspendLambda2;
            default:
                SuspendLambda2 suspendLambda3 = new SuspendLambda2((PlayerViewModel) obj2, continuation, 3);
                suspendLambda3.enabled = (Boolean) obj;
                return suspendLambda3;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0:
                // Every call runs a new instance from create, so this instance's fields are left
                // unchanged.
                SuspendLambda2 suspendLambda = (SuspendLambda2) create((CoroutineScope) p1, (Continuation) p2);
                suspendLambda.invokeSuspend(unit);
                return unit;
            case 1:
                // The boolean is unboxed and then boxed again to pass through create's Object
                // parameter.
                SuspendLambda2 lambdaInstance = (SuspendLambda2) create(((Boolean) p1).booleanValue(), (Continuation) p2);
                lambdaInstance.invokeSuspend(unit);
                return unit;
            case 2:
                SuspendLambda2 lambdaInstance2 = (SuspendLambda2) create(((Boolean) p1).booleanValue(), (Continuation) p2);
                lambdaInstance2.invokeSuspend(unit);
                return unit;
            default:
                SuspendLambda2 lambdaInstance3 = (SuspendLambda2) create(((Boolean) p1).booleanValue(), (Continuation) p2);
                lambdaInstance3.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        int caseId = this.caseId;
        Object obj = this.state;
        Unit unit = Unit.INSTANCE;
        boolean z = this.enabled;
        switch (caseId) {
            case 0:
                // throwOnFailure rethrows a failed resume result before any state is changed.
                ResultKt.throwOnFailure(p1);
                StateHolder stateHolder = (StateHolder) obj;
                stateHolder.enabledState.setValue(Boolean.valueOf(z));
                return unit;
            case 1:
                ResultKt.throwOnFailure(p1);
                // Only false triggers the release; true does nothing.
                if (!z) {
                    ((PreventInputController) obj).release();
                }
                return unit;
            case 2:
                ResultKt.throwOnFailure(p1);
                PipController pipController = (PipController) obj;
                // Each flag is applied right after it is set, so applyRequestedFlags runs twice,
                // the first time with only primaryFlag updated.
                pipController.primaryFlag = z;
                pipController.applyRequestedFlags();
                pipController.secondaryFlag = z;
                pipController.applyRequestedFlags();
                return unit;
            default:
                ResultKt.throwOnFailure(p1);
                PlayerViewModel playerViewModel = (PlayerViewModel) obj;
                // On false, any pending job is completed with Unit and the holder is cleared; with
                // no pending job it is just set to null again.
                if (!z) {
                    AtomicReferenceHolder atomicReferenceHolder = playerViewModel.pendingJob;
                    Cancellable cancellable = (Cancellable) atomicReferenceHolder.value;
                    if (cancellable != null) {
                        ((FailedResultHolder) cancellable).complete(unit);
                    }
                    atomicReferenceHolder.value = null;
                }
                return unit;
        }
    }
}
