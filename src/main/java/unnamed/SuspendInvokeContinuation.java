/*
 * Runs a two-argument suspend block as one coroutine step. On the first resume, it invokes the
 * block with the stored completion and itself. On the second, it returns the value it was resumed
 * with.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public int label;
    public final Function2 block;
    public final Continuation completion;

    public SuspendInvokeContinuation(Continuation continuation, CoroutineContext coroutineContext, Function2 block, Continuation completion) {
        super(continuation, coroutineContext);
        this.block = block;
        this.completion = completion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // label moves 0, 1, 2, and a third resume fails with an already-completed error. Each step
        // rethrows a failed result before going on.
        int label = this.label;
        if (label == 0) {
            this.label = 1;
            ResultKt.throwOnFailure(obj);
            Function2 block = this.block;
            block.getClass();
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            return block.invoke(this.completion, this);
        } else if (label == 1) {
            this.label = 2;
            ResultKt.throwOnFailure(obj);
            return obj;
        } else {
            ConcurrentModificationGuard.fail("This coroutine had already completed");
            return null;
        }
    }
}
