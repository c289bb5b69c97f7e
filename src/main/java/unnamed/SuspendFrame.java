/*
 * Coroutine frame for Resolver.resolve: its fields hold the locals that must survive a suspension.
 * invokeSuspend stores the resumed result, sets label's sign bit, which is the usual Kotlin mark
 * for a resumed frame, and re-enters resolve with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendFrame extends ContinuationImpl {
    public Object result;
    public int label;
    public Store cur;
    public String key;
    public String[] parts;
    public int probeTo;
    public int pipeIdx;
    public int mode;
    public final Resolver outer;

    public SuspendFrame(Resolver resolver, Continuation completion) {
        super(completion);
        outer = resolver;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        label |= 0x80000000;
        return Resolver.resolve(outer, null, 0, this);
    }
}
