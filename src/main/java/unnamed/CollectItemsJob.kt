/*
 * Emits one value picked by kind: kinds 0, 2 and 3 emit the array as a typed list, and kind 1
 * emits the raw array.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CollectItemsJob(private val kind: Int, private val items: Array<Any>) {
suspend operator fun invoke(collector: FlowCollector<Any>) {
        when (kind) {
            0 -> collector.emit((items as Array<out FlowEntry>).asList())

            1 -> collector.emit(items)

            2 -> collector.emit((items as Array<out FlowRecord>).asList())

            3 -> collector.emit((items as Array<out FlowSample>).asList())

            else -> {
                // Other kinds emit the first entry that isn't NoItemStatus, or NoItemStatus itself
                // when the array is empty or holds only that.
                val labels = items as Array<out ItemStatus>
                collector.emit(
                    labels.firstOrNull {
                        it != NoItemStatus
                    } ?: NoItemStatus
                )
            }
        }
    }
}
