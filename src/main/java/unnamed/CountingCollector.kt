/*
 * Flow collector that maps each value to a count, aborts once a deadline passes, and reports
 * progress every interval counts.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CountingCollector(
    private val counter: Function1<Any?, Any?>,
    private val timeLimit: Long?,
    private val interval: Int,
    private val reporter: Function1<Int, Unit>,
    private val progress: MutableInt,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val intValue = (counter(value) as Number).toInt()
        // The clock is read only when the count is a multiple of 500, for example at 1000 but not
        // at 999.
        if (timeLimit != null && intValue % 500 == 0 && System.currentTimeMillis() > timeLimit) {
            throw TimeLimitException("Time limit reached; kept the first $intValue entries")
        }
        // A zero interval makes this modulo throw ArithmeticException.
        if (intValue % interval == 0) {
            reporter(intValue)
            progress.value = intValue
        }
    }
}
