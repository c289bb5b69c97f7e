/*
 * Continuation state for a suspending PagingEmitter.emit call. On resume it stores the result and
 * calls emit again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingEmitContinuation extends ContinuationImpl {
    public final PagingEmitter emitter;
    public int label;
    public Object result;

    public PagingEmitContinuation(PagingEmitter pagingEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = pagingEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit. The lower bits of label keep their value across the resume.
        this.label |= Integer.MIN_VALUE;
        // emit is re-entered with a null value and this continuation, not with the stored result.
        return this.emitter.emit(null, this);
    }
}
