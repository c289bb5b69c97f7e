/*
 * Resumes CrashReportSender.replaceJob, keeping its state (newState, stepResult) across
 * suspensions. It stores the resumed value, sets label's top bit and re-enters replaceJob.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public int label;
    public Lock newState;
    public Object finalOutput;
    public Cursor stepResult;
    public final CrashReportSender this$0;

    public ResumeContinuation2(CrashReportSender b, Continuation continuation) {
        super(continuation);
        this.this$0 = b;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.finalOutput = obj;
        this.label |= 0x80000000;
        return this.this$0.replaceJob(null, this);
    }
}
