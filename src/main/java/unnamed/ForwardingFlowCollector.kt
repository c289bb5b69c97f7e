/*
 * Collects sets and, for each one, emits a key computed from the selector and policies to the
 * upstream collector instead of the set.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ForwardingFlowCollector(
    private val upstream: FlowCollector<Any?>,
    private val keySelector: KeySelector,
    private val distinct: Boolean,
    private val equalityPolicy: EqualityPolicy,
) : FlowCollector<Set<*>> {
    override suspend fun emit(value: Set<*>) {
        val key = RoundingUtils.computeKey(keySelector, true, distinct, equalityPolicy)
        upstream.emit(key)
    }
}
