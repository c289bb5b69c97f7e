/*
 * Depending on kind, either transforms one value into the collector or collects the owner's whole
 * upstream into it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class FlowLambda(
    private val kind: Int,
    private val owner: SourceFlow,
    private val flow: FlowCollector<Any?>,
    private val value: Any? = null
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        if (kind == 0) {
            owner.transform(flow, value)
        } else {
            // Each collection starts from a new PlaylistState(0).
            val state = PlaylistState(0)
            owner.upstream.collect(ValueCollector(state, scope, owner, flow))
        }
    }
}
