package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * `LambdaFlow(block, 2)`: kotlinx-coroutines' `flow { block(this) }` (its SafeFlow), the block
 * given as a suspend lambda over the collector (DataFlowLoader, LoadDevicesJob). Only mode 2 is
 * called.
 */
class LambdaFlow(private val block: suspend (FlowCollector<Any?>) -> Unit, private val mode: Int) : Flow<Any?> {
    private val safe: Flow<Any?> = flow { block(this) }

    override suspend fun collect(collector: FlowCollector<Any?>) = safe.collect(collector)
}
