/*
 * Holds the resume state of a suspended flow collection: when resumed, invokeSuspend stores the
 * result, sets the sign bit of label and calls collect again with itself as the continuation.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final Flow flow;

	public CollectContinuation(Flow flow, Continuation completion) {
		super(completion);
		this.flow = flow;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		label |= Integer.MIN_VALUE;
		return flow.collect(null, this);
	}
}
