/*
 * Continuation for a suspending collect in FlowCollectorOwner that keeps the collector and input
 * state across suspensions. On resume it stores the result, sets the sign bit of suspendFlags and
 * calls collect again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public final FlowCollectorOwner owner;
    public CollectorState flowCollector;
    public InputMode stateHolder;
    public Object result;
    public int suspendFlags;

    public FlowContinuation(FlowCollectorOwner flowCollectorOwner, ContinuationImpl completion) {
        super(completion);
        this.owner = flowCollectorOwner;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.owner.collect(null, null, this);
    }
}
