package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * DvrManager.scheduleFlow as the DVR screen reads it (DvrManager.scheduled): the schedules, or an
 * empty list while the flow still holds null (not read yet).
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ScheduleListFlow(private val source: StateFlow<List<ScheduledItem>?>) : StateFlow<List<ScheduledItem>> {
    override val value: List<ScheduledItem> get() = source.value ?: emptyList()

    override val replayCache: List<List<ScheduledItem>> get() = listOf(value)

    override suspend fun collect(collector: FlowCollector<List<ScheduledItem>>): Nothing =
        source.collect { collector.emit(it ?: emptyList()) }
}
