/*
 * Wraps a flow with failure handling chosen by handlerType. 0 hands a failure to a one-shot
 * handler, 1 re-collects while a retry predicate agrees, and any other value delegates to a
 * HandlerCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RetryingFlow(
    val flow: Flow<Any?>,
    val handler: Any,
    val handlerType: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (handlerType) {
            0 -> {
                val failure = flow.catchFailure(collector).also { if (it == null) return }
                (handler as suspend FlowCollector<Any?>.(Throwable) -> Unit)(collector, failure!!)
            }

            1 -> {
                var attempt = 0L
                var failure = flow.catchFailure(collector)
                while (failure != null) {
                    val retry = handler as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean
                    // attempt starts at 0, so the first failure is offered with 0; a false answer
                    // rethrows the latest failure.
                    if (!retry(collector, failure, attempt)) throw failure
                    attempt++
                    failure = flow.catchFailure(collector)
                }
            }

            else -> {
                flow.collect(HandlerCollector(2, collector, handler as CollectHandler))
            }
        }
    }
}
