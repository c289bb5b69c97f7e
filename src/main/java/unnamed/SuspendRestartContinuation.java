/*
 * Continuation object for PagingEmitter.loadRefresh. On resume, invokeSuspend stores the value it
 * was resumed with in result, sets the top bit of label, and calls loadRefresh again with itself.
 * The other fields are plain storage that loadRefresh can fill and read between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRestartContinuation extends ContinuationImpl {
    public Object arg0;
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public Object arg4;
    public Object arg5;
    public Object arg6;
    public PageLoader loader;
    public final PagingEmitter owner;
    public int label;
    public Object result;

    public SuspendRestartContinuation(PagingEmitter pagingEmitter,Continuation continuation) {
        super(continuation);

        this.owner = pagingEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        // Setting Integer.MIN_VALUE marks this continuation as being resumed, so label 2 becomes
        // 0x80000002 and reads as negative. The lower bits still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        Object suspendRestartobj = this.owner.loadRefresh(this);
        return suspendRestartobj;
    }
}
