/*
 * Suspended-call frame for PluginManager.process: it keeps the resumed result, the resume label
 * and saved values (a state holder, a source URL and a cache key) between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public final PluginManager owner;
    public Object result;
    public int label;
    public StateHolder stateHolder;
    public String sourceUrl;
    public String cacheKey;

    public ResumableContinuation(PluginManager pluginManager, Continuation continuation) {
        super(continuation);
        this.owner = pluginManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resuming, using the standard Kotlin coroutine
        // convention; process is then called again with null arguments and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, this);
    }
}
