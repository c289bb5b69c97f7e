/*
 * Holds the suspended state of a TaskOwner.process call. On resume it stores the result, sets the
 * sign bit of label and calls process again with itself, so process can tell a resumed call from a
 * first call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation2 extends ContinuationImpl {

    public Object state;

    public Object result;

    public int label;

    public final TaskOwner owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed
        this.label |= Integer.MIN_VALUE;
        return TaskOwner.process(this.owner, null, this);
    }

    public TaskContinuation2(TaskOwner taskOwner, Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = taskOwner;
    }
}
