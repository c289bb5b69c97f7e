/*
 * Saved state of a suspended PluginManager.install call. config, label and result persist between
 * steps, and invokeSuspend stores the resume value, sets label's sign bit and enters install again
 * with null arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation22 extends ContinuationImpl {
    public ExtensionManifest config;
    public int label;
    public Object result;
    public final PluginManager this$0;

    public SuspendContinuation22(PluginManager pluginManager, Continuation continuation) {
        super(continuation);
        this.this$0 = pluginManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return this.this$0.install(null, null, this);
    }
}
