/*
 * A two-argument suspend lambda that carries a PlayerManager, an index and a kind. Its invoke
 * builds a fresh copy through create, bound to the new continuation, then starts that copy by
 * calling invokeSuspend with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The PlayerManager task that DispatchLambda2's last variant launches on PlayerManager.ioScope
 * with an index (kind 5). Its body is not in the first commit.
 */
public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerManager manager;
    public final int index;
    public final int kind;

    public SuspendTask(PlayerManager manager, int index, Continuation completion, int kind) {
        // Arity 2 matches the Function2 this class implements, and the given completion
        // continuation receives the result.
        super(2, completion);
        this.manager = manager;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The first argument is ignored, and each call returns a new instance, so every run keeps
        // its own coroutine state.
        return new SuspendTask(this.manager, this.index, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuspendTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        throw new NotInFirstCommit("SuspendTask(" + this.kind + ")");
    }
}
