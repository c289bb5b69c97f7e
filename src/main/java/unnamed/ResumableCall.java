/*
 * Continuation frame for ResumeHandler.resume: invokeSuspend stores the result, sets the sign bit
 * of label and calls resume again with null arguments and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {
    public int label;
    public BinderLogger logger;
    public Object result;
    public String service;
    public final ResumeHandler handler;

    public ResumableCall(ResumeHandler resumeHandler, Continuation continuation) {
        super(continuation);
        this.handler = resumeHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.handler.resume(null, null, this);
    }
}
