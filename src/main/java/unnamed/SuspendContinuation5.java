/*
 * Saved state of a suspended PluginManager.load call, keeping a name, a tag, a Mutex and the step
 * label between resumptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendContinuation5 extends ContinuationImpl {
    public String name;
    public String tag;
    public Mutex config;
    public int label;
    public Object result;
    public final PluginManager this$0;

    public SuspendContinuation5(PluginManager pluginManager, Continuation continuation) {
        super(continuation);
        this.this$0 = pluginManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the label with its sign bit, then re-enters load with null arguments and this
        // continuation, so the saved fields carry the call's state.
        label |= Integer.MIN_VALUE;
        return this.this$0.load(null, null, this);
    }
}
