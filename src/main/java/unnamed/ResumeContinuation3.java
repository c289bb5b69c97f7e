/*
 * Keeps the guide download's suspended state between resumptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
    public boolean savedFlag;
    public Object result;
    public PendingState state;
    public int label;
    public final GuideViewModel outer;

    public ResumeContinuation3(GuideViewModel guideViewModel, Continuation cont) {
        super(cont);
        this.outer = guideViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit before re-entering downloadGuide with this continuation, so the
        // call resumes from the stored label instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return GuideViewModel.downloadGuide(this.outer, false, this);
    }
}
