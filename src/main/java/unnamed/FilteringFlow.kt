/*
 * Collector wrappers: the outer one forwards each value only while the suspend predicate holds,
 * and on the first failing value throws FlowAbortedException instead of forwarding; Tap runs its
 * action before forwarding.
 */
package unnamed

class FilteringFlow<T>(
    val predicate: suspend (T) -> Boolean,
    val downstream: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (!predicate(value)) throw FlowAbortedException(this)
        downstream.emit(value)
    }

    /** Executes a side-effect block with every value, passing the value downstream. */
    class Tap<T>(
        val downstream: FlowCollector<T>,
        val action: suspend (T) -> Unit,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            action(value)
            downstream.emit(value)
        }
    }
}
