package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation3 extends ContinuationImpl
{
    public Object result;
    public int label;
    public final CollectSource source;
    
    public CollectContinuation3(final CollectSource source, final ContinuationHandle continuation) {
        super(continuation);
        this.source = source;
    }
    
    /**
     * Stores the resumed result and sets the sign bit of label to mark a resume. It then re-enters
     * collect with this continuation.
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
