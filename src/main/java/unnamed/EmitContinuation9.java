/*
 * Continuation record for a suspended PagingEmitter.emit call, keeping the last resume value in
 * result and a step counter in label. When resumed, it stores the value, sets the sign bit of
 * label and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation9 extends ContinuationImpl {
    public final PagingEmitter emitter;
    public Object result;
    public int label;

    public EmitContinuation9(PagingEmitter pagingEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = pagingEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        PagingEmitter pagingEmitter = this.emitter;
        return pagingEmitter.emit(null, this);
    }
}
